/*
 * Text view that paints a rounded rectangle in its own paint color behind its normal content. init
 * turns a dp corner radius into pixels and starts the paint transparent. setBackgroundColor swaps
 * in a new paint of the given color and redraws, and draw fills the rounded rectangle before the
 * text is drawn on top.
 */
package com.prirevo.xdatepicker.logic.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class RoundedTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Radius in dp, converted once in init; changing it later has no effect, since cornerRadius
     * holds the pixel value.
     */
    private float CORNER_RADIUS = 10;
    private Paint paint;
    private float cornerRadius;

    public RoundedTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Convert the corner radius to pixels and initialize the paint object
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 10 dp on a screen with density 2.0 becomes 20 px.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, metrics);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.TRANSPARENT); // Default color
        setWillNotDraw(false); // Allows this view to draw
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // Drawn before super.draw, so the text, and any standard background the view also has,
        // paint over this shape rather than under it.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.draw(canvas);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Does not call super, so the view's regular background is left unchanged and the color
        // shows only through the rounded rectangle; invalidate forces the redraw.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(backgroundColor);
        invalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        // Takes pixels, not dp, and does not invalidate, so the new radius appears only on the
        // next redraw.
        this.cornerRadius = cornerRadius;
    }
}
