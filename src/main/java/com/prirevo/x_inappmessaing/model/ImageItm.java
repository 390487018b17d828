/*
 * Describes one image of a campaign: its source URL, an optional link opened when the image is
 * tapped, and a cover string that the message list reads with Boolean.parseBoolean, so only "true"
 * in any letter case marks the image as the cover.
 */
package com.prirevo.x_inappmessaing.model;

import com.google.gson.annotations.SerializedName;

public class ImageItm {
    @SerializedName("source")
    private String imageUrl;
    @SerializedName("hyperlink")
    private String hyperlink;
    @SerializedName("cover")
    private String cover;

    public ImageItm(String imageUrl, String hyperlink, String cover) {
        this.imageUrl = imageUrl;
        this.hyperlink = hyperlink;
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public String getHyperlink() {
        return hyperlink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHyperlink(String hyperlink) {
        this.hyperlink = hyperlink;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
