/*
 * Binds the x_act_document_viewer layout: a header with back button, title and share icon, a
 * TouchImageView, a PDFView from the barteksc library and a bottom container. bind looks up seven
 * children by id and reuses the root itself as actDocumentViewerParent, so that field and getRoot
 * return the same object. Any missing child stops construction with a NullPointerException that
 * names its resource, and the constructor stays private so only bind creates instances.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.ortiz.touchview.TouchImageView;
import com.prirevo.x_utils.R;

import androidx.viewbinding.ViewBindings;

public final class XActDocumentViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actDocumentViewerBackBtn;

  @NonNull
  public final ConstraintLayout actDocumentViewerHeader;

  @NonNull
  public final TouchImageView actDocumentViewerImageView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout actDocumentViewerParent;

  /**
   * Both the PDFView and the TouchImageView are bound; nothing here decides which one shows a
   * given document.
   */
  @NonNull
  public final PDFView actDocumentViewerPdfView;

  @NonNull
  public final ImageView actDocumentViewerShare;

  @NonNull
  public final TextView actDocumentViewerTitle;

  @NonNull
  public final ConstraintLayout bottomView;

  private XActDocumentViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actDocumentViewerBackBtn,
      @NonNull ConstraintLayout actDocumentViewerHeader,
      @NonNull TouchImageView actDocumentViewerImageView,
      @NonNull ConstraintLayout actDocumentViewerParent, @NonNull PDFView actDocumentViewerPdfView,
      @NonNull ImageView actDocumentViewerShare, @NonNull TextView actDocumentViewerTitle,
      @NonNull ConstraintLayout bottomView) {
    this.rootView = rootView;
    this.actDocumentViewerBackBtn = actDocumentViewerBackBtn;
    this.actDocumentViewerHeader = actDocumentViewerHeader;
    this.actDocumentViewerImageView = actDocumentViewerImageView;
    this.actDocumentViewerParent = actDocumentViewerParent;
    this.actDocumentViewerPdfView = actDocumentViewerPdfView;
    this.actDocumentViewerShare = actDocumentViewerShare;
    this.actDocumentViewerTitle = actDocumentViewerTitle;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XActDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XActDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.x_act_document_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XActDocumentViewerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Seven lookups run in field order; for example, a layout lacking both the share icon and the
    // title reports act_document_viewer_share, since that check comes first.
    missingId: {
      id = R.id.act_document_viewer_back_btn;
      ImageView actDocumentViewerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (actDocumentViewerBackBtn == null) {
        break missingId;
      }

      id = R.id.act_document_viewer_header;
      ConstraintLayout actDocumentViewerHeader = ViewBindings.findChildViewById(rootView, id);
      if (actDocumentViewerHeader == null) {
        break missingId;
      }

      id = R.id.act_document_viewer_image_view;
      TouchImageView actDocumentViewerImageView = ViewBindings.findChildViewById(rootView, id);
      if (actDocumentViewerImageView == null) {
        break missingId;
      }

      // The root is used directly for this field instead of a lookup; if the root is another type,
      // this cast fails with ClassCastException.
      ConstraintLayout actDocumentViewerParent = (ConstraintLayout) rootView;

      id = R.id.act_document_viewer_pdf_view;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than reaching the missing-view path.
      PDFView actDocumentViewerPdfView = ViewBindings.findChildViewById(rootView, id);
      if (actDocumentViewerPdfView == null) {
        break missingId;
      }

      id = R.id.act_document_viewer_share;
      ImageView actDocumentViewerShare = ViewBindings.findChildViewById(rootView, id);
      if (actDocumentViewerShare == null) {
        break missingId;
      }

      id = R.id.act_document_viewer_title;
      TextView actDocumentViewerTitle = ViewBindings.findChildViewById(rootView, id);
      if (actDocumentViewerTitle == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      return new XActDocumentViewerBinding((ConstraintLayout) rootView, actDocumentViewerBackBtn,
          actDocumentViewerHeader, actDocumentViewerImageView, actDocumentViewerParent,
          actDocumentViewerPdfView, actDocumentViewerShare, actDocumentViewerTitle, bottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
