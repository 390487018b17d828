/*
 * A header row in the Groupie list that shows only a title through the itm_lists_parent layout. It
 * implements ExpandableItem so it can head an ExpandableGroup, but setExpandableGroup keeps no
 * reference, so the row itself never toggles its group.
 */
package com.prirevo.tiklist.ui.adapters.list_items;

import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.ItmListsParentBinding;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.databinding.BindableItem;

public class ListParent extends BindableItem implements ExpandableItem {
    private String title;

    @Override
    public void bind(ViewDataBinding viewDataBinding, int position) {
        bind((ItmListsParentBinding) viewDataBinding, position);
    }

    public void bind(ItmListsParentBinding binding, int position) {
        binding.setParentTitle(title);
    }

    public ListParent(String title) {
        this.title = title;
    }

    @Override
    public int getLayout() {
        return R.layout.itm_lists_parent;
    }

    @Override
    public void setExpandableGroup(ExpandableGroup group) {

    }
}
