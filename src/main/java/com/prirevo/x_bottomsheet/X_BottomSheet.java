/*
 * Wraps a material BottomSheetDialog whose optional parts are switched by has- flags. The flags
 * are all true at first and take effect only when show() runs, while the text setters write
 * straight to their views. On each show, the row views are moved into the targets column after
 * being detached from any parent they still have.
 */
package com.prirevo.x_bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prirevo.x_bottomsheet.model.X_BottomSheetTextView;

import java.util.ArrayList;

/**
 * A bottom sheet with an optional top icon, header, description and labelled edit text, above a
 * column of {@link X_BottomSheetTextView} rows. The parts are set before show().
 */
public class X_BottomSheet extends BottomSheetDialog {

    private final View topIcon, arrowIcon;
    private final TextView header, description, editTextExtraLabel;
    private final EditText editText;
    private final LinearLayout targets;
    private ArrayList<X_BottomSheetTextView> targetTextViews;
    /**
     * The flags are read only in show(), so a change made while the sheet is open has no effect
     * until it is shown again.
     */
    private boolean hasHeader = true, hasEditText = true, hasDescription = true, hasArrowIcon = true,
            hasTopIcon = true, hasEditTextExtraLabel = true;

    public X_BottomSheet(Context context, ArrayList<X_BottomSheetTextView> targetTextViews) {
        this(context, targetTextViews, null);
    }

    public X_BottomSheet(Context context, ArrayList<X_BottomSheetTextView> targetTextViews, DialogInterface.OnDismissListener onDismiss) {
        super(context);
        setContentView(R.layout.x_bottom_sheet);
        topIcon = findViewById(R.id.x_bottom_sheet_top_icon);
        arrowIcon = findViewById(R.id.x_bottom_sheet_arrow_icon);
        header = findViewById(R.id.x_bottom_sheet_header);
        description = findViewById(R.id.x_bottom_sheet_description);
        editTextExtraLabel = findViewById(R.id.x_bottom_sheet_edit_text_label);
        editText = findViewById(R.id.x_bottom_sheet_edit_text);
        targets = findViewById(R.id.x_bottom_sheet_targets);
        this.targetTextViews = targetTextViews;
        // A null listener leaves dismissal unreported.
        setOnDismissListener(onDismiss);
    }

    @Override
    public void show() {
        topIcon.setVisibility(hasTopIcon ? View.VISIBLE : View.GONE);
        arrowIcon.setVisibility(hasArrowIcon ? View.VISIBLE : View.GONE);
        header.setVisibility(hasHeader ? View.VISIBLE : View.GONE);
        description.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        editText.setVisibility(hasEditText ? View.VISIBLE : View.GONE);
        // The label follows the edit text: it is hidden whenever the edit text is, whatever its
        // own flag says.
        editTextExtraLabel.setVisibility(hasEditText && hasEditTextExtraLabel ? View.VISIBLE : View.GONE);
        // Cleared first so that showing the sheet again does not add the rows twice.
        targets.removeAllViews();
        // A null list shows an empty column.
        if (targetTextViews != null) {
            for (X_BottomSheetTextView view : targetTextViews) {
                // A view can have only one parent, and addView throws for a view that still has
                // one. Each row is therefore first removed from its earlier container, such as
                // this column from a previous show or another sheet.
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                targets.addView(view);
            }
        }
        // Visibility and rows are settled before the dialog opens.
        super.show();
    }

    public String getHeaderText() {
        return header.getText().toString();
    }

    public void setHeaderText(String text) {
        header.setText(text);
    }

    public int getHeaderTextColor() {
        return header.getCurrentTextColor();
    }

    public void setHeaderTextColor(int color) {
        header.setTextColor(color);
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setHasEditText(boolean hasEditText) {
        this.hasEditText = hasEditText;
    }

    public void setHasDescription(boolean hasDescription) {
        this.hasDescription = hasDescription;
    }

    public void setHasArrowIcon(boolean hasArrowIcon) {
        this.hasArrowIcon = hasArrowIcon;
    }

    public void setHasTopIcon(boolean hasTopIcon) {
        this.hasTopIcon = hasTopIcon;
    }

    public void setHasEditTextExtraLabel(boolean hasEditTextExtraLabel) {
        this.hasEditTextExtraLabel = hasEditTextExtraLabel;
    }

    public void setEditTextExtraLabelText(String text) {
        editTextExtraLabel.setText(text);
    }

    public void setEditTextText(String text) {
        editText.setText(text);
    }

    public void setDescriptionText(String text) {
        description.setText(text);
    }

    /**
     * Takes effect at the next show().
     */
    public void setTargetTextViews(ArrayList<X_BottomSheetTextView> targetTextViews) {
        this.targetTextViews = targetTextViews;
    }

    /**
     * The view itself is returned, so callers can read or change the typed text.
     */
    public EditText getEditText() {
        return editText;
    }
}
