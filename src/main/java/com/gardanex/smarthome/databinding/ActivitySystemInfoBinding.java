/*
 * Declares the view handles and the view-model slot for the activity_system_info layout, along
 * with static entry points that inflate or bind it. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the deprecated
 * overload. That overload hands the layout id to ViewDataBinding's inflateInternal or bind and
 * casts the result to this type. A concrete subclass supplies the four views through the protected
 * constructor and implements setViewModel.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public abstract class ActivitySystemInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSystemAuthority;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvSafeStatus;

  @NonNull
  public final TextView tvVersion;

  /**
   * Null until setViewModel is called; getViewModel just returns this reference.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Arguments are stored unchanged and unchecked, so a subclass must pass the four views in
   * exactly this parameter order.
   */
  protected ActivitySystemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSystemAuthority, TextView tvPermission, TextView tvSafeStatus,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSystemAuthority = llSystemAuthority;
    this.tvPermission = tvPermission;
    this.tvSafeStatus = tvSafeStatus;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemInfoBinding>inflateInternal(inflater, R.layout.activity_system_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivitySystemInfoBinding>inflateInternal(inflater, R.layout.activity_system_info, null, false, component);
  }

  public static ActivitySystemInfoBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemInfoBinding)bind(component, view, R.layout.activity_system_info);
  }
}
