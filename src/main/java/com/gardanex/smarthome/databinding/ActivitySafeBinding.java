/*
 * Declares the binding for the activity_safe layout, exposing three LinearLayouts, two Switches,
 * three TextViews and a bindable SafeViewModel. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads inflate
 * R.layout.activity_safe or wrap an existing view. The protected constructor only stores the views
 * it is given, and setViewModel is left to the concrete subclass.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.SafeViewModel;

public abstract class ActivitySafeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEndPlan;

  @NonNull
  public final LinearLayout llSafeStatus;

  @NonNull
  public final LinearLayout llStartPlan;

  @NonNull
  public final Switch switchPhoneNotify;

  @NonNull
  public final Switch switchSmsNotify;

  @NonNull
  public final TextView tvSafeEnd;

  @NonNull
  public final TextView tvSafeStart;

  @NonNull
  public final TextView tvSafeStatus;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this field
   * directly.
   */
  @Bindable
  protected SafeViewModel mViewModel;

  protected ActivitySafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEndPlan, LinearLayout llSafeStatus, LinearLayout llStartPlan,
      Switch switchPhoneNotify, Switch switchSmsNotify, TextView tvSafeEnd, TextView tvSafeStart,
      TextView tvSafeStatus) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEndPlan = llEndPlan;
    this.llSafeStatus = llSafeStatus;
    this.llStartPlan = llStartPlan;
    this.switchPhoneNotify = switchPhoneNotify;
    this.switchSmsNotify = switchSmsNotify;
    this.tvSafeEnd = tvSafeEnd;
    this.tvSafeStart = tvSafeStart;
    this.tvSafeStatus = tvSafeStatus;
  }

  public abstract void setViewModel(@Nullable SafeViewModel viewModel);

  @Nullable
  public SafeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, R.layout.activity_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root is not attached to any ViewGroup.
    return ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, R.layout.activity_safe, null, false, component);
  }

  public static ActivitySafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_safe instead of inflating a new one.
    return (ActivitySafeBinding)bind(component, view, R.layout.activity_safe);
  }
}
