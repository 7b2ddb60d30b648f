/*
 * Declares the invite screen's views as fields: the blurred background, the QR code image, and the
 * house name and address texts. It also provides inflate and bind factories for
 * R.layout.activity_invite_famliy. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel to write mViewModel,
 * and getViewModel returns it.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

/**
 * Binding for activity_invite_famliy: the house card with its invite QR code. The view model is
 * only stored.
 */
public abstract class ActivityInviteFamliyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHouseName;

  /**
   * Written only by the subclass's setViewModel. It is null until the first call, or after a call
   * with null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityInviteFamliyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlurBg, ImageView ivQrcode, TextView tvAddress, TextView tvHouseName) {
    // _localFieldCount tells the parent how many observable fields to track. The four views are
    // then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlurBg = ivBlurBg;
    this.ivQrcode = ivQrcode;
    this.tvAddress = tvAddress;
    this.tvHouseName = tvHouseName;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteFamliyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFamliyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFamliyBinding>inflateInternal(inflater, R.layout.activity_invite_famliy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFamliyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFamliyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() into a
    // container.
    return ViewDataBinding.<ActivityInviteFamliyBinding>inflateInternal(inflater, R.layout.activity_invite_famliy, null, false, component);
  }

  public static ActivityInviteFamliyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFamliyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for a view inflated from
    // activity_invite_famliy, and the result is cast to this type.
    return (ActivityInviteFamliyBinding)bind(component, view, R.layout.activity_invite_famliy);
  }
}
