package com.prirevo.x_inappmessaing.model;

import com.google.gson.annotations.SerializedName;

/**
 * One button of a message: its type ("cancel", "clipboard" or "action"), title, colour (empty
 * for the layout's own) and url (the link to open, or the text to copy).
 */
public class ButtonsItm {
    /**
     * Gson fills these fields by reflection. A key missing from the JSON leaves its field null.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("color")
    private String color;
    @SerializedName("url")
    private String url;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getUrl() {
        return url;
    }
}
