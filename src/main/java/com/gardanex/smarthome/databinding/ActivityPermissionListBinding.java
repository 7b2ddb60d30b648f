/*
 * Base binding for the permission-list screen. It holds the RecyclerView and the MainViewModel
 * slot, and its static inflate and bind methods are the ways to obtain an instance. The short
 * overloads add the default binding component and delegate to the deprecated ones, which pass the
 * activity_permission_list layout id to ViewDataBinding.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

/**
 * Binding for activity_permission_list. The view model is only stored.
 */
public abstract class ActivityPermissionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPermission;

  /**
   * Written only by the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityPermissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPermission = rvPermission;
  }

  /**
   * ActivityPermissionListBindingImpl only stores the value, so setting a model does not refresh
   * the list.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityPermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, null, false, component);
  }

  public static ActivityPermissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_permission_list. The layout id tells the
    // data binding library which layout the view belongs to.
    return (ActivityPermissionListBinding)bind(component, view, R.layout.activity_permission_list);
  }
}
