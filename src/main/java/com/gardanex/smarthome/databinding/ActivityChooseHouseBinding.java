/*
 * Gives typed access to the layout's ViewPager2 and the LinearLayout next to it, plus the entry
 * points that inflate activity_choose_house or bind an existing view to it. The overloads without
 * a component use DataBindingUtil's default component and end in the deprecated variants with this
 * layout id. The view references arrive through the constructor and never change afterwards.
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
import androidx.viewpager2.widget.ViewPager2;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

/**
 * Binding for activity_choose_house: the house pager and the row its page dots are added to. The
 * view model is only stored.
 */
public abstract class ActivityChooseHouseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityChooseHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPoint, ViewPager2 vpContent) {
    // Hands the root and the observed-slot count to ViewDataBinding before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPoint = llPoint;
    this.vpContent = vpContent;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. root supplies layout params
    // either way.
    return ViewDataBinding.<ActivityChooseHouseBinding>inflateInternal(inflater, R.layout.activity_choose_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseHouseBinding>inflateInternal(inflater, R.layout.activity_choose_house, null, false, component);
  }

  /**
   * For a view already inflated from activity_choose_house. The cast in the overload below assumes
   * that layout.
   */
  public static ActivityChooseHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseHouseBinding)bind(component, view, R.layout.activity_choose_house);
  }
}
