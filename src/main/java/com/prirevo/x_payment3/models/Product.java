/*
 * Holds one purchasable item, filled either by Gson from a JSON object using the keys in the
 * SerializedName annotations, or by the five-argument constructor from a Google Play Billing
 * ProductDetails and offer token. Field initializers supply the defaults for any key the JSON
 * leaves out, because Gson builds the object through the public no-arg constructor. getType works
 * out the item's kind from the IAP flag and the bundle id, so the setters for either change what
 * it reports. getSourceIDArray splits the pipe-joined source id into a list.
 */
package com.prirevo.x_payment3.models;

import com.android.billingclient.api.ProductDetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class Product {
    /**
     * Each annotated field is matched by the JSON key in its annotation, not by the field name, so
     * renaming a field is harmless for parsing but changing an annotation string stops that key
     * from being read.
     */
    @SerializedName("id")
    private String id = "";
    @SerializedName("app_id")
    private String appID = "";
    @SerializedName("source_id")
    private String sourceID = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("title_color")
    private String titleColor = "";
    @SerializedName("ribbon")
    private String ribbon = "";
    @SerializedName("ribbon_back_color")
    private String ribbonBackColor = "#252422";
    @SerializedName("ribbon_title_color")
    private String ribbonTitleColor = "FFFFFF";
    @SerializedName("description")
    private String description = "";
    @SerializedName("description_color")
    private String descriptionColor = "";
    /**
     * Prices are kept as text rather than numbers, so callers must parse them before doing
     * arithmetic; the default is the text 0.0.
     */
    @SerializedName("price")
    private String price = "0.0";
    @SerializedName("strikethrough_text")
    private String strikeThroughText = "0.0";
    @SerializedName("active")
    private boolean active = true;
    /**
     * Stays 1 when the JSON has no list_order; the value is stored as given and nothing here sorts
     * by it.
     */
    @SerializedName("list_order")
    private int listOrder = 1;
    @SerializedName("payment_ipg_active")
    private boolean paymentIpgActive = true;
    @SerializedName("payment_ipg_title")
    private String paymentIpgTitle = "";
    @SerializedName("payment_ipg_description")
    private String paymentIpgDescription = "";
    @SerializedName("payment_ipg_html_desc")
    private String paymentIpgHtmlDesc = "";
    @SerializedName("payment_transfer_active")
    private boolean paymentTransferActive = true;
    @SerializedName("payment_transfer_title")
    private String paymentTransferTitle = "";
    @SerializedName("payment_transfer_description")
    private String paymentTransferDescription = "";
    @SerializedName("payment_transfer_html_desc")
    private String paymentTransferHtmlDesc = "";
    /**
     * Stays 0 unless the JSON or setBundleID supplies a value; 0 makes getType report a plain
     * Product, and any other value, negatives included, makes it report a BundleProduct.
     */
    @SerializedName("bundle_id")
    private int bundleID;
    @SerializedName("validity")
    private int validity;

    /**
     * These five fields have no SerializedName annotation; in the shown code they get their values
     * from the IAP constructor, their setters or their initializers, and productIsFromIAP outranks
     * bundleID in getType.
     */
    private boolean productIsFromIAP;
    private ProductDetails productDetailsFromIAP;
    private String offerToken;
    private ProductTYPE type = ProductTYPE.Product;
    /**
     * Starts as an empty list, so getBundle never returns null unless setBundle stores null;
     * getBundle returns this same list, so a caller that adds to it changes this product.
     */
    private ArrayList<Bundle> bundle = new ArrayList<>();

    public Product() {
    }

    /**
     * Builds an item from Google Play Billing; the flag set here makes getType return GoogleIAP
     * whatever bundleID holds, and every field not assigned here keeps its initializer default.
     */
    public Product(
        String productId,
        String productTitle,
        String productPrice,
        String offerToken,
        ProductDetails productDetails
    ) {
        this();
        this.id = productId;
        this.title = productTitle;
        this.price = productPrice;
        this.productIsFromIAP = true;
        this.offerToken = offerToken;
        this.productDetailsFromIAP = productDetails;
        this.type = ProductTYPE.GoogleIAP;
    }

    // Derived from the IAP flag and bundle id; the stored type is not used here
    public final ProductTYPE getType() {
        // Example: flag false with bundleID 7 gives BundleProduct, flag false with bundleID 0
        // gives Product, and flag true gives GoogleIAP even with bundleID 7.
        return productIsFromIAP ? ProductTYPE.GoogleIAP : bundleID == 0 ? ProductTYPE.Product : ProductTYPE.BundleProduct;
    }

    /**
     * Each constant carries a fixed id of 1, 2 or 3 from getId, which differs from its ordinal of
     * 0, 1 or 2, so the two values are not interchangeable.
     */
    public enum ProductTYPE {
        Product(1), BundleProduct(2), GoogleIAP(3);

        private final int id;

        ProductTYPE(int id) {
            this.id = id;
        }

        public final int getId() {
            return id;
        }
    }

    public final String getId() { return id; }
    /**
     * Splits on the literal pipe character rather than a regex, case-sensitively and with no
     * limit: a|b gives [a, b], a||b gives [a, , b] with an empty middle entry, and an empty source
     * id gives a one-entry list holding an empty string.
     */
    public final List<String> getSourceIDArray() { return StringsKt.split(sourceID, new String[]{"|"}, false, 0); }
    public final String getSourceID() { return sourceID; }
    public final void setSourceID(String sourceID) {   this.sourceID = sourceID;   }
    public final void setProductDetailsFromIAP(ProductDetails productDetailsFromIAP) {
        this.productDetailsFromIAP = productDetailsFromIAP;
    }
    public final ProductDetails getProductDetailsFromIAP() { return productDetailsFromIAP; }
    public final boolean getProductIsFromIAP() { return productIsFromIAP; }
    /**
     * Changing this flag on its own switches getType to or from GoogleIAP.
     */
    public final void setProductIsFromIAP(boolean productIsFromIAP) {  this.productIsFromIAP = productIsFromIAP; }
    public final void  setId  (String pId ) {id = pId; }
    public final String  getTitle  () { return title; }
    public final void  setTitle  (String pTitle ) {title = pTitle; }


    public final String getTitleColor() { return titleColor; }
    public final void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public final String getRibbon() { return ribbon; }
    public final void setRibbon(String ribbon) {
        this.ribbon = ribbon;
    }

    public final String getRibbonBackColor() { return ribbonBackColor; }

    public final void setRibbonBackColor(String ribbonBackColor) {
        this.ribbonBackColor = ribbonBackColor;
    }

    public final String getRibbonTitleColor() { return ribbonTitleColor; }

    public final void setRibbonTitleColor(String ribbonTitleColor) {
        this.ribbonTitleColor = ribbonTitleColor;
    }

    public final String getDescription() { return description; }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescriptionColor() { return descriptionColor; }

    public final void setDescriptionColor(String descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public final String getPrice() { return price; }

    public final void setPrice(String pPrice) {
        this.price = pPrice;
    }


    public final String getAppID() { return appID; }

    public final void setAppID(String pAppId) {
        appID = pAppId;
    }

    public final String getStrikeThroughText() { return strikeThroughText; }

    public final void setStrikeThroughText(String pStrikeThroughText) {
        this.strikeThroughText = pStrikeThroughText;

    }

    public final int getListOrder() { return listOrder; }


    public final ArrayList<Bundle> getBundle() { return bundle; }

    public final void setBundle(ArrayList<Bundle> pBundle) {
        bundle = pBundle;
    }

    public final boolean getActive() { return active; }

    public final void setActive(boolean pActive) {
        active = pActive;

    }

    public final boolean getPaymentIpgActive() { return paymentIpgActive; }
    public final void setPaymentIpgActive(boolean pPaymentIpgActive) {
        paymentIpgActive = pPaymentIpgActive;

    }

    public final String getPaymentIpgTitle() { return paymentIpgTitle; }
    public final void setPaymentIpgTitle(String pPaymentIpgTitle) {
        paymentIpgTitle = pPaymentIpgTitle;
    }

    public final String getPaymentIpgDescription() { return paymentIpgDescription; }

    public final void setPaymentIpgDescription(String pPaymentIpgDescription) {
        paymentIpgDescription = pPaymentIpgDescription;

    }

    public final String getPaymentIpgHtmlDesc() { return paymentIpgHtmlDesc; }
    public final void setPaymentIpgHtmlDesc(String pPaymentIpgHtmlDesc) {
        paymentIpgHtmlDesc = pPaymentIpgHtmlDesc;

    }

    public final boolean getPaymentTransferActive() { return paymentTransferActive; }
    public final void setPaymentTransferActive(boolean pPaymentTransferActive) {
        paymentTransferActive = pPaymentTransferActive;

    }

    public final String getPaymentTransferTitle() { return paymentTransferTitle; }
    public final void setPaymentTransferTitle(String pPaymentTransferTitle) {
        paymentTransferTitle = pPaymentTransferTitle;

    }

    public final String getPaymentTransferDescription() { return paymentTransferDescription; }
    public final void setPaymentTransferDescription(String pPaymentTransferDescription) {
        paymentTransferDescription = pPaymentTransferDescription;

    }

    public final String getPaymentTransferHtmlDesc() { return paymentTransferHtmlDesc; }
    public final void setPaymentTransferHtmlDesc(String pPaymentTransferHtmlDesc) {
        this.paymentTransferHtmlDesc = pPaymentTransferHtmlDesc;

    }

    public final int getBundleID() { return bundleID; }
    /**
     * Any nonzero value makes getType report BundleProduct for an item whose IAP flag is false.
     */
    public final void setBundleID(int pBundleID) {
        bundleID = pBundleID;
    }

    public final int getValidity () { return validity; }

    public final String getOfferToken () { return offerToken; }

    public final void setOfferToken (String pToken) {
        this.offerToken =  pToken;
    }


    public final void setType(ProductTYPE pType) {
        type = pType;
    }
    public final void setListOrder(int pListOrder) {
        listOrder = pListOrder;
    }
    public final void setValidity(int pValidity) {
        validity = pValidity;
    }

}
