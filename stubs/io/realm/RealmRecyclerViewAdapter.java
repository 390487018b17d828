package io.realm;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Realm's RecyclerView adapter (io.realm:android-adapters, part of the Realm
 * stand-in): shows live results and, with autoUpdate, redraws after each change of them.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {

    private final boolean autoUpdate;
    private OrderedRealmCollection<T> data;
    /**
     * Each change redraws the whole list here, and updateOnModification is ignored; Realm's
     * adapter notifies only the changed ranges.
     */
    private final RealmChangeListener<RealmResults<T>> listener = results -> notifyDataSetChanged();

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        this.autoUpdate = autoUpdate;
        this.data = data;
        listen(true);
    }

    private void listen(boolean on) {
        if (autoUpdate && data instanceof RealmResults) {
            if (on) ((RealmResults<T>) data).addChangeListener(listener);
            else ((RealmResults<T>) data).removeChangeListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int index) {
        return data == null || index >= data.size() ? null : data.get(index);
    }

    public OrderedRealmCollection<T> getData() {
        return data;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        listen(false);
        this.data = data;
        listen(true);
        notifyDataSetChanged();
    }
}
