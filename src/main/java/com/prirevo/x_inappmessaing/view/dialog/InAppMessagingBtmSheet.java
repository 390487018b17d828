/*
 * Builds a bottom-sheet list of in-app message campaigns from the list the caller passes in,
 * opening fully expanded. The constructor inflates the layout, looks up the views, wires the
 * header shadow and the show listener, and then fills the list through initBtmSheetData. An empty
 * list switches to the empty-state layout. Otherwise setAdapter sorts the list in place and hands
 * it to InAppMessageAdapter together with the caller's MessageAdapterCallBack.
 */
package com.prirevo.x_inappmessaing.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prirevo.x_inappmessaging.R;
import com.prirevo.x_inappmessaing.MessageAdapterCallBack;
import com.prirevo.x_inappmessaing.model.Campaigns;
import com.prirevo.x_inappmessaing.view.adapter.InAppMessageAdapter;
import com.prirevo.x_utils.X_LanguageHelper;

import java.util.ArrayList;
import java.util.Collections;

public class InAppMessagingBtmSheet extends BottomSheetDialog {

    private RecyclerView recyclerView;
    public TextView count;
    /**
     * Holds the caller's own list reference, so the in-place sort in setAdapter also reorders the
     * caller's list, and the adapter is built on this same list.
     */
    private ArrayList<Campaigns> allMessagesWithoutDeletedItem;
    /**
     * Only setAdapter assigns this, so it stays null when the list was empty at construction.
     */
    public InAppMessageAdapter inAppMessageAdapter;
    private Context mContext;
    private MessageAdapterCallBack messageAdapterCallBack;
    private ConstraintLayout emptyLayout, headerContainer;

    public InAppMessagingBtmSheet(@NonNull Context context, DialogInterface.OnDismissListener onDismissListener, ArrayList<Campaigns> allMessagesWithoutDeletedItem, MessageAdapterCallBack messageAdapterCallBack) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        this.mContext = context;
        this.messageAdapterCallBack = messageAdapterCallBack;
        this.allMessagesWithoutDeletedItem = allMessagesWithoutDeletedItem;

        setContentView(R.layout.btm_in_app_messaging);
        recyclerView = findViewById(R.id.btm_in_app_messaging_recycler_view);
        count = findViewById(R.id.btm_in_app_messaging_count);
        emptyLayout = findViewById(R.id.btm_in_app_messaging_empty_layout);
        headerContainer = findViewById(R.id.btm_in_app_messaging_title_container);
        setOnDismissListener(onDismissListener);

        // Any scroll movement raises the header to 40 px elevation, and every scroll-state change,
        // including coming to rest, drops it back to 0. The header therefore casts a shadow only
        // while the list is moving.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                headerContainer.setElevation(0);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                headerContainer.setElevation(40);
            }
        });

        // open the sheet fully expanded
        setOnShowListener(dialogInterface -> {
            BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Must run after the findViewById calls above, because it uses recyclerView, count and the
        // empty layout.
        initBtmSheetData();
    }

    private void initBtmSheetData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(null);

        // An empty list never builds an adapter; it only shows the empty state.
        if (allMessagesWithoutDeletedItem.isEmpty()) {
            emptyLayout();
        } else {
            // The count is the list size turned into Persian digits by X_LanguageHelper, followed
            // by a fixed label.
            count.setText(X_LanguageHelper.Companion.toPersianDigit(String.valueOf(allMessagesWithoutDeletedItem.size())) + " مورد");
            setAdapter();
        }
    }


    private void setAdapter() {

        count.setText(X_LanguageHelper.Companion.toPersianDigit(String.valueOf(allMessagesWithoutDeletedItem.size())) + " مورد");

        if (allMessagesWithoutDeletedItem.size() == 0) {
            emptyLayout();
        }

        // unread first, then newest first
        Collections.sort(allMessagesWithoutDeletedItem, (m1, m2) -> {
            // A negated read flag is true for unread messages, so passing m2 first places unread
            // before read. For example, unread m1 against read m2 gives compare(false, true) = -1,
            // so m1 comes first. Among equal flags, dates 100 (m1) and 200 (m2) give compare(200,
            // 100) = 1, so the newer m2 comes first.
            int compareItems = Boolean.compare(!m2.isRead(), !m1.isRead());
            if (compareItems == 0) {
                return Long.compare(m2.getCreateDate(), m1.getCreateDate());
            }
            return Boolean.compare(!m2.isRead(), !m1.isRead());
        });

        inAppMessageAdapter = new InAppMessageAdapter(mContext, allMessagesWithoutDeletedItem, messageAdapterCallBack);
        recyclerView.setAdapter(inAppMessageAdapter);
    }


    /**
     * This is public, so other code can switch the sheet to the empty state after showing it, for
     * example once the last message is removed.
     */
    public void emptyLayout() {
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        count.setVisibility(View.GONE);
    }

}
