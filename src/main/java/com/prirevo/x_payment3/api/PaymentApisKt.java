/*
 * Holds only public static final String keys, such as "mobile", "token", "discount_code" and
 * "license_id", for naming fields in key-value data. The class has no methods or state, so callers
 * read the constants directly.
 */
package com.prirevo.x_payment3.api;

public final class PaymentApisKt {

    /**
     * Each value is a literal field name, so changing one changes the name that every user of the
     * constant writes or looks up.
     */
    public static final String mobileKey = "mobile";

    public static final String tokenKey = "token";
    public static final String appModuleKey = "app_module";
    public static final String installReferrerKey = "install_referrer";
    public static final String discountCodeKey = "discount_code";
    public static final String activationCodeKey = "activation_code";
    public static final String deviceIDKey = "device_id";
    public static final String productIDKey = "product_id";


    public static final String moduleKey = "module";
    public static final String referralKey = "referral";

    public static final String jsonResultPleaseKey = "json_result_please";


    public static final String activationCodeIDKey = "activation_code_id";
    public static final String discountCodeIDKey = "discount_code_id";
    public static final String isThirdPartyDynamicPriceKey = "is_thirdparty_dynamic_price";
    public static final String licenseIDKey = "license_id";

    public static final String needsThirdPartyGatewayKey = "needs_thirdparty_gateway";
    public static final String thirdPartyTokenKey = "thirdparty_token";

    public static final String messageKey = "message";

}
