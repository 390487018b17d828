/*
 * Holds one in-app campaign as read from JSON with Gson, whose @SerializedName keys map the JSON
 * fields onto these members. The no-argument constructor fills defaults, so a new object starts
 * with an empty message and empty lists rather than nulls. The getters hand back the stored
 * objects themselves, so changes made through them alter this campaign.
 */
package com.prirevo.x_inappmessaing.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Campaigns {

    @SerializedName("id")
    private long id;
    @SerializedName("campaign")
    private CampaignItm campaign;
    @SerializedName("message")
    private MessageItm message;
    @SerializedName("landscape_media")
    private List<ImageItm> landscapeMedia;
    @SerializedName("media")
    private List<ImageItm> media;
    @SerializedName("buttons")
    private List<ButtonsItm> buttons;
    @SerializedName("createdate")
    private long createDate;
    @SerializedName("expiredate")
    private long expireDate;
    @SerializedName("shown")
    private boolean shown;
    @SerializedName("isRead")
    private boolean isRead;
    @SerializedName("isDeleted")
    private boolean isDeleted;


    /**
     * Gson uses a no-argument constructor when one exists, so fields missing from the JSON keep
     * these defaults; createDate and expireDate are not set here and stay 0.
     */
    public Campaigns() {
       // The default id is the current time in epoch milliseconds, so two objects built in the
       // same millisecond get the same id.
       id = Calendar.getInstance().getTime().getTime();
       campaign = new CampaignItm();
       // Title and body start as empty TextItm values rather than null.
       message = new MessageItm(new TextItm("",""),new TextItm("",""));
       landscapeMedia = new ArrayList<>();
       media = new ArrayList<>();
       buttons = new ArrayList<>();
       shown = false;
       isRead = false;
       isDeleted = false;

    }

    /**
     * Returns the stored list, not a copy, so adding to it changes this campaign's buttons.
     */
    public List<ButtonsItm> getButtons() {
        return buttons;
    }

    public CampaignItm getCampaign() {
        return campaign;
    }

    public long getCreateDate() {
        return createDate;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isShown() {
        return shown;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public long getId() {
        return id;
    }

    public List<ImageItm> getLandscapeMedia() {
        return landscapeMedia;
    }

    public List<ImageItm> getMedia() {
        return media;
    }

    public MessageItm getMessage() {
        return message;
    }

    public void setButtons(List<ButtonsItm> buttons) {
        this.buttons = buttons;
    }

    public void setCampaign(CampaignItm campaign) {
        this.campaign = campaign;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLandscapeMedia(List<ImageItm> landscapeMedia) {
        this.landscapeMedia = landscapeMedia;
    }

    public void setMedia(List<ImageItm> media) {
        this.media = media;
    }

    public void setMessage(MessageItm message) {
        this.message = message;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
