/*
 * Holds one app entry inside a bundle: its ids, title, slogan, icon, link and a required-version
 * string. Every string field stays non-null, because the constructor and each string setter check
 * for null. The install state, isInstalled and installedVersion, is not set by the constructor and
 * starts as false and "". It changes only through its setters.
 */
package com.prirevo.x_payment3.models;

import kotlin.jvm.internal.Intrinsics;

public final class BundleProduct {
    private String appID;
    private String bundle;
    private int bundleID;
    private String icon;
    private int id;
    /**
     * Starts as "" rather than null, so a read before setInstalledVersion still returns a non-null
     * string.
     */
    private String installedVersion = "";
    /**
     * Stays false until setInstalled is called.
     */
    private boolean isInstalled;
    private boolean required;
    private String requiredVersion;
    private String slogan;
    private String smartLink;
    private String title;

    /**
     * Checks every String argument for null before assigning any field, so a failed check throws
     * before anything is stored; bundleID is an int, and bundle is a separate string.
     */
    public BundleProduct(int id, int bundleID, String appID, boolean required, String requiredVersion, String icon, String title, String slogan, String bundle, String smartLink) {
        Intrinsics.checkNotNullParameter(appID, "appID");
        Intrinsics.checkNotNullParameter(requiredVersion, "requiredVersion");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(slogan, "slogan");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(smartLink, "smartLink");
        this.id = id;
        this.bundleID = bundleID;
        this.appID = appID;
        this.required = required;
        this.requiredVersion = requiredVersion;
        this.icon = icon;
        this.title = title;
        this.slogan = slogan;
        this.bundle = bundle;
        this.smartLink = smartLink;
    }

    public final String getAppID() {
        return this.appID;
    }

    public final String getBundle() {
        return this.bundle;
    }

    public final int getBundleID() {
        return this.bundleID;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getInstalledVersion() {
        return this.installedVersion;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public final String getRequiredVersion() {
        return this.requiredVersion;
    }

    public final String getSlogan() {
        return this.slogan;
    }

    public final String getSmartLink() {
        return this.smartLink;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isInstalled() {
        return this.isInstalled;
    }

    public final void setAppID(String appID) {
        // Passes "<set-?>" as the parameter name, so a null argument to any of these setters is
        // reported under that name rather than the field's.
        Intrinsics.checkNotNullParameter(appID, "<set-?>");
        this.appID = appID;
    }

    public final void setBundle(String bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<set-?>");
        this.bundle = bundle;
    }

    public final void setBundleID(int bundleID) {
        this.bundleID = bundleID;
    }

    public final void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * The two install fields are set independently, and nothing here keeps them in step.
     */
    public final void setInstalled(boolean isInstalled) {
        this.isInstalled = isInstalled;
    }

    public final void setInstalledVersion(String installedVersion) {
        Intrinsics.checkNotNullParameter(installedVersion, "<set-?>");
        this.installedVersion = installedVersion;
    }

    public final void setRequired(boolean required) {
        this.required = required;
    }

    public final void setRequiredVersion(String requiredVersion) {
        Intrinsics.checkNotNullParameter(requiredVersion, "<set-?>");
        this.requiredVersion = requiredVersion;
    }

    public final void setSlogan(String slogan) {
        Intrinsics.checkNotNullParameter(slogan, "<set-?>");
        this.slogan = slogan;
    }

    public final void setSmartLink(String smartLink) {
        Intrinsics.checkNotNullParameter(smartLink, "<set-?>");
        this.smartLink = smartLink;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
