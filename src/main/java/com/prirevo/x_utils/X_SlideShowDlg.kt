/*
 * Shows images full-screen in a dialog with a swipeable pager, a page indicator, and buttons that
 * share or save the image on the current page. The constructor inflates the layout and stretches
 * the transparent window to the screen. It wires both buttons to read images at the pager's
 * current item, attaches the adapter and indicator, and then jumps to selectedPos. Sharing works
 * from a local file path, a URL loaded through Glide, or an in-memory bitmap, while saving writes
 * the bitmap into the MediaStore image collection.
 */
package com.prirevo.x_utils

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.prirevo.x_utils.adapter.X_SlideShowAdapter
import com.prirevo.x_utils.databinding.XDlgSlideShowBinding
import com.prirevo.x_utils.model.X_SlideShowModel

/**
 * images must hold at least one entry, because the save button's visibility reads images at the
 * pager's current item while no page has been chosen yet.
 */
class X_SlideShowDlg(var mContext: Context, images: ArrayList<X_SlideShowModel>, selectedPos: Int = 0): Dialog(mContext) {

    init {
        val binding = XDlgSlideShowBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        binding.apply {
            // The transparent background and full-size layout make the dialog cover the whole
            // screen instead of showing the default framed box.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )

            XDlgSlideShowShareIc.setOnClickListener {
                // The model is looked up when the button is clicked, so sharing follows whichever
                // page the user has swiped to.
                images[XDlgSlideShowViewPager.currentItem].let {x_SlideShowModel: X_SlideShowModel ->
                    val coverImagePath = x_SlideShowModel.filePath
                    val fileUrl = x_SlideShowModel.fileUrl
                    // A non-empty file path wins, and the URL is used only when the path is null
                    // or empty.
                    if (coverImagePath != null && coverImagePath.isNotEmpty()) {
                        // share cover image
                        X_Utils.shareImage(mContext, coverImagePath)
                    } else if (fileUrl != null && fileUrl.isNotEmpty()) {
                        //share cover image from url
                        Glide.with(context)
                            .asBitmap()
                            .load(fileUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // shareImage takes a file path, so the loaded bitmap is first
                                    // written as a JPEG named tempImg in the app cache directory.
                                    X_Utils.shareImage(
                                        mContext,
                                        X_Utils.convertBitmapToFile(
                                            resource,
                                            mContext.cacheDir.absolutePath,
                                            "tempImg",
                                            Bitmap.CompressFormat.JPEG
                                        ).absolutePath
                                    )
                                }

                                // The bitmap is used only inside onResourceReady and shown in no
                                // view, so nothing is released here.
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                            })
                    }

                    //share bitmap
                    x_SlideShowModel.bitmap?.let { bitmap ->
                        X_Utils.shareImage(
                            mContext,
                            X_Utils.convertBitmapToFile(
                                bitmap,
                                mContext.cacheDir.absolutePath,
                                "tempImg",
                                Bitmap.CompressFormat.JPEG
                            ).absolutePath
                        )
                    }
                }

            }
        }

        // Visibility is computed for the starting page and recomputed on every page change, and
        // the button is only offered above Android P, where the save path is implemented.
        binding.XDlgSlideShowSaveIc.isVisible = images[binding.XDlgSlideShowViewPager.currentItem].bitmap != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        // Registered before setCurrentItem below, so the jump to selectedPos also passes through
        // this callback.
        binding.XDlgSlideShowViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.XDlgSlideShowSaveIc.isVisible = images[position].bitmap != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.P
            }
        })
        binding.XDlgSlideShowSaveIc.setOnClickListener {
            // The null check matches the visibility rule, so saveImageToGallery is reached only
            // with a bitmap.
            images[binding.XDlgSlideShowViewPager.currentItem].bitmap?.let { bitmap ->
                saveImageToGallery(bitmap)
            }
        }

        binding.XDlgSlideShowViewPager.adapter = X_SlideShowAdapter(mContext, images)
        binding.XDlgSlideShowIndicator.setViewPager2(binding.XDlgSlideShowViewPager)
        // With a single image the indicator is hidden, since there is nothing to page between.
        binding.XDlgSlideShowIndicator.isVisible = images.size > 1

        // Passing false jumps straight to the page without the scroll animation.
        binding.XDlgSlideShowViewPager.setCurrentItem(selectedPos, false)
    }

    /**
     * Inserts an image only on SDK versions above P; on older versions the values are built and
     * nothing else happens.
     */
    private fun saveImageToGallery(bitmap: Bitmap) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so a time of 5,000 ms is
            // stored as 5 and 5,000.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // Puts the image in a subfolder of the shared Pictures directory.
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Kalaban")
            }
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            val contentResolver = mContext.applicationContext.contentResolver
            // insert can return null, and in that case no bytes are written.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                val outputStream = contentResolver.openOutputStream(it)
                outputStream?.use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                }
            }
            X_Utils.customToast(mContext, mContext.getString(R.string.save_to_gallery_success), X_Utils.ToastType.SUCCESS)
        }
    }


}
