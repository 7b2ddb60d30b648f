/*
 * Base binding for the plan-list screen. It exposes the RecyclerView and holds an optional
 * MainViewModel. Instances come from the static inflate and bind methods. The short overloads fill
 * in the default binding component and hand off to the deprecated ones, which pass the
 * activity_plan_list layout id to ViewDataBinding.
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
 * Binding for activity_plan_list. The view model is only stored.
 */
public abstract class ActivityPlanListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlan;

  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlan = rvPlan;
  }

  /**
   * ActivityPlanListBindingImpl stores the value and nothing more.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanListBinding>inflateInternal(inflater, R.layout.activity_plan_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root view has no parent-derived layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityPlanListBinding>inflateInternal(inflater, R.layout.activity_plan_list, null, false, component);
  }

  public static ActivityPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_plan_list, because the result is cast to this type. The
    // layout id tells the library which layout to bind.
    return (ActivityPlanListBinding)bind(component, view, R.layout.activity_plan_list);
  }
}
