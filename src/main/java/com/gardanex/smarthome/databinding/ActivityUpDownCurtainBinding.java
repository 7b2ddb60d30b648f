/*
 * Declares the view handles for the activity_up_down_curtain layout and a CurtainViewModel slot,
 * with static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding's inflateInternal or bind and cast the result. A concrete subclass
 * supplies all sixteen views through the protected constructor and implements setViewModel, while
 * getViewModel returns whatever reference was last stored.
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
import com.gardanex.smarthome.viewmodel.state.CurtainViewModel;

public abstract class ActivityUpDownCurtainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurtainBg;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ShadowLayout slPoint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBg, vLine, vPoint, vTab and vTabBg are typed only as View, so any widget-specific call on
   * them needs a cast.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View vTab;

  @NonNull
  public final View vTabBg;

  /**
   * Typed as CurtainViewModel rather than the MainViewModel used by the other bindings in this
   * package, so setViewModel accepts only that class.
   */
  @Bindable
  protected CurtainViewModel mViewModel;

  /**
   * Each of the sixteen views is assigned once, without a null check, in parameter order. If a
   * subclass passed views in another order, handles of the same type would be swapped silently,
   * and handles of different types would fail its casts.
   */
  protected ActivityUpDownCurtainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, FrameLayout flClose, FrameLayout flOpen,
      ImageView ivBack, ImageView ivCurtainBg, ImageView ivHandle, ImageView ivLayer,
      ImageView ivSwitch, ShadowLayout slPoint, TextView tvSubTitle, TextView tvTitle, View vBg,
      View vLine, View vPoint, View vTab, View vTabBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flClose = flClose;
    this.flOpen = flOpen;
    this.ivBack = ivBack;
    this.ivCurtainBg = ivCurtainBg;
    this.ivHandle = ivHandle;
    this.ivLayer = ivLayer;
    this.ivSwitch = ivSwitch;
    this.slPoint = slPoint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
    this.vPoint = vPoint;
    this.vTab = vTab;
    this.vTabBg = vTabBg;
  }

  public abstract void setViewModel(@Nullable CurtainViewModel viewModel);

  @Nullable
  public CurtainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpDownCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpDownCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is where the layout id is fixed; every other inflate path ends here or in the
    // two-argument variant below.
    return ViewDataBinding.<ActivityUpDownCurtainBinding>inflateInternal(inflater, R.layout.activity_up_down_curtain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpDownCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpDownCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ActivityUpDownCurtainBinding>inflateInternal(inflater, R.layout.activity_up_down_curtain, null, false, component);
  }

  public static ActivityUpDownCurtainBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpDownCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpDownCurtainBinding)bind(component, view, R.layout.activity_up_down_curtain);
  }
}
