/*
 * Draws a vertical wheel of text items that a drag scrolls and a release snaps to a whole item;
 * unlike the library, which tracks the swipe's speed and flings on, it moves only as far as the
 * finger went. Only the six attributes read in the constructor take effect, so the library's
 * others, such as wheel_cyclic or wheel_curved, change nothing here.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AigeStudio's WheelPicker (not served by any registry here): a vertical wheel of
 * text items. A drag scrolls it and it snaps to the nearest item, a tap selects the tapped item;
 * either reports the selection. Setting the position from code reports nothing.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList<>();
    private int selected;
    private int visibleCount;
    private int textColor;
    private int selectedTextColor;
    private float offset;
    private float downY;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        CharSequence[] items = a.getTextArray(R.styleable.WheelPicker_wheel_data);
        if (items != null) {
            for (CharSequence item : items) data.add(item.toString());
        }
        selected = a.getInt(R.styleable.WheelPicker_wheel_selected_item_position, 0);
        visibleCount = a.getInt(R.styleable.WheelPicker_wheel_visible_item_count, 5);
        paint.setTextSize(a.getDimension(R.styleable.WheelPicker_wheel_item_text_size,
                18 * getResources().getDisplayMetrics().scaledDensity));
        textColor = a.getColor(R.styleable.WheelPicker_wheel_item_text_color, Color.GRAY);
        selectedTextColor = a.getColor(R.styleable.WheelPicker_wheel_selected_item_text_color, Color.BLACK);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setSelectedItemPosition(int position) {
        selected = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return paint.getFontSpacing() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) width = Math.max(width, paint.measureText(String.valueOf(item)));
        int w = (int) width + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float baseline = (paint.descent() + paint.ascent()) / 2f;
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) continue;
            float y = centerY + i * itemHeight + offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? selectedTextColor : textColor);
            paint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            canvas.drawText(String.valueOf(data.get(index)), x, y - baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float itemHeight = itemHeight();
                int steps = Math.abs(event.getY() - downY) < itemHeight / 4
                        ? Math.round((event.getY() - getHeight() / 2f) / itemHeight)
                        : -Math.round(offset / itemHeight);
                setSelectedItemPosition(selected + steps);
                if (listener != null) listener.onItemSelected(this, data.get(selected), selected);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
