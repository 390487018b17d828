/*
 * Lists List objects as tappable rows, and a tap passes that row's List to the
 * OnListSelectListener given to the constructor. Each holder sets its click handler once. It
 * stores the List it last bound in currList, and onClick reads currList, so a recycled holder
 * reports whatever item it now shows. Every row hides its star image.
 */
package com.prirevo.tiklist.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.ItmListsChildBinding;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.frgments.ListsFrg;

import java.util.ArrayList;

public class SlcListAdapter extends RecyclerView.Adapter<SlcListAdapter.ViewHolder> {

    private ArrayList<List> items;
    private LayoutInflater inflater;
    /**
     * This listener is called from each holder's onClick. It receives the List currently bound to
     * that row.
     */
    private ListsFrg.OnListSelectListener onListSelectListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.itm_lists_child, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bindData(position);
    }

    public SlcListAdapter(Context context, ArrayList<List> items, ListsFrg.OnListSelectListener onListSelectListener) {
        this.items = items;
        this.onListSelectListener = onListSelectListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItmListsChildBinding binding;
        /**
         * bindData replaces this field every time the holder is bound. onClick sends this value
         * rather than a position it looks up.
         */
        private List currList;

        public ViewHolder(ItmListsChildBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // The listener is set once here, not in bindData, and relies on currList to follow
            // recycling.
            itemBinding.getRoot().setOnClickListener(this);
        }

        private void bindData(int position) {
            currList = items.get(position);
            binding.setList(currList);
            binding.itmListChildTitle.setTypeface(BaseAct.font);
            // INVISIBLE keeps the space the star takes in the row layout, which GONE would give
            // up.
            binding.itmListsChildStarImage.setVisibility(View.INVISIBLE);

        }

        @Override
        public void onClick(View v) {
            onListSelectListener.onSelected(currList);
        }
    }
}
