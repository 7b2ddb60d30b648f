/*
 * Declares the typed binding for fragment_house. It only exposes five views as final fields for
 * the page code to fill and wire, and holds no view model variable. The static inflate and bind
 * methods resolve through ViewDataBinding with R.layout.fragment_house, using DataBindingUtil's
 * default component when none is given.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

/**
 * Binding for fragment_house: one page of the house pager. The layout declares no variables.
 */
public abstract class FragmentHouseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddHouse;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvRoomCount;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * The subclass passes 0 local fields because nothing is observed.
   */
  protected FragmentHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAddHouse, TextView tvHouseAddress, TextView tvHouseName, TextView tvRoomCount,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddHouse = flAddHouse;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseName = tvHouseName;
    this.tvRoomCount = tvRoomCount;
    this.vBottom = vBottom;
  }

  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseBinding>inflateInternal(inflater, R.layout.fragment_house, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root unattached, so the caller adds getRoot() itself.
    return ViewDataBinding.<FragmentHouseBinding>inflateInternal(inflater, R.layout.fragment_house, null, false, component);
  }

  public static FragmentHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_house.
    return (FragmentHouseBinding)bind(component, view, R.layout.fragment_house);
  }
}
