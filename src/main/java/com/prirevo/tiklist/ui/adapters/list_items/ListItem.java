/*
 * Renders one task list as a row in a Groupie list, binding the list model and its uncompleted
 * item count into the itm_lists_child layout. A tap on the star flips the starred flag inside a
 * Realm transaction. A tap on the row asks the hosting MainAct to show ItemsListFrg for the list's
 * uuid. A long press vibrates and opens an options dialog, which leads to the ListsFrg edit
 * dialog, to marking every item Done, to the notification settings popup, or to a delete
 * confirmation. The context is cast to MainAct and AppCompatActivity, so it must be that activity.
 */
package com.prirevo.tiklist.ui.adapters.list_items;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.ItmListsChildBinding;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.tiklist.ui.frgments.ItemsListFrg;
import com.prirevo.tiklist.ui.frgments.ListsFrg;
import com.prirevo.tiklist.ui.popups.global.model.GlobalSelectItem;
import com.prirevo.tiklist.ui.popups.global.view.GlobalDialogSelectItem;
import com.prirevo.tiklist.ui.popups.list.PopNotificationSetting;
import com.prirevo.x_utils.X_Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;

import com.xwray.groupie.databinding.BindableItem;

public class ListItem extends BindableItem {

    /**
     * The list this row shows; the star toggle changes this same object and every option action
     * receives it.
     */
    private com.prirevo.tiklist.logic.models.List list;
    private Context context;

    @Override
    public void bind(ViewDataBinding viewDataBinding, int position) {
        // The cast holds because getLayout returns itm_lists_child, whose generated binding is
        // ItmListsChildBinding.
        bind((ItmListsChildBinding) viewDataBinding, position);
    }

    public void bind(ItmListsChildBinding binding, int position) {
        binding.setList(list);
        // The uncompleted count is looked up by uuid each time the row binds, so it changes only
        // when the row is bound again.
        binding.setChildsCount(com.prirevo.tiklist.logic.models.List.getListUnCompletedItemsCount(list.getUuid()));
        // Each tap opens a Realm instance on the shared TikList config; the flip runs in
        // executeTransaction because Realm accepts writes only inside a transaction.
        binding.itmListsChildStarImage.setOnClickListener(v -> Realm.getInstance(TikList.realmConfig)
                .executeTransaction(transactionRealm -> {
                    list.setStarred(!list.isStarred());
                    transactionRealm.insertOrUpdate(list);
                }));
        binding.itmListChildTitle.setTypeface(BaseAct.font);
        // Requires the context to be MainAct, which swaps in the list's item screen.
        binding.itmListsChildParent.setOnClickListener(v -> ((MainAct) context).fragmentManager(new ItemsListFrg(list.getUuid())));
        binding.itmListsChildParent.setOnLongClickListener(v -> {
            listOptionDialog(list);
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            TikList.doVibrate(context);
            return true;
        });
    }


    public ListItem(Context context, com.prirevo.tiklist.logic.models.List ListItem) {
        this.list = ListItem;
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.itm_lists_child;
    }

    /**
     * Loads the items of listId, ordered by the list's sort mode, and sets every one to Done with
     * a single bulk setValue in one transaction; notifyChanged then makes Groupie rebind this row
     * so the count is read again.
     */
    private void completeAllListTasks(String listId) {
        RealmResults<Item> items = Item
                .getAllByListId(listId, list.getSortMode(), "", new ArrayList<>(), true);
        Realm.getInstance(TikList.realmConfig).executeTransaction(realm -> {
            if (items != null)
                items.setValue("status", Item.Status.Done.value());
        });
        notifyChanged();
    }

    /**
     * Builds the confirmation without showing it; the caller calls show. The list title is
     * formatted into the list_delete_message string.
     */
    private Dialog deleteListDialog(com.prirevo.tiklist.logic.models.List taskList) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_delete_list);
        TextView subject = dialog.findViewById(R.id.dialogDeleteConfirmSubject);
        TextView cancel = dialog.findViewById(R.id.dialogDeleteConfirmCancelBtn);
        TextView confirm = dialog.findViewById(R.id.dialogDeleteTaggedConfirmAcceptBtn);
        subject.setText(String.format(context.getResources().getString(R.string.list_delete_message), taskList.getTitle()));
        cancel.setOnClickListener(view -> dialog.dismiss());
        confirm.setOnClickListener(view -> {
            taskList.delete();
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Option ids run from 0 to 3 in menu order; only the delete entry uses red instead of the
     * default color.
     */
    private void listOptionDialog(com.prirevo.tiklist.logic.models.List taskList) {
        ArrayList<GlobalSelectItem> items = new ArrayList<>(Arrays.asList(
                new GlobalSelectItem(0, context.getString(R.string.list_option_edit), GlobalDialogSelectItem.Companion.getDefaultColor(), () -> ListsFrg.addListDialog(context, taskList, null).show()),
                new GlobalSelectItem(1, context.getString(R.string.list_option_complete_all), GlobalDialogSelectItem.Companion.getDefaultColor(), () -> {
                    // Uses the count of all children, not only uncompleted ones, so a list whose
                    // tasks are all Done still runs the update; a count of 0 shows a failure toast
                    // instead.
                    if (taskList.getAllChildrenCount() > 0)
                        completeAllListTasks(taskList.getUuid());
                    else {
                        X_Utils.customToast(context, context.getResources().getString(R.string.list_no_tasks_to_complete), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
                    }
                }),
                new GlobalSelectItem(2, context.getString(R.string.list_option_notifications), GlobalDialogSelectItem.Companion.getDefaultColor(), () -> new PopNotificationSetting(context, taskList)
                        .show(((AppCompatActivity) context).getSupportFragmentManager(), "NotificationSetting")),
                new GlobalSelectItem(3, context.getString(R.string.list_option_delete), R.color.red, () -> deleteListDialog(taskList).show())
        ));
        new GlobalDialogSelectItem(context, taskList.getTitle(), GlobalDialogSelectItem.Companion.getNONE(), items).show();
    }
}
