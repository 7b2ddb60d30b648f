/*
 * Declares the typed binding for R.layout.activity_forget_password: public final references to its
 * four text inputs, the content container and four text views, plus the bindable view model. The
 * static inflate and bind methods delegate to the AndroidX data binding library with this layout
 * id. The library returns the concrete subclass, which implements setViewModel and keeps the views
 * in step with the model.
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
import com.gardanex.smarthome.viewmodel.state.ForgetPasswordViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etValidCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvWarnInfo;

  /**
   * Last model passed to setViewModel. It is null until one is set, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * Only stores the view references handed in by a subclass; _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmNewPassword, EditText etMobile, EditText etNewPassword,
      EditText etValidCode, LinearLayout llContent, TextView tvGetValidCode,
      TextView tvResetPassword, TextView tvSubTitle, TextView tvWarnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etMobile = etMobile;
    this.etNewPassword = etNewPassword;
    this.etValidCode = etValidCode;
    this.llContent = llContent;
    this.tvGetValidCode = tvGetValidCode;
    this.tvResetPassword = tvResetPassword;
    this.tvSubTitle = tvSubTitle;
    this.tvWarnInfo = tvWarnInfo;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout into a new binding; root supplies layout parameters and, when attachToRoot
   * is true, also receives the inflated view.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through to the library so the binding adapters it supplies are used; the
   * non-deprecated overloads pass the default component instead.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
