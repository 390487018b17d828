/*
 * Text view that paints a rounded rectangle behind its text, using the color passed to
 * setBackgroundColor and a corner radius of 10 dp converted to pixels at creation.
 */
package com.prirevo.tiklist.ui.x_date_picker.logic.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundedTextView extends AppCompatTextView {

    private float CORNER_RADIUS = 10;

    private float cornerRadius;
    private Paint paint;

    public RoundedTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, metrics);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stays transparent until setBackgroundColor is called, so by default nothing shows behind
        // the text.
        paint.setColor(Color.TRANSPARENT); // Default background color
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // The rectangle fills the whole canvas and is drawn before super.draw, so the text is
        // painted on top of it.
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.draw(canvas);
    }

    @Override
    public void setBackgroundColor(int color) {
        // The super method is not called, so the color lives only in the paint that draw uses, and
        // invalidate schedules the repaint.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        invalidate();
    }

    public void setCornerRadius(float radius) {
        // The value is used as pixels, not dp, and takes effect on the next draw.
        this.cornerRadius = radius;
    }
}
