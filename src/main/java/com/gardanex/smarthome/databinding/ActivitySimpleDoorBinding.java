/*
 * Holds typed references to the ten identified views of the activity_simple_door layout and a slot
 * for a DeviceViewModel. It also offers static factories that inflate or attach that layout
 * through ViewDataBinding with R.layout.activity_simple_door. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor and implements setViewModel.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.DeviceViewModel;

public abstract class ActivitySimpleDoorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * A ShadowLayout from the com.lihang library rather than a platform view.
   */
  @NonNull
  public final ShadowLayout slPoint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vPoint;

  /**
   * Written by the subclass setter and read by getViewModel; it stays null until a model is
   * stored.
   */
  @Bindable
  protected DeviceViewModel mViewModel;

  /**
   * Views must be passed in the declared order. flClose and flOpen share a type, as do the two
   * TextViews and the two plain Views, so a swap compiles but puts the wrong view in the field.
   */
  protected ActivitySimpleDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FrameLayout flClose, FrameLayout flOpen, ImageView ivBack,
      ImageView ivSwitch, ShadowLayout slPoint, TextView tvSubTitle, TextView tvTitle, View vBg,
      View vPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flClose = flClose;
    this.flOpen = flOpen;
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.slPoint = slPoint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vPoint = vPoint;
  }

  /**
   * Left abstract so the concrete binding decides what storing a model does.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as parent and adds the result to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySimpleDoorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleDoorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleDoorBinding>inflateInternal(inflater, R.layout.activity_simple_door, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static ActivitySimpleDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleDoorBinding>inflateInternal(inflater, R.layout.activity_simple_door, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_simple_door.
   */
  public static ActivitySimpleDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySimpleDoorBinding)bind(component, view, R.layout.activity_simple_door);
  }
}
