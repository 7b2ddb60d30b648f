/*
 * Declares the abstract binding for the activity_change_password layout. It exposes three EditText
 * inputs, a content LinearLayout, two text views and a bindable ChangePasswordViewModel. The
 * generated subclass locates the views, passes them to the protected constructor and implements
 * setViewModel. Callers get an instance from an inflate overload, which creates the layout, or
 * from bind, which wraps a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvWarnInfo;

  /**
   * Null until setViewModel is called; getViewModel returns this field directly.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Parameters follow the field order. The subclass must pass views in exactly this order because
   * neighbouring parameters share types; for example, swapping etMobile and etNewPassword would
   * still compile.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConfirmNewPassword, EditText etMobile, EditText etNewPassword,
      LinearLayout llContent, TextView tvChangePassword, TextView tvWarnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etMobile = etMobile;
    this.etNewPassword = etNewPassword;
    this.llContent = llContent;
    this.tvChangePassword = tvChangePassword;
    this.tvWarnInfo = tvWarnInfo;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_change_password. root supplies layout params, and attachToRoot decides
    // whether the inflated view is added to it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the activity_change_password layout ID so the view is bound as this layout, and casts
    // the result to this binding type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
