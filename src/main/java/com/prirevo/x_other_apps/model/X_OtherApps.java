/*
 * Holds one entry of the app list, filled once through the constructor; only title, subtitle,
 * image and link can be read back.
 */
package com.prirevo.x_other_apps.model;

/**
 * One app of the publisher's list: its store link is the "download" value of the server's entry.
 */
public class X_OtherApps {
    private String appId;
    private String title;
    private String subTitle;
    private String image;
    private String link;
    private boolean inAppPurchase;
    private boolean ios;
    private boolean android;

    /**
     * Every field is set here and never changes, as the class has no setters.
     */
    public X_OtherApps(String appId, String title, String subTitle, String image, String link,
                       boolean inAppPurchase, boolean ios, boolean android) {
        this.appId = appId;
        this.title = title;
        this.subTitle = subTitle;
        this.image = image;
        this.link = link;
        this.inAppPurchase = inAppPurchase;
        this.ios = ios;
        this.android = android;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
