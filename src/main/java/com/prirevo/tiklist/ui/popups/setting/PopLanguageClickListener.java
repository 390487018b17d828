/*
 * Click handler that forwards each click to the static PopLanguageAndCalendar.selectFarsiLanguage,
 * passing the dialog and the four image views fixed at construction together with the clicked
 * view.
 */
package com.prirevo.tiklist.ui.popups.setting;

import android.view.View;
import android.widget.ImageView;

public final class PopLanguageClickListener implements View.OnClickListener {
    public final PopLanguageAndCalendar popLanguageAndCalendar;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;

    /**
     * The four images are stored in the order given and handed on in that same order, so callers
     * must pass them in the order selectFarsiLanguage expects.
     */
    public PopLanguageClickListener(PopLanguageAndCalendar popLanguageAndCalendar, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.popLanguageAndCalendar = popLanguageAndCalendar;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
    }

    @Override
    public final void onClick(View view) {
        PopLanguageAndCalendar.selectFarsiLanguage(this.popLanguageAndCalendar, this.firstImage, this.secondImage, this.thirdImage, this.fourthImage, view);
    }
}
