/*
 * Shows reminder previews as a list, one row for each PopAddTask.PreviewReminderDatesItm in the
 * list given to the constructor. Each row is inflated through data binding, and the item is set as
 * the row's binding variable. Its three text views then get the notification type label, the time
 * and the date. When the saved language setting is FA or AR, the time and date strings go through
 * X_LanguageHelper.toPersianDigit before they are shown.
 */
package com.prirevo.tiklist.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.ItmPreviewReminderDatesBinding;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.logic.models.xNotification;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.popups.task.PopAddTask;
import com.prirevo.x_utils.X_LanguageHelper;

import java.util.ArrayList;

public class PreviewReminderDatesAdapter extends RecyclerView.Adapter<PreviewReminderDatesAdapter.ViewHolder> {

    /**
     * Only the reference from the constructor is stored, so the caller and the adapter share one
     * list. The caller must notify the adapter after changing it.
     */
    private ArrayList<PopAddTask.PreviewReminderDatesItm> items;
    private LayoutInflater inflater;

    public PreviewReminderDatesAdapter(Context context, ArrayList<PopAddTask.PreviewReminderDatesItm> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.itm_preview_reminder_dates, parent,
                false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItmPreviewReminderDatesBinding binding;

        public ViewHolder(ItmPreviewReminderDatesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(PopAddTask.PreviewReminderDatesItm itm) {
            binding.setPreviewReminderDatesItm(itm);
            // The language is read on every bind, so a language change shows up as rows are
            // rebound. For example, with FA both the time and date strings are converted, and with
            // any other language they are shown unchanged.
            boolean isRTL = Settings.getSetting().getLanguage() == Settings.Language.FA || Settings.getSetting().getLanguage() == Settings.Language.AR;

            // The font is set on each bind because the holder may have been recycled from another
            // row.
            binding.itmPreviewReminderDatesStatus.setTypeface(BaseAct.font);
            binding.itmPreviewReminderDatesTime.setTypeface(BaseAct.font);
            binding.itmPreviewReminderDatesDate.setTypeface(BaseAct.font);

            binding.itmPreviewReminderDatesStatus.setText(xNotification.NotifType.getIdStr(itm.getNotifType()));
            binding.itmPreviewReminderDatesTime.setText(isRTL ? X_LanguageHelper.toPersianDigit(itm.getTime()) : itm.getTime());
            binding.itmPreviewReminderDatesDate.setText(isRTL ? X_LanguageHelper.toPersianDigit(itm.getDate()) : itm.getDate());

        }
    }
}
