/*
 * Turns an inflated pop_advanced_search tree into the fields of PopAdvancedSearchBinding.
 * mapBindings walks the tree once and fills an array, using the slot numbers listed in
 * sViewsWithIds, with slot 0 for the root. The private constructor then casts each slot to its
 * view type and passes it on in the order the parent constructor expects. The layout has no
 * variables or expressions. The dirty-flag methods therefore only record whether a rebind is
 * pending, and executeBindings just clears the flag.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;

public class PopAdvancedSearchBindingImpl extends PopAdvancedSearchBinding {

    /**
     * No included layouts are mapped, so mapBindings only looks at views in this file's own
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1; the 45 ids plus the root give the 46 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_advanced_search_name_input_layout, 1);
        sViewsWithIds.put(R.id.pop_advanced_search_name_edit_text, 2);
        sViewsWithIds.put(R.id.icCheckmarkTitle, 3);
        sViewsWithIds.put(R.id.pop_advanced_search_status_title, 4);
        sViewsWithIds.put(R.id.pop_advanced_search_status_done_checkbox, 5);
        sViewsWithIds.put(R.id.pop_advanced_search_status_pending_checkbox, 6);
        sViewsWithIds.put(R.id.deadlinesIcon, 7);
        sViewsWithIds.put(R.id.pop_advanced_search_due_date_title, 8);
        sViewsWithIds.put(R.id.pop_advanced_search_from_due_date_text, 9);
        sViewsWithIds.put(R.id.pop_advanced_search_from_due_date_date_container, 10);
        sViewsWithIds.put(R.id.pop_advanced_search_from_due_date_date_text, 11);
        sViewsWithIds.put(R.id.pop_advanced_search_to_due_date_text, 12);
        sViewsWithIds.put(R.id.pop_advanced_search_to_due_date_date_container, 13);
        sViewsWithIds.put(R.id.pop_advanced_search_to_due_date_date_text, 14);
        sViewsWithIds.put(R.id.priorityIcon, 15);
        sViewsWithIds.put(R.id.pop_advanced_search_priority_title, 16);
        sViewsWithIds.put(R.id.pop_advanced_search_priority_container, 17);
        sViewsWithIds.put(R.id.pop_advanced_search_priority_normal_container, 18);
        sViewsWithIds.put(R.id.normalText, 19);
        sViewsWithIds.put(R.id.normalFlag, 20);
        sViewsWithIds.put(R.id.pop_advanced_search_priority_important_container, 21);
        sViewsWithIds.put(R.id.importantText, 22);
        sViewsWithIds.put(R.id.importantFlag, 23);
        sViewsWithIds.put(R.id.pop_advanced_search_priority_urgent_container, 24);
        sViewsWithIds.put(R.id.urgentText, 25);
        sViewsWithIds.put(R.id.urgentFlag, 26);
        sViewsWithIds.put(R.id.fullTagIcon, 27);
        sViewsWithIds.put(R.id.pop_advanced_search_tag_title, 28);
        sViewsWithIds.put(R.id.pop_advanced_search_color_container, 29);
        sViewsWithIds.put(R.id.pop_advanced_search_no_tag, 30);
        sViewsWithIds.put(R.id.pop_advanced_search_gray_tag, 31);
        sViewsWithIds.put(R.id.pop_advanced_search_purple_tag, 32);
        sViewsWithIds.put(R.id.pop_advanced_search_blue_tag, 33);
        sViewsWithIds.put(R.id.pop_advanced_search_green_tag, 34);
        sViewsWithIds.put(R.id.pop_advanced_search_yellow_tag, 35);
        sViewsWithIds.put(R.id.pop_advanced_search_orange_tag, 36);
        sViewsWithIds.put(R.id.pop_advanced_search_red_tag, 37);
        sViewsWithIds.put(R.id.tagIcon, 38);
        sViewsWithIds.put(R.id.pop_advanced_search_tags_text, 39);
        sViewsWithIds.put(R.id.pop_advanced_search_add_tag_btn, 40);
        sViewsWithIds.put(R.id.pop_advanced_search_chips_container, 41);
        sViewsWithIds.put(R.id.pop_advanced_search_desc_input_layout, 42);
        sViewsWithIds.put(R.id.pop_advanced_search_desc_edit_text, 43);
        sViewsWithIds.put(R.id.pop_advanced_search_header, 44);
        sViewsWithIds.put(R.id.pop_advanced_search_search_layout, 45);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PopAdvancedSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 must stay one past the highest slot, 45; a new id numbered 46 would need this count
        // raised or its slot would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must agree with sViewsWithIds. For example, deadlinesIcon is put at 7 above, so
     * bindings[7] is the first view argument. The 0 says no observable fields are tracked. A wrong
     * view type fails here with a ClassCastException.
     */
    private PopAdvancedSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (com.mikhaellopez.circleview.CircleView) bindings[33]
            , (com.google.android.material.chip.ChipGroup) bindings[41]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.mikhaellopez.circleview.CircleView) bindings[31]
            , (com.mikhaellopez.circleview.CircleView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (com.mikhaellopez.circleview.CircleView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.mikhaellopez.circleview.CircleView) bindings[32]
            , (com.mikhaellopez.circleview.CircleView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.mikhaellopez.circleview.CircleView) bindings[35]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is always the root, which the cast requires to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the layout file, now that mapping has used it;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; since executeBindings only clears the
        // flag, that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, meaning everything needs binding;
                // assignment, not OR, is enough because no other bit exists.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a half-finished update is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are not used or stored and the
        // result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so a change never asks
        // for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
