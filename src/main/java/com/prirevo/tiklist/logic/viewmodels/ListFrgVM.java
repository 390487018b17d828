/*
 * Maps the live Realm query of all lists into Groupie sections for a list screen. checkData wires
 * a LiveData transformation, and each new result is split by its starred flag into at most two
 * expanded groups. Callers must run checkData before getLists, which otherwise returns null.
 */
package com.prirevo.tiklist.logic.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.adapters.list_items.ListItem;
import com.prirevo.tiklist.ui.adapters.list_items.ListParent;
import com.xwray.groupie.ExpandableGroup;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListFrgVM extends ViewModel {

    private Context context;
    private LiveData listLiveData;

    /**
     * The context kept here is passed to every ListItem built in later mappings.
     */
    public void checkData(Context context) {
        this.context = context;

        listLiveData = Transformations.map(com.prirevo.tiklist.logic.models.List.getLists(),
                results -> parseRealmResult((RealmResults) results));

    }

    private List<ExpandableGroup> parseRealmResult(RealmResults results) {

        final List<ExpandableGroup> mList = new ArrayList<>();
        final com.prirevo.tiklist.logic.models.List[] lists = new com.prirevo.tiklist.logic.models.List[results.size()];
        results.toArray(lists);
        final ArrayList<com.prirevo.tiklist.logic.models.List> tmp_lists = new ArrayList<>(Arrays.asList(lists));
        // Holds the starred lists, while unStagged holds the rest; both keep each list wrapped as
        // a ListItem, in result order, and null entries are skipped.
        final ArrayList stagged = new ArrayList<>();
        final ArrayList unStagged = new ArrayList<>();

        for (int i = 0; i < tmp_lists.size(); i++) {

            com.prirevo.tiklist.logic.models.List ls = tmp_lists.get(i);

            if (ls != null) {
                if (ls.isStarred()) {
                    stagged.add(new ListItem(context, ls));
                } else {
                    unStagged.add(new ListItem(context, ls));
                }
            }
        }

        // Sections without entries are left out, and the starred one comes first. Three lists with
        // one starred give a starred section of one and an other section of two; with none
        // starred, only the other section is returned.
        if (stagged.size() > 0) {
            // The header text comes from the static BaseAct.context, not from the context stored
            // by checkData.
            final ListParent listParent = new ListParent(BaseAct.context.getResources().getString(R.string.lists_starred_header));
            final ExpandableGroup section = new ExpandableGroup(listParent);
            section.setExpanded(true);
            section.addAll(stagged);
            mList.add(section);
        }

        if (unStagged.size() > 0) {
            final ListParent listParent = new ListParent(BaseAct.context.getResources().getString(R.string.lists_other_header));
            final ExpandableGroup section = new ExpandableGroup(listParent);
            section.setExpanded(true);
            section.addAll(unStagged);
            mList.add(section);
        }

        return mList;

    }

    public LiveData getLists() {
        return listLiveData;
    }


}
