/*
 * Declares the typed binding for activity_vip_service. It exposes the contact row and the phone
 * TextView, and it holds the VipServiceViewModel variable that the subclass reads. Every inflate
 * and bind overload resolves through ViewDataBinding with R.layout.activity_vip_service, and the
 * forms without a component use DataBindingUtil's default. After inflating, a caller sets the view
 * model, which makes the subclass observe vipInfo and deadLine.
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
import com.gardanex.smarthome.viewmodel.state.VipServiceViewModel;

/**
 * Binding for activity_vip_service. The card shows vipInfo and deadLine of the view model;
 * tvContactsPhone holds the number the contact row dials.
 */
public abstract class ActivityVipServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContactsPhone;

  /**
   * This view is both a field and a bound view: the subclass writes vipInfo.mobile into it, so
   * text set here directly is replaced on the next vipInfo rebind.
   */
  @NonNull
  public final TextView tvContactsPhone;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected VipServiceViewModel mViewModel;

  /**
   * The subclass passes 2 local fields, one each for vipInfo and deadLine.
   */
  protected ActivityVipServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContactsPhone, TextView tvContactsPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContactsPhone = llContactsPhone;
    this.tvContactsPhone = tvContactsPhone;
  }

  public abstract void setViewModel(@Nullable VipServiceViewModel viewModel);

  @Nullable
  public VipServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipServiceBinding>inflateInternal(inflater, R.layout.activity_vip_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root unattached, so the caller adds getRoot() where it is needed.
    return ViewDataBinding.<ActivityVipServiceBinding>inflateInternal(inflater, R.layout.activity_vip_service, null, false, component);
  }

  public static ActivityVipServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_vip_service.
    return (ActivityVipServiceBinding)bind(component, view, R.layout.activity_vip_service);
  }
}
