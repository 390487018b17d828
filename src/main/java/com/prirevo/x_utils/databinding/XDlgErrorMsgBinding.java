/*
 * Binds the x_dlg_error_msg layout: inflate builds the tree and hands its root to bind, which
 * finds the cancel, description and title TextViews by id and keeps them, with the LinearLayout
 * root, in public final fields. If any of the three is absent, bind throws a NullPointerException
 * naming it.
 */
package com.prirevo.x_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevo.x_utils.R;

public final class XDlgErrorMsgBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type throws ClassCastException
   * before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogErrorMsgCancel;

  @NonNull
  public final TextView dialogErrorMsgDescription;

  @NonNull
  public final TextView dialogErrorMsgTitle;

  private XDlgErrorMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogErrorMsgCancel, @NonNull TextView dialogErrorMsgDescription,
      @NonNull TextView dialogErrorMsgTitle) {
    this.rootView = rootView;
    this.dialogErrorMsgCancel = dialogErrorMsgCancel;
    this.dialogErrorMsgDescription = dialogErrorMsgDescription;
    this.dialogErrorMsgTitle = dialogErrorMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XDlgErrorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XDlgErrorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attaching is the
    // addView below, which throws NullPointerException when asked to attach to a null parent.
    View root = inflater.inflate(R.layout.x_dlg_error_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XDlgErrorMsgBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the first view not found; e.g.
      // with only the description absent, the message names dialog_error_msg_description.
      id = R.id.dialog_error_msg_cancel;
      TextView dialogErrorMsgCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorMsgCancel == null) {
        break missingId;
      }

      id = R.id.dialog_error_msg_description;
      TextView dialogErrorMsgDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorMsgDescription == null) {
        break missingId;
      }

      id = R.id.dialog_error_msg_title;
      TextView dialogErrorMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorMsgTitle == null) {
        break missingId;
      }

      return new XDlgErrorMsgBinding((LinearLayout) rootView, dialogErrorMsgCancel,
          dialogErrorMsgDescription, dialogErrorMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
