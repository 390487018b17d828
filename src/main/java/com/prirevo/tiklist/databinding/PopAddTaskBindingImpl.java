/*
 * Keeps the views of a task add/edit popup in step with an Item, a Settings object, two Boolean
 * flags and a PopAddTask controller, and forwards the popup's clicks to that controller. Setters
 * and observed Item property changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose masks they
 * touch, and writes those values to the views. Visibility of the due-date, reminder and repeat
 * rows depends on several inputs at once, so executeBindings runs in two stages linked by branch
 * bits; the second stage reads only the Item fields the first stage asked for. Seventeen shared
 * click listeners carry integer ids that _internalCallbackOnClick maps to controller methods, and
 * two inverse listeners copy typed name and description text back into the Item.
 */
package com.prirevo.tiklist.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.popups.task.PopAddTask;
import com.prirevo.x_utils.X_Utils;

/**
 * Implements the Listener interface of the callback OnClickListener class, so each of the
 * seventeen click listeners built in the constructor calls _internalCallbackOnClick with its own
 * integer id, and a single switch there forwards the click to the PopAddTask controller.
 */
public class PopAddTaskBindingImpl extends PopAddTaskBinding implements com.prirevo.tiklist.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound here, so mapBindings receives null and has no nested
     * layout to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that are located by
     * id while the layout is walked.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 46 through 98 are assigned here, and slots 0 to 45 are found without this table;
        // the highest slot, 98, is why the public constructor asks mapBindings for 99 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_position_popup_back_btn, 46);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.point_location_by_gps_btn_iv, 47);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.point_location_by_address_btn_tv, 48);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.point_location_popup_container_sv, 49);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.point_location_popup_input_address_til, 50);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_blur_v, 51);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_back_btn, 52);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_scale_percent_tv, 53);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_popup_container_sv, 54);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_popup_zoom_scale_tv, 55);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_container_ns_sv, 56);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_tv, 57);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_clock_tv, 58);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_done_btn_iv, 59);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_cancel_btn_iv, 60);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_none_toggle_btn_btn, 61);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_keep_input_optimal_checkbox, 62);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_keep_input_optimal_btn_btn, 63);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_keep_input_optimal_btn_iv, 64);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_eye_limit_precise, 65);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_radius_size_tv, 66);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_toggle_btn_tv, 67);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_navigation_sv, 68);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_big_range_rb, 69);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_medium_range_rb, 70);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_small_range_rb, 71);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_disabled_custom_range_rb, 72);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_container_ns_sv, 73);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_tv, 74);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_clock_tv, 75);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_done_btn_iv, 76);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_cancel_btn_iv, 77);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_v, 78);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_none_toggle_btn_btn, 79);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_keep_input_optimal_checkbox, 80);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_keep_input_optimal_btn_btn, 81);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_keep_input_optimal_btn_iv, 82);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_eye_limit_precise, 83);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_radius_size_tv, 84);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_toggle_btn_tv, 85);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_navigation_sv, 86);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_big_range_rb, 87);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_medium_range_rb, 88);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_small_range_rb, 89);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_precise_custom_range_rb, 90);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_keyboard_scale_out_iv, 91);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_keyboard_scale_in_iv, 92);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_keyboard_move_left_iv, 93);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_keyboard_move_right_iv, 94);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_keyboard_move_top_iv, 95);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.add_radius_popup_keyboard_move_bottom_iv, 96);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.main_task_details_subtask_container_btn, 97);
        sViewsWithIds.put(com.prirevo.tiklist.R.id.main_task_details_subtask_container_add_iv, 98);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Header TextView; executeBindings fills it with the new-task or the edit-task string,
     * depending on isEdit.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Click area for adding a reminder; it shares one visibility value with
     * popAddTaskReminderAddBtn and sends its clicks to reminderAddBtn.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Click area for adding a repeat rule; it is shown and hidden together with
     * popAddTaskRepeatAddBtn and sends its clicks to repeatAddBtn.
     */
    @NonNull
    private final android.view.View mboundView20;
    /**
     * Shows the string that item.getRepeatStr returns for the item's current repeat value,
     * refreshed on a new Item, a repeat change or a full pass.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Shows the formatted repeat-end date, or the no-repeat-end string when the end is 0, and
     * opens repeatEndDialog on click.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Due-date add area: visible only while the item's due date is not positive, and wired to
     * dueDateAddBtn.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Due-date close image; it follows the due-date details visibility and is wired to
     * dueDateCloseBtn.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Due-date text: the formatted due date, or the no-due-date string when the due date is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private InverseBindingListener popAddTaskDescEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the description field and pushes the field's current text
        // into the bound Item; together with the forward setText in executeBindings, this makes
        // the field two-way.
        @Override
        public void onChange() {
            // Inverse of item.description
            //         is item.setDescription((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(popAddTaskDescEditText);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            Item item = mItem;



            // With no Item bound, the typed text is not stored anywhere and stays only in the
            // view.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener popAddTaskNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the description listener, but for the name field and Item.setTitle.
        @Override
        public void onChange() {
            // Inverse of item.title
            //         is item.setTitle((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(popAddTaskNameEditText);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            Item item = mItem;



            // Typing before setItem has run changes only the view, not any model.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    private  long mDirtyFlags = -0x1L;
    /**
     * Second bit word. Both words start as all ones (-0x1L), and the constructor's closing
     * invalidateAll replaces that start value with the single full-pass bit 0x800. Apart from its
     * start value, this word is only ever cleared; executeBindings keeps its extra branch bits in
     * the local copy dirtyFlags_1, and hasPendingBindings still checks the field.
     */
    private  long mDirtyFlags_1 = -0x1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN is built in the constructor with id N minus 12, so mCallback15 carries id 3;
     * that id selects the case that _internalCallbackOnClick runs.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Entry point for a root view: mapBindings walks the view tree under root and returns a
     * 99-slot array of the views it found, which the private constructor then casts into fields.
     */
    public PopAddTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observed fields, matching the single registration slot 0 used for
     * the Item. The casts hand the base class its named views by slot, and each cast must match
     * the real view type or a ClassCastException is thrown.
     */
    private PopAddTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[64]
            , (androidx.constraintlayout.widget.Guideline) bindings[78]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (me.grantland.widget.AutofitTextView) bindings[16]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[92]
            , (android.view.View) bindings[93]
            , (androidx.constraintlayout.widget.Group) bindings[94]
            , (android.widget.ImageView) bindings[75]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[76]
            , (android.widget.ImageView) bindings[69]
            , (android.view.View) bindings[70]
            , (androidx.constraintlayout.widget.Group) bindings[71]
            , (android.widget.ImageView) bindings[84]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[85]
            , (com.mikhaellopez.circleview.CircleView) bindings[35]
            , (android.widget.TextView) bindings[48]
            , (com.google.android.material.chip.ChipGroup) bindings[72]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[98]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[81]
            , (com.mikhaellopez.circleview.CircleView) bindings[33]
            , (com.mikhaellopez.circleview.CircleView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.TextView) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.TextView) bindings[74]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.ImageView) bindings[32]
            , (com.mikhaellopez.circleview.CircleView) bindings[38]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.mikhaellopez.circleview.CircleView) bindings[34]
            , (com.mikhaellopez.circleview.CircleView) bindings[39]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[54]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ScrollView) bindings[49]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[83]
            , (com.mikhaellopez.circleview.CircleView) bindings[37]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[82]
            );
        // Each bound view's tag is reset to null once the view is held in a field, which leaves
        // the tag free for other use.
        this.endRepeatIcon.setTag(null);
        this.itmListChildReminderText.setTag(null);
        // Slot 0 is the root ConstraintLayout; its tag is cleared too, before setRootTag stores
        // this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.popAddTaskAddLocationBtnClickArea.setTag(null);
        this.popAddTaskAddVoiceBtnClickArea.setTag(null);
        // Unlike the other views, the eight color circles get a color name as their tag ("blue",
        // "gray", "green", "noColor", "orange", "purple", "red", "yellow"), so code that receives
        // one of these views can tell its color from getTag.
        this.popAddTaskBlueTag.setTag("blue");
        this.popAddTaskCloseLocationBtn.setTag(null);
        this.popAddTaskCloseVoiceBtn.setTag(null);
        this.popAddTaskDescEditText.setTag(null);
        this.popAddTaskDueDateAddBtn.setTag(null);
        this.popAddTaskDueDateDateContainer.setTag(null);
        this.popAddTaskDueDateTimeContainer.setTag(null);
        this.popAddTaskDueDateTimeTitle.setTag(null);
        this.popAddTaskGrayTag.setTag("gray");
        this.popAddTaskGreenTag.setTag("green");
        this.popAddTaskNameEditText.setTag(null);
        this.popAddTaskNoTag.setTag("noColor");
        this.popAddTaskOrangeTag.setTag("orange");
        this.popAddTaskPreviewReminderDatesText.setTag(null);
        this.popAddTaskPriorityImportantContainer.setTag(null);
        this.popAddTaskPriorityNormalContainer.setTag(null);
        this.popAddTaskPriorityUrgentContainer.setTag(null);
        this.popAddTaskPurpleTag.setTag("purple");
        this.popAddTaskRedTag.setTag("red");
        this.popAddTaskReminderAddBtn.setTag(null);
        this.popAddTaskReminderCloseImgV.setTag(null);
        this.popAddTaskReminderContainer.setTag(null);
        this.popAddTaskReminderText.setTag(null);
        this.popAddTaskRepeatAddBtn.setTag(null);
        this.popAddTaskRepeatCloseImgV.setTag(null);
        this.popAddTaskRepeatContainer.setTag(null);
        this.popAddTaskRepeatEndContainer.setTag(null);
        this.popAddTaskRepeatEndText.setTag(null);
        this.popAddTaskRepeatText.setTag(null);
        this.popAddTaskShareLocationBtn.setTag(null);
        this.popAddTaskYellowTag.setTag("yellow");
        this.reminderIcon.setTag(null);
        this.repeatIcon.setTag(null);
        // Links this binding to its root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 15);
        // The seventeen listeners are created once and reused; they are attached to views only
        // during a full executeBindings pass, under the 0x800 bit.
        mCallback15 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 16);
        mCallback25 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 13);
        mCallback13 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 14);
        mCallback23 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 11);
        mCallback24 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 12);
        mCallback21 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 9);
        mCallback20 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 8);
        mCallback22 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 10);
        mCallback19 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 7);
        mCallback17 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 17);
        mCallback18 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 6);
        // Must come last, after every field above is assigned: it marks all outputs dirty through
        // the 0x800 bit and schedules the first executeBindings, which attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x800 alone is enough, because
                // every mask that executeBindings tests before writing to a view includes 0x800.
                mDirtyFlags = 0x800L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either bit word is non-zero; since setters only OR bits into
        // mDirtyFlags, a variable that was set but not yet bound keeps this true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 7 for the Item, 29 for Settings, 8 for the
        // repeat-item Boolean, 6 for isEdit and 14 for PopAddTask. Each cast throws
        // ClassCastException if the object has the wrong type.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((Item) variable);
        }
        else if (29 == variableId) {
            setSetting((Settings) variable);
        }
        else if (8 == variableId) {
            setItemIsRepeatItem((Boolean) variable);
        }
        else if (6 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else if (14 == variableId) {
            setPopAddTask((PopAddTask) variable);
        }
        else {
            // Any other id is left alone and reported as not set, which tells the caller that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        // Registers the Item under local field 0 so its property changes reach onFieldChange;
        // passing a different Item moves the registration to it, and passing null removes it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole Item was replaced; it is part of every item-derived mask, so
            // all item-based views are recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 7 changed, before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable Settings Setting) {
        // Settings is stored but not observed, so changes inside the same Settings object do not
        // trigger a rebind; only another call to this setter does. Bit 0x2 feeds the language used
        // to format the due time.
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemIsRepeatItem(@Nullable Boolean ItemIsRepeatItem) {
        // Bit 0x4 drives the visibility of the reminder, repeat, repeat-end and icon rows; a null
        // Boolean counts as false during binding.
        this.mItemIsRepeatItem = ItemIsRepeatItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        // Bit 0x8 switches the header string and decides whether the due time comes from the item
        // or from Item.setDefaultTime.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPopAddTask(@Nullable PopAddTask PopAddTask) {
        // Bit 0x10 is in none of the masks that executeBindings tests, so replacing the controller
        // redraws nothing; the click handlers read mPopAddTask at click time instead.
        this.mPopAddTask = PopAddTask;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so every observed change arriving here is an
        // Item change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Item Item, int fieldId) {
        // Field id 0 stands for a change of all properties, so it is handled like a new Item
        // through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Other Item properties return false and request no rebind, so title and description,
        // which are read only under 0x801, are re-read only when the Item is replaced or fully
        // invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies both words and clears them in one synchronized step, so a setter that runs during
        // this pass sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read into a local once, so a setter running at the same time cannot
        // change a value halfway through the pass.
        Item item = mItem;
        Settings setting = mSetting;
        Boolean itemIsRepeatItem = mItemIsRepeatItem;
        Boolean isEdit = mIsEdit;
        String reminder = null;
        String reminderFormattedStr = null;
        String title = null;
        String description = null;
        long repeatEnd = 0;
        boolean repeatEndZero = false;
        float blueTagAlpha = 0;
        float grayTagAlpha = 0;
        float greenTagAlpha = 0;
        float noTagAlpha = 0;
        float orangeTagAlpha = 0;
        float purpleTagAlpha = 0;
        float redTagAlpha = 0;
        float yellowTagAlpha = 0;
        int blueTagSize = 0;
        int grayTagSize = 0;
        int greenTagSize = 0;
        int noTagSize = 0;
        int orangeTagSize = 0;
        int purpleTagSize = 0;
        int redTagSize = 0;
        int yellowTagSize = 0;
        float urgentAlpha = 0;
        float normalAlpha = 0;
        float importantAlpha = 0;
        long dueDate = 0;
        boolean dueDateZero = false;
        int dueDateAddVisibility = 0;
        int dueDateDetailsVisibility = 0;
        Item.Repeat repeat = null;
        String repeatStr = null;
        boolean isEditing = false;
        String languageValue = null;
        String headerText = null;
        boolean isRepeatItem = false;
        long editDueDate = 0;
        boolean reminderNever = false;
        int reminderNeverVisibility = 0;
        int repeatEndZeroVisibility = 0;
        int repeatNeverVisibility = 0;
        // the add-reminder button stays hidden unless a due date is set and no reminder is chosen yet
        boolean reminderAddHidden = true;

        // 0xfe1 combines the Item bit 0x1, every Item property bit from 0x20 to 0x400 and the
        // full-pass bit 0x800; when none of them is set, no Item getter is called.
        if ((dirtyFlags & 0xfe1L) != 0) {
            if ((dirtyFlags & 0x841L) != 0) {
                if (item != null) {
                    reminder = item.getReminder();
                }
                // With a null Item, reminder stays null and Item.getReminderFormattedStr is still
                // called with that null.
                reminderFormattedStr = Item.getReminderFormattedStr(reminder);
            }
            // Title and description are re-read only for a new Item or a full pass; property bits
            // never reach this branch.
            if ((dirtyFlags & 0x801L) != 0 && item != null) {
                title = item.getTitle();
                description = item.getDescription();
            }
            // repeatEnd stays 0 for a null Item, which counts as no end date.
            long repeatEndDirty = dirtyFlags & 0x901L;
            if (repeatEndDirty != 0) {
                if (item != null) {
                    repeatEnd = item.getRepeatEnd();
                }
                // The branch bits set below tell later steps which arm was taken: 0x80000 in
                // dirtyFlags_1 for no end date and 0x40000 when one exists, and 0x40000 is what
                // later lets the date be formatted.
                repeatEndZero = repeatEnd == 0L;
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (repeatEndZero) {
                        dirtyFlags_1 |= 0x2000L;
                    } else {
                        dirtyFlags_1 |= 0x1000L;
                    }
                }
                if (repeatEndDirty != 0) {
                    if (repeatEndZero) {
                        dirtyFlags_1 |= 0x80000L;
                    } else {
                        dirtyFlags_1 |= 0x40000L;
                    }
                }
            }
            // 0xc01 covers a new Item, the tag color property 0x400 and a full pass.
            long colorDirty = dirtyFlags & 0xc01L;
            if (colorDirty != 0) {
                Item.Tag color = null;
                if (item != null) {
                    color = item.getColor();
                }
                // At most one of these eight booleans is true; with a null Item or a null color
                // all are false, so every circle is drawn at the normal size with alpha 0.4.
                boolean colorGreen = color == Item.Tag.Green;
                boolean colorBlue = color == Item.Tag.Blue;
                boolean colorGray = color == Item.Tag.Gray;
                boolean colorOrange = color == Item.Tag.Orange;
                boolean colorRed = color == Item.Tag.Red;
                boolean colorPurple = color == Item.Tag.Purple;
                boolean colorNoTag = color == Item.Tag.NoTag;
                boolean colorYellow = color == Item.Tag.Yellow;
                // These branch bits, in both words, record which arm each color test took; the
                // sizes and alphas below are computed straight from the booleans, not from these
                // bits.
                if (colorDirty != 0) {
                    if (colorGreen) {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags_1 |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags_1 |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= colorBlue ? 140737622573056L : 70368811286528L;
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (colorGray) {
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags_1 |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags_1 |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (colorOrange) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags_1 |= 0x8L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags_1 |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= colorRed ? 10737418240L : 5368709120L;
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= colorPurple ? 562949961809920L : 281474980904960L;
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (colorNoTag) {
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags_1 |= 0x2L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags_1 |= 0x1L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= colorYellow ? 2286984185774080L : 1143492092887040L;
                }
                // the selected tag is drawn larger and fully opaque
                float greenTagDimension = popAddTaskGreenTag.getResources().getDimension(colorGreen ? R.dimen.tag_circle_size_selected : R.dimen.tag_circle_size);
                // Example: for Item.Tag.Blue, blueTagAlpha is 1.0 and the other seven alphas are
                // 0.4.
                greenTagAlpha = colorGreen ? 1.0F : 0.4F;
                blueTagAlpha = colorBlue ? 1.0F : 0.4F;
                float blueTagDimension = popAddTaskBlueTag.getResources().getDimension(colorBlue ? R.dimen.tag_circle_size_selected : R.dimen.tag_circle_size);
                float grayTagDimension = popAddTaskGrayTag.getResources().getDimension(colorGray ? R.dimen.tag_circle_size_selected : R.dimen.tag_circle_size);
                grayTagAlpha = colorGray ? 1.0F : 0.4F;
                float orangeTagDimension = popAddTaskOrangeTag.getResources().getDimension(colorOrange ? R.dimen.tag_circle_size_selected : R.dimen.tag_circle_size);
                orangeTagAlpha = colorOrange ? 1.0F : 0.4F;
                float redTagDimension = popAddTaskRedTag.getResources().getDimension(colorRed ? R.dimen.tag_circle_size_selected : R.dimen.tag_circle_size);
                redTagAlpha = colorRed ? 1.0F : 0.4F;
                purpleTagAlpha = colorPurple ? 1.0F : 0.4F;
                float purpleTagDimension = popAddTaskPurpleTag.getResources().getDimension(colorPurple ? R.dimen.tag_circle_size_selected : R.dimen.tag_circle_size);
                float noTagDimension = popAddTaskNoTag.getResources().getDimension(colorNoTag ? R.dimen.tag_circle_size_selected : R.dimen.tag_circle_size);
                noTagAlpha = colorNoTag ? 1.0F : 0.4F;
                float yellowTagDimension = popAddTaskYellowTag.getResources().getDimension(colorYellow ? R.dimen.tag_circle_size_selected : R.dimen.tag_circle_size);
                yellowTagAlpha = colorYellow ? 1.0F : 0.4F;
                // Dimensions are pixel floats, and the cast truncates them, so a selected size of
                // 36.75 px becomes 36 before PopAddTask.setWidth and setHeight receive it.
                blueTagSize = (int) blueTagDimension;
                redTagSize = (int) redTagDimension;
                noTagSize = (int) noTagDimension;
                greenTagSize = (int) greenTagDimension;
                purpleTagSize = (int) purpleTagDimension;
                orangeTagSize = (int) orangeTagDimension;
                yellowTagSize = (int) yellowTagDimension;
                grayTagSize = (int) grayTagDimension;
            }
            // 0xa01 covers a new Item, the priority property 0x200 and a full pass.
            long priorityDirty = dirtyFlags & 0xa01L;
            if (priorityDirty != 0) {
                Item.Priority priority = null;
                if (item != null) {
                    priority = item.getPriority();
                }
                boolean priorityUrgent = priority == Item.Priority.Urgent;
                boolean priorityNormal = priority == Item.Priority.Normal;
                boolean priorityImportant = priority == Item.Priority.Important;
                if (priorityDirty != 0) {
                    // The decimal constants set branch bits just as the hex ones do;
                    // Long.MIN_VALUE is the top bit of the word.
                    dirtyFlags |= priorityUrgent ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                    dirtyFlags |= priorityNormal ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (priorityImportant) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Unselected priorities get 0.3, not the tags' 0.4. For Item.Priority.Important,
                // the important container gets 1.0 and the other two get 0.3; a null priority dims
                // all three.
                urgentAlpha = priorityUrgent ? 1.0F : 0.3F;
                normalAlpha = priorityNormal ? 1.0F : 0.3F;
                importantAlpha = priorityImportant ? 1.0F : 0.3F;
            }
            // 0x821 covers a new Item, the due-date property 0x20 and a full pass.
            long dueDateDirty = dirtyFlags & 0x821L;
            if (dueDateDirty != 0) {
                if (item != null) {
                    dueDate = item.getDueDate();
                }
                // dueDateSet tests > 0 while dueDateZero tests == 0, so a negative due date makes
                // both false and leaves both the add controls and the details visible.
                boolean dueDateSet = dueDate > 0L;
                dueDateZero = dueDate == 0L;
                if (dueDateDirty != 0) {
                    if (dueDateSet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x821L) != 0) {
                    dirtyFlags |= dueDateZero ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    dirtyFlags_1 |= dueDateZero ? 32L : 16L;
                }
                if ((dirtyFlags & 0x821L) != 0 || (dirtyFlags_1 & 0x40L) != 0) {
                    if (dueDateZero) {
                        dirtyFlags_1 |= 0x20000L;
                    } else {
                        dirtyFlags_1 |= 0x10000L;
                    }
                }
                if ((dirtyFlags_1 & 0x400000L) != 0) {
                    if (dueDateZero) {
                        dirtyFlags_1 |= 0x200000L;
                    } else {
                        dirtyFlags_1 |= 0x100000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. With dueDate 0 the add controls show and
                // the details hide; with dueDate 5000 it is the reverse.
                dueDateAddVisibility = dueDateSet ? 8 : 0;
                dueDateDetailsVisibility = dueDateZero ? 8 : 0;
            }
            // repeat is read once here and passed back into item.getRepeatStr; a null Item leaves
            // repeatStr null, which clears the repeat text.
            if ((dirtyFlags & 0x881L) != 0) {
                if (item != null) {
                    repeat = item.getRepeat();
                }
                if (item != null) {
                    repeatStr = item.getRepeatStr(repeat, false);
                }
            }
        }
        // 0x80b covers the Item bit, Settings 0x2, isEdit 0x8 and a full pass, which are the
        // inputs of the header text and the due-time string.
        long settingDirty = dirtyFlags & 0x80bL;
        if (settingDirty != 0) {
            Settings.Language language = null;
            if (setting != null) {
                language = setting.getLanguage();
            }
            // A null isEdit unboxes to false, so the popup is treated as a new task.
            isEditing = ViewDataBinding.safeUnbox(isEdit);
            if (settingDirty != 0) {
                // 0x2000000000 marks the editing arm; it is one of the bits that opens the second
                // stage below, where editDueDate is read from the Item.
                dirtyFlags |= isEditing ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x808L) != 0) {
                dirtyFlags |= isEditing ? 144115188075855872L : 72057594037927936L;
            }
            if (language != null) {
                // languageValue stays null when there is no Settings or no language, and is passed
                // on as it is to X_Utils.parseHourAndMinuteStr.
                languageValue = language.value();
            }
            if ((dirtyFlags & 0x808L) != 0) {
                // The header uses R.string.edit_task when editing and R.string.new_task otherwise.
                headerText = mboundView1.getResources().getString(isEditing ? R.string.edit_task : R.string.new_task);
            }
        }
        // 0x9e5 gathers the inputs of every row that a repeat item hides: the Item, due date,
        // reminder, repeat, repeat end, the repeat-item flag and a full pass.
        if ((dirtyFlags & 0x9e5L) != 0) {
                // A null flag unboxes to false, so an item with no flag set is handled as a normal
                // item.
                isRepeatItem = ViewDataBinding.safeUnbox(itemIsRepeatItem);
                // Each test picks a repeat-item arm or a normal-item arm for one row. Only the
                // normal arms (0x10000, 0x400000000, 0x10000000000 and 0x400000000000000 here,
                // plus 0x40 and 0x400000 in dirtyFlags_1) send the next stage to read more Item
                // fields.
                if((dirtyFlags & 0x845L) != 0) {
                    if(isRepeatItem) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x8a5L) != 0) {
                    if(isRepeatItem) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x905L) != 0) {
                    if(isRepeatItem) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x885L) != 0) {
                    dirtyFlags |= isRepeatItem ? 576460752303423488L : 288230376151711744L;
                }
                if((dirtyFlags & 0x825L) != 0) {
                    if(isRepeatItem) {
                            dirtyFlags_1 |= 0x80L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x865L) != 0) {
                    if(isRepeatItem) {
                            dirtyFlags_1 |= 0x800000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x400000L;
                    }
                }
        }
        // Second stage: entered when any normal-item arm above or the editing arm was chosen. For
        // a repeat item none of those arms is set, so reminderNeverVisibility,
        // repeatEndZeroVisibility and repeatNeverVisibility stay 0, and the later ternaries use 8
        // for repeat items anyway.
        if ((dirtyFlags & 0x400012400010000L) != 0 || (dirtyFlags_1 & 0x400040L) != 0) {
            // The reminder is re-read from the Item here because the first stage reads it only
            // under 0x841, and this arm can be reached through the repeat-item flag alone.
            long reminderNeverDirty = dirtyFlags & 0x10000L;
            if (reminderNeverDirty != 0) {
                reminder = item != null ? item.getReminder() : reminder;
                if (reminder != null) {
                    // The reminder is compared with the literal "never"; a null reminder leaves
                    // reminderNever false.
                    reminderNever = reminder.equals("never");
                }
                if (reminderNeverDirty != 0) {
                    dirtyFlags_1 |= reminderNever ? 512L : 256L;
                }
                // Example: the reminder "never" gives 8, which hides the reminder container and
                // its close button; any other value, null included, gives 0.
                reminderNeverVisibility = reminderNever ? 8 : 0;
            }
            // Repeat-end check for the normal-item arm, which runs even when only the repeat-item
            // flag changed and the first stage skipped repeatEnd.
            long repeatEndZeroDirty = dirtyFlags & 0x10000000000L;
            if (repeatEndZeroDirty != 0) {
                if (item != null) {
                    repeatEnd = item.getRepeatEnd();
                }
                repeatEndZero = repeatEnd == 0L;
                if (repeatEndZeroDirty != 0) {
                    if (repeatEndZero) {
                        dirtyFlags_1 |= 0x2000L;
                    } else {
                        dirtyFlags_1 |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (repeatEndZero) {
                        dirtyFlags_1 |= 0x80000L;
                    } else {
                        dirtyFlags_1 |= 0x40000L;
                    }
                }
                // An end of 0 hides the repeat-end container, and any other value shows it.
                repeatEndZeroVisibility = repeatEndZero ? 8 : 0;
            }
            // editDueDate holds the Item's due date only on the editing arm with an Item present;
            // otherwise it is 0L.
            editDueDate = (dirtyFlags & 0x2000000000L) != 0 && item != null ? item.getDueDate() : 0L;
            // The due date is re-read for the add-repeat, add-reminder and icon decisions, which
            // can be reached through the repeat-item flag alone; bits 0x10 and 0x100000 of
            // dirtyFlags_1 set here are read at the add-repeat and reminderSet steps further down.
            if ((dirtyFlags & 0x400000000L) != 0 || (dirtyFlags_1 & 0x400040L) != 0) {
                if (item != null) {
                    dueDate = item.getDueDate();
                }
                dueDateZero = dueDate == 0L;
                if ((dirtyFlags & 0x821L) != 0) {
                    dirtyFlags |= dueDateZero ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    dirtyFlags_1 |= dueDateZero ? 32L : 16L;
                }
                if ((dirtyFlags & 0x821L) != 0 || (dirtyFlags_1 & 0x40L) != 0) {
                    if (dueDateZero) {
                        dirtyFlags_1 |= 0x20000L;
                    } else {
                        dirtyFlags_1 |= 0x10000L;
                    }
                }
                if ((dirtyFlags_1 & 0x400000L) != 0) {
                    if (dueDateZero) {
                        dirtyFlags_1 |= 0x200000L;
                    } else {
                        dirtyFlags_1 |= 0x100000L;
                    }
                }
                // The icon row reuses the due-date details rule: it is hidden when the due date is
                // 0.
                if ((dirtyFlags_1 & 0x40L) != 0) {
                    dueDateDetailsVisibility = dueDateZero ? 8 : 0;
                }
            }
            long repeatNeverDirty = dirtyFlags & 0x400000000000000L;
            if (repeatNeverDirty != 0) {
                if (item != null) {
                    repeat = item.getRepeat();
                }
                // Only Item.Repeat.Never hides the repeat rows; a null repeat (no Item) does not
                // equal Never, so the rows stay visible.
                boolean repeatNever = repeat == Item.Repeat.Never;
                if (repeatNeverDirty != 0) {
                    dirtyFlags |= repeatNever ? 549755813888L : 274877906944L;
                }
                repeatNeverVisibility = repeatNever ? 8 : 0;
            }
        }
        int reminderCloseVisibility = 0;
        if ((dirtyFlags & 0x845L) != 0) {
            // A repeat item always hides the reminder container and its close button; a normal
            // item hides them only when its reminder is "never".
            reminderCloseVisibility = isRepeatItem ? 8 : reminderNeverVisibility;
        }
        String dueTimeStr = null;
        if ((dirtyFlags & 0x80bL) != 0) {
            // For a new task the time comes from Item.setDefaultTime; when editing it comes from
            // the Item's own due date. A change of Settings reformats it through languageValue.
            dueTimeStr = X_Utils.parseHourAndMinuteStr(languageValue, X_Utils.getHourAndMinute(!isEditing ? Item.setDefaultTime() : editDueDate));
        }
        int repeatEndContainerVisibility = 0;
        if ((dirtyFlags & 0x905L) != 0) {
            // A repeat item hides the repeat-end container; a normal item shows it only when
            // repeatEnd is non-zero.
            repeatEndContainerVisibility = isRepeatItem ? 8 : repeatEndZeroVisibility;
        }
        int repeatVisibility = 0;
        if ((dirtyFlags & 0x885L) != 0) {
            // A repeat item hides the repeat rows; a normal item hides them only when its repeat
            // is Never.
            repeatVisibility = isRepeatItem ? 8 : repeatNeverVisibility;
        }
        int iconsVisibility = 0;
        if ((dirtyFlags & 0x825L) != 0) {
            // A repeat item hides the reminder and repeat icons and texts; a normal item shows
            // them only when its due date is not 0.
            iconsVisibility = isRepeatItem ? 8 : dueDateDetailsVisibility;
        }
        boolean reminderSet = false;
        // Reached only for a normal item with a non-zero due date (bit 0x100000 of dirtyFlags_1).
        // A null reminder keeps the reminderNever value the second stage left, which is false if
        // that stage did not run.
        if ((dirtyFlags_1 & 0x100000L) != 0) {
            String currentReminder = item != null ? item.getReminder() : reminder;
            if (currentReminder != null) {
                reminderNever = currentReminder.equals("never");
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags_1 |= reminderNever ? 512L : 256L;
            }
            // reminderSet is true for any reminder other than "never".
            reminderSet = !reminderNever;
        }
        String repeatEndText = null;
        // A non-zero repeat end (branch 0x40000) is formatted with
        // TikList.getDefaultFormattedDateStr.
        if ((dirtyFlags_1 & 0x40000L) != 0) {
            repeatEndText = TikList.getDefaultFormattedDateStr(repeatEnd);
        }
        // The due date is formatted only on the non-zero arm (bit 0x40000000000); a zero due date
        // is replaced by the no-due-date string just below.
        String dueDateText = (dirtyFlags & 0x40000000000L) != 0 ? TikList.getDefaultFormattedDateStr(dueDate) : null;
        // The add-repeat button starts out hidden when a due date exists (bit 0x10 of
        // dirtyFlags_1) and the repeat is anything but Never, including null.
        boolean repeatAddHidden = (dirtyFlags_1 & 0x10L) != 0 && (item != null ? item.getRepeat() : repeat) != Item.Repeat.Never;
        // When the due-date inputs are clean, dueDateText drops to null; the view is not written
        // then, because the same mask guards its setText.
        if ((dirtyFlags & 0x821L) != 0) {
            if (dueDateZero) {
                dueDateText = mboundView7.getResources().getString(R.string.no_due_date);
            }
        } else {
            dueDateText = null;
        }
        long repeatAddDirty = dirtyFlags & 0x400000000L;
        int repeatAddVisibility = 0;
        if (repeatAddDirty != 0) {
            // No due date always hides the add-repeat button. So it shows only with a non-zero due
            // date and a Never repeat; for example, dueDate 5000 with Never gives visibility 0.
            if (dueDateZero) {
                repeatAddHidden = true;
            }
            if (repeatAddDirty != 0) {
                dirtyFlags |= repeatAddHidden ? 8192L : 4096L;
            }
            repeatAddVisibility = repeatAddHidden ? 8 : 0;
        }
        // A repeat end of 0 shows the no-repeat-end string; with clean inputs the text becomes
        // null, but the view is not written.
        if ((dirtyFlags & 0x901L) != 0) {
            if (repeatEndZero) {
                repeatEndText = mboundView27.getResources().getString(R.string.no_repeat_end);
            }
        } else {
            repeatEndText = null;
        }
        long reminderAddDirty = dirtyFlags_1 & 0x400000L;
        int reminderAddVisibility = 0;
        if (reminderAddDirty != 0) {
            // With no due date the button stays hidden through the initial true; with a due date
            // it hides exactly when reminderSet is true. For example, dueDate 5000 with the
            // reminder "never" gives visibility 0.
            if (!dueDateZero) {
                reminderAddHidden = reminderSet;
            }
            if (reminderAddDirty != 0) {
                dirtyFlags |= reminderAddHidden ? 536870912L : 268435456L;
            }
            reminderAddVisibility = reminderAddHidden ? 8 : 0;
        }
        // repeatAddBtnDirty and reminderAddBtnDirty are reused below as the guards of the matching
        // view writes.
        long repeatAddBtnDirty = dirtyFlags & 0x8a5L;
        int repeatAddBtnVisibility = 0;
        if (repeatAddBtnDirty != 0) {
            // A repeat item always hides the add-repeat controls, whatever repeatAddVisibility
            // says.
            repeatAddBtnVisibility = isRepeatItem ? 8 : repeatAddVisibility;
        }
        long reminderAddBtnDirty = dirtyFlags & 0x865L;
        int reminderAddBtnVisibility = 0;
        if (reminderAddBtnDirty != 0) {
            // A repeat item always hides the add-reminder controls; a normal item uses the rule
            // computed just above.
            reminderAddBtnVisibility = !isRepeatItem ? reminderAddVisibility : 8;
        }
        // View writes begin here, and each group is guarded by the same mask that computed its
        // value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x885L) != 0) {
            this.endRepeatIcon.setVisibility(repeatVisibility);
            this.popAddTaskRepeatCloseImgV.setVisibility(repeatVisibility);
            this.popAddTaskRepeatContainer.setVisibility(repeatVisibility);
            this.popAddTaskRepeatEndText.setVisibility(repeatVisibility);
        }
        // The reminder label gets Item.getReminderFormattedStr's result on a new Item, a reminder
        // change or a full pass.
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.itmListChildReminderText, reminderFormattedStr);
        }
        // The header changes only with isEdit or on a full pass.
        if ((dirtyFlags & 0x808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, headerText);
        }
        // Runs only on a full pass (0x800), which follows construction or invalidateAll, so
        // listeners are attached once and not on ordinary rebinds.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView13.setOnClickListener(mCallback17);
            this.mboundView20.setOnClickListener(mCallback20);
            this.mboundView27.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
            this.popAddTaskAddLocationBtnClickArea.setOnClickListener(mCallback25);
            this.popAddTaskAddVoiceBtnClickArea.setOnClickListener(mCallback28);
            this.popAddTaskCloseLocationBtn.setOnClickListener(mCallback26);
            this.popAddTaskCloseVoiceBtn.setOnClickListener(mCallback29);
            // Only the last argument, the inverse listener, is supplied; it fires on each text
            // change and copies the text into the Item.
            TextViewBindingAdapter.setTextWatcher(this.popAddTaskDescEditText, null, null, null, popAddTaskDescEditTextandroidTextAttrChanged);
            this.popAddTaskDueDateDateContainer.setOnClickListener(mCallback15);
            this.popAddTaskDueDateTimeContainer.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setTextWatcher(this.popAddTaskNameEditText, null, null, null, popAddTaskNameEditTextandroidTextAttrChanged);
            this.popAddTaskPreviewReminderDatesText.setOnClickListener(mCallback24);
            this.popAddTaskReminderCloseImgV.setOnClickListener(mCallback18);
            this.popAddTaskReminderContainer.setOnClickListener(mCallback19);
            this.popAddTaskRepeatCloseImgV.setOnClickListener(mCallback21);
            this.popAddTaskRepeatContainer.setOnClickListener(mCallback22);
            this.popAddTaskShareLocationBtn.setOnClickListener(mCallback27);
        }
        // The reminder click area and its button share one visibility value, so they appear and
        // disappear together.
        if (reminderAddBtnDirty != 0) {
            this.mboundView13.setVisibility(reminderAddBtnVisibility);
            this.popAddTaskReminderAddBtn.setVisibility(reminderAddBtnVisibility);
        }
        // The repeat click area and its button follow the same shared-visibility rule.
        if (repeatAddBtnDirty != 0) {
            this.mboundView20.setVisibility(repeatAddBtnVisibility);
            this.popAddTaskRepeatAddBtn.setVisibility(repeatAddBtnVisibility);
        }
        // Writes the repeat string on a new Item, a repeat change or a full pass.
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, repeatStr);
        }
        // Writes the repeat-end text on a new Item, a repeat-end change or a full pass.
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, repeatEndText);
        }
        // The add controls use dueDateAddVisibility, while the close image, the date and time
        // containers and the preview text use dueDateDetailsVisibility, so a positive due date
        // shows only the details.
        if ((dirtyFlags & 0x821L) != 0) {
            this.mboundView4.setVisibility(dueDateAddVisibility);
            this.mboundView5.setVisibility(dueDateDetailsVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, dueDateText);
            this.popAddTaskDueDateAddBtn.setVisibility(dueDateAddVisibility);
            this.popAddTaskDueDateDateContainer.setVisibility(dueDateDetailsVisibility);
            this.popAddTaskDueDateTimeContainer.setVisibility(dueDateDetailsVisibility);
            this.popAddTaskPreviewReminderDatesText.setVisibility(dueDateDetailsVisibility);
        }
        // Each circle gets the same int for its width and height, so the selected circle grows as
        // a square.
        if ((dirtyFlags & 0xc01L) != 0) {
            PopAddTask.setWidth(this.popAddTaskBlueTag, blueTagSize);
            PopAddTask.setHeight(this.popAddTaskBlueTag, blueTagSize);
            PopAddTask.setWidth(this.popAddTaskGrayTag, grayTagSize);
            PopAddTask.setHeight(this.popAddTaskGrayTag, grayTagSize);
            PopAddTask.setWidth(this.popAddTaskGreenTag, greenTagSize);
            PopAddTask.setHeight(this.popAddTaskGreenTag, greenTagSize);
            PopAddTask.setWidth(this.popAddTaskNoTag, noTagSize);
            PopAddTask.setHeight(this.popAddTaskNoTag, noTagSize);
            PopAddTask.setWidth(this.popAddTaskOrangeTag, orangeTagSize);
            PopAddTask.setHeight(this.popAddTaskOrangeTag, orangeTagSize);
            PopAddTask.setWidth(this.popAddTaskPurpleTag, purpleTagSize);
            PopAddTask.setHeight(this.popAddTaskPurpleTag, purpleTagSize);
            PopAddTask.setWidth(this.popAddTaskRedTag, redTagSize);
            PopAddTask.setHeight(this.popAddTaskRedTag, redTagSize);
            PopAddTask.setWidth(this.popAddTaskYellowTag, yellowTagSize);
            PopAddTask.setHeight(this.popAddTaskYellowTag, yellowTagSize);
            // View.setAlpha exists from API level 11, so on older builds only the size marks the
            // selected tag.
            if (getBuildSdkInt() >= 11) {
                this.popAddTaskBlueTag.setAlpha(blueTagAlpha);
                this.popAddTaskGrayTag.setAlpha(grayTagAlpha);
                this.popAddTaskGreenTag.setAlpha(greenTagAlpha);
                this.popAddTaskNoTag.setAlpha(noTagAlpha);
                this.popAddTaskOrangeTag.setAlpha(orangeTagAlpha);
                this.popAddTaskPurpleTag.setAlpha(purpleTagAlpha);
                this.popAddTaskRedTag.setAlpha(redTagAlpha);
                this.popAddTaskYellowTag.setAlpha(yellowTagAlpha);
            }
        }
        // TextViewBindingAdapter.setText skips values equal to the current text, so rewriting the
        // fields on a new Item or a full pass leaves unchanged text and its cursor alone.
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.popAddTaskDescEditText, description);
            TextViewBindingAdapter.setText(this.popAddTaskNameEditText, title);
            // PopAddTask.setText receives the whole Item and runs only on a new Item or a full
            // pass, not on single property changes such as the due date.
            PopAddTask.setText(this.popAddTaskPreviewReminderDatesText, item);
        }
        // The due-time string is written on a change of Item, Settings or isEdit, or on a full
        // pass.
        if ((dirtyFlags & 0x80bL) != 0) {
            TextViewBindingAdapter.setText(this.popAddTaskDueDateTimeTitle, dueTimeStr);
        }
        // Priority alphas also need API 11 for setAlpha, and are written on a new Item, a priority
        // change or a full pass.
        if ((dirtyFlags & 0xa01L) != 0 && getBuildSdkInt() >= 11) {
            this.popAddTaskPriorityImportantContainer.setAlpha(importantAlpha);
            this.popAddTaskPriorityNormalContainer.setAlpha(normalAlpha);
            this.popAddTaskPriorityUrgentContainer.setAlpha(urgentAlpha);
        }
        // The reminder close image and container share reminderCloseVisibility.
        if ((dirtyFlags & 0x845L) != 0) {
            this.popAddTaskReminderCloseImgV.setVisibility(reminderCloseVisibility);
            this.popAddTaskReminderContainer.setVisibility(reminderCloseVisibility);
        }
        // The reminder and repeat icons and texts share iconsVisibility.
        if ((dirtyFlags & 0x825L) != 0) {
            this.popAddTaskReminderText.setVisibility(iconsVisibility);
            this.popAddTaskRepeatText.setVisibility(iconsVisibility);
            this.reminderIcon.setVisibility(iconsVisibility);
            this.repeatIcon.setVisibility(iconsVisibility);
        }
        // The repeat-end container follows repeatEndContainerVisibility.
        if ((dirtyFlags & 0x905L) != 0) {
            this.popAddTaskRepeatEndContainer.setVisibility(repeatEndContainerVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // callbackArg_0 is the id given to the listener in the constructor, and the clicked view
        // callbackArg_1 is not used. Every case reads mPopAddTask once and does nothing while it
        // is null, so clicks before setPopAddTask are ignored.
        switch(callbackArg_0) {
            // Id 1 comes from mCallback13 on mboundView4, the due-date add area, which is visible
            // only while there is no positive due date.
            case 1 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                if (popAddTask != null) {
                    // popAddTask.dueDateAddBtn()
                    popAddTask.dueDateAddBtn();
                }
                break;
            }
            // Id 17 comes from mCallback29 on popAddTaskCloseVoiceBtn.
            case 17 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                boolean popAddTaskJavaLangObjectNull = false;



                popAddTaskJavaLangObjectNull = (popAddTask) != (null);
                if (popAddTaskJavaLangObjectNull) {




                    // popAddTask.voiceCloseBtn()
                    popAddTask.voiceCloseBtn();
                }
                break;
            }
            // Id 14 comes from mCallback26 on popAddTaskCloseLocationBtn.
            case 14 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                boolean popAddTaskJavaLangObjectNull = false;



                popAddTaskJavaLangObjectNull = (popAddTask) != (null);
                if (popAddTaskJavaLangObjectNull) {




                    // popAddTask.locationCloseBtn()
                    popAddTask.locationCloseBtn();
                }
                break;
            }
            // Id 10 comes from mCallback22 on popAddTaskRepeatContainer, which is visible only for
            // a normal item whose repeat is not Never.
            case 10 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                boolean popAddTaskJavaLangObjectNull = false;



                popAddTaskJavaLangObjectNull = (popAddTask) != (null);
                if (popAddTaskJavaLangObjectNull) {




                    // popAddTask.repeatDialog()
                    popAddTask.repeatDialog();
                }
                break;
            }
            // Id 8 comes from mCallback20 on mboundView20, the add-repeat area.
            case 8 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                boolean popAddTaskJavaLangObjectNull = false;



                popAddTaskJavaLangObjectNull = (popAddTask) != (null);
                if (popAddTaskJavaLangObjectNull) {




                    // popAddTask.repeatAddBtn()
                    popAddTask.repeatAddBtn();
                }
                break;
            }
            // Id 6 comes from mCallback18 on popAddTaskReminderCloseImgV, which is hidden for
            // repeat items and "never" reminders.
            case 6 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                boolean popAddTaskJavaLangObjectNull = false;



                popAddTaskJavaLangObjectNull = (popAddTask) != (null);
                if (popAddTaskJavaLangObjectNull) {




                    // popAddTask.reminderCloseBtn()
                    popAddTask.reminderCloseBtn();
                }
                break;
            }
            // Id 4 comes from mCallback16 on popAddTaskDueDateTimeContainer, whose label shows the
            // formatted due time.
            case 4 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                if (popAddTask != null) {
                    // popAddTask.dueTimeDialog()
                    popAddTask.dueTimeDialog();
                }
                break;
            }
            // Id 2 comes from mCallback14 on mboundView5, the due-date close image.
            case 2 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                boolean popAddTaskJavaLangObjectNull = false;



                popAddTaskJavaLangObjectNull = (popAddTask) != (null);
                if (popAddTaskJavaLangObjectNull) {




                    // popAddTask.dueDateCloseBtn()
                    popAddTask.dueDateCloseBtn();
                }
                break;
            }
            // Id 15 comes from mCallback27 on popAddTaskShareLocationBtn.
            case 15 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                if (popAddTask != null) {
                    // popAddTask.locationShareBtn()
                    popAddTask.locationShareBtn();
                }
                break;
            }
            // Id 3 comes from mCallback15 on popAddTaskDueDateDateContainer.
            case 3 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                if (popAddTask != null) {
                    // popAddTask.dueDateDialog()
                    popAddTask.dueDateDialog();
                }
                break;
            }
            // Id 12 comes from mCallback24 on popAddTaskPreviewReminderDatesText. Unlike the other
            // cases, it reads mItemIsRepeatItem at click time, with null unboxed to false, so the
            // setter's latest value decides even before a rebind runs.
            case 12 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // repeating items show the preview bottom sheet, others the reminder dates dialog
                if (ViewDataBinding.safeUnbox(mItemIsRepeatItem)) {
                    if (popAddTask != null) {
                        popAddTask.showPreviewBtmSh();
                    }
                    break;
                }
                if (popAddTask != null) {
                    popAddTask.previewReminderDatesDialog();
                }
                break;
            }
            // Id 13 comes from mCallback25 on popAddTaskAddLocationBtnClickArea.
            case 13 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                if (popAddTask != null) {
                    // popAddTask.locationAddBtn()
                    popAddTask.locationAddBtn();
                }
                break;
            }
            // Id 9 comes from mCallback21 on popAddTaskRepeatCloseImgV, which shares
            // repeatVisibility with the repeat container.
            case 9 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                boolean popAddTaskJavaLangObjectNull = false;



                popAddTaskJavaLangObjectNull = (popAddTask) != (null);
                if (popAddTaskJavaLangObjectNull) {




                    // popAddTask.repeatCloseBtn()
                    popAddTask.repeatCloseBtn();
                }
                break;
            }
            // Id 5 comes from mCallback17 on mboundView13, the add-reminder area.
            case 5 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                if (popAddTask != null) {
                    // popAddTask.reminderAddBtn()
                    popAddTask.reminderAddBtn();
                }
                break;
            }
            // Id 16 comes from mCallback28 on popAddTaskAddVoiceBtnClickArea.
            case 16 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                if (popAddTask != null) {
                    // popAddTask.voiceAddBtn()
                    popAddTask.voiceAddBtn();
                }
                break;
            }
            // Id 11 comes from mCallback23 on mboundView27, the repeat-end text.
            case 11 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                if (popAddTask != null) {
                    // popAddTask.repeatEndDialog()
                    popAddTask.repeatEndDialog();
                }
                break;
            }
            // Id 7 comes from mCallback19 on popAddTaskReminderContainer.
            case 7 : {
                // localize variables for thread safety
                // popAddTask
                com.prirevo.tiklist.ui.popups.task.PopAddTask popAddTask = mPopAddTask;
                // popAddTask != null
                if (popAddTask != null) {
                    // popAddTask.reminderTimeDialog()
                    popAddTask.reminderTimeDialog();
                }
                break;
            }
        }
    }
}
