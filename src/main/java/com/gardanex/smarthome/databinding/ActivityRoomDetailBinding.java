/*
 * Holds typed references to the widgets of the activity_room_detail layout and the bound
 * RoomDetailViewModel, and offers static factories that produce a binding for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_room_detail, and
 * every bind overload ends in the base bind with the same id; both use DataBindingUtil's default
 * component when none is passed. The widgets include two blur views and a scene RecyclerView
 * inside a ConsecutiveScrollerLayout. They also include icon, value, unit, detail and status views
 * for the temp, air and wet readings, and setViewModel is implemented by the concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.gardanex.smarthome.R;
import com.gardanex.smarthome.ui.widget.CustomShapeBlurView;
import com.gardanex.smarthome.viewmodel.state.RoomDetailViewModel;

public abstract class ActivityRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView bvBg;

  @NonNull
  public final CustomShapeBlurView bvTopInfo;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flDevice;

  @NonNull
  public final FrameLayout flSafe;

  @NonNull
  public final FrameLayout flTitleInfo;

  @NonNull
  public final ImageView ivAir;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ImageView ivTopInfoCursor;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWet;

  @NonNull
  public final RecyclerView rvScene;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView tvAirDetail;

  @NonNull
  public final TextView tvAirUnit;

  @NonNull
  public final TextView tvAirValue;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTempDetail;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final TextView tvWetDetail;

  @NonNull
  public final TextView tvWetUnit;

  @NonNull
  public final TextView tvWetValue;

  @NonNull
  public final View vAirStatus;

  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vTempStatus;

  @NonNull
  public final View vTopSpace;

  @NonNull
  public final View vWetStatus;

  /**
   * Set through the subclass's setViewModel. getViewModel returns it as stored, so it is null
   * until a model is assigned.
   */
  @Bindable
  protected RoomDetailViewModel mViewModel;

  /**
   * Each of the 29 widget references is stored exactly as passed into a final field.
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected ActivityRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView bvBg, CustomShapeBlurView bvTopInfo, FrameLayout flBack,
      FrameLayout flDevice, FrameLayout flSafe, FrameLayout flTitleInfo, ImageView ivAir,
      ImageView ivBack, ImageView ivTemp, ImageView ivTopInfoCursor, ImageView ivVoice,
      ImageView ivWet, RecyclerView rvScene, ConsecutiveScrollerLayout scrollerLayout,
      TextView tvAirDetail, TextView tvAirUnit, TextView tvAirValue, TextView tvRoomName,
      TextView tvTempDetail, TextView tvTempUnit, TextView tvTempValue, TextView tvWetDetail,
      TextView tvWetUnit, TextView tvWetValue, View vAirStatus, View vBottomSpace, View vTempStatus,
      View vTopSpace, View vWetStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBg = bvBg;
    this.bvTopInfo = bvTopInfo;
    this.flBack = flBack;
    this.flDevice = flDevice;
    this.flSafe = flSafe;
    this.flTitleInfo = flTitleInfo;
    this.ivAir = ivAir;
    this.ivBack = ivBack;
    this.ivTemp = ivTemp;
    this.ivTopInfoCursor = ivTopInfoCursor;
    this.ivVoice = ivVoice;
    this.ivWet = ivWet;
    this.rvScene = rvScene;
    this.scrollerLayout = scrollerLayout;
    this.tvAirDetail = tvAirDetail;
    this.tvAirUnit = tvAirUnit;
    this.tvAirValue = tvAirValue;
    this.tvRoomName = tvRoomName;
    this.tvTempDetail = tvTempDetail;
    this.tvTempUnit = tvTempUnit;
    this.tvTempValue = tvTempValue;
    this.tvWetDetail = tvWetDetail;
    this.tvWetUnit = tvWetUnit;
    this.tvWetValue = tvWetValue;
    this.vAirStatus = vAirStatus;
    this.vBottomSpace = vBottomSpace;
    this.vTempStatus = vTempStatus;
    this.vTopSpace = vTopSpace;
    this.vWetStatus = vWetStatus;
  }

  public abstract void setViewModel(@Nullable RoomDetailViewModel viewModel);

  @Nullable
  public RoomDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated overload share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view; with true the layout is added to root.
    return ViewDataBinding.<ActivityRoomDetailBinding>inflateInternal(inflater, R.layout.activity_room_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() to a container or pass it to
    // setContentView.
    return ViewDataBinding.<ActivityRoomDetailBinding>inflateInternal(inflater, R.layout.activity_room_detail, null, false, component);
  }

  @NonNull
  public static ActivityRoomDetailBinding bind(@NonNull View view) {
    // Delegates with the default component, so this and the deprecated bind share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_room_detail layout; the cast assumes the base bind
    // returns a binding of this type for that layout id.
    return (ActivityRoomDetailBinding)bind(component, view, R.layout.activity_room_detail);
  }
}
