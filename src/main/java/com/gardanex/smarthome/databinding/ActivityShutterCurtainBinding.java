/*
 * Holds typed references to each identified view of the activity_shutter_curtain layout, plus a
 * slot for a CurtainViewModel, and offers static factories that inflate or attach that layout.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_shutter_curtain, which returns a concrete subclass instance. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The subclass fills the view
 * fields through the protected constructor and implements setViewModel, while getViewModel here
 * only reads the shared mViewModel field.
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
import com.gardanex.smarthome.ui.widget.seekbar.CurtainVerticalSeekBar;
import com.gardanex.smarthome.viewmodel.state.CurtainViewModel;

public abstract class ActivityShutterCurtainBinding extends ViewDataBinding {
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
  public final ImageView ivLayer;

  /**
   * There are ten leaf images, ivLeaf1 through ivLeaf10. The constructor takes them in string
   * order, so ivLeaf10 comes right after ivLeaf1 and before ivLeaf2.
   */
  @NonNull
  public final ImageView ivLeaf1;

  @NonNull
  public final ImageView ivLeaf10;

  @NonNull
  public final ImageView ivLeaf2;

  @NonNull
  public final ImageView ivLeaf3;

  @NonNull
  public final ImageView ivLeaf4;

  @NonNull
  public final ImageView ivLeaf5;

  @NonNull
  public final ImageView ivLeaf6;

  @NonNull
  public final ImageView ivLeaf7;

  @NonNull
  public final ImageView ivLeaf8;

  @NonNull
  public final ImageView ivLeaf9;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Typed as the project's CurtainVerticalSeekBar, so callers reach that widget's own methods
   * without casting.
   */
  @NonNull
  public final CurtainVerticalSeekBar sbProgress;

  @NonNull
  public final ShadowLayout slPoint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vCurrentProgress;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View vTab;

  @NonNull
  public final View vTabBg;

  /**
   * Protected so the subclass setter can write it; it is what getViewModel returns and stays null
   * until setViewModel stores a model.
   */
  @Bindable
  protected CurtainViewModel mViewModel;

  /**
   * Arguments must arrive in exactly the declared order. Many share a type, so swapping two of
   * them, such as flClose and flOpen, still compiles but puts the wrong view in the field.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityShutterCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FrameLayout flClose, FrameLayout flOpen, ImageView ivBack,
      ImageView ivCurtainBg, ImageView ivLayer, ImageView ivLeaf1, ImageView ivLeaf10,
      ImageView ivLeaf2, ImageView ivLeaf3, ImageView ivLeaf4, ImageView ivLeaf5, ImageView ivLeaf6,
      ImageView ivLeaf7, ImageView ivLeaf8, ImageView ivLeaf9, ImageView ivSwitch,
      CurtainVerticalSeekBar sbProgress, ShadowLayout slPoint, TextView tvSubTitle, TextView tvTitle,
      View vBg, View vCurrentProgress, View vLine, View vPoint, View vTab, View vTabBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flClose = flClose;
    this.flOpen = flOpen;
    this.ivBack = ivBack;
    this.ivCurtainBg = ivCurtainBg;
    this.ivLayer = ivLayer;
    this.ivLeaf1 = ivLeaf1;
    this.ivLeaf10 = ivLeaf10;
    this.ivLeaf2 = ivLeaf2;
    this.ivLeaf3 = ivLeaf3;
    this.ivLeaf4 = ivLeaf4;
    this.ivLeaf5 = ivLeaf5;
    this.ivLeaf6 = ivLeaf6;
    this.ivLeaf7 = ivLeaf7;
    this.ivLeaf8 = ivLeaf8;
    this.ivLeaf9 = ivLeaf9;
    this.ivSwitch = ivSwitch;
    this.sbProgress = sbProgress;
    this.slPoint = slPoint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vCurrentProgress = vCurrentProgress;
    this.vLine = vLine;
    this.vPoint = vPoint;
    this.vTab = vTab;
    this.vTabBg = vTabBg;
  }

  /**
   * Left abstract so the concrete binding decides what storing a model does to its views.
   */
  public abstract void setViewModel(@Nullable CurtainViewModel viewModel);

  /**
   * Returns the model last stored by setViewModel, or null if none has been set.
   */
  @Nullable
  public CurtainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as parent and adds the result to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityShutterCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, which may be null; marked deprecated in favour
   * of the overload above.
   */
  @NonNull
  @Deprecated
  public static ActivityShutterCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShutterCurtainBinding>inflateInternal(inflater, R.layout.activity_shutter_curtain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityShutterCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShutterCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShutterCurtainBinding>inflateInternal(inflater, R.layout.activity_shutter_curtain, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_shutter_curtain instead of inflating a new one.
   */
  public static ActivityShutterCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShutterCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce; the result is cast to this
    // type.
    return (ActivityShutterCurtainBinding)bind(component, view, R.layout.activity_shutter_curtain);
  }
}
