/*
 * Binds the x_btmsheet_latast_change layout: a container, a header image and text, and a
 * RecyclerView. The inflate methods build the tree and bind finds each child by id, so a caller
 * gets either a binding with all four fields set or a NullPointerException naming the first absent
 * id.
 */
package com.prirevo.x_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirevo.x_utils.R;

import androidx.viewbinding.ViewBindings;

public final class XBtmsheetLatastChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the id R.id.ActPaymentMainContainer as written, capital letter
   * included.
   */
  @NonNull
  public final ConstraintLayout ActPaymentMainContainer;

  @NonNull
  public final ImageView xBtmsheetLatestChangeHeaderImg;

  @NonNull
  public final TextView xBtmsheetLatestChangeHeaderTv;

  /**
   * Typed as RecyclerView, so a different view class under this id ends in ClassCastException
   * during bind.
   */
  @NonNull
  public final RecyclerView xBtmsheetLatestChangeRecyclerView;

  private XBtmsheetLatastChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ActPaymentMainContainer,
      @NonNull ImageView xBtmsheetLatestChangeHeaderImg,
      @NonNull TextView xBtmsheetLatestChangeHeaderTv,
      @NonNull RecyclerView xBtmsheetLatestChangeRecyclerView) {
    this.rootView = rootView;
    this.ActPaymentMainContainer = ActPaymentMainContainer;
    this.xBtmsheetLatestChangeHeaderImg = xBtmsheetLatestChangeHeaderImg;
    this.xBtmsheetLatestChangeHeaderTv = xBtmsheetLatestChangeHeaderTv;
    this.xBtmsheetLatestChangeRecyclerView = xBtmsheetLatestChangeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XBtmsheetLatastChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XBtmsheetLatastChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachment waits for the attachToParent check; true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.x_btmsheet_latast_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XBtmsheetLatastChangeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order of checks is container, header image, header text, recycler view; the first one
    // missing is named in the exception.
    missingId: {
      id = R.id.ActPaymentMainContainer;
      ConstraintLayout ActPaymentMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (ActPaymentMainContainer == null) {
        break missingId;
      }

      id = R.id.x_btmsheet_latest_change_header_img;
      ImageView xBtmsheetLatestChangeHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (xBtmsheetLatestChangeHeaderImg == null) {
        break missingId;
      }

      id = R.id.x_btmsheet_latest_change_header_tv;
      TextView xBtmsheetLatestChangeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (xBtmsheetLatestChangeHeaderTv == null) {
        break missingId;
      }

      id = R.id.x_btmsheet_latest_change_recycler_view;
      RecyclerView xBtmsheetLatestChangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xBtmsheetLatestChangeRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new XBtmsheetLatastChangeBinding((ConstraintLayout) rootView,
          ActPaymentMainContainer, xBtmsheetLatestChangeHeaderImg, xBtmsheetLatestChangeHeaderTv,
          xBtmsheetLatestChangeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
