/*
 * Declares the view fields and the inflate and bind entry points for
 * activity_choose_add_house_type. The Impl subclass fills the fields from the mapped views and
 * owns the dirty flags. The overloads without a component pass DataBindingUtil's default component
 * and end in inflateInternal or bind with this layout id.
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

/**
 * Binding for activity_choose_add_house_type: the five option rows of the add-house screen. The
 * view model is only stored; no view reads it.
 */
public abstract class ActivityChooseAddHouseTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddWifi;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMindQrcode;

  @NonNull
  public final LinearLayout llMobileQrcode;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots. The Impl passes 0, since this layout
   * observes nothing.
   */
  protected ActivityChooseAddHouseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddWifi, LinearLayout llDeleteAccount, LinearLayout llLogout,
      LinearLayout llMindQrcode, LinearLayout llMobileQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddWifi = llAddWifi;
    this.llDeleteAccount = llDeleteAccount;
    this.llLogout = llLogout;
    this.llMindQrcode = llMindQrcode;
    this.llMobileQrcode = llMobileQrcode;
  }

  /**
   * The Impl only stores the value and does not request a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityChooseAddHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddHouseTypeBinding>inflateInternal(inflater, R.layout.activity_choose_add_house_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAddHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params and must be added by
    // the caller.
    return ViewDataBinding.<ActivityChooseAddHouseTypeBinding>inflateInternal(inflater, R.layout.activity_choose_add_house_type, null, false, component);
  }

  public static ActivityChooseAddHouseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAddHouseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_choose_add_house_type.
    return (ActivityChooseAddHouseTypeBinding)bind(component, view, R.layout.activity_choose_add_house_type);
  }
}
