/*
 * Shows a list of TXApps entries in a RecyclerView, one row per entry with a title, a subtitle, an
 * icon, a download button and a more button. The adapter holds the caller's list and context, and
 * each view holder looks up its entry by position at bind time. Click handlers attached during
 * binding capture that entry. The download button opens the entry's link with an ACTION_VIEW
 * intent. The more button builds a share text and shows it in a bottom sheet created by
 * shareBtmSh.
 */
package com.prirevo.lib_modules.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prirevo.lib_modules.R;
import com.prirevo.lib_modules.logic.model.TXApps;

import java.util.ArrayList;

import modules.PublicModules;

public class OtherAppsAdapter extends RecyclerView.Adapter<OtherAppsAdapter.OtherAppsAdapterViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * The caller's list is held by reference, so the rows follow its current contents whenever the
     * RecyclerView asks for a count or binds a row.
     */
    private ArrayList<TXApps> items;

    public OtherAppsAdapter(Context context, ArrayList<TXApps> items) {
        this.context = context;
        this.items = items;
        // The inflater is taken once from the constructor's context and reused for every row
        // created in onCreateViewHolder.
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a new bottom sheet on each call and inflates the share layout into it. Tapping the
     * share text view hands the given text and the adapter's context to PublicModules.E.
     */
    private BottomSheetDialog shareBtmSh(String text) {
        BottomSheetDialog btmSh = new BottomSheetDialog(
                context,
                R.style.CustomBottomSheetDialogTheme
        );
        btmSh.setContentView(R.layout.btm_share_other_apps);
        TextView shareTextView = btmSh.findViewById(R.id.btm_share_other_apps_share_text_view);
        shareTextView.setOnClickListener(v -> {
            PublicModules.E(context, text);
        });
        return btmSh;
    }

    @Override
    public void onBindViewHolder(@NonNull OtherAppsAdapterViewHolder holder, int position) {
        holder.bindData(position);
    }

    @NonNull
    @Override
    public OtherAppsAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies the layout params while RecyclerView itself
        // attaches the row.
        return new OtherAppsAdapterViewHolder(layoutInflater.inflate(R.layout.item_tx_apps, parent, false));
    }

    public class OtherAppsAdapterViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView subTitle;
        private ImageView icon;
        private ImageView downloadBtn, moreBtn;

        /**
         * The child views are looked up once per holder and reused for every later binding of that
         * holder.
         */
        public OtherAppsAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_tx_apps_title_text_view);
            subTitle = itemView.findViewById(R.id.item_tx_apps_sub_title_text_view);
            icon = itemView.findViewById(R.id.item_tx_apps_icon_image_view);
            moreBtn = itemView.findViewById(R.id.item_tx_apps_more_btn_image_view);
            downloadBtn = itemView.findViewById(R.id.item_tx_apps_download_btn_image_view);
        }

        /**
         * Runs on each bind, so the listeners are replaced every time and always capture the entry
         * now shown at this position, not one from an earlier binding.
         */
        private void bindData(int position) {
            TXApps recent = items.get(position);
            title.setText(recent.getTitle());
            subTitle.setText(recent.getSubTitle());
            Glide
                    .t(context)
                    .p(recent.getImage())
                    .X(R.drawable.image_waiting)
                    .x0(icon);
            downloadBtn.setOnClickListener(v -> {
                 // The link is parsed as given; if no installed app can handle the resulting
                 // ACTION_VIEW intent, the tap does nothing.
                 Intent i = new Intent(Intent.ACTION_VIEW);
                 i.setData(Uri.parse(recent.getLink()));
                 try {
                     context.startActivity(i);
                 } catch (ActivityNotFoundException ignored) {
                 }
            });
            moreBtn.setOnClickListener(v -> {
                // The share text has three lines: a fixed prefix plus the link, then the title,
                // then the subtitle. For link L, title T and subtitle S it reads the prefix and L,
                // a newline, T, a newline, S.
                String shareText = "لینک دانلود: " + recent.getLink()
                        + "\n" +recent.getTitle()
                        + "\n" +recent.getSubTitle();
                // A fresh dialog is built for each tap, so repeated taps each create and show
                // their own sheet.
                BottomSheetDialog btmShare = shareBtmSh(shareText);
                btmShare.show();
            });
        }
    }


}
