/*
 * Declares the curtain screen's views as public final fields and provides inflate and bind
 * factories for R.layout.activity_open_close_curtain. The views are the two panels, their handles,
 * the tab bar views and the open and close frames. The overloads without a component delegate to
 * the overloads that take one, passing DataBindingUtil.getDefaultComponent(). A subclass provides
 * every view through the constructor and implements setViewModel for the CurtainViewModel, which
 * getViewModel reads back from mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.CurtainViewModel;
import com.lihang.ShadowLayout;

/**
 * Binding for activity_open_close_curtain: the two curtain panels, their handles, the position bar
 * and the open, stop and close controls. The view model is only stored.
 */
public abstract class ActivityOpenCloseCurtainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurtainBg;

  @NonNull
  public final ImageView ivHandleLeft;

  @NonNull
  public final ImageView ivHandleRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ShadowLayout slPoint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCenterHideTab;

  @NonNull
  public final View vLeftTab;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View vRightTab;

  @NonNull
  public final View vTabBg;

  /**
   * Typed as CurtainViewModel, so a subclass's setVariable must cast to that type. The field is
   * null until setViewModel stores a value.
   */
  @Bindable
  protected CurtainViewModel mViewModel;

  protected ActivityOpenCloseCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClose, FrameLayout flOpen, ImageView ivBack, ImageView ivCurtainBg,
      ImageView ivHandleLeft, ImageView ivHandleRight, ImageView ivLeft, ImageView ivRight,
      ImageView ivSwitch, ShadowLayout slPoint, TextView tvSubTitle, TextView tvTitle,
      View vCenterHideTab, View vLeftTab, View vPoint, View vRightTab, View vTabBg) {
    // Parameters arrive grouped by widget type, in the same order as the fields. Several of them
    // share a type: four ImageView pairs and five plain Views. Passing two of the same type in
    // swapped order still compiles but puts each view in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.flClose = flClose;
    this.flOpen = flOpen;
    this.ivBack = ivBack;
    this.ivCurtainBg = ivCurtainBg;
    this.ivHandleLeft = ivHandleLeft;
    this.ivHandleRight = ivHandleRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSwitch = ivSwitch;
    this.slPoint = slPoint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vCenterHideTab = vCenterHideTab;
    this.vLeftTab = vLeftTab;
    this.vPoint = vPoint;
    this.vRightTab = vRightTab;
    this.vTabBg = vTabBg;
  }

  public abstract void setViewModel(@Nullable CurtainViewModel viewModel);

  @Nullable
  public CurtainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOpenCloseCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenCloseCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenCloseCurtainBinding>inflateInternal(inflater, R.layout.activity_open_close_curtain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenCloseCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenCloseCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityOpenCloseCurtainBinding>inflateInternal(inflater, R.layout.activity_open_close_curtain, null, false, component);
  }

  public static ActivityOpenCloseCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenCloseCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for a view inflated from
    // activity_open_close_curtain. The result is cast to this type, so the view must come from
    // that layout.
    return (ActivityOpenCloseCurtainBinding)bind(component, view, R.layout.activity_open_close_curtain);
  }
}
