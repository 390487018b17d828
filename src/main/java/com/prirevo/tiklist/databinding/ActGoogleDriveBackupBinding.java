/*
 * Abstract holder for the act_google_drive_backup layout, with thirty-three final view references
 * and no bindable variable, so it carries no binding logic of its own. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which creates the concrete instance through the
 * registered data-binding mapper. The overloads without a component pass DataBindingUtil's default
 * one, and the overloads that take a component are marked deprecated.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prirevo.tiklist.R;

/**
 * Typed holder for act_google_drive_backup: the Google Drive sign-in state, the backup actions and
 * settings, and the progress views. It has no bindable variables.
 */
public abstract class ActGoogleDriveBackupBinding extends ViewDataBinding {
  /**
   * A ScrollView accepts only one direct child.
   */
  @NonNull
  public final ScrollView actGoogleDriveActivityScrollView;

  @NonNull
  public final ConstraintLayout actGoogleDriveAutoBackupContainer;

  @NonNull
  public final ImageView actGoogleDriveBackBtn;

  /**
   * SwitchMaterial is a CompoundButton, so its checked state is read and set through the usual
   * CompoundButton methods.
   */
  @NonNull
  public final SwitchMaterial actGoogleDriveBackupAutomaticBackupSwitch;

  @NonNull
  public final TextView actGoogleDriveBackupAutomaticPeriodBackupText;

  /**
   * Typed only as View, so without a cast only general View members such as visibility are
   * reachable through this reference and the next one.
   */
  @NonNull
  public final View actGoogleDriveBackupConnectConnectedBorder;

  @NonNull
  public final View actGoogleDriveBackupConnectNotConnectedBorder;

  @NonNull
  public final TextView actGoogleDriveBackupConnectText;

  @NonNull
  public final ConstraintLayout actGoogleDriveBackupConnectTextContainer;

  @NonNull
  public final ConstraintLayout actGoogleDriveBackupHeader;

  @NonNull
  public final ConstraintLayout actGoogleDriveBackupInProgressContainer;

  /**
   * A NumberProgressBar rather than a platform ProgressBar; its progress is set through that
   * class's own methods.
   */
  @NonNull
  public final NumberProgressBar actGoogleDriveBackupInProgressProgressbar;

  @NonNull
  public final TextView actGoogleDriveBackupLastBackupDateTextView;

  @NonNull
  public final ConstraintLayout actGoogleDriveBackupLoadingProgress;

  @NonNull
  public final ConstraintLayout actGoogleDriveBackupManualBackupContainer;

  @NonNull
  public final TextView actGoogleDriveBackupManualBackupText;

  @NonNull
  public final ConstraintLayout actGoogleDriveBackupManualBackupWithMediaContainer;

  @NonNull
  public final TextView actGoogleDriveBackupManualBackupWithMediaText;

  @NonNull
  public final ConstraintLayout actGoogleDriveBackupMaximumBackupsContainer;

  @NonNull
  public final TextView actGoogleDriveBackupMaximumBackupsTextView;

  @NonNull
  public final ConstraintLayout actGoogleDriveBackupPeriodBackupContainer;

  @NonNull
  public final TextView actGoogleDriveBackupRecoveryText;

  @NonNull
  public final ConstraintLayout actGoogleDriveBackupRecoveryTextContainer;

  @NonNull
  public final TextView actGoogleDriveBackupRestoreTitle;

  @NonNull
  public final TextView actGoogleDriveBackupSettingsTitleText;

  @NonNull
  public final ConstraintLayout actGoogleDriveBackupSignInFooterContainer;

  @NonNull
  public final ConstraintLayout actGoogleDriveSignOut;

  /**
   * These gds-prefixed fields take their names from their ids in the layout, like every other
   * field here.
   */
  @NonNull
  public final TextView gdsLastBackupTitle;

  @NonNull
  public final TextView gdsAutoBackupDescription;

  @NonNull
  public final TextView gdsAutoBackupTitle;

  @NonNull
  public final TextView gdsInProgressText;

  @NonNull
  public final TextView gdsPeriodBackupTitle;

  @NonNull
  public final TextView gdsMaximumBackupsTitle;

  /**
   * The concrete subclass passes the parameters in this fixed order. Many neighbouring parameters
   * share a type, so a swapped pair would still compile and wire the wrong view.
   */
  protected ActGoogleDriveBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView actGoogleDriveActivityScrollView,
      ConstraintLayout actGoogleDriveAutoBackupContainer,
      ImageView actGoogleDriveBackBtn,
      SwitchMaterial actGoogleDriveBackupAutomaticBackupSwitch,
      TextView actGoogleDriveBackupAutomaticPeriodBackupText,
      View actGoogleDriveBackupConnectConnectedBorder,
      View actGoogleDriveBackupConnectNotConnectedBorder,
      TextView actGoogleDriveBackupConnectText,
      ConstraintLayout actGoogleDriveBackupConnectTextContainer,
      ConstraintLayout actGoogleDriveBackupHeader,
      ConstraintLayout actGoogleDriveBackupInProgressContainer,
      NumberProgressBar actGoogleDriveBackupInProgressProgressbar,
      TextView actGoogleDriveBackupLastBackupDateTextView,
      ConstraintLayout actGoogleDriveBackupLoadingProgress,
      ConstraintLayout actGoogleDriveBackupManualBackupContainer,
      TextView actGoogleDriveBackupManualBackupText,
      ConstraintLayout actGoogleDriveBackupManualBackupWithMediaContainer,
      TextView actGoogleDriveBackupManualBackupWithMediaText,
      ConstraintLayout actGoogleDriveBackupMaximumBackupsContainer,
      TextView actGoogleDriveBackupMaximumBackupsTextView,
      ConstraintLayout actGoogleDriveBackupPeriodBackupContainer,
      TextView actGoogleDriveBackupRecoveryText,
      ConstraintLayout actGoogleDriveBackupRecoveryTextContainer,
      TextView actGoogleDriveBackupRestoreTitle,
      TextView actGoogleDriveBackupSettingsTitleText,
      ConstraintLayout actGoogleDriveBackupSignInFooterContainer,
      ConstraintLayout actGoogleDriveSignOut,
      TextView gdsLastBackupTitle,
      TextView gdsAutoBackupDescription,
      TextView gdsAutoBackupTitle,
      TextView gdsInProgressText,
      TextView gdsPeriodBackupTitle,
      TextView gdsMaximumBackupsTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actGoogleDriveActivityScrollView = actGoogleDriveActivityScrollView;
    this.actGoogleDriveAutoBackupContainer = actGoogleDriveAutoBackupContainer;
    this.actGoogleDriveBackBtn = actGoogleDriveBackBtn;
    this.actGoogleDriveBackupAutomaticBackupSwitch = actGoogleDriveBackupAutomaticBackupSwitch;
    this.actGoogleDriveBackupAutomaticPeriodBackupText = actGoogleDriveBackupAutomaticPeriodBackupText;
    this.actGoogleDriveBackupConnectConnectedBorder = actGoogleDriveBackupConnectConnectedBorder;
    this.actGoogleDriveBackupConnectNotConnectedBorder = actGoogleDriveBackupConnectNotConnectedBorder;
    this.actGoogleDriveBackupConnectText = actGoogleDriveBackupConnectText;
    this.actGoogleDriveBackupConnectTextContainer = actGoogleDriveBackupConnectTextContainer;
    this.actGoogleDriveBackupHeader = actGoogleDriveBackupHeader;
    this.actGoogleDriveBackupInProgressContainer = actGoogleDriveBackupInProgressContainer;
    this.actGoogleDriveBackupInProgressProgressbar = actGoogleDriveBackupInProgressProgressbar;
    this.actGoogleDriveBackupLastBackupDateTextView = actGoogleDriveBackupLastBackupDateTextView;
    this.actGoogleDriveBackupLoadingProgress = actGoogleDriveBackupLoadingProgress;
    this.actGoogleDriveBackupManualBackupContainer = actGoogleDriveBackupManualBackupContainer;
    this.actGoogleDriveBackupManualBackupText = actGoogleDriveBackupManualBackupText;
    this.actGoogleDriveBackupManualBackupWithMediaContainer = actGoogleDriveBackupManualBackupWithMediaContainer;
    this.actGoogleDriveBackupManualBackupWithMediaText = actGoogleDriveBackupManualBackupWithMediaText;
    this.actGoogleDriveBackupMaximumBackupsContainer = actGoogleDriveBackupMaximumBackupsContainer;
    this.actGoogleDriveBackupMaximumBackupsTextView = actGoogleDriveBackupMaximumBackupsTextView;
    this.actGoogleDriveBackupPeriodBackupContainer = actGoogleDriveBackupPeriodBackupContainer;
    this.actGoogleDriveBackupRecoveryText = actGoogleDriveBackupRecoveryText;
    this.actGoogleDriveBackupRecoveryTextContainer = actGoogleDriveBackupRecoveryTextContainer;
    this.actGoogleDriveBackupRestoreTitle = actGoogleDriveBackupRestoreTitle;
    this.actGoogleDriveBackupSettingsTitleText = actGoogleDriveBackupSettingsTitleText;
    this.actGoogleDriveBackupSignInFooterContainer = actGoogleDriveBackupSignInFooterContainer;
    this.actGoogleDriveSignOut = actGoogleDriveSignOut;
    this.gdsLastBackupTitle = gdsLastBackupTitle;
    this.gdsAutoBackupDescription = gdsAutoBackupDescription;
    this.gdsAutoBackupTitle = gdsAutoBackupTitle;
    this.gdsInProgressText = gdsInProgressText;
    this.gdsPeriodBackupTitle = gdsPeriodBackupTitle;
    this.gdsMaximumBackupsTitle = gdsMaximumBackupsTitle;
  }

  @NonNull
  public static ActGoogleDriveBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGoogleDriveBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both component overloads end in inflateInternal with this layout id; the default-component
    // overloads delegate to them.
    return ViewDataBinding.<ActGoogleDriveBackupBinding>inflateInternal(inflater, R.layout.act_google_drive_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActGoogleDriveBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element have nothing to apply
    // to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGoogleDriveBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActGoogleDriveBackupBinding>inflateInternal(inflater, R.layout.act_google_drive_backup, null, false, component);
  }

  /**
   * Meant for a view already inflated from act_google_drive_backup. bind resolves it by this
   * layout id and casts the result.
   */
  public static ActGoogleDriveBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGoogleDriveBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGoogleDriveBackupBinding)bind(component, view, R.layout.act_google_drive_backup);
  }
}
