/*
 * Holds typed references to the views of the activity_choose_room layout, plus a bindable
 * ChooseRoomViewModel, so an activity can reach its views without lookups by id. Thirteen final
 * view fields are filled once by the constructor and never change. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * tree that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms. The subclass decides, in setViewModel, how assigning a model
 * leads to a rebind.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.ChooseRoomViewModel;

public abstract class ActivityChooseRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final FrameLayout flTitleInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final FrameLayout llBack;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final RecyclerView rvRoomGrid;

  @NonNull
  public final NestedScrollView svRoom;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvRoomCount;

  @Bindable
  protected ChooseRoomViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches and goes straight to
   * ViewDataBinding; each view argument must already have the concrete type its field declares.
   */
  protected ActivityChooseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSetting, FrameLayout flSort, FrameLayout flTitleInfo, ImageView ivBack,
      ImageView ivBg, ImageView ivSetting, ImageView ivSort, FrameLayout llBack,
      RecyclerView rvRoom, RecyclerView rvRoomGrid, NestedScrollView svRoom, TextView tvHouseName,
      TextView tvRoomCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSetting = flSetting;
    this.flSort = flSort;
    this.flTitleInfo = flTitleInfo;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSetting = ivSetting;
    this.ivSort = ivSort;
    this.llBack = llBack;
    this.rvRoom = rvRoom;
    this.rvRoomGrid = rvRoomGrid;
    this.svRoom = svRoom;
    this.tvHouseName = tvHouseName;
    this.tvRoomCount = tvRoomCount;
  }

  /**
   * Abstract so that the implementation can mark its own dirty bit and request a rebind when the
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable ChooseRoomViewModel viewModel);

  @Nullable
  public ChooseRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityChooseRoomBinding>inflateInternal(inflater, R.layout.activity_choose_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRoomBinding>inflateInternal(inflater, R.layout.activity_choose_room, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_choose_room, such as an activity's content
   * view.
   */
  public static ActivityChooseRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_choose_room, because bind creates the
    // binding class that belongs to that layout.
    return (ActivityChooseRoomBinding)bind(component, view, R.layout.activity_choose_room);
  }
}
