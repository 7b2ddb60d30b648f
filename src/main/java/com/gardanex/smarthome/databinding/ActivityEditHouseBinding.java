package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.EditHouseViewModel;

/**
 * Typed holder for the views of R.layout.activity_edit_house. Each field is final and set once in
 * the constructor, so removing one of these views from the layout means changing the constructor
 * and every subclass call.
 */
public abstract class ActivityEditHouseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llRoomManage;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExitHouse;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRoomInfo;

  /**
   * Last model passed to setViewModel, or null. The rebind pass reads it, so it must be set
   * through setViewModel for the views to update.
   */
  @Bindable
  protected EditHouseViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class keeps. The subclass passes 4, one
   * per LiveData it watches.
   */
  protected ActivityEditHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEdit, ImageView ivHouse, LinearLayout llAddress, LinearLayout llRoomManage,
      RecyclerView rvMember, TextView tvAddress, TextView tvExitHouse, TextView tvHouseName,
      TextView tvInvite, TextView tvRoomInfo) {
    // The base constructor must run first because the fields below are final and assigned only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flEdit = flEdit;
    this.ivHouse = ivHouse;
    this.llAddress = llAddress;
    this.llRoomManage = llRoomManage;
    this.rvMember = rvMember;
    this.tvAddress = tvAddress;
    this.tvExitHouse = tvExitHouse;
    this.tvHouseName = tvHouseName;
    this.tvInvite = tvInvite;
    this.tvRoomInfo = tvRoomInfo;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted and
   * leaves the bound text empty and the admin-only views hidden.
   */
  public abstract void setViewModel(@Nullable EditHouseViewModel viewModel);

  @Nullable
  public EditHouseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which stays null unless one has been
   * installed.
   */
  @NonNull
  public static ActivityEditHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing linking error to Data Binding library when using
   *  activity databinding in a feature and that feature is not using data binding. Ideally, this
   *  should be of type DataBindingComponent. However, feature modules are not linked to data
   *  binding component since they don't use data binding. So, the set of data binding components
   *  across all the modules in the app is not consistent. In this case, the activities or
   *  fragments which do not use data binding are passing Object type.
   */
  @Deprecated
  @NonNull
  public static ActivityEditHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, so
    // root must then be non-null.
    return ViewDataBinding.<ActivityEditHouseBinding>inflateInternal(inflater, R.layout.activity_edit_house, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params from XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityEditHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing linking error to Data Binding library when using
   *  activity databinding in a feature and that feature is not using data binding. Ideally, this
   *  should be of type DataBindingComponent. However, feature modules are not linked to data
   *  binding component since they don't use data binding. So, the set of data binding components
   *  across all the modules in the app is not consistent. In this case, the activities or
   *  fragments which do not use data binding are passing Object type.
   */
  @Deprecated
  @NonNull
  public static ActivityEditHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditHouseBinding>inflateInternal(inflater, R.layout.activity_edit_house, null, false, component);
  }

  /**
   * The view must be the root of an activity_edit_house layout for the lookup to find this binding
   * type.
   */
  public static ActivityEditHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing linking error to Data Binding library when using
   *  activity databinding in a feature and that feature is not using data binding. Ideally, this
   *  should be of type DataBindingComponent. However, feature modules are not linked to data
   *  binding component since they don't use data binding. So, the set of data binding components
   *  across all the modules in the app is not consistent. In this case, the activities or
   *  fragments which do not use data binding are passing Object type.
   */
  @Deprecated
  public static ActivityEditHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on R.layout.activity_edit_house.
    return (ActivityEditHouseBinding)bind(component, view, R.layout.activity_edit_house);
  }
}
