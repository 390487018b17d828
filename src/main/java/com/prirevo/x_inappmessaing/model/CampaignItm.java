package com.prirevo.x_inappmessaing.model;

import com.google.gson.annotations.SerializedName;

/**
 * Campaign settings of a message: a start-up message pops up by itself once the app has run a
 * few times.
 */
public class CampaignItm {
    /**
     * A missing "startup" key leaves this false.
     */
    @SerializedName("startup")
    private boolean startUp;

    public boolean isStartUp() {
        return startUp;
    }
}
