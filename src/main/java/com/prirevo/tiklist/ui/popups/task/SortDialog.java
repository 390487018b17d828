/*
 * Builds one radio button per sort mode when constructed, with the current mode checked, and
 * reports either the picked mode or a cancellation through the callback.
 */
package com.prirevo.tiklist.ui.popups.task;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.ui.acts.BaseAct;

/**
 * Picks how a list's tasks are sorted; tapping a mode chooses it and closes the dialog.
 */
public class SortDialog extends Dialog {

    public SortDialog(Context context, List.SortMode current, SortDialogCallback callback) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dlg_sort);
        RadioGroup group = findViewById(R.id.dlgSortGroup);
        for (List.SortMode mode : List.SortMode.values()) {
            RadioButton button = new RadioButton(context);
            // Each button gets a fresh id so the RadioGroup can track which one is checked and
            // uncheck the rest.
            button.setId(View.generateViewId());
            button.setText(List.SortMode.getSortModeStr(mode));
            button.setTypeface(BaseAct.font);
            button.setChecked(mode == current);
            button.setOnClickListener(v -> {
                // Closing through dismiss() does not fire the cancel listener, so a pick reports
                // only onSortSelected and never onCancel as well.
                dismiss();
                callback.onSortSelected(mode);
            });
            group.addView(button);
        }
        // A back press or a tap outside cancels the dialog and reports onCancel.
        setOnCancelListener(dialog -> callback.onCancel());
    }

    public interface SortDialogCallback {
        void onSortSelected(List.SortMode mode);

        void onCancel();
    }
}
