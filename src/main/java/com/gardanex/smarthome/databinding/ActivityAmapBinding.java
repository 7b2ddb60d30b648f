/*
 * Declares the abstract binding for the activity_amap layout, which holds a 2D AMap MapView, three
 * text views and a bindable AMapViewModel. The inflate overloads create that layout through
 * inflateInternal, and bind wraps an existing view. The generated subclass fills the fields and
 * implements setViewModel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.AMapViewModel;

public abstract class ActivityAmapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The only view the subclass writes to: it sets this view's text from the view model's address.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * Set through setViewModel. The subclass reads this model's address LiveData when binding.
   */
  @Bindable
  protected AMapViewModel mViewModel;

  /**
   * The subclass passes a _localFieldCount of 1, which reserves the slot for the observed address
   * LiveData.
   */
  protected ActivityAmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView tv1, TextView tv2, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
  }

  public abstract void setViewModel(@Nullable AMapViewModel viewModel);

  @Nullable
  public AMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmapBinding>inflateInternal(inflater, R.layout.activity_amap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityAmapBinding>inflateInternal(inflater, R.layout.activity_amap, null, false, component);
  }

  public static ActivityAmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAmapBinding)bind(component, view, R.layout.activity_amap);
  }
}
