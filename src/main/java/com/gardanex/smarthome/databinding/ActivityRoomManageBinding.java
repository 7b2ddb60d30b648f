/*
 * Declares the binding for the activity_room_manage layout, holding the includeCard view, the
 * rvRoom RecyclerView and a bindable MainViewModel. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate R.layout.activity_room_manage through inflateInternal, or wrap an existing view.
 * setViewModel is left to the concrete subclass.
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

public abstract class ActivityRoomManageBinding extends ViewDataBinding {
  @NonNull
  public final View includeCard;

  @NonNull
  public final RecyclerView rvRoom;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, which is null
   * until it is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityRoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeCard, RecyclerView rvRoom) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCard = includeCard;
    this.rvRoom = rvRoom;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomManageBinding>inflateInternal(inflater, R.layout.activity_room_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityRoomManageBinding>inflateInternal(inflater, R.layout.activity_room_manage, null, false, component);
  }

  public static ActivityRoomManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_room_manage instead of inflating a new one.
    return (ActivityRoomManageBinding)bind(component, view, R.layout.activity_room_manage);
  }
}
