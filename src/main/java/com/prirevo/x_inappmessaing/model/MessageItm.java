/*
 * Pairs a title and body TextItm; the getters substitute a fresh empty TextItm when a part is null
 * but do not store it, so changes made to that substitute are lost.
 */
package com.prirevo.x_inappmessaing.model;

import com.google.gson.annotations.SerializedName;

public class MessageItm {

    @SerializedName("title")
    private TextItm title;

    @SerializedName("body")
    private TextItm body;

    public MessageItm(TextItm title, TextItm body) {
        this.title = title;
        this.body = body;
    }

    public TextItm getBody() {
        if (body != null) {
            return body;
        } else {
            return new TextItm("","");
        }
    }

    public TextItm getTitle() {
        if (title != null) {
            return title;
        } else {
            return new TextItm("","");
        }
    }

    public void setBody(TextItm body) {
        this.body = body;
    }

    public void setTitle(TextItm title) {
        this.title = title;
    }
}
