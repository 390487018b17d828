/*
 * Binds the layout R.layout.pop_payment_web_view, whose root is a LinearLayout, to a WebView and
 * an EditText. inflate creates the tree and hands the root to bind. bind requires both child views
 * and throws a NullPointerException naming the first missing id. getRoot returns that same
 * LinearLayout.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class PopPaymentWebViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind casts the inflated root to it and getRoot can return it without
   * a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView PopPaymentWV;

  @NonNull
  public final EditText PopPaymentWebViewAddressBarET;

  private PopPaymentWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView PopPaymentWV,
      @NonNull EditText PopPaymentWebViewAddressBarET) {
    this.rootView = rootView;
    this.PopPaymentWV = PopPaymentWV;
    this.PopPaymentWebViewAddressBarET = PopPaymentWebViewAddressBarET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params; when the flag is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pop_payment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPaymentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first view not found; the WebView is checked before the address bar
    // field.
    missingId: {
      id = R.id.PopPaymentWV;
      WebView PopPaymentWV = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (PopPaymentWV == null) {
        break missingId;
      }

      id = R.id.PopPaymentWebViewAddressBarET;
      EditText PopPaymentWebViewAddressBarET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (PopPaymentWebViewAddressBarET == null) {
        break missingId;
      }

      return new PopPaymentWebViewBinding((LinearLayout) rootView, PopPaymentWV,
          PopPaymentWebViewAddressBarET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
