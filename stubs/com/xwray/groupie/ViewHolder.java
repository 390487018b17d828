package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for Groupie's ViewHolder: the holder a GroupAdapter binds its items to. */
public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
