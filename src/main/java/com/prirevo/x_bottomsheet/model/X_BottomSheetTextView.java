/*
 * Builds one clickable, centred row for a bottom-sheet list in code. The full constructor sets
 * full width, a height from a dimension resource, 120-pixel side padding, a ripple background, the
 * text, its colour, a size in sp and a tag, and shows a checkmark drawable at the right end only
 * when hasCheckMark is true. The checkmark values and the click listener are also kept in fields
 * for the getters. The setters change only those fields, not the drawable or the listener attached
 * to the view.
 */
package com.prirevo.x_bottomsheet.model;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.prirevo.x_bottomsheet.R;

public final class X_BottomSheetTextView extends AppCompatTextView {

    private String grbCheckMark;
    private Boolean hasCheckMark;
    private View.OnClickListener onClick;


    public X_BottomSheetTextView(@NonNull Context context, String text, View.OnClickListener onClickListener, String grbCheckMark, boolean hasCheckMark, String tag, float textSize, int color) {
        // Delegates to the one-argument constructor so the base view exists before any property is
        // set on it.
        this(context);

        this.grbCheckMark = grbCheckMark;
        this.hasCheckMark = hasCheckMark;
        this.onClick = onClickListener;


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) context.getResources().getDimension(R.dimen.x_btm_sheet_tv_size)));

        setPadding(120,0,120,0);

        setLayoutParams(params);
        setGravity(Gravity.CENTER);
        setFocusable(true);
        setClickable(true);
        setCompoundDrawablesWithIntrinsicBounds(0,0, hasCheckMark ? R.drawable.ic_checkmark : 0,0);
        setBackgroundResource(R.drawable.rip_item_click);

        setText(text);
        // color is a colour resource id, not an ARGB value, because it is resolved through the
        // resources.
        setTextColor(context.getResources().getColor(color));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        setTag(tag);

        setOnClickListener(onClickListener);
    }

    public X_BottomSheetTextView(@NonNull Context context) {
        super(context);
    }

    public String getGrbCheckMark() {
        return grbCheckMark;
    }

    public void setGrbCheckMark(String grbCheckMark) {
        this.grbCheckMark = grbCheckMark;
    }

    public Boolean getHasCheckMark() {
        return hasCheckMark;
    }

    public void setHasCheckMark(Boolean hasCheckMark) {
        this.hasCheckMark = hasCheckMark;
    }

    public View.OnClickListener getOnClick() {
        return onClick;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
    }
}
