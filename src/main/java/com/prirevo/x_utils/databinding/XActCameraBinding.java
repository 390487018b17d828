/*
 * Binds the x_act_camera layout: a CameraView from the otaliastudios library plus capture, flash
 * and switch ImageViews. inflate creates the view tree, and bind resolves each child by id in that
 * order, returning the binding only when all four exist.
 */
package com.prirevo.x_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.prirevo.x_utils.R;

import androidx.viewbinding.ViewBindings;

public final class XActCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView actCameraCameraView;

  @NonNull
  public final ImageView actCameraCapture;

  @NonNull
  public final ImageView actCameraFlash;

  @NonNull
  public final ImageView actCameraSwitch;

  private XActCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView actCameraCameraView, @NonNull ImageView actCameraCapture,
      @NonNull ImageView actCameraFlash, @NonNull ImageView actCameraSwitch) {
    this.rootView = rootView;
    this.actCameraCameraView = actCameraCameraView;
    this.actCameraCapture = actCameraCapture;
    this.actCameraFlash = actCameraFlash;
    this.actCameraSwitch = actCameraSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XActCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent and so no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XActCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even when attachToParent is false; when it is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.x_act_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XActCameraBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The first absent id among camera view, capture, flash and switch ends the block and becomes
    // a resource name for the exception.
    missingId: {
      id = R.id.act_camera_camera_view;
      // The lookup is generic, so a view of another class under this id throws ClassCastException
      // at this assignment instead of the missing-view exception.
      CameraView actCameraCameraView = ViewBindings.findChildViewById(rootView, id);
      if (actCameraCameraView == null) {
        break missingId;
      }

      id = R.id.act_camera_capture;
      ImageView actCameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (actCameraCapture == null) {
        break missingId;
      }

      id = R.id.act_camera_flash;
      ImageView actCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (actCameraFlash == null) {
        break missingId;
      }

      id = R.id.act_camera_switch;
      ImageView actCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (actCameraSwitch == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to pass.
      return new XActCameraBinding((ConstraintLayout) rootView, actCameraCameraView,
          actCameraCapture, actCameraFlash, actCameraSwitch);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
