/*
 * Typed access to the views of the itm_task layout, a swipeable task row. It holds clone and
 * delete swipe icons, a check icon and its touch-area view, a colored tag, title and due-date
 * texts, flag icons, a chip group and layout helpers. The static inflate and bind factories
 * produce the concrete subclass through ViewDataBinding with R.layout.itm_task. A single bound
 * Item drives the row: setItem is abstract, and the subclass observes the item so that later
 * property changes also refresh the views. getItem returns the stored reference.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.chip.ChipGroup;
import com.mikhaellopez.circleview.CircleView;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Item;

import me.grantland.widget.AutofitTextView;

public abstract class ItmTaskBinding extends ViewDataBinding {
    /**
     * Barrier and Guideline are ConstraintLayout helpers that position other views and draw
     * nothing.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout itemTaskParent;

    @NonNull
    public final ImageView itmTaskCheckIcon;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View itmTaskCheckIconTouchArea;

    /**
     * The implementation fills this view through TaskAdapter.setTagColor with the item's color.
     */
    @NonNull
    public final CircleView itmTaskColoredTag;

    /**
     * The implementation sets this text from the item's due-date SpannableString.
     */
    @NonNull
    public final AutofitTextView itmTaskDueDateText;

    @NonNull
    public final LinearLayout itmTaskFlagsContainer;

    @NonNull
    public final Guideline itmTaskGuideLine;

    @NonNull
    public final ImageView itmTaskLocationFlag;

    @NonNull
    public final ImageView itmTaskPictureFlag;

    @NonNull
    public final ImageView itmTaskPriorityFlag;

    /**
     * The implementation sets this icon's tint from the item and its visibility from the repeat
     * state.
     */
    @NonNull
    public final ImageView itmTaskRepeatFlag;

    /**
     * The implementation hides this icon for repeat items.
     */
    @NonNull
    public final ImageView itmTaskSwipeClone;

    @NonNull
    public final ImageView itmTaskSwipeDelete;

    /**
     * The row's root view, taken from slot 0 of the mapped views.
     */
    @NonNull
    public final SwipeLayout itmTaskSwipeRoot;

    @NonNull
    public final ChipGroup itmTaskTagsContainer;

    @NonNull
    public final TextView itmTaskTitleText;

    @NonNull
    public final ImageView itmTaskVoiceFlag;

    /**
     * Set through setItem. The implementation registers it as its single observed object, local
     * field 0.
     */
    @Bindable
    protected Item mItem;

    /**
     * The implementation passes 1 for _localFieldCount, reserving the slot for the observed item.
     */
    protected ItmTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, ConstraintLayout itemTaskParent, ImageView itmTaskCheckIcon,
            View itmTaskCheckIconTouchArea, CircleView itmTaskColoredTag,
            AutofitTextView itmTaskDueDateText, LinearLayout itmTaskFlagsContainer,
            Guideline itmTaskGuideLine, ImageView itmTaskLocationFlag, ImageView itmTaskPictureFlag,
            ImageView itmTaskPriorityFlag, ImageView itmTaskRepeatFlag, ImageView itmTaskSwipeClone,
            ImageView itmTaskSwipeDelete, SwipeLayout itmTaskSwipeRoot,
            ChipGroup itmTaskTagsContainer, TextView itmTaskTitleText, ImageView itmTaskVoiceFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.itemTaskParent = itemTaskParent;
        this.itmTaskCheckIcon = itmTaskCheckIcon;
        this.itmTaskCheckIconTouchArea = itmTaskCheckIconTouchArea;
        this.itmTaskColoredTag = itmTaskColoredTag;
        this.itmTaskDueDateText = itmTaskDueDateText;
        this.itmTaskFlagsContainer = itmTaskFlagsContainer;
        this.itmTaskGuideLine = itmTaskGuideLine;
        this.itmTaskLocationFlag = itmTaskLocationFlag;
        this.itmTaskPictureFlag = itmTaskPictureFlag;
        this.itmTaskPriorityFlag = itmTaskPriorityFlag;
        this.itmTaskRepeatFlag = itmTaskRepeatFlag;
        this.itmTaskSwipeClone = itmTaskSwipeClone;
        this.itmTaskSwipeDelete = itmTaskSwipeDelete;
        this.itmTaskSwipeRoot = itmTaskSwipeRoot;
        this.itmTaskTagsContainer = itmTaskTagsContainer;
        this.itmTaskTitleText = itmTaskTitleText;
        this.itmTaskVoiceFlag = itmTaskVoiceFlag;
    }

    /**
     * Discards the result of getDefaultComponent and delegates with a null component.
     */
    public static ItmTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItmTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.itm_task, root, attachToRoot, component);
    }

    public static ItmTaskBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItmTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.itm_task, null, false, component);
    }

    /**
     * The view must have been inflated from itm_task, because the two-argument form casts the
     * result to this type.
     */
    public static ItmTaskBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItmTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItmTaskBinding)bind(component, view, R.layout.itm_task);
    }

    /**
     * The implementation also registers the item for observation, so its later property changes
     * refresh the row.
     */
    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }
}
