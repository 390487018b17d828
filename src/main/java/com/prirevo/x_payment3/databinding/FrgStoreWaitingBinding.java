/*
 * Binds the frg_store_waiting layout so callers reach its button, images, text view and container
 * through public fields instead of calling findViewById. Each inflate method builds the view tree
 * and hands it to bind, which resolves five ids in order and either constructs the binding or
 * throws, naming the first missing id.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class FrgStoreWaitingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared first but passed last to the constructor, and bound from the snake_case id
   * connection_container rather than from a matching name.
   */
  @NonNull
  public final ConstraintLayout connectionContainer;

  @NonNull
  public final TextView FrgStoreWaitingConnectionDescriptionTV;

  @NonNull
  public final ImageView FrgStoreWaitingLoadingImgV;

  /**
   * Must be an AppCompatButton or a subclass in the layout, otherwise the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton FrgStoreWaitingOpenStore;

  @NonNull
  public final ImageView FrgStoreWaitingStoreLogo;

  /**
   * The parameter order differs from the field order above, with connectionContainer last; the
   * call in bind follows this parameter order, which is what matters, not the field order.
   */
  private FrgStoreWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FrgStoreWaitingConnectionDescriptionTV,
      @NonNull ImageView FrgStoreWaitingLoadingImgV,
      @NonNull AppCompatButton FrgStoreWaitingOpenStore,
      @NonNull ImageView FrgStoreWaitingStoreLogo,
      @NonNull ConstraintLayout connectionContainer) {
    this.rootView = rootView;
    this.connectionContainer = connectionContainer;
    this.FrgStoreWaitingConnectionDescriptionTV = FrgStoreWaitingConnectionDescriptionTV;
    this.FrgStoreWaitingLoadingImgV = FrgStoreWaitingLoadingImgV;
    this.FrgStoreWaitingOpenStore = FrgStoreWaitingOpenStore;
    this.FrgStoreWaitingStoreLogo = FrgStoreWaitingStoreLogo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgStoreWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgStoreWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root, then adds it to parent itself when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_store_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgStoreWaitingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out with id still set to the failing view's id;
    // otherwise the block returns.
    missingId: {
      id = R.id.FrgStoreWaitingConnectionDescriptionTV;
      TextView FrgStoreWaitingConnectionDescriptionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgStoreWaitingConnectionDescriptionTV == null) {
        break missingId;
      }

      id = R.id.FrgStoreWaitingLoadingImgV;
      ImageView FrgStoreWaitingLoadingImgV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (FrgStoreWaitingLoadingImgV == null) {
        break missingId;
      }

      id = R.id.FrgStoreWaitingOpenStore;
      AppCompatButton FrgStoreWaitingOpenStore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (FrgStoreWaitingOpenStore == null) {
        break missingId;
      }

      id = R.id.FrgStoreWaitingStoreLogo;
      ImageView FrgStoreWaitingStoreLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (FrgStoreWaitingStoreLogo == null) {
        break missingId;
      }

      id = R.id.connection_container;
      ConstraintLayout connectionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (connectionContainer == null) {
        break missingId;
      }

      // connectionContainer goes last here to match the constructor's parameter list.
      return new FrgStoreWaitingBinding((ConstraintLayout) rootView,
          FrgStoreWaitingConnectionDescriptionTV, FrgStoreWaitingLoadingImgV,
          FrgStoreWaitingOpenStore, FrgStoreWaitingStoreLogo, connectionContainer);
    }
    // Builds the message from the resource name of the id that failed, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
