/*
 * Configurator.load does all its work at once on the calling thread, whereas the library decodes
 * the document in the background; pages show only at their fit size, without the library's zoom.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for barteksc's PDFView, whose pdfium native library can't load on a JVM: the pages
 * are drawn with the platform's PdfRenderer, each scaled by the fit policy, in a list that
 * scrolls down (or sideways with swipeHorizontal) and renders a page when it comes into view.
 * Where PdfRenderer can't run (on a JVM), each page of the file, counted and sized with OpenPDF,
 * shows as a plain white page instead.
 */
public class PDFView extends FrameLayout {
    private PdfRenderer renderer;
    private Rectangle[] plainPages; // the page sizes, where PdfRenderer can't run

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return renderer != null ? renderer.getPageCount() : plainPages != null ? plainPages.length : 0;
    }

    /**
     * When neither PdfRenderer nor OpenPDF can read the file, this returns with the view left
     * empty, and nothing reports the failure.
     */
    private void load(Configurator c) {
        removeAllViews();
        closeRenderer();
        ParcelFileDescriptor fd = null;
        try {
            fd = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
        } catch (IOException | RuntimeException | LinkageError e) { // PdfRenderer can't run under Robolectric
            Log.e("PDFView", "load pdf error", e);
            try {
                if (fd != null) fd.close();
            } catch (IOException ignored) {
            }
            plainPages = pageSizes(c.file);
            if (plainPages == null) return;
        }
        RecyclerView pages = new RecyclerView(getContext());
        pages.setBackgroundColor(Color.LTGRAY);
        pages.setLayoutManager(new LinearLayoutManager(getContext(),
                c.horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView page = new ImageView(parent.getContext());
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(4, 4, 4, 4);
                page.setLayoutParams(params);
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                BitmapDrawable page = new BitmapDrawable(getResources(), renderPage(position, c.fitPolicy));
                page.setFilterBitmap(c.antialiasing);
                ((ImageView) holder.itemView).setImageDrawable(page);
            }

            @Override
            public int getItemCount() {
                return getPageCount();
            }
        });
        if (!c.swipe) pages.setOnTouchListener((v, event) -> true);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pages.scrollToPosition(Math.max(0, Math.min(c.defaultPage, getPageCount() - 1)));
    }

    private Bitmap renderPage(int index, FitPolicy fitPolicy) {
        if (renderer == null) return blankPage(plainPages[index].getWidth(), plainPages[index].getHeight(), fitPolicy);
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            Bitmap bitmap = blankPage(page.getWidth(), page.getHeight(), fitPolicy);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }

    /** A white page of the given size, scaled by the fit policy to this view. */
    private Bitmap blankPage(float width, float height, FitPolicy fitPolicy) {
        // The size comes from this view's current width and height, and each page is drawn once at
        // that size. Pages are not redrawn when the view is resized or zoomed, which the library
        // does.
        float byWidth = Math.max(getWidth(), 1) / width;
        float byHeight = Math.max(getHeight(), 1) / height;
        float scale = fitPolicy == FitPolicy.WIDTH ? byWidth
                : fitPolicy == FitPolicy.HEIGHT ? byHeight : Math.min(byWidth, byHeight);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    /** Each page's size as OpenPDF reads it, or null when the file isn't a PDF. */
    private static Rectangle[] pageSizes(File file) {
        try {
            PdfReader reader = new PdfReader(file.getPath());
            Rectangle[] sizes = new Rectangle[reader.getNumberOfPages()];
            for (int i = 0; i < sizes.length; i++) sizes[i] = reader.getPageSizeWithRotation(i + 1);
            reader.close();
            return sizes;
        } catch (IOException | RuntimeException e) {
            Log.e("PDFView", "read pdf error", e);
            return null;
        }
    }

    private void closeRenderer() {
        if (renderer != null) renderer.close();
        renderer = null;
        plainPages = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeAllViews();
        closeRenderer();
    }

    public class Configurator {
        private final File file;
        private boolean swipe = true;
        private boolean horizontal;
        private boolean antialiasing = true;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private int defaultPage;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            swipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            horizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            antialiasing = enableAntialiasing;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            fitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** PdfRenderer draws a page's annotations as it draws the page; nothing to switch. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            // The flag is dropped here; the library only draws annotations when this is set.
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
