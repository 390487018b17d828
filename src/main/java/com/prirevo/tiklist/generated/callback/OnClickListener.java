/*
 * Forwards each click, tagged with the fixed source id given at construction, to one shared
 * Listener, so a single Listener can serve many views and tell them apart by id.
 */
package com.prirevo.tiklist.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int viewId, View callbackView);
    }
}
