/*
 * Declares the typed binding for R.layout.activity_fresh_air: public final references to the
 * layout's containers, icons, text views and plain views, plus a bindable FreshAirViewModel.
 * Nothing here sets view content; the abstract setViewModel leaves that to a concrete binding. The
 * static inflate and bind methods delegate to the AndroidX data binding library with this layout
 * id. Callers reach views through the fields, such as binding.tvTitle, instead of looking them up
 * by id.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.FreshAirViewModel;

public abstract class ActivityFreshAirBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clSleep;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWindLevel;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPm25;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTvoc;

  @NonNull
  public final ImageView ivWindLevel;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Typed as the com.lihang ShadowLayout class rather than a platform view, so callers get that
   * class's methods directly.
   */
  @NonNull
  public final ShadowLayout slPoint;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirTitle;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCo2;

  @NonNull
  public final TextView tvHum;

  @NonNull
  public final TextView tvO2;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTvoc;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * Fields typed as plain View expose only View methods, such as background or visibility, to
   * callers.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPm25Status;

  @NonNull
  public final View vPm25StatusBg;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View vTvocStatus;

  @NonNull
  public final View vTvocStatusBg;

  /**
   * Holds the last model given to setViewModel; protected so the concrete binding can read it when
   * binding, and null until set.
   */
  @Bindable
  protected FreshAirViewModel mViewModel;

  /**
   * Stores each view reference exactly as the subclass passes it in; _localFieldCount reserves
   * observable slots in the base class.
   */
  protected ActivityFreshAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuto, ConstraintLayout clCenter, ConstraintLayout clSleep,
      ConstraintLayout clTitle, ConstraintLayout clWindLevel, ImageView ivAuto, ImageView ivBack,
      ImageView ivPm25, ImageView ivSleep, ImageView ivSwitch, ImageView ivTvoc,
      ImageView ivWindLevel, LinearLayout llInfo, ShadowLayout slPoint, TextView tvAir,
      TextView tvAirTitle, TextView tvAuto, TextView tvCo2, TextView tvHum, TextView tvO2,
      TextView tvPm25, TextView tvSleep, TextView tvSubTitle, TextView tvTemp, TextView tvTitle,
      TextView tvTvoc, TextView tvWindLevel, View vBg, View vLine, View vPm25Status,
      View vPm25StatusBg, View vPoint, View vTvocStatus, View vTvocStatusBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuto = clAuto;
    this.clCenter = clCenter;
    this.clSleep = clSleep;
    this.clTitle = clTitle;
    this.clWindLevel = clWindLevel;
    this.ivAuto = ivAuto;
    this.ivBack = ivBack;
    this.ivPm25 = ivPm25;
    this.ivSleep = ivSleep;
    this.ivSwitch = ivSwitch;
    this.ivTvoc = ivTvoc;
    this.ivWindLevel = ivWindLevel;
    this.llInfo = llInfo;
    this.slPoint = slPoint;
    this.tvAir = tvAir;
    this.tvAirTitle = tvAirTitle;
    this.tvAuto = tvAuto;
    this.tvCo2 = tvCo2;
    this.tvHum = tvHum;
    this.tvO2 = tvO2;
    this.tvPm25 = tvPm25;
    this.tvSleep = tvSleep;
    this.tvSubTitle = tvSubTitle;
    this.tvTemp = tvTemp;
    this.tvTitle = tvTitle;
    this.tvTvoc = tvTvoc;
    this.tvWindLevel = tvWindLevel;
    this.vBg = vBg;
    this.vLine = vLine;
    this.vPm25Status = vPm25Status;
    this.vPm25StatusBg = vPm25StatusBg;
    this.vPoint = vPoint;
    this.vTvocStatus = vTvocStatus;
    this.vTvocStatusBg = vTvocStatusBg;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and pushed to the views.
   */
  public abstract void setViewModel(@Nullable FreshAirViewModel viewModel);

  /**
   * Returns mViewModel as last stored, which may be null.
   */
  @Nullable
  public FreshAirViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and returns a new binding. When attachToRoot is true the inflated view is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFreshAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component through so its binding adapters apply; the non-deprecated overloads use the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityFreshAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreshAirBinding>inflateInternal(inflater, R.layout.activity_fresh_air, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * window or container itself.
   */
  @NonNull
  public static ActivityFreshAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreshAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreshAirBinding>inflateInternal(inflater, R.layout.activity_fresh_air, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating new views.
   */
  public static ActivityFreshAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreshAirBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreshAirBinding)bind(component, view, R.layout.activity_fresh_air);
  }
}
