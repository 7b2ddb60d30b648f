/*
 * Gives activity_switch_domain a binding that exposes no views, only a slot for a MainViewModel.
 * Its static factories inflate or attach the layout through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel.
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

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public abstract class ActivitySwitchDomainBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Takes no view arguments because this class exposes no views of the layout.
   */
  protected ActivitySwitchDomainBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete binding decides what storing a model does.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as parent and adds the result to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySwitchDomainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchDomainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchDomainBinding>inflateInternal(inflater, R.layout.activity_switch_domain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static ActivitySwitchDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchDomainBinding>inflateInternal(inflater, R.layout.activity_switch_domain, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_switch_domain.
   */
  public static ActivitySwitchDomainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchDomainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySwitchDomainBinding)bind(component, view, R.layout.activity_switch_domain);
  }
}
