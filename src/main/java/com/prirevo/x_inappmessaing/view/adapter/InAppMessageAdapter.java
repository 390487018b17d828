/*
 * Lists campaign messages in a RecyclerView and handles the actions on each row. Binding fills the
 * title, body, Persian-formatted creation date, read or unread look and an optional cover image,
 * and stores the campaign in the holder's item field. The click listeners are set once per holder
 * and read that field, so each acts on the campaign last bound to it: a tap reports an unshown
 * campaign to X_InAppMessagingManager, opens InAppMessagingDialog and passes the id to onRead;
 * delete passes it to onDelete; share sends the row's text and cover through ACTION_SEND.
 */
package com.prirevo.x_inappmessaing.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirevo.persiandate.PersianDate;
import com.prirevo.persiandate.PersianDateFormat;
import com.prirevo.x_inappmessaging.R;
import com.prirevo.x_inappmessaing.MessageAdapterCallBack;
import com.prirevo.x_inappmessaing.X_InAppMessagingManager;
import com.prirevo.x_inappmessaing.model.Campaigns;
import com.prirevo.x_inappmessaing.view.dialog.InAppMessagingDialog;
import com.prirevo.x_utils.X_LanguageHelper;

import java.util.ArrayList;

public class InAppMessageAdapter extends RecyclerView.Adapter<InAppMessageAdapter.ViewHolder> {

    /**
     * Kept by reference and read live by getItemCount and bindDate, so a caller that changes it
     * must notify the adapter.
     */
    private ArrayList<Campaigns> items;
    private Context mContext;
    private LayoutInflater inflater;
    private MessageAdapterCallBack messageAdapterCallBack;

    public InAppMessageAdapter(Context mContext, ArrayList<Campaigns> items, MessageAdapterCallBack messageAdapterCallBack) {
        this.mContext = mContext;
        this.items = items;
        inflater = LayoutInflater.from(mContext);
        this.messageAdapterCallBack = messageAdapterCallBack;
        // RecyclerView allows stable ids to be switched on only before observers are registered,
        // so this belongs in the constructor.
        setHasStableIds(true);
    }

    @Override
    public InAppMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.itm_message, parent, false));
    }

    @Override
    public void onBindViewHolder(InAppMessageAdapter.ViewHolder holder, int position) {
        holder.bindDate(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set true once a cover image is found during binding; share uses it to decide whether to
         * attach the shown bitmap.
         */
        boolean coverNotNull = false;
        private TextView title, description, notReadBtn, date;
        private ConstraintLayout itemParentLayout;
        private ImageView cover, delete, share;
        /**
         * The campaign currently bound to this holder; the listeners below read it when clicked,
         * not when they are set.
         */
        Campaigns item;
        /**
         * Each holder loads its own Typeface from assets and its own row backgrounds.
         */
        private Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRANYekanMobileBold.ttf");
        /**
         * The Y/m/d pattern gives a year/month/day date for the row.
         */
        private PersianDateFormat pdformater = new PersianDateFormat("Y/m/d");
        private Drawable notReadBackground = mContext.getDrawable(R.drawable.item_ripple_not_read);
        private Drawable readBackground = mContext.getDrawable(R.drawable.item_ripple_read);

        private ViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.itm_message_title);
            description = itemView.findViewById(R.id.itm_message_description);
            itemParentLayout = itemView.findViewById(R.id.item_task_parent);
            notReadBtn = itemView.findViewById(R.id.itm_message_not_readed_tv);
            cover = itemView.findViewById(R.id.itm_message_img);
            date = itemView.findViewById(R.id.itm_message_date);
            delete = itemView.findViewById(R.id.itm_message_swipe_delete);
            share = itemView.findViewById(R.id.itm_message_swipe_share);

            title.setTypeface(typeface);

            // Row tap, in order: report the id only if the campaign has not been shown, open the
            // dialog, schedule a rebind of this row, then hand the id to onRead.
            itemParentLayout.setOnClickListener((View v) -> {
                if(!item.isShown()){
                    X_InAppMessagingManager.sendCampaignId(mContext, String.valueOf(item.getId()));
                }
                new InAppMessagingDialog(mContext, item);
                // notifyItemChanged only schedules the rebind; bindDate runs again on a later
                // layout pass.
                notifyItemChanged(getAdapterPosition());
                messageAdapterCallBack.onRead(item.getId());
            });

            delete.setOnClickListener((View v) -> {
                messageAdapterCallBack.onDelete(item.getId());
                // The removal is signalled at the holder's current adapter position, after
                // onDelete has been given the id.
                notifyItemRemoved(getAdapterPosition());
            });

            share.setOnClickListener((View v)->{
                // The share text is read from the bound TextViews; for title "Sale" and body
                // "Today" it becomes "Sale\nToday".
                String titleText = title.getText().toString();
                String descText = description.getText().toString();

                String shareMessage = "";
                shareMessage += titleText + "\n";
                shareMessage += descText;

                // With a cover, the shown bitmap is saved to MediaStore and its content URI is
                // shared with the text.
                if (coverNotNull && cover.getDrawable() instanceof BitmapDrawable) {
                    // The cast is guarded by the instanceof check above.
                    BitmapDrawable bitmapDrawable = ((BitmapDrawable) cover.getDrawable());
                    Bitmap bitmap = bitmapDrawable .getBitmap();
                    // insertImage returns a content URI string, or null on failure.
                    String path = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "", "");

                    Uri imageUri = path != null ? Uri.parse(path) : null;

                    // If the MediaStore insert failed, the intent falls back to text/plain with a
                    // null stream extra.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType(imageUri != null ? "image/*" : "text/plain");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    mContext.startActivity(shareIntent);
                } else {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    mContext.startActivity(shareIntent);
                }
            });
        }

        private void bindDate(int position) {
            item = items.get(position);
            // getTitle and getBody never return null, since MessageItm substitutes an empty
            // TextItm, so these checks only test the text itself.
            if (item.getMessage().getTitle().getText() != null && !item.getMessage().getTitle().getText().isEmpty()) {
                title.setVisibility(View.VISIBLE);
                title.setText(item.getMessage().getTitle().getText());
            } else {
                title.setVisibility(View.GONE);
            }

            if (item.getMessage().getBody().getText() != null && !item.getMessage().getBody().getText().isEmpty()) {
                description.setVisibility(View.VISIBLE);
                // Turns each literal backslash followed by n in the text into a real line break,
                // so the text a\nb, with a literal backslash, shows a and b on two lines.
                String desc = item.getMessage().getBody().getText().replace("\\n", "\n");
                description.setText(desc);
            } else {
                description.setVisibility(View.GONE);
            }

            PersianDate persianDate = new PersianDate(item.getCreateDate());
            // The creation date is wrapped in a PersianDate, formatted as Y/m/d, and its digits
            // are converted with toPersianDigit.
            date.setText(X_LanguageHelper.Companion.toPersianDigit(pdformater.format(persianDate)));
            // Read rows get the read background and hide the unread badge; unread rows show both
            // the unread background and the badge.
            itemParentLayout.setBackground(item.isRead()? readBackground : notReadBackground);
            notReadBtn.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);

            // Any media entry whose cover parses as true starts a Glide load into the same view;
            // Glide cancels the earlier request for a view, so the last match wins.
            if (item.getMedia() != null) {
                for(int i = 0; i < item.getMedia().size(); i++) {
                    if (Boolean.parseBoolean(item.getMedia().get(i).getCover())) {
                        coverNotNull = true;
                        cover.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(item.getMedia().get(i).getImageUrl())
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .dontAnimate()
                                .into(cover);
                    }
                }
            }

            // Landscape media are scanned after portrait media, so a landscape cover replaces a
            // portrait one.
            if (item.getLandscapeMedia() != null) {
                for(int i = 0; i < item.getLandscapeMedia().size(); i++) {
                    if (Boolean.parseBoolean(item.getLandscapeMedia().get(i).getCover())) {
                        coverNotNull = true;
                        cover.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(item.getLandscapeMedia().get(i).getImageUrl())
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .dontAnimate()
                                .into(cover);
                    }
                }
            }

            // Hides the cover view when no entry was marked as cover.
            cover.setVisibility(coverNotNull ? View.VISIBLE : View.GONE);
        }

        /**
         * Joins a non-empty title and body with a newline, returns either alone when the other is
         * empty, and returns an empty string when both are; title Hi and body There give
         * Hi\nThere.
         */
        private String getMessage(Campaigns item) {
            String message = "";
            if (item.getMessage() != null && item.getMessage().getTitle() != null && item.getMessage().getTitle().getText() != null && !item.getMessage().getTitle().getText().isEmpty()) {
                message = item.getMessage().getTitle().getText();
            }
            if (item.getMessage() != null && item.getMessage().getBody() != null && item.getMessage().getBody().getText() != null && !item.getMessage().getBody().getText().isEmpty()) {
                if (message.isEmpty()) {
                    message = item.getMessage().getBody().getText();
                } else {
                    message = message + "\n" + item.getMessage().getBody().getText();
                }
            }

            return message;
        }

    }
}
