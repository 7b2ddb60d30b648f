/*
 * Declares the typed binding for the activity_user_info layout. It holds the views the screen code
 * reaches directly and the UserInfoViewModel variable, while a concrete subclass does the
 * rebinding. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_user_info, so whatever comes back is cast to this type. The overloads without
 * a component pass DataBindingUtil's default component. After inflating, a caller sets the view
 * model so the subclass can start observing its LiveData.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.UserInfoViewModel;

/**
 * Binding for activity_user_info. The name, user name and mobile rows show the view model's
 * LiveData; the password row and the two buttons are exposed as fields.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAlterPassword;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvLogout;

  /**
   * Only the subclass's setViewModel writes this, and getViewModel returns it as is. It stays null
   * until a view model is set.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one slot per observed LiveData, and takes the three
   * views from its mapped bindings array.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAlterPassword, TextView tvDeleteAccount, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlterPassword = llAlterPassword;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLogout = tvLogout;
  }

  /**
   * Implementations store the model, mark it dirty and ask for a rebind. Null is accepted, and the
   * three bound texts are then set from null values.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; inflateInternal inflates R.layout.activity_user_info
    // and returns the binding attached to its root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated root unattached, so the caller must add
    // getRoot() itself.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view; the
    // cast assumes that view is the root of activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
