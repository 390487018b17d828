/*
 * Renders each X_OtherApps item as a row with a title, a subtitle and a Glide-loaded icon. A
 * download button opens the item's link through an ACTION_VIEW intent, and a more button opens a
 * bottom sheet for sharing the item as text. The adapter reads the list it was given directly, so
 * its size and contents follow that list; nothing here calls a notify method.
 */
package com.prirevo.x_other_apps.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prirevo.x_other_apps.R;
import com.prirevo.x_other_apps.model.X_OtherApps;
import com.prirevo.x_utils.X_Utils;

import java.util.ArrayList;

public class X_OtherAppsAdapter extends RecyclerView.Adapter<X_OtherAppsAdapter.OtherAppsAdapterViewHolder> {

    private LayoutInflater layoutInflater;
    private ArrayList<X_OtherApps> items;
    private Context context;

    @Override
    public OtherAppsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return new OtherAppsAdapterViewHolder(layoutInflater.inflate(R.layout.x_item_tx_apps, parent, false));
    }

    @Override
    public void onBindViewHolder(OtherAppsAdapterViewHolder holder, int position) {
        holder.bindData(position);
    }


    public X_OtherAppsAdapter(Context context, ArrayList<X_OtherApps> items) {
        this.context = context;
        this.items = items;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class so bindData can read the adapter's items and context.
     */
    public class OtherAppsAdapterViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView subTitle;
        private ImageView icon;
        private ImageView moreBtn;
        private ImageView downloadBtn;

        public OtherAppsAdapterViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.item_tx_apps_title_text_view);
            this.subTitle = itemView.findViewById(R.id.item_tx_apps_sub_title_text_view);
            this.icon = itemView.findViewById(R.id.item_tx_apps_icon_image_view);
            this.moreBtn = itemView.findViewById(R.id.item_tx_apps_more_btn_image_view);
            this.downloadBtn = itemView.findViewById(R.id.item_tx_apps_download_btn_image_view);

        }

        private void bindData(int position) {

            // Listeners are set again on every bind, so a recycled row never keeps the previous
            // item's link or text.
            X_OtherApps item = X_OtherAppsAdapter.this.items.get(position);

            title.setText(item.getTitle());
            subTitle.setText(item.getSubTitle());
            // The placeholder shows until the image loads, and again whenever a recycled row
            // starts a new load.
            Glide.with(context).load(item.getImage()).placeholder(R.drawable.image_waiting).into(icon);

            downloadBtn.setOnClickListener((view) -> {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(item.getLink()));
                context.startActivity(intent);

            });


            // The share text is a fixed label followed by the link, then the title and the
            // subtitle on separate lines.
            moreBtn.setOnClickListener((view) -> shareBtmSh("لینک دانلود: " + item.getLink() + "\n" + item.getTitle() + "\n" + item.getSubTitle()).show());


        }
    }


    /**
     * Builds a fresh dialog on each tap; the caller shows it, and tapping its text view hands
     * shareTxt to X_Utils.Companion.shareText.
     */
    private BottomSheetDialog shareBtmSh(final String shareTxt) {

        final BottomSheetDialog shareBtmSh = new BottomSheetDialog(this.context);
        shareBtmSh.setContentView(R.layout.x_btm_share_other_apps);

        TextView title = shareBtmSh.findViewById(R.id.btm_share_other_apps_share_text_view);

        title.setOnClickListener((v) -> X_Utils.Companion.shareText(context, shareTxt));

        return shareBtmSh;

    }

}
