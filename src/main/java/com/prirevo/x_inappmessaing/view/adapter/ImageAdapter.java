/*
 * Shows a list of ImageItm in a RecyclerView, one itm_pop_image row per entry, loading each
 * picture with Glide and making it open its hyperlink when tapped. The inner ViewHolder reads the
 * adapter's media list and context directly, so bound rows follow that list by position.
 */
package com.prirevo.x_inappmessaing.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prirevo.x_inappmessaging.R;
import com.prirevo.x_inappmessaing.model.ImageItm;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    /**
     * Stored by reference; callers that change this list must notify the adapter, since
     * getItemCount and binding read it live.
     */
    private ArrayList<ImageItm> media;
    private Context context;

    public ImageAdapter(Context context, ArrayList<ImageItm> media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itm_pop_image,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgView;

        public ViewHolder(View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.itm_image_im);

        }

        private void bindData(int position) {
            ImageItm itm = media.get(position);

            // Glide first shows a thumbnail at 10% of full size, loads the full image at its
            // original size (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL), skips the fade-in, and
            // caches both the source and transformed data on disk.
            Glide.with(context)
                    .load(itm.getImageUrl())
                    .thumbnail(0.1f)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .dontAnimate()
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgView);

            // A null or empty getHyperlink() means the row has no link.
            if (itm.getHyperlink() != null && !itm.getHyperlink().isEmpty()) {
                // The listener is set only when a link exists; otherwise it is cleared, so a
                // recycled view does not keep an earlier row's link.
                imgView.setOnClickListener((View v) -> {
                    // ACTION_VIEW lets the system pick an app, such as a browser, for the link's
                    // URI.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(itm.getHyperlink()));
                    context.startActivity(i);
                });

            } else {
                imgView.setOnClickListener(null);
            }

        }
    }
}
