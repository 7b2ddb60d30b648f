/*
 * Declares the abstract binding for the activity_air_cond layout. It keeps one final reference for
 * each view that has an ID in that layout, plus a bindable MainViewModel slot. The static inflate
 * methods create the layout through ViewDataBinding.inflateInternal, and the bind methods wrap a
 * view that was already inflated. Both paths return the concrete subclass, which fills these
 * fields through the protected constructor. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.gardanex.smarthome.ui.widget.DeviceControllerView;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;
import com.william.gradient.GradientTextView;

public abstract class ActivityAirCondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ConstraintLayout clTempControl;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWindDir;

  @NonNull
  public final ConstraintLayout clWindLevel;

  @NonNull
  public final DeviceControllerView controlView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterMode;

  @NonNull
  public final ImageView ivLeftShadow;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivRightShadow;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ImageView ivWindDir;

  @NonNull
  public final ImageView ivWindLevel;

  @NonNull
  public final ShadowLayout slPoint;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCenterMode;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTempDetail;

  @NonNull
  public final GradientTextView tvTempLarge;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindDir;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View vTempStatus;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until a view model is
   * supplied, and getViewModel returns it unchanged.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Receives the views already located by the subclass, in this fixed parameter order. Many
   * neighbouring parameters share a type, so swapping two ImageViews would still compile but wire
   * the wrong views. Adding or reordering a view means editing both constructors together.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityAirCondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuto, ConstraintLayout clCenter, ConstraintLayout clMode,
      ConstraintLayout clTempControl, ConstraintLayout clTitle, ConstraintLayout clWindDir,
      ConstraintLayout clWindLevel, DeviceControllerView controlView, ImageView ivAdd,
      ImageView ivAuto, ImageView ivBack, ImageView ivCenterMode, ImageView ivLeftShadow,
      ImageView ivLine, ImageView ivMode, ImageView ivRightShadow, ImageView ivSubtract,
      ImageView ivSwitch, ImageView ivTemp, ImageView ivWindDir, ImageView ivWindLevel,
      ShadowLayout slPoint, TextView tvAuto, TextView tvCenterMode, TextView tvMaxTemp,
      TextView tvMinTemp, TextView tvMode, TextView tvSubTitle, TextView tvTempDetail,
      GradientTextView tvTempLarge, TextView tvTempUnit, TextView tvTempValue, TextView tvTitle,
      TextView tvWindDir, TextView tvWindLevel, View vBg, View vPoint, View vTempStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuto = clAuto;
    this.clCenter = clCenter;
    this.clMode = clMode;
    this.clTempControl = clTempControl;
    this.clTitle = clTitle;
    this.clWindDir = clWindDir;
    this.clWindLevel = clWindLevel;
    this.controlView = controlView;
    this.ivAdd = ivAdd;
    this.ivAuto = ivAuto;
    this.ivBack = ivBack;
    this.ivCenterMode = ivCenterMode;
    this.ivLeftShadow = ivLeftShadow;
    this.ivLine = ivLine;
    this.ivMode = ivMode;
    this.ivRightShadow = ivRightShadow;
    this.ivSubtract = ivSubtract;
    this.ivSwitch = ivSwitch;
    this.ivTemp = ivTemp;
    this.ivWindDir = ivWindDir;
    this.ivWindLevel = ivWindLevel;
    this.slPoint = slPoint;
    this.tvAuto = tvAuto;
    this.tvCenterMode = tvCenterMode;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMode = tvMode;
    this.tvSubTitle = tvSubTitle;
    this.tvTempDetail = tvTempDetail;
    this.tvTempLarge = tvTempLarge;
    this.tvTempUnit = tvTempUnit;
    this.tvTempValue = tvTempValue;
    this.tvTitle = tvTitle;
    this.tvWindDir = tvWindDir;
    this.tvWindLevel = tvWindLevel;
    this.vBg = vBg;
    this.vPoint = vPoint;
    this.vTempStatus = vTempStatus;
  }

  /**
   * The generated subclass implements this. For this layout it only stores the reference and
   * triggers no rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAirCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityAirCondBinding>inflateInternal(inflater, R.layout.activity_air_cond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirCondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent layout
    // params until the caller adds it.
    return ViewDataBinding.<ActivityAirCondBinding>inflateInternal(inflater, R.layout.activity_air_cond, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated activity_air_cond layout instead of inflating a
   * new one.
   */
  public static ActivityAirCondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirCondBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout's ID and casts the result to this binding type.
    return (ActivityAirCondBinding)bind(component, view, R.layout.activity_air_cond);
  }
}
