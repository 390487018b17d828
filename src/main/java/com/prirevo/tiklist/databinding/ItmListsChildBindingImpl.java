/*
 * Fills one list row from its two variables. The title and star icon come from the List model. The
 * count label shows the child count in localized digits and is hidden unless the count is
 * positive. Setters record a bit in mDirtyFlags (0x1 for the count, 0x2 for the list) and request
 * a rebind, while invalidateAll sets 0x4 for every input. executeBindings takes the bits,
 * recomputes only the values whose inputs changed and writes them to their views.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.List;

public class ItmListsChildBindingImpl extends ItmListsChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // itmListsChildParent is found by its id into slot 4; no binding writes to it, so the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.itmListsChildParent, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItmListsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills five slots: the root at 0, the star image at 1, the title at 2, the count label at
        // 3 and the parent layout at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItmListsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.grantland.widget.AutofitTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.itmListChildTitle.setTag(null);
        this.itmListsChildItemCount.setTag(null);
        this.itmListsChildStarImage.setTag(null);
        // The root at slot 0 is a different ConstraintLayout from itmListsChildParent at slot 4.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setChildsCount((Long) variable);
        }
        else if (10 == variableId) {
            setList((List) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChildsCount(@Nullable Long ChildsCount) {
        this.mChildsCount = ChildsCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable List List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Long childsCount = mChildsCount;
        int childsCountViewVISIBLEViewGONE = 0;
        java.lang.String childsCountLjavaLangStringL = null;
        List list = mList;
        java.lang.String listGetTitle = null;
        android.graphics.drawable.Drawable listIsStarredJavaLangObjectNullListIsStarredItmListsChildStarImageAndroidDrawableItmListsChildStarImageContextJavaLangIntRDrawableIcStar24pxItmListsChildStarImageAndroidDrawableItmListsChildStarImageContextJavaLangIntRDrawableIcStarNotPressed24px = null;
        boolean listIsStarredJavaLangBooleanFalseListIsStarred = false;

        // Mask 0x5 is the count bit or the full-invalidation bit.
        long dirtyFlagsChildsCount = dirtyFlags & 0x5L;
        if((dirtyFlagsChildsCount) != 0) {
            // childs count > 0
            boolean childsCountLongSafeUnboxChildsCount = false;
            // childs count
            long childsCountJavaLangLongLongValueSafeUnboxChildsCount = 0;
            // childs count as text
            String childsCountJavaLangLongToStringChildsCount = null;
            // TikList.getLocaledDigits(childs count as text)
            String tikListGetLocaledDigitsChildsCountJavaLangLongToString = null;


            // read childs count
            childsCountJavaLangLongLongValueSafeUnboxChildsCount = ViewDataBinding.safeUnbox(childsCount);
            // read childs count as text
            childsCountJavaLangLongToStringChildsCount = String.valueOf(childsCountJavaLangLongLongValueSafeUnboxChildsCount);


            childsCountLongSafeUnboxChildsCount = (childsCountJavaLangLongLongValueSafeUnboxChildsCount) > (0L);
            if((dirtyFlagsChildsCount) != 0) {
                if(childsCountLongSafeUnboxChildsCount) {
                        // The 0x10 or 0x8 bit only records the branch in the local copy.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, a count of 12 passes the check and gives 0 (View.VISIBLE), while 0 or
            // any negative count gives 8 (View.GONE). The text is computed and set in both cases.
            if(childsCountLongSafeUnboxChildsCount) {
                    childsCountViewVISIBLEViewGONE = 0;
            }
            else {
                    childsCountViewVISIBLEViewGONE = 8;
            }

                // read TikList.getLocaledDigits(childs count as text)
                tikListGetLocaledDigitsChildsCountJavaLangLongToString = TikList.getLocaledDigits(childsCountJavaLangLongToStringChildsCount);

            childsCountLjavaLangStringL = tikListGetLocaledDigitsChildsCountJavaLangLongToString;
        }
        // Mask 0x6 is the list bit or the full-invalidation bit.
        long dirtyFlagsList = dirtyFlags & 0x6L;
        if((dirtyFlagsList) != 0) {
            // With a null list, isStarred stays false and the title stays null, so the row
            // receives a null title and the not-starred icon.
            if(list != null) {
                // read list.isStarred
                listIsStarredJavaLangBooleanFalseListIsStarred = list.isStarred();
                // read list.title
                listGetTitle = list.getTitle();
            }
            if((dirtyFlagsList) != 0) {
                if(listIsStarredJavaLangBooleanFalseListIsStarred) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read list.isStarred ? starred icon : not starred icon
                listIsStarredJavaLangObjectNullListIsStarredItmListsChildStarImageAndroidDrawableItmListsChildStarImageContextJavaLangIntRDrawableIcStar24pxItmListsChildStarImageAndroidDrawableItmListsChildStarImageContextJavaLangIntRDrawableIcStarNotPressed24px = listIsStarredJavaLangBooleanFalseListIsStarred ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itmListsChildStarImage.getContext(), R.drawable.ic_star_24px) : androidx.appcompat.content.res.AppCompatResources.getDrawable(itmListsChildStarImage.getContext(), R.drawable.ic_star_not_pressed_24px);
        }
        // The title and star are written together whenever the list or full bit was set,
        // independently of the count writes below.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itmListChildTitle, listGetTitle);
            // The drawable is looked up again on each pass through AppCompatResources, using the
            // star image's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itmListsChildStarImage, listIsStarredJavaLangObjectNullListIsStarredItmListsChildStarImageAndroidDrawableItmListsChildStarImageContextJavaLangIntRDrawableIcStar24pxItmListsChildStarImageAndroidDrawableItmListsChildStarImageContextJavaLangIntRDrawableIcStarNotPressed24px);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itmListsChildItemCount, childsCountLjavaLangStringL);
            // Visibility is applied after the text, so a hidden label still holds the latest
            // count.
            this.itmListsChildItemCount.setVisibility(childsCountViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
