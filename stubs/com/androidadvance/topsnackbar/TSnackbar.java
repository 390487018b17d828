package com.androidadvance.topsnackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Replacement for TSnackbar (com.androidadvance:topsnackbar, served by no registry reached here):
 * a message bar laid over the top of the given frame for a while. Its text view has the id
 * snackbar_text, as in the library.
 */
public final class TSnackbar {
    public static final int LENGTH_LONG = 0;
    private static final int LONG_DURATION_MS = 2750;

    private final ViewGroup parent;
    private final LinearLayout view;
    private int maxWidth = -1;

    private TSnackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        Context context = parent.getContext();
        view = new LinearLayout(context);
        TextView textView = new TextView(context);
        textView.setId(com.google.android.material.R.id.snackbar_text);
        textView.setText(text);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        view.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The duration is ignored and the bar always stays 2750 ms; the library honours the duration
     * and searches up the view tree for a suitable parent, while this takes the view itself or its
     * direct parent.
     */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent(), text);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public View getView() {
        return view;
    }

    public void show() {
        int width = maxWidth > 0 ? maxWidth : ViewGroup.LayoutParams.MATCH_PARENT;
        parent.addView(view, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.postDelayed(() -> parent.removeView(view), LONG_DURATION_MS);
    }
}
