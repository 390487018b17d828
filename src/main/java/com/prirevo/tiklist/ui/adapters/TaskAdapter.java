/*
 * Binds live Realm query results of Item objects to swipeable task rows. Each TaskViewHolder keeps
 * its bound Item and a local done flag. bind() fills the row from these. Click handlers set once
 * in the holder's constructor act on whatever item is bound at click time. A tap toggles the item
 * in the shared selectedIds list when ItemsListFrg.isSelectMode is on, and otherwise opens a
 * preview sheet. The check icon flips done state through a Realm transaction, and the swipe
 * buttons clone or delete. Marking done and deleting show an undo Snackbar inside the layout given
 * to setParent.
 */
package com.prirevo.tiklist.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.mikhaellopez.circleview.CircleView;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.ItmTaskBinding;
import com.prirevo.tiklist.logic.UndoManager;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.tiklist.ui.btm_sh.TaskPreviewBtmSh;
import com.prirevo.tiklist.ui.frgments.ItemsListFrg;
import com.prirevo.tiklist.ui.popups.task.PopAddTask;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.enums.AppModuleType;

import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class TaskAdapter extends RealmRecyclerViewAdapter<Item, TaskAdapter.TaskViewHolder> {

    /**
     * Holds the UUIDs of rows picked in select mode. The contains check before add keeps each UUID
     * in the list once. getSelectedIds returns this same list, so callers share and can change it.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private ItemListeners itemListeners;
    private Context context;
    /**
     * This is the view the undo Snackbar attaches to. It must be set through setParent before a
     * mark-done or delete action, because Snackbar.make needs a view to find its parent.
     */
    private ConstraintLayout parent;

    public TaskAdapter(Context context, RealmResults<Item> data, ItemListeners itemListeners) {
        // In RealmRecyclerViewAdapter, the two true flags turn on automatic updates and updates on
        // object changes. Rows therefore refresh as the RealmResults change.
        super(data, true, true);
        this.context = context;
        this.itemListeners = itemListeners;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        ItmTaskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.itm_task, viewGroup, false);

        return new TaskViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from getData(), the RealmResults passed to the constructor.
        return getData().size();
    }

    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    public void setParent(ConstraintLayout parent) {
        this.parent = parent;
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder implements SwipeLayout.SwipeListener {

        private Item item;
        private boolean isDone;
        private Realm realm;
        private ItmTaskBinding binding;

        public TaskViewHolder(ItmTaskBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // Each holder opens its own Realm from TikList.realmConfig. The done-toggle
            // transaction runs on it.
            this.realm = Realm.getInstance(TikList.realmConfig);
            itemBinding.itmTaskSwipeRoot.addSwipeListener(this);

            itemBinding.itmTaskDueDateText.setTypeface(BaseAct.font);


            itemBinding.itemTaskParent.setOnClickListener(v -> {

                // In select mode, two taps on the same row add and then remove its UUID. The
                // listener is told after each change, and the background is recolored.
                if (ItemsListFrg.isSelectMode) {
                    if (getSelectedIds().contains(item.getUuid()))
                        getSelectedIds().remove(item.getUuid());
                    else getSelectedIds().add(item.getUuid());
                    itemListeners.onItemSelected(item);
                    handleSelectUI();
                } else
                    new TaskPreviewBtmSh(context, item, true).show(((AppCompatActivity) context).getSupportFragmentManager(), "TaskPreviewBtmSh");
            });

            itemBinding.itmTaskCheckIconTouchArea.setOnClickListener(v -> {

                // isDone flips first so the icon, strike-through and due-date color change at
                // once. The stored status is written later through the Handler.
                isDone = !isDone;
                handleCheckedUI();
                TikList.doVibrate(context);
                // The undo Snackbar appears only when marking done, not when un-marking.
                if (isDone)
                    undoSnackBar(item, UndoManager.UndoTypes.MarkAsDone);
                // The UUID is captured before posting. The deferred write then looks up this item
                // by key even if the holder is bound to another item before the Handler runs.
                String uuId = item.getUuid();
                // A Handler created on the click thread posts the transaction to run after this
                // click callback returns.
                Handler handler = new Handler();
                handler.post(() -> realm.executeTransaction(realm -> {
                    realm.where(Item.class).equalTo("uuid", uuId).findFirst().setStatus(isDone ? Item.Status.Done : Item.Status.Pending);
                    // All task notifications are rescheduled inside the same transaction as the
                    // status change.
                    TikList.notificationManager.scheduleAllTaskNotifications();
                }));

            });

            itemBinding.itmTaskSwipeClone.setOnClickListener(v -> {
                // Cloning is blocked when the parent already has at least free_item_count primary
                // children and there is no valid APP_ACTIVATION license. For example, with a limit
                // of 10 and 10 children, the payment screen opens instead of PopAddTask.
                if (item.getParent().getPrimaryChildrenCount() >= context.getResources().getInteger(R.integer.free_item_count) &&
                        !License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION)) {
                    TikList.xPayment.showPayment(context, AppModuleType.APP_ACTIVATION, null);
                } else {
                    new PopAddTask(context, (item).getParent(), (item), true, null, null)
                            .show(((MainAct) context).getSupportFragmentManager(), "PopAddTask");
                }

                // The swipe layout closes in both branches, whether cloning goes ahead or not.
                itemBinding.itmTaskSwipeRoot.close(true);
            });

            itemBinding.itmTaskSwipeDelete.setOnClickListener(v -> {

                // Items with no group items get a confirm dialog. Otherwise
                // editOrRemoveRepeatItemsDialog handles the choice, and it gets the undo callback
                // only when the item is not a repeat item.
                if (item.getAllGroupItems().isEmpty())
                    TikList.acceptDialog(context, context.getString(R.string.warning), String.format(context.getString(R.string.msg_delete_task),
                            item.getTitle()), context.getString(R.string.cancel), context.getString(R.string.delete),
                            new TikList.AcceptDialogCallBack() {
                                @Override
                                public void onCancel() {
                                    itemBinding.itmTaskSwipeRoot.close(true);
                                }

                                @Override
                                public void onConfirm() {
                                    // Notifications, snooze included, are cancelled before the
                                    // item is deleted.
                                    TikList.notificationUtils.cancelNotificationWithSnooze(item);
                                    realm.executeTransaction(realm -> {
                                        // Deleting the item and telling the listener both happen
                                        // inside one transaction.
                                        item.delete();
                                        itemListeners.onItemRemoved(item);
                                    });
                                    undoSnackBar(item, UndoManager.UndoTypes.Delete);

                                }
                            }).show();
                else
                    item.editOrRemoveRepeatItemsDialog(context, true, !item.isRepeatItem() ? o -> undoSnackBar(item, UndoManager.UndoTypes.Delete) : null).show();
            });
        }

        /**
         * Used both on bind and after a toggle, so the row matches isDone without a rebind.
         */
        private void handleCheckedUI() {
            initCheckMark();
            handleStrikeThrough();
            initDueDateColor();
        }

        private void handleFlagsVisibility() {
            binding.itmTaskPriorityFlag.setVisibility(item.getPriority() != Item.Priority.Normal ? View.VISIBLE : View.GONE);
            binding.itmTaskRepeatFlag.setVisibility(item.getRepeat() != Item.Repeat.Never ? View.VISIBLE : View.GONE);
            binding.itmTaskPictureFlag.setVisibility(item.getImages().size() > 0 ? View.VISIBLE : View.GONE);
            binding.itmTaskVoiceFlag.setVisibility(item.getVoices().size() > 0 ? View.VISIBLE : View.GONE);
            // The location flag shows for any location other than the empty string.
            binding.itmTaskLocationFlag.setVisibility(!item.getLocation().equals("") ? View.VISIBLE : View.GONE);
        }

        private void handlePriorityFlag() {
            // Normal maps to green, Important to magenta, and any other priority to red. The
            // Normal color sits on a flag that handleFlagsVisibility hides.
            int color = item.getPriority() == Item.Priority.Normal ? R.color.green :
                    item.getPriority() == Item.Priority.Important ? R.color.magenta :
                            R.color.red;
            binding.itmTaskPriorityFlag.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
        }

        private void handleSelectUI() {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            int colorId;
            // Selected rows take the theme's colorPrimaryDark. Unselected rows end up with the
            // task_bg drawable as their background.
            if (getSelectedIds().contains(item.getUuid())) {
                theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
                colorId = context.getResources().getColor(typedValue.resourceId);
                binding.itemTaskParent.setBackgroundColor(colorId);
            } else {
                theme.resolveAttribute(R.attr.list_bg, typedValue, true);
                colorId = context.getResources().getColor(typedValue.resourceId);
                binding.itemTaskParent.setBackgroundColor(colorId);
                binding.itemTaskParent.setBackground(context.getDrawable(R.drawable.task_bg));
            }
        }

        /**
         * make item title strike through on done state. it will remove if will not be done.
         */
        private void handleStrikeThrough() {

            if (isDone) {
                // OR adds the strike flag and keeps the other paint flags. The AND with its
                // complement below clears only that flag.
                binding.itmTaskTitleText.setPaintFlags(binding.itmTaskTitleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.itmTaskTitleText.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                binding.itmTaskTitleText.setPaintFlags(binding.itmTaskTitleText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                TypedValue typedValue = new TypedValue();
                binding.itmTaskTitleText.getContext().getTheme().resolveAttribute(R.attr.text_color, typedValue, true);
                int colorId = binding.itmTaskTitleText.getContext().getResources().getColor(typedValue.resourceId);
                binding.itmTaskTitleText.setTextColor(colorId);
            }
        }

        /**
         * Handling icon changing on every different situation
         */
        private void initCheckMark() {
            binding.itmTaskCheckIcon.setImageResource(isDone ? R.drawable.check_circle_icon : R.drawable.circle_icon);
        }

        /**
         * Calculate time based and set due date color regarding to time difference and item status.
         */
        private void initDueDateColor() {
            if (isDone) binding.itmTaskDueDateText.setTextColor(BaseAct.context.getResources().getColor(R.color.green));
            else {

                // Compares epoch milliseconds. A not-done item due an hour ago turns scarlet, and
                // one due later uses the theme text_color.
                if (Calendar.getInstance().getTimeInMillis() > item.getDueDate())
                    binding.itmTaskDueDateText.setTextColor(BaseAct.context.getResources().getColor(R.color.scarlet));
                else {
                    TypedValue typedValue = new TypedValue();
                    binding.itmTaskDueDateText.getContext().getTheme().resolveAttribute(R.attr.text_color, typedValue, true);
                    int colorId = binding.itmTaskDueDateText.getContext().getResources().getColor(typedValue.resourceId);
                    binding.itmTaskDueDateText.setTextColor(colorId);
                }
            }
        }

        private void initTags() {

            // Holders are recycled, so chips from an earlier item must be removed before the new
            // tags are added.
            binding.itmTaskTagsContainer.removeAllViews();
            ArrayList<String> tagsArray = item.getTagsArrayList();
            binding.itmTaskTagsContainer.setVisibility(tagsArray.size() > 0 ? View.VISIBLE : View.GONE);
            for (int i = 0; i < tagsArray.size(); i++) {
                Chip chip = new Chip(context);
                chip.setCheckable(false);
                chip.setClickable(false);
                chip.setCheckedIconVisible(false);
                chip.setText(tagsArray.get(i));
                try {
                    // When setTextAppearance throws NoSuchMethodError, the chip keeps its default
                    // text style and is still added.
                    chip.setTextAppearance(R.style.tagsTextStyle);
                } catch (NoSuchMethodError exception) {
                    Log.e("chipsTextStyle: ", "Crashes for unknown reason on api 21 but it alright without text appearance");
                }
                chip.setCloseIconVisible(false);
                chip.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
                binding.itmTaskTagsContainer.addView(chip);

            }
        }

        private void undoSnackBar(Item item, UndoManager.UndoTypes undoType) {

            String snackText;
            // default falls through to Delete, so any other undo type shows the deleted message.
            switch (undoType) {
                case MarkAsDone:
                    snackText = String.format(context.getResources().getString(R.string.mark_as_done), item.getTitle());
                    break;
                default:
                case Delete:
                    snackText = String.format(context.getResources().getString(R.string.deleted), item.getTitle());
                    break;
            }

            // A duration of 0 equals Snackbar.LENGTH_LONG.
            Snackbar snackbar = Snackbar.make(parent, snackText, 0)
                    .setAction(context.getResources().getString(R.string.undo),
                            v -> {
                                // Each undo builds a new UndoManager holding only this item and
                                // this undo type.
                                UndoManager undoManager = new UndoManager();
                                undoManager.setUndoItems(new ArrayList<>(Collections.singletonList(item)), undoType);
                                undoManager.undo();
                            });

            // Tapping the Snackbar body dismisses it without undoing.
            snackbar.getView().setOnClickListener(v -> {
                snackbar.dismiss();
            });

            snackbar.setActionTextColor(context.getResources().getColor(R.color.marine_blue));
            snackbar.show();
        }

        public void bind(int position) {
            this.item = getItem(position);
            // isDone is rebuilt from the stored status on every bind. After that, toggles change
            // it only locally until the posted write runs.
            this.isDone = item.getStatus() == Item.Status.Done;

            binding.setItem(item);
            handleSelectUI();
            handleCheckedUI();
            handleFlagsVisibility();
            handlePriorityFlag();
            initTags();
        }


        /**
         * These SwipeListener callbacks are empty. The listener is registered in the constructor.
         */
        @Override
        public void onStartOpen(SwipeLayout swipeLayout) {

        }

        @Override
        public void onOpen(SwipeLayout swipeLayout) {

        }

        @Override
        public void onStartClose(SwipeLayout swipeLayout) {

        }

        @Override
        public void onClose(SwipeLayout swipeLayout) {

        }

        @Override
        public void onUpdate(SwipeLayout swipeLayout, int i, int i1) {

        }

        @Override
        public void onHandRelease(SwipeLayout swipeLayout, float v, float v1) {

        }
    }


    /**
     * NoTag hides the circle but keeps its space. Any other tag must give a color string that
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    public static void setTagColor(CircleView circleView, Item.Tag tag) {
        if (tag == Item.Tag.NoTag) circleView.setVisibility(View.INVISIBLE);
        else {
            circleView.setVisibility(View.VISIBLE);
            circleView.setCircleColor(Color.parseColor(tag.getColor()));
        }

    }


    /**
     * onItemSelected fires after each select-mode toggle. onItemRemoved fires inside the delete
     * transaction.
     */
    public interface ItemListeners {
        void onItemSelected(Item item);

        void onItemRemoved(Item item);
    }

    /**
     * Repeat items take the theme text_color from typedValue.data, the resolved color value. All
     * other items get a fixed color.
     */
    public static void setTint(ImageView imageView, Item item) {
        if (item.isRepeatItem()) {
            TypedValue typedValue = new TypedValue();
            imageView.getContext().getTheme().resolveAttribute(R.attr.text_color, typedValue, true);
            imageView.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN);
        } else {
            imageView.setColorFilter(Color.parseColor("#02C39A"), PorterDuff.Mode.SRC_IN);
        }
    }

}
