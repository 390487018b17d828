/*
 * Copies fields of one task Item into the preview views: title, description, due date, coloured
 * tag, priority tint and the voice, picture, location and repeat flags. setTask stores the item,
 * registers it in observable slot 0 and marks it dirty; later field changes arrive through
 * onFieldChange and set narrower dirty bits. executeBindings takes and clears the pending bits,
 * recomputes only the values whose masks are hit, and writes those values to the views. Bits above
 * 0x10 are added only to a local copy to record which branch each choice took; of these, only
 * 0x200 is read again, to decide whether the non-Normal priority tint must be resolved.
 */
package com.prirevo.tiklist.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.ChipGroup;
import com.mikhaellopez.circleview.CircleView;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.ui.adapters.TaskAdapter;

import io.realm.RealmList;

import me.grantland.widget.AutofitTextView;

public class BtmTaskPreviewBindingImpl extends BtmTaskPreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views that need an id are listed, from slot 10 up; slots 1 to 9, which are absent
        // here, hold the views that receive bound values.
        sViewsWithIds.put(R.id.itmTaskCheckIcon, 10);
        sViewsWithIds.put(R.id.itmTaskCheckIconTouchArea, 11);
        sViewsWithIds.put(R.id.itmTaskFlagsContainer, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.itmTaskTagsContainer, 14);
        sViewsWithIds.put(R.id.itmTaskGuideLine, 15);
        sViewsWithIds.put(R.id.btmShTaskVoiceContainer, 16);
        sViewsWithIds.put(R.id.btmShTaskPlayVoiceBtn, 17);
        sViewsWithIds.put(R.id.btmShTaskVoiceDurationText, 18);
        sViewsWithIds.put(R.id.btmShTaskShareVoiceBtn, 19);
        sViewsWithIds.put(R.id.btmShTaskLocation, 20);
        sViewsWithIds.put(R.id.horizontalGuideLine, 21);
        sViewsWithIds.put(R.id.btmShTaskMap, 22);
        sViewsWithIds.put(R.id.btmShTaskMapPin, 23);
        sViewsWithIds.put(R.id.btmShTaskGoogleMapClickLayer, 24);
        sViewsWithIds.put(R.id.btmShTaskPreviewImgV, 25);
        sViewsWithIds.put(R.id.imageAndLocationBarrier, 26);
        sViewsWithIds.put(R.id.btmShTaskPreviewSeparatorV, 27);
        sViewsWithIds.put(R.id.btmShTaskRemoveImgV, 28);
        sViewsWithIds.put(R.id.btmShTaskSendSms, 29);
        sViewsWithIds.put(R.id.btmShTaskShare, 30);
    }

    public BtmTaskPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 slots: the root at 0, the bound views at 1 to 9 and the id-only views at 10 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BtmTaskPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setTask uses for the
        // task.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.mikhaellopez.circleview.CircleView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags of the root and of each bound view once mapBindings has located them.
        this.btmTaskParent.setTag(null);
        this.itmTaskColoredTag.setTag(null);
        this.itmTaskDescriptionTv.setTag(null);
        this.itmTaskDueDateText.setTag(null);
        this.itmTaskLocationFlag.setTag(null);
        this.itmTaskPictureFlag.setTag(null);
        this.itmTaskPriorityFlag.setTag(null);
        this.itmTaskRepeatFlag.setTag(null);
        this.itmTaskTitleText.setTag(null);
        this.itmTaskVoiceFlag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches no field change, yet it falls inside every mask executeBindings
                // tests (0x1f, 0x11, 0x19, 0x15, 0x13), so it forces every view to be written.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts, for the task; any other id leaves the
        // binding unchanged and returns false.
        if (1 == variableId) {
            setTask((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(Item Task) {
        // Puts the new item in slot 0 so its field changes reach onFieldChange; whatever item held
        // that slot before is unregistered.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // 0x1 falls inside every mask, so replacing the task recomputes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding about property id 1, the same id that setVariable
        // maps to the task.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((Item) object, fieldId);
        }
        return false;
    }
    /**
     * Turns property ids reported by the item into dirty bits: 0 (the whole object) becomes 0x1, 4
     * becomes 0x2, 25 becomes 0x4 and 27 becomes 0x8; any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeTask(Item Task, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets mDirtyFlags again and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item task = mTask;
        int priorityTint = 0;
        int locationVisibility;
        int voiceVisibility;
        int pictureVisibility;
        Item.Priority priority;
        boolean priorityNormal;
        Item.Tag color;
        int repeatVisibility;
        String description;
        String title;
        SpannableString taskItemDueDateStr;

        // Nothing inside runs unless a task bit or the invalidate bit 0x10 is set; the masks below
        // pick subsets: 0x11 for the texts and attachment flags, 0x19 for repeat, 0x15 for
        // priority and 0x13 for colour.
        if ((dirtyFlags & 0x1fL) != 0) {
            long taskDirty = dirtyFlags & 0x11L;
            repeatVisibility = View.GONE;
            if (taskDirty != 0) {
                RealmList voices;
                RealmList images;
                String location;
                if (task != null) {
                    voices = task.getVoices();
                    description = task.getDescription();
                    title = task.getTitle();
                    images = task.getImages();
                    taskItemDueDateStr = task.getTaskItemDueDateStr();
                    location = task.getLocation();
                } else {
                    location = null;
                    voices = null;
                    description = null;
                    title = null;
                    images = null;
                    taskItemDueDateStr = null;
                }
                // A null list, like a null task, counts as size 0, so the voice or picture flag is
                // hidden.
                int voicesSize = voices != null ? voices.size() : 0;
                int imagesSize = images != null ? images.size() : 0;
                boolean locationEmpty;
                // Only an empty string hides the location flag; a null location leaves it VISIBLE.
                // For example, "" gives GONE and null gives VISIBLE.
                if (location != null) {
                    locationEmpty = location.equals("");
                } else {
                    locationEmpty = false;
                }
                if (taskDirty != 0) {
                    dirtyFlags |= locationEmpty ? 0x40L : 0x20L;
                }
                boolean hasVoices = voicesSize > 0;
                boolean hasImages = imagesSize > 0;
                locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasVoices ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasImages ? 0x100L : 0x80L;
                }
                voiceVisibility = hasVoices ? View.VISIBLE : View.GONE;
                pictureVisibility = hasImages ? View.VISIBLE : View.GONE;
            } else {
                description = null;
                title = null;
                taskItemDueDateStr = null;
                voiceVisibility = 0;
                locationVisibility = 0;
                pictureVisibility = 0;
            }

            long repeatDirty = dirtyFlags & 0x19L;
            if (repeatDirty != 0) {
                // A null task gives a null repeat, which is not Never, so the flag shows; only
                // Repeat.Never keeps the GONE default set above.
                boolean repeatNever = (task != null ? task.getRepeat() : null) == Item.Repeat.Never;
                if (repeatDirty != 0) {
                    dirtyFlags |= repeatNever ? 0x4000L : 0x2000L;
                }
                if (!repeatNever) {
                    repeatVisibility = View.VISIBLE;
                }
            } else {
                repeatVisibility = View.VISIBLE;
            }

            long priorityDirty = dirtyFlags & 0x15L;
            if (priorityDirty != 0) {
                if (task != null) {
                    priority = task.getPriority();
                } else {
                    priority = null;
                }
                // A null task gives a null priority, which is not Normal, so it takes the
                // non-Normal tint path and sets 0x200.
                priorityNormal = priority == Item.Priority.Normal;
                if (priorityDirty != 0) {
                    dirtyFlags |= priorityNormal ? 0x400L : 0x200L;
                }
            } else {
                priority = null;
                priorityNormal = false;
            }

            // The colour stays null either when the task is null or when no colour-related bit is
            // set; setTagColor then receives null.
            color = (dirtyFlags & 0x13L) != 0 && task != null ? task.getColor() : null;
        } else {
            description = null;
            title = null;
            priority = null;
            taskItemDueDateStr = null;
            color = null;
            voiceVisibility = 0;
            locationVisibility = 0;
            pictureVisibility = 0;
            priorityNormal = false;
            repeatVisibility = 0;
        }

        // Tint used when the priority is not Normal: one colour for Important, another for the rest
        long importantDirty = dirtyFlags & 0x200L;
        int otherPriorityTint;
        if (importantDirty != 0) {
            // Reached only when 0x200 was set above, that is, when the priority is not Normal:
            // Important gives R.color.orange, and any other value, including null, gives
            // R.color.red.
            boolean priorityImportant = priority == Item.Priority.Important;
            if (importantDirty != 0) {
                dirtyFlags |= priorityImportant ? 0x10000L : 0x8000L;
            }
            otherPriorityTint = getColorFromResource(itmTaskPriorityFlag,
                    priorityImportant ? R.color.orange : R.color.red);
        } else {
            otherPriorityTint = 0;
        }
        long priorityTintDirty = dirtyFlags & 0x15L;
        if (priorityTintDirty != 0) {
            // Example: after invalidateAll with an Important task, mask 0x15 is hit, the priority
            // is not Normal so 0x200 is set, and the tint resolves to orange; a Normal task gets
            // R.color.gray instead.
            priorityTint = priorityNormal ? getColorFromResource(itmTaskPriorityFlag, R.color.gray) : otherPriorityTint;
        }

        if ((dirtyFlags & 0x13L) != 0) {
            // Runs on task replacement (0x1), a colour change (0x2) or invalidation (0x10).
            TaskAdapter.setTagColor(this.itmTaskColoredTag, color);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.itmTaskDescriptionTv, description);
            TextViewBindingAdapter.setText(this.itmTaskDueDateText, taskItemDueDateStr);
            this.itmTaskLocationFlag.setVisibility(locationVisibility);
            this.itmTaskPictureFlag.setVisibility(pictureVisibility);
            TextViewBindingAdapter.setText(this.itmTaskTitleText, title);
            this.itmTaskVoiceFlag.setVisibility(voiceVisibility);
        }
        if (priorityTintDirty != 0) {
            // setImageTintList exists only from API 21, so on older builds the priority flag keeps
            // whatever tint it already had.
            if (getBuildSdkInt() >= 21) {
                this.itmTaskPriorityFlag.setImageTintList(Converters.convertColorToColorStateList(priorityTint));
            }
        }
        // The repeat flag is written on task replacement, a repeat change (0x8) or invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            this.itmTaskRepeatFlag.setVisibility(repeatVisibility);
        }
    }

    // Bits 0-3: task, task color, task priority, task repeat; bit 4: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
