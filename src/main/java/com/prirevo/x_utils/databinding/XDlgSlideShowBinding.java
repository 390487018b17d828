/*
 * Binds the x_dlg_slide_show layout, which holds a DotsIndicator, a save TextView, a share
 * ImageView and a ViewPager2 under a ConstraintLayout root. inflate creates the tree and delegates
 * to bind. bind resolves the four children in a fixed order and stores them in public final fields
 * for callers, or throws a NullPointerException naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirevo.x_utils.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class XDlgSlideShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator XDlgSlideShowIndicator;

  @NonNull
  public final TextView XDlgSlideShowSaveIc;

  @NonNull
  public final ImageView XDlgSlideShowShareIc;

  @NonNull
  public final ViewPager2 XDlgSlideShowViewPager;

  private XDlgSlideShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator XDlgSlideShowIndicator, @NonNull TextView XDlgSlideShowSaveIc,
      @NonNull ImageView XDlgSlideShowShareIc, @NonNull ViewPager2 XDlgSlideShowViewPager) {
    this.rootView = rootView;
    this.XDlgSlideShowIndicator = XDlgSlideShowIndicator;
    this.XDlgSlideShowSaveIc = XDlgSlideShowSaveIc;
    this.XDlgSlideShowShareIc = XDlgSlideShowShareIc;
    this.XDlgSlideShowViewPager = XDlgSlideShowViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XDlgSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XDlgSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false; attaching, if asked, happens through parent.addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.x_dlg_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XDlgSlideShowBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookup order is indicator, save, share, pager; the first null stops the search, so with
      // both the share icon and the pager missing only XDlgSlideShowShareIc is reported.
      id = R.id.XDlgSlideShowIndicator;
      DotsIndicator XDlgSlideShowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (XDlgSlideShowIndicator == null) {
        break missingId;
      }

      id = R.id.XDlgSlideShowSaveIc;
      TextView XDlgSlideShowSaveIc = ViewBindings.findChildViewById(rootView, id);
      if (XDlgSlideShowSaveIc == null) {
        break missingId;
      }

      id = R.id.XDlgSlideShowShareIc;
      ImageView XDlgSlideShowShareIc = ViewBindings.findChildViewById(rootView, id);
      if (XDlgSlideShowShareIc == null) {
        break missingId;
      }

      id = R.id.XDlgSlideShowViewPager;
      ViewPager2 XDlgSlideShowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (XDlgSlideShowViewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which backs the @NonNull fields.
      return new XDlgSlideShowBinding((ConstraintLayout) rootView, XDlgSlideShowIndicator,
          XDlgSlideShowSaveIc, XDlgSlideShowShareIc, XDlgSlideShowViewPager);
    }
    // id still holds the failing lookup's value here; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
