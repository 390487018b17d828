/*
 * Binds a flat list of LatestChangeAdapterModel items into one row layout. Each row's look follows
 * its isTitle() flag rather than a view type, so header rows and change rows share one ViewHolder.
 */
package com.prirevo.x_utils.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.x_utils.databinding.ItmLatestChangeBinding;
import com.prirevo.x_utils.model.LatestChangeAdapterModel;

import java.util.ArrayList;

/**
 * Rows of the "what's new" sheet: a version header (bold, with its border) followed by that
 * version's change lines.
 */
public class LatestChangeAdapter extends RecyclerView.Adapter<LatestChangeAdapter.ViewHolder> {

    private final Context context;
    /**
     * The list is held by reference, not copied, so changes to it need the adapter's notify calls.
     */
    private final ArrayList<LatestChangeAdapterModel> items;

    public LatestChangeAdapter(Context context, ArrayList<LatestChangeAdapterModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItmLatestChangeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LatestChangeAdapterModel item = items.get(position);
        holder.binding.itmLatestChangeTitle.setText(item.getTitle());
        // The typeface is set in both cases because recycled rows keep their last style; otherwise
        // a header row reused for a change line would stay bold.
        holder.binding.itmLatestChangeTitle.setTypeface(null, item.isTitle() ? Typeface.BOLD : Typeface.NORMAL);
        // GONE rather than INVISIBLE, so change rows leave no space for the border.
        holder.binding.itmLatestChangeBorder.setVisibility(item.isTitle() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItmLatestChangeBinding binding;

        ViewHolder(ItmLatestChangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
