package com.androidadvance.topsnackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the TSnackbar library (not served by any registry here): a message bar laid over
 * the top of the given view's frame, with its text in a TextView of id snackbar_text, taken away
 * after its duration (or on dismiss).
 */
public class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final FrameLayout view;
    private final int duration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        TextView textView = new TextView(context);
        textView.setId(com.google.android.material.R.id.snackbar_text);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(pad, pad, pad, pad);
        view = new FrameLayout(context);
        view.setBackgroundColor(0xFF323232);
        view.addView(textView);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        while (!(view instanceof FrameLayout) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return new TSnackbar((ViewGroup) view, text, duration);
    }

    public View getView() {
        return view;
    }

    /** A negative width fills the frame's width. */
    public TSnackbar setMaxWidth(int maxWidth) {
        view.getLayoutParams().width = maxWidth < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : maxWidth;
        return this;
    }

    public void show() {
        if (view.getParent() == null) parent.addView(view);
        if (duration != LENGTH_INDEFINITE) view.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : 2750);
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
