/*
 * Shows one campaign as a centred pop-up and fills it from the campaign's message, buttons and
 * media. The constructor inflates the layout, applies the font and window styling, and fills the
 * views through initDialogData. It then shows the dialog, logs an xMessageShow analytics event
 * with the campaign id and marks the campaign as shown. initDialogData hides each text view the
 * message leaves empty. It maps buttons by type onto three fixed text views and picks landscape or
 * portrait images for a ViewPager2 with a dot indicator.
 */
package com.prirevo.x_inappmessaing.view.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.prirevo.x_inappmessaging.R;
import com.prirevo.x_inappmessaing.X_Analytics;
import com.prirevo.x_inappmessaing.model.ButtonsItm;
import com.prirevo.x_inappmessaing.model.Campaigns;
import com.prirevo.x_inappmessaing.model.ImageItm;
import com.prirevo.x_inappmessaing.model.MessageItm;
import com.prirevo.x_inappmessaing.view.adapter.ImageAdapter;
import com.prirevo.x_utils.X_Utils;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;

public class InAppMessagingDialog extends Dialog {
    private final ViewPager2 viewPager;
    private final TextView titleTv, cancelBtn, actionBtn, descriptionTv, clipboardBtn;
    private final WormDotsIndicator wormDotsIndicator;
    private final ConstraintLayout messageParentLayout;
    private final Context mContext;

    /**
     * Callers only construct this dialog: the constructor calls show() itself. Construction must
     * therefore happen where a dialog can be shown.
     */
    public InAppMessagingDialog(Context mContext, Campaigns campaigns) {
        super(mContext);
        this.mContext = mContext;
        setContentView(R.layout.pop_in_app_messaging);
        // Touching outside does not close the dialog. The close image closes it, as do the cancel
        // and clipboard buttons.
        setCanceledOnTouchOutside(false);

        if (getWindow() != null) {
            // A transparent window background lets only the layout's own container background
            // show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        viewPager = findViewById(R.id.pop_in_app_messaging_pager);
        titleTv = findViewById(R.id.pop_in_app_messaging_title);
        descriptionTv = findViewById(R.id.pop_in_app_messaging_description);
        ImageView exitImg = findViewById(R.id.pop_in_app_messaging_close_btn);
        ConstraintLayout container = findViewById(R.id.pop_in_app_messaging_container);
        actionBtn = findViewById(R.id.pop_in_app_messaging_action_btn);
        cancelBtn = findViewById(R.id.pop_in_app_messaging_cancel_btn);
        clipboardBtn = findViewById(R.id.pop_in_app_messaging_clipboard_btn);
        wormDotsIndicator = findViewById(R.id.worm_dots_indicator);
        messageParentLayout = findViewById(R.id.pop_in_app_messaging_text_container);

        // The bold font is applied only to the title and the action button; other texts keep the
        // layout's font.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRANYekanMobileBold.ttf");
        titleTv.setTypeface(typeface);
        actionBtn.setTypeface(typeface);

        // Clips the pager images and other children to the container's background outline.
        container.setClipToOutline(true);
        // When the message has a body, initDialogData replaces this with LinkMovementMethod. That
        // method still scrolls and also makes links tappable.
        descriptionTv.setMovementMethod(new ScrollingMovementMethod());
        exitImg.setOnClickListener(v -> dismiss());

        initDialogData(campaigns);
        // A failing show() is only printed. The analytics event and setShown(true) below still
        // run.
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        X_Analytics.firebaseEventHandler(mContext, X_Analytics.FirebaseLogEventType.xMessageShow, String.valueOf(campaigns.getId()));

        campaigns.setShown(true);
    }


    /**
     * Each text view hides itself when its text is null or empty. Color.parseColor throws on a
     * color string it cannot parse, such as an empty title or body color.
     */
    private void initDialogData(Campaigns campaign) {
        MessageItm messageItm = campaign.getMessage();
        if (messageItm.getTitle() != null && messageItm.getTitle().getText() != null && !messageItm.getTitle().getText().isEmpty()) {
            titleTv.setText(messageItm.getTitle().getText());
            titleTv.setTextColor(Color.parseColor(messageItm.getTitle().getColor()));
        } else {
            titleTv.setVisibility(View.GONE);
        }
        // The dot indicator's visibility depends only on the portrait media count, even when
        // landscape media fills the pager.
        if (campaign.getMedia().size() <= 1) {
            wormDotsIndicator.setVisibility(View.GONE);
        } else {
            wormDotsIndicator.setVisibility(View.VISIBLE);
        }
        if (messageItm.getBody() != null && messageItm.getBody().getText() != null && !messageItm.getBody().getText().isEmpty()) {
            // Turns each literal two-character backslash-n into a real line break. For example,
            // "Hi\nThere" as sent displays on two lines.
            descriptionTv.setText(messageItm.getBody().getText().replace("\\n", "\n"));
            descriptionTv.setTextColor(Color.parseColor(messageItm.getBody().getColor()));
            descriptionTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            descriptionTv.setVisibility(View.GONE);
        }
        // Buttons are applied in list order, and a later entry that maps to the same view
        // overwrites the earlier text, color and click action. Unknown types are ignored.
        for (int i = 0; i < campaign.getButtons().size(); i++) {
            ButtonsItm buttons = campaign.getButtons().get(i);
            switch (buttons.getType()) {
                case "cancel":
                    cancelBtn.setVisibility(View.VISIBLE);
                    cancelBtn.setOnClickListener(v -> dismiss());
                    // An empty color string keeps the color from the layout.
                    if (!buttons.getColor().equals("")) {
                        cancelBtn.setTextColor(Color.parseColor(buttons.getColor()));
                    }
                    cancelBtn.setText(buttons.getTitle());
                    break;
                case "clipboard":
                    clipboardBtn.setVisibility(View.VISIBLE);
                    if (!buttons.getColor().equals("")) {
                        clipboardBtn.setTextColor(Color.parseColor(buttons.getColor()));
                    }
                    clipboardBtn.setText(buttons.getTitle());
                    // Copies the button's url field as plain text labelled "code", shows that text
                    // in a toast and closes the dialog.
                    clipboardBtn.setOnClickListener(v -> {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("code", buttons.getUrl());
                        clipboard.setPrimaryClip(clip);
                        X_Utils.Companion.customToast(mContext, buttons.getUrl(), X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER);
                        dismiss();
                    });
                    break;
                case "action":
                    // a second action button takes the cancel button's place
                    if (actionBtn.getVisibility() == View.VISIBLE) {
                        cancelBtn.setVisibility(View.VISIBLE);
                        cancelBtn.setOnClickListener(v -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // Any failure to parse the URL or start an activity for it shows the
                            // error toast. The dialog stays open.
                            try {
                                intent.setData(Uri.parse(buttons.getUrl()));
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                X_Utils.Companion.customToast(mContext, mContext.getString(R.string.action_btn_error), X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER);
                            }
                        });
                        if (!buttons.getColor().equals("")) {
                            cancelBtn.setTextColor(Color.parseColor(buttons.getColor()));
                        }
                        cancelBtn.setText(buttons.getTitle());
                    } else {
                        actionBtn.setVisibility(View.VISIBLE);
                        actionBtn.setOnClickListener(v -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            try {
                                intent.setData(Uri.parse(buttons.getUrl()));
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                X_Utils.Companion.customToast(mContext, mContext.getString(R.string.action_btn_error), X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER);
                            }
                        });
                        if (!buttons.getColor().equals("")) {
                            actionBtn.setTextColor(Color.parseColor(buttons.getColor()));
                        }
                        actionBtn.setText(buttons.getTitle());
                    }
                    break;
                default:
                    break;
            }
        }
        // The text area collapses only when the title, description, action and cancel views are
        // all GONE. The clipboard button is not part of this check.
        if (titleTv.getVisibility() == View.GONE && descriptionTv.getVisibility() == View.GONE && actionBtn.getVisibility() == View.GONE && cancelBtn.getVisibility() == View.GONE) {
            messageParentLayout.setVisibility(View.GONE);
        }
        ArrayList<ImageItm> imageModelList = new ArrayList<>();

        int orientation = mContext.getResources().getConfiguration().orientation;

        // Landscape media is used only in landscape orientation with at least one landscape item;
        // otherwise the portrait media list is used. Each item is copied into a new ImageItm.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && campaign.getLandscapeMedia().size() > 0) {
            for (int i = 0; i < campaign.getLandscapeMedia().size(); i++) {
                ImageItm data = campaign.getLandscapeMedia().get(i);
                imageModelList.add(new ImageItm(data.getImageUrl(), data.getHyperlink(), data.getCover()));
            }
        } else if (campaign.getMedia() != null) {
            for (int i = 0; i < campaign.getMedia().size(); i++) {
                ImageItm data = campaign.getMedia().get(i);
                imageModelList.add(new ImageItm(data.getImageUrl(), data.getHyperlink(), data.getCover()));
            }
        }
        // The pager is hidden only in landscape when both media lists are empty. In portrait with
        // no media, the pager stays visible with an empty adapter.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && campaign.getMedia().size() == 0 && campaign.getLandscapeMedia().size() == 0) {
            viewPager.setVisibility(View.GONE);
            wormDotsIndicator.setVisibility(View.GONE);
        }
        // The adapter is always attached and the indicator always bound, even when the pager was
        // hidden above.
        ImageAdapter adapter = new ImageAdapter(mContext, imageModelList);
        viewPager.setAdapter(adapter);
        wormDotsIndicator.setViewPager2(viewPager);
    }
}
