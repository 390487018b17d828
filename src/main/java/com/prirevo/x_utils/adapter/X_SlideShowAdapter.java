/*
 * Feeds a RecyclerView with one zoomable image row per X_SlideShowModel in the images list.
 * onCreateViewHolder inflates the row with the stored context, and onBindViewHolder passes the
 * position to ViewHolder.bindData, which reads the model back through the adapter's getImages and
 * getMContext. bindData picks one image source per model in a fixed order: a local file path, then
 * a URL loaded through Glide with a progress spinner, then an in-memory bitmap, and the
 * placeholder drawable when none of them gives an image. setImages and setMContext only swap the
 * stored references and call no notify method.
 */
package com.prirevo.x_utils.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ortiz.touchview.TouchImageView;
import com.prirevo.x_utils.R;
import com.prirevo.x_utils.X_Utils;
import com.prirevo.x_utils.databinding.XItmSlideShowBinding;
import com.prirevo.x_utils.model.X_SlideShowModel;

import java.util.ArrayList;

public final class X_SlideShowAdapter extends RecyclerView.Adapter<X_SlideShowAdapter.ViewHolder> {

    /**
     * Read at inflate time and on every bind, for the row inflater, Glide requests and the white
     * background drawable.
     */
    private Context mContext;
    /**
     * The item count is this list's size and bindData indexes it by adapter position, so a
     * position past its end makes get(position) throw IndexOutOfBoundsException.
     */
    private ArrayList<X_SlideShowModel> images;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindData(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself; the parent is
        // still passed so the row gets its layout params.
        XItmSlideShowBinding binding = XItmSlideShowBinding.inflate(LayoutInflater.from(mContext), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }
    public X_SlideShowAdapter(Context mContext, ArrayList<X_SlideShowModel> images) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(images, "images");
        this.mContext = mContext;
        this.images = images;
    }
    public final ArrayList<X_SlideShowModel> getImages() {
        return this.images;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setImages(ArrayList<X_SlideShowModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.images = arrayList;
    }

    public final void setMContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.mContext = context;
    }

    /**
     * An inner class rather than a static one, so bindData can reach the current list and context
     * of the adapter that created it.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        final XItmSlideShowBinding binding;

        public ViewHolder(XItmSlideShowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindData(int position) {
            Object obj = X_SlideShowAdapter.this.getImages().get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            X_SlideShowModel x_SlideShowModel = (X_SlideShowModel) obj;
            // Only a true flag sets a white background; false leaves the background as it already
            // is.
            if (x_SlideShowModel.getWithBackground()) {
                this.binding.XItmSlideShowImage.setBackground(ContextCompat.getDrawable(X_SlideShowAdapter.this.getMContext(), android.R.color.white));
            }
            CharSequence filePath = x_SlideShowModel.getFilePath();
            // A non-empty file path skips the URL and bitmap checks and goes to the file branch
            // below; for example, a model with path "" and a URL set takes the Glide branch.
            if (filePath == null || filePath.length() == 0) {
                CharSequence fileUrl = x_SlideShowModel.getFileUrl();
                if (fileUrl == null || fileUrl.length() == 0) {
                    // Nothing is loaded remotely on this path, so no spinner is shown.
                    this.binding.XItmSlideShowProgressBar.setVisibility(View.GONE);
                    Bitmap bitmap = x_SlideShowModel.getBitmap();
                    if (bitmap != null) {
                        // Any exception from setImageBitmap is swallowed and the method returns
                        // without setting the placeholder.
                        try {
                            this.binding.XItmSlideShowImage.setImageBitmap(bitmap);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                    this.binding.XItmSlideShowImage.setImageResource(R.drawable.ic_placeholder);
                    return;
                }
                // The spinner stays visible until onResourceReady or onLoadFailed hides it.
                this.binding.XItmSlideShowProgressBar.setVisibility(View.VISIBLE);
                // Glide's Target.SIZE_ORIGINAL equals Integer.MIN_VALUE, so override asks for the
                // image at full size; thumbnail(0.1f) shows a tenth-size version first and
                // dontAnimate turns off the fade-in. into() ties the request to this row's image
                // view, so a later load into the same recycled view replaces it.
                Intrinsics.checkNotNull(Glide.with(X_SlideShowAdapter.this.getMContext()).load(x_SlideShowModel.getFileUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).thumbnail(0.1f).dontAnimate().listener(new RequestListener<Drawable>() {
                    @Override // com.bumptech.glide.request.RequestListener
                    
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Intrinsics.checkNotNullParameter(resource, "resource");
                        Intrinsics.checkNotNullParameter(model, "model");
                        Intrinsics.checkNotNullParameter(target, "target");
                        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                        binding.XItmSlideShowProgressBar.setVisibility(View.GONE);
                        // Returning false lets Glide still put the drawable into the image view.
                        return false;
                    }

                    @Override // com.bumptech.glide.request.RequestListener
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to the request's own handling, and
                        // the spinner is hidden here.
                        binding.XItmSlideShowProgressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(this.binding.XItmSlideShowImage));
                return;
            }
            // No spinner here because X_Utils.convertFileToBitmap returns its bitmap directly on
            // this call.
            this.binding.XItmSlideShowProgressBar.setVisibility(View.GONE);
            CharSequence filePath2 = x_SlideShowModel.getFilePath();
            if (filePath2 != null && filePath2.length() != 0) {
                X_Utils.Companion companion = X_Utils.Companion;
                String filePath3 = x_SlideShowModel.getFilePath();
                Intrinsics.checkNotNull(filePath3);
                // convertFileToBitmap is called once to test for null and again for the bitmap
                // that is shown; a null result falls through to the placeholder.
                if (companion.convertFileToBitmap(filePath3) != null) {
                    TouchImageView touchImageView = this.binding.XItmSlideShowImage;
                    String filePath4 = x_SlideShowModel.getFilePath();
                    Intrinsics.checkNotNull(filePath4);
                    Bitmap convertFileToBitmap = companion.convertFileToBitmap(filePath4);
                    Intrinsics.checkNotNull(convertFileToBitmap);
                    touchImageView.setImageBitmap(convertFileToBitmap);
                    return;
                }
            }
            this.binding.XItmSlideShowImage.setImageResource(R.drawable.ic_placeholder);
        }
    }

}
