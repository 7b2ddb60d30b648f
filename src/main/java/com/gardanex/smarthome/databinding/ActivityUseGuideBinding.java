/*
 * Base binding for the use-guide screen. It exposes the RecyclerView and holds an optional
 * UsingGuideViewModel. Instances come only from the static inflate and bind methods. The overloads
 * without a component use the default one and delegate to the deprecated versions, which pass
 * activity_use_guide to ViewDataBinding.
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
import com.gardanex.smarthome.viewmodel.state.UsingGuideViewModel;

/**
 * Binding for activity_use_guide: the list of guide cards. The view model is only stored.
 */
public abstract class ActivityUseGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected UsingGuideViewModel mViewModel;

  protected ActivityUseGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  /**
   * ActivityUseGuideBindingImpl only assigns the value, so setting the model does not refresh the
   * list.
   */
  public abstract void setViewModel(@Nullable UsingGuideViewModel viewModel);

  @Nullable
  public UsingGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUseGuideBinding>inflateInternal(inflater, R.layout.activity_use_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller attaches the view, for example through
    // setContentView.
    return ViewDataBinding.<ActivityUseGuideBinding>inflateInternal(inflater, R.layout.activity_use_guide, null, false, component);
  }

  public static ActivityUseGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so view must have been inflated from activity_use_guide.
    return (ActivityUseGuideBinding)bind(component, view, R.layout.activity_use_guide);
  }
}
