/*
 * Holds typed references to the three LinearLayout entries of activity_connect_wifi, along with a
 * bindable MainViewModel slot. The constructor stores the views once. The inflate and bind
 * overloads create the concrete instance through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public abstract class ActivityConnectWifiBinding extends ViewDataBinding {
  /**
   * Each of the three fields comes from a fixed slot of the subclass's binding array, so their
   * order in the constructor must match that array.
   */
  @NonNull
  public final LinearLayout llAddWifi;

  @NonNull
  public final LinearLayout llMindQrcode;

  @NonNull
  public final LinearLayout llMobileQrcode;

  /**
   * Exposed through getViewModel and set by the subclass's setViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots.
   */
  protected ActivityConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddWifi, LinearLayout llMindQrcode, LinearLayout llMobileQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddWifi = llAddWifi;
    this.llMindQrcode = llMindQrcode;
    this.llMobileQrcode = llMobileQrcode;
  }

  /**
   * Abstract so that the implementation decides whether a new model needs a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectWifiBinding>inflateInternal(inflater, R.layout.activity_connect_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach the result.
    return ViewDataBinding.<ActivityConnectWifiBinding>inflateInternal(inflater, R.layout.activity_connect_wifi, null, false, component);
  }

  public static ActivityConnectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of activity_connect_wifi.
    return (ActivityConnectWifiBinding)bind(component, view, R.layout.activity_connect_wifi);
  }
}
