package com.prirevo.x_inappmessaing.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer to "check": the messages of this app.
 */
public class X_InAppMessageItm {
    /**
     * Null when the answer has no "campaigns" key.
     */
    @SerializedName("campaigns")
    private List<Campaigns> campaigns;

    public List<Campaigns> getCampaigns() {
        return campaigns;
    }
}
