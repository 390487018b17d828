/*
 * Declares the view fields and factory methods for the btm_task_preview layout, which shows one
 * task item. The subclass constructor resolves every view from the inflated layout and passes them
 * into this constructor, which only stores them in public final fields. The bound Item lives in
 * mTask: setTask in the subclass writes it and requests a rebind, and getTask reads it back. Every
 * static inflate and bind overload reaches ViewDataBinding with the same layout resource, and the
 * non-deprecated ones pass a null component.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.mikhaellopez.circleview.CircleView;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Item;

import me.grantland.widget.AutofitTextView;

public abstract class BtmTaskPreviewBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final View btmShTaskGoogleMapClickLayer;
    public final ConstraintLayout btmShTaskLocation;
    public final FrameLayout btmShTaskMap;
    public final ImageView btmShTaskMapPin;
    public final ImageView btmShTaskPlayVoiceBtn;
    public final ImageView btmShTaskPreviewImgV;
    public final View btmShTaskPreviewSeparatorV;
    public final ImageView btmShTaskRemoveImgV;
    public final ImageView btmShTaskSendSms;
    public final ImageView btmShTaskShare;
    public final ImageView btmShTaskShareVoiceBtn;
    public final ConstraintLayout btmShTaskVoiceContainer;
    public final TextView btmShTaskVoiceDurationText;
    public final ConstraintLayout btmTaskParent;
    public final Guideline horizontalGuideLine;
    public final Barrier imageAndLocationBarrier;
    public final ImageView itmTaskCheckIcon;
    public final View itmTaskCheckIconTouchArea;
    public final CircleView itmTaskColoredTag;
    public final TextView itmTaskDescriptionTv;
    public final AutofitTextView itmTaskDueDateText;
    public final LinearLayout itmTaskFlagsContainer;
    public final Guideline itmTaskGuideLine;
    public final ImageView itmTaskLocationFlag;
    public final ImageView itmTaskPictureFlag;
    public final ImageView itmTaskPriorityFlag;
    public final ImageView itmTaskRepeatFlag;
    public final ChipGroup itmTaskTagsContainer;
    public final TextView itmTaskTitleText;
    public final ImageView itmTaskVoiceFlag;
    /**
     * Holds the task most recently passed to setTask; it is null until a task is set, and getTask
     * returns it unchanged.
     */
    protected Item mTask;

    /**
     * The parameter order must match the argument order of the subclass's super call, because the
     * views arrive by position and the compiler only checks their declared types.
     */
    protected BtmTaskPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, View btmShTaskGoogleMapClickLayer, ConstraintLayout btmShTaskLocation,
        FrameLayout btmShTaskMap, ImageView btmShTaskMapPin, ImageView btmShTaskPlayVoiceBtn,
        ImageView btmShTaskPreviewImgV, View btmShTaskPreviewSeparatorV,
        ImageView btmShTaskRemoveImgV, ImageView btmShTaskSendSms, ImageView btmShTaskShare,
        ImageView btmShTaskShareVoiceBtn, ConstraintLayout btmShTaskVoiceContainer,
        TextView btmShTaskVoiceDurationText, ConstraintLayout btmTaskParent,
        Guideline horizontalGuideLine, Barrier imageAndLocationBarrier, ImageView itmTaskCheckIcon,
        View itmTaskCheckIconTouchArea, CircleView itmTaskColoredTag, TextView itmTaskDescriptionTv,
        AutofitTextView itmTaskDueDateText, LinearLayout itmTaskFlagsContainer,
        Guideline itmTaskGuideLine, ImageView itmTaskLocationFlag, ImageView itmTaskPictureFlag,
        ImageView itmTaskPriorityFlag, ImageView itmTaskRepeatFlag, ChipGroup itmTaskTagsContainer,
        TextView itmTaskTitleText, ImageView itmTaskVoiceFlag) {
        // _localFieldCount is how many observable slots the subclass may register through
        // updateRegistration; BtmTaskPreviewBindingImpl passes 1, for the task.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btmShTaskGoogleMapClickLayer = btmShTaskGoogleMapClickLayer;
        this.btmShTaskLocation = btmShTaskLocation;
        this.btmShTaskMap = btmShTaskMap;
        this.btmShTaskMapPin = btmShTaskMapPin;
        this.btmShTaskPlayVoiceBtn = btmShTaskPlayVoiceBtn;
        this.btmShTaskPreviewImgV = btmShTaskPreviewImgV;
        this.btmShTaskPreviewSeparatorV = btmShTaskPreviewSeparatorV;
        this.btmShTaskRemoveImgV = btmShTaskRemoveImgV;
        this.btmShTaskSendSms = btmShTaskSendSms;
        this.btmShTaskShare = btmShTaskShare;
        this.btmShTaskShareVoiceBtn = btmShTaskShareVoiceBtn;
        this.btmShTaskVoiceContainer = btmShTaskVoiceContainer;
        this.btmShTaskVoiceDurationText = btmShTaskVoiceDurationText;
        this.btmTaskParent = btmTaskParent;
        this.horizontalGuideLine = horizontalGuideLine;
        this.imageAndLocationBarrier = imageAndLocationBarrier;
        this.itmTaskCheckIcon = itmTaskCheckIcon;
        this.itmTaskCheckIconTouchArea = itmTaskCheckIconTouchArea;
        this.itmTaskColoredTag = itmTaskColoredTag;
        this.itmTaskDescriptionTv = itmTaskDescriptionTv;
        this.itmTaskDueDateText = itmTaskDueDateText;
        this.itmTaskFlagsContainer = itmTaskFlagsContainer;
        this.itmTaskGuideLine = itmTaskGuideLine;
        this.itmTaskLocationFlag = itmTaskLocationFlag;
        this.itmTaskPictureFlag = itmTaskPictureFlag;
        this.itmTaskPriorityFlag = itmTaskPriorityFlag;
        this.itmTaskRepeatFlag = itmTaskRepeatFlag;
        this.itmTaskTagsContainer = itmTaskTagsContainer;
        this.itmTaskTitleText = itmTaskTitleText;
        this.itmTaskVoiceFlag = itmTaskVoiceFlag;
    }

    /**
     * BtmTaskPreviewBindingImpl implements this by storing the task, registering it for change
     * notifications and requesting a rebind, so the views are updated in a later binding pass
     * rather than inside this call.
     */
    public abstract void setTask(Item task);

    public Item getTask() {
        return mTask;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, by forwarding
     * to the four-argument overload with a null component.
     */
    public static BtmTaskPreviewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root element's layout params are not resolved against any
     * container and the view is not attached anywhere.
     */
    public static BtmTaskPreviewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static BtmTaskPreviewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.btm_task_preview and builds the binding for it; the
        // result is cast to this type.
        return ((BtmTaskPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.btm_task_preview, root, attachToRoot, component));
    }

    @Deprecated
    public static BtmTaskPreviewBinding inflate(LayoutInflater inflater,
        Object component) {
        return ((BtmTaskPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.btm_task_preview, null, false, component));
    }

    /**
     * Binds a view that was already inflated from btm_task_preview instead of inflating a new one,
     * again with a null component.
     */
    public static BtmTaskPreviewBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BtmTaskPreviewBinding bind(View view, Object component) {
        // Looks up or creates the binding for this view under the btm_task_preview layout id and
        // casts it to this type.
        return (BtmTaskPreviewBinding)ViewDataBinding.bind(component, view, R.layout.btm_task_preview);
    }
}
