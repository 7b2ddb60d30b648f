/*
 * Exposes the house list's RecyclerView as rvHouse and provides inflate and bind factories for
 * R.layout.activity_house_card. The overloads without a component delegate to the overloads that
 * take one, passing DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setViewModel to write mViewModel, and getViewModel reads it back.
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
 * Binding for activity_house_card: the list of house cards. The view model is only stored.
 */
public abstract class ActivityHouseCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHouse;

  /**
   * Holds the last value given to setViewModel, and is null until then.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityHouseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHouse = rvHouse;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseCardBinding>inflateInternal(inflater, R.layout.activity_house_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityHouseCardBinding>inflateInternal(inflater, R.layout.activity_house_card, null, false, component);
  }

  public static ActivityHouseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for a view inflated from
    // activity_house_card. The result is then cast to this type.
    return (ActivityHouseCardBinding)bind(component, view, R.layout.activity_house_card);
  }
}
