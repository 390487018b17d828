/*
 * Wraps the Google Play Billing client for one one-time product, the SKU held in GoogleClientKt.
 * setupBillingClient builds the client with this object as the purchase listener and starts the
 * connection, and every other billing call depends on that having happened first. getSkuDetails
 * queries the product, chooses an offer token and price, and hands Product entries to a
 * FetchingProductsListener. launchBilling takes one of those products into the purchase flow, and
 * Play reports the outcome to onPurchasesUpdated. Completed purchases go to submitPurchase, which
 * acknowledges them and reports a License through PurchaseResult. An already-owned item is first
 * looked up through queryPurchaseHistory.
 */
package com.prirevo.x_payment3.models.google;

import static com.prirevo.x_payment3.models.google.GoogleClientKt.GoogleSKU;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.prirevo.x_payment3.R;
import com.prirevo.x_payment3.interfaces.PurchaseResult;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleClient implements PurchasesUpdatedListener {
    private final Context context;
    private final PurchaseResult purchaseResult;
    /**
     * Starts as "0" and is overwritten only inside getSkuDetails. It is set when a product yields
     * an offer token, and it can then become an empty string if that product had no one-time
     * price.
     */
    private String googleIAPSkuPrice;
    /**
     * Stays null until setupBillingClient runs. launchBilling checks for null, but the
     * getter-based calls elsewhere do not.
     */
    public BillingClient billingClient;

    public GoogleClient(Context context, PurchaseResult purchaseResult) {
        this.context = context;
        this.purchaseResult = purchaseResult;
        this.googleIAPSkuPrice = "0";
    }

    public final Context getContext() {
        return context;
    }

    public final PurchaseResult getPurchaseResult() {
        return purchaseResult;
    }

    public final String getGoogleIAPSkuPrice() {
        return googleIAPSkuPrice;
    }

    public final void setGoogleIAPSkuPrice(String googleIAPSkuPrice) {
        this.googleIAPSkuPrice = googleIAPSkuPrice;
    }

    public final BillingClient getBillingClient() {
        return this.billingClient;
    }

    public final void setBillingClient(BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    public final void setupBillingClient(BillingClientStateListener billingClientStateListener) {
        // Registering this object as the listener routes every purchase outcome to
        // onPurchasesUpdated. Because pending one-time purchases are enabled, those outcomes can
        // include purchases still in the PENDING state.
        setBillingClient(BillingClient.newBuilder(this.context)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build());
        Log.d("GooglePurchase", "setupBillingClient: package=" + context.getPackageName() + ", installer=" + getInstallSource() + ", billingVersion=8.0.0");
        // The connection completes asynchronously. Callers should wait for the supplied listener's
        // setup callback before querying products, launching billing or querying purchases.
        getBillingClient().startConnection(billingClientStateListener);
    }

    private String getInstallSource() {
        try {
            String installingPackageName;
            // getInstallSourceInfo exists only from API 30. Older releases fall back to the
            // deprecated getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30) {
                installingPackageName = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installingPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
            // The result is used only in log lines. A missing installer shows as "unknown", and a
            // failure shows as "error:" plus the exception's simple class name, for example
            // "error:NameNotFoundException".
            return installingPackageName != null ? installingPackageName : "unknown";
        } catch (Exception error) {
            return "error:" + error.getClass().getSimpleName();
        }
    }

    public final void getSkuDetails(FetchingProductsListener fetchingProductsListener) {
        Log.d("GooglePurchase", "getSkuDetails: package=" + context.getPackageName()
                + ", installer=" + getInstallSource()
                + ", sku=" + GoogleSKU);
        // Only the single GoogleSKU is requested, as an "inapp" product, so the result list
        // normally holds at most one ProductDetails.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(GoogleSKU)
                                .setProductType("inapp")
                                .build())
                ).build();
        // The callback runs later on the billing library's thread, and the listener is called only
        // from inside it.
        getBillingClient().queryProductDetailsAsync(params, (billingResult, queryProductDetailsResult) -> {
            List productDetailsList = queryProductDetailsResult.getProductDetailsList();
            List unfetchedProductList = queryProductDetailsResult.getUnfetchedProductList();
            Log.d("GooglePurchase", "queryProductDetailsAsync: code=" + billingResult.getResponseCode()
                    + ", msg=" + billingResult.getDebugMessage()
                    + ", count=" + productDetailsList.size());
            if (!unfetchedProductList.isEmpty()) {
                Log.w("GooglePurchase", "queryProductDetailsAsync unfetched products: " + unfetchedProductList);
            }
            // Response code 0 is BillingResponseCode.OK. On OK, fetchSuccess is called even when
            // the list is empty or every product was skipped.
            if (billingResult.getResponseCode() == 0) {
                if (productDetailsList.isEmpty()) {
                    Log.w("GooglePurchase", "queryProductDetailsAsync returned an empty list for sku=" + GoogleSKU
                            + ". Likely causes: 1) app is not installed from Google Play internal testing, 2) tester account is not eligible, 3) no active one-time purchase option/offer is available for this account/region/track, or 4) product is not fully active/published for this package.");
                }
                ArrayList<Product> arrayList = new ArrayList();
                for (Object obj : productDetailsList) {
                    ProductDetails productDetails = (ProductDetails) obj;
                    List oneTimePurchaseOfferDetailsList = productDetails.getOneTimePurchaseOfferDetailsList();
                    ProductDetails.OneTimePurchaseOfferDetails selectedOneTimeOffer = null;
                    // This list getter can return null, and in that case the loop is skipped
                    // entirely.
                    if (oneTimePurchaseOfferDetailsList != null) {
                        // Take the first one-time offer that carries a non-blank offer token
                        Iterator iterator = ((Iterable) oneTimePurchaseOfferDetailsList).iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Resetting obj to null makes an exhausted search select nothing.
                                // The reused variable is the outer loop's, but productDetails was
                                // already cast from it, so the outer iteration is unaffected.
                                obj = null;
                                break;
                            }
                            obj = iterator.next();
                            String candidateToken = ((ProductDetails.OneTimePurchaseOfferDetails) obj).getOfferToken();
                            if (candidateToken != null && !StringsKt.isBlank(candidateToken)) {
                                break;
                            }
                        }
                        selectedOneTimeOffer = (ProductDetails.OneTimePurchaseOfferDetails) obj;
                    }
                    if (selectedOneTimeOffer == null) {
                        // If no listed offer had a non-blank token, the single legacy one-time
                        // offer is tried instead, whatever its token.
                        selectedOneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
                    }

                    String offerToken = null;
                    if (selectedOneTimeOffer != null) {
                        offerToken = selectedOneTimeOffer.getOfferToken();
                    }
                    // A null token here falls back to the first subscription offer. A token found
                    // there comes with no one-time offer, so the formatted price becomes "".
                    if (offerToken == null) {
                        List subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                        if (subscriptionOfferDetails != null) {
                            ProductDetails.SubscriptionOfferDetails firstOffer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(subscriptionOfferDetails);
                            if (firstOffer != null) {
                                offerToken = firstOffer.getOfferToken();
                            }
                        }
                    }

                    // The price always comes from the chosen one-time offer, never from a
                    // subscription offer.
                    String formattedPrice = selectedOneTimeOffer != null ? selectedOneTimeOffer.getFormattedPrice() : null;
                    if (formattedPrice == null) {
                        formattedPrice = "";
                    }
                    String productID = productDetails.getProductId();
                    Log.d("GooglePurchase", "queryProductDetailsAsync detail: productId=" + productID
                            + ", oneTimePurchaseOfferDetailsList=" + oneTimePurchaseOfferDetailsList
                            + ", selectedOneTimeOffer=" + selectedOneTimeOffer
                            + ", formattedPrice=" + formattedPrice
                            + ", offerToken=" + offerToken);

                    // Products without any offer token are logged and left out of the list, and
                    // googleIAPSkuPrice is not touched for them.
                    if (offerToken != null) {
                        // With several products, the last one that has a token would decide the
                        // stored price.
                        googleIAPSkuPrice = formattedPrice;

                        String string = this.context.getString(R.string.pay_by_google);
                        String price = this.googleIAPSkuPrice;
                        // The Product carries the offer token and the full ProductDetails, which
                        // launchBilling later needs as its productDetails and token arguments.
                        arrayList.add(new Product(productID, string, price, offerToken, productDetails));
                    } else {
                        Object subscriptionOfferDetails =
                                productDetails.getSubscriptionOfferDetails();
                        Log.w("GooglePurchase", "Skipping product " + productID
                                + ": no usable offerToken found. oneTimePurchaseOfferDetailsList=" + oneTimePurchaseOfferDetailsList
                                + ", subscriptionOfferDetails=" + subscriptionOfferDetails);
                    }
                }
                fetchingProductsListener.fetchSuccess(arrayList);
            } else {
                // The text says responseCode but appends only the debug message, not the numeric
                // code.
                fetchingProductsListener.fetchFailed("Can't querySkuDetailsAsync, responseCode: " + billingResult.getDebugMessage());
            }
        });
    }

    public final void launchBilling(Activity activity, ProductDetails productDetails, String token) {
        // The null check must come first, because isReady is called through the getter.
        if (billingClient != null && getBillingClient().isReady()) {
            String productID = productDetails.getProductId();
            Log.d("GooglePurchase", "launchBilling: id=" + productID + ", offerToken=" + token);

            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
            // A null token leaves the offer unset on the builder.
            if (token != null) {
                productDetailsParamsBuilder.setOfferToken(token);
            }

            List productDetailsParamsList = CollectionsKt.listOf(productDetailsParamsBuilder.build());
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();

            BillingResult result = getBillingClient().launchBillingFlow(activity, billingFlowParams);
            // A zero code means only that the flow was shown. The purchase outcome arrives
            // separately in onPurchasesUpdated.
            if (result.getResponseCode() != 0) {
                Log.e("GooglePurchase", "launchBillingFlow failed for product=" + productID
                        + ": " + result.getResponseCode() + " / " + result.getDebugMessage());
                PurchaseResult purchaseResult = this.purchaseResult;
                if (purchaseResult != null) {
                    String debugMessage = result.getDebugMessage();
                    purchaseResult.onPurchaseFailed(debugMessage);
                }
            }
        } else {
            PurchaseResult purchaseResult2 = this.purchaseResult;
            if (purchaseResult2 != null) {
                purchaseResult2.onPurchaseFailed("Billing client is not ready");
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        try {
            switch (billingResult.getResponseCode()) {
                case 0:
                    if (list != null) {
                        for (Object obj : list) {
                            Purchase purchase = (Purchase) obj;
                            // PENDING and other non-purchased states are skipped without any
                            // callback. A later update for the same purchase is the only way it
                            // reaches submitPurchase.
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                Log.d("GooglePurchase", "onPurchasesUpdated: purchase not completed, state=" + purchase.getPurchaseState());
                                continue;
                            }
                            // Parsing can throw a checked JSONException, which the outer catch
                            // rethrows unchanged through rethrow.
                            JSONObject json = new JSONObject(purchase.getOriginalJson());
                            String purchaseToken = purchase.getPurchaseToken();
                            submitPurchase(json, purchaseToken);
                        }
                        return;
                    }
                    return;
                case 1:
                    PurchaseResult purchaseResult = this.purchaseResult;
                    if (purchaseResult != null) {
                        String string = this.context.getString(R.string.user_cancelled_the_purchase_for_google_iap);
                        purchaseResult.onPurchaseFailed(string);
                        break;
                    }
                    break;
                case 7:
                    // Item already owned: look up the existing purchase and acknowledge it again
                    queryPurchaseHistory((PurchaseHistoryListener) (json -> {
                        // queryPurchaseHistory calls back only when it finds a purchased
                        // GoogleSKU. If no such purchase is found, a code-7 update produces no
                        // callback to purchaseResult at all.
                        if (json != null) {
                            String purchaseToken = json.getString("purchaseToken");
                            submitPurchase(json, purchaseToken);
                        }
                    }));
                    break;
                default:
                    // Other codes are only logged, and purchaseResult is not notified.
                    Log.e("GooglePurchase", "onPurchasesUpdated: " + billingResult.getResponseCode() + " : " + billingResult.getDebugMessage());
                    break;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void submitPurchase(JSONObject json, String purchaseToken) {
        // The license is built whenever the acknowledgement callback runs, whatever the response
        // code in it. The fields are read from the JSON inside the callback, so json must stay
        // unchanged until then.
        getBillingClient().acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(), it -> {
            try {
                License license = new License();
                // The keys are those of Play's original purchase JSON, in which purchaseTime is
                // milliseconds since the epoch.
                license.setProductID(json.getString("productId"));
                license.setCreatedDate(json.getLong("purchaseTime"));

                PurchaseResult purchaseResult = this.purchaseResult;
                if (purchaseResult != null) {
                    // An empty Product and false are passed along with the single license.
                    purchaseResult.onPurchaseSuccess(CollectionsKt.arrayListOf(license), new Product(), false);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
    }

    public final void queryPurchaseHistory(PurchaseHistoryListener purchaseHistoryListener) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType("inapp")
                .build();
        BillingClient billingClient = getBillingClient();
        // queryPurchasesAsync returns currently owned purchases, not past history. A non-OK code
        // or a list with no match ends without calling the listener.
        billingClient.queryPurchasesAsync(params, (billingResult, list) -> {
            try {
                if (billingResult.getResponseCode() == 0) {
                    for (Object obj : list) {
                        Purchase purchase = (Purchase) obj;
                        JSONObject json = new JSONObject(purchase.getOriginalJson());
                        List products = purchase.getProducts();

                        // Only the first purchase that both contains GoogleSKU and is PURCHASED is
                        // reported. The return stops the search after it.
                        if (products.contains(GoogleSKU) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            purchaseHistoryListener.result(json);
                            return;
                        }
                    }
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
    }

    // Rethrows a checked exception from a callback without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, and the cast is erased, so the
        // original checked exception propagates unchanged. The declared return type lets callers
        // write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Only getSkuDetails calls this interface, on the billing callback thread.
     */
    public interface FetchingProductsListener {
        void fetchSuccess(ArrayList<Product> list);

        void fetchFailed(String failedReason);
    }

    public interface PurchaseHistoryListener {
        /**
         * Declaring JSONException lets lambda implementations call JSONObject getters directly;
         * submitPurchase's lambda in onPurchasesUpdated does so.
         */
        void result(JSONObject result) throws JSONException;
    }
}
