/*
 * Exposes the twenty views of the activity_login layout as final fields, plus a bindable
 * LoginViewModel slot. Static factories either inflate activity_login or attach to a view that
 * already exists, and each returns the concrete subclass, which fills these fields through the
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. Because the model is held behind an abstract
 * setViewModel, the subclass can mark its observed values for refresh whenever a new model is
 * assigned.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etValidCode;

  @NonNull
  public final ImageView ivLargeLogo;

  @NonNull
  public final ImageView ivLoginType;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llLoginType;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llValidCode;

  @NonNull
  public final TextView tvAccountLoginType;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobileLoginType;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It is null
   * until a model is assigned, and the subclass's reads and callbacks check for that null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass locates these views in the inflated tree and passes them in. _localFieldCount
   * reserves the observable slots that the subclass registers LiveData into. The argument order
   * must match the order of the subclass's casts.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrivacy, EditText etAccount, EditText etMobile, EditText etPassword,
      EditText etValidCode, ImageView ivLargeLogo, ImageView ivLoginType, LinearLayout llAccount,
      LinearLayout llLoginType, LinearLayout llMobile, LinearLayout llPassword,
      LinearLayout llPrivacy, LinearLayout llValidCode, TextView tvAccountLoginType,
      TextView tvForgetPassword, TextView tvGetValidCode, TextView tvLogin,
      TextView tvMobileLoginType, TextView tvPrivacy, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.etAccount = etAccount;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etValidCode = etValidCode;
    this.ivLargeLogo = ivLargeLogo;
    this.ivLoginType = ivLoginType;
    this.llAccount = llAccount;
    this.llLoginType = llLoginType;
    this.llMobile = llMobile;
    this.llPassword = llPassword;
    this.llPrivacy = llPrivacy;
    this.llValidCode = llValidCode;
    this.tvAccountLoginType = tvAccountLoginType;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetValidCode = tvGetValidCode;
    this.tvLogin = tvLogin;
    this.tvMobileLoginType = tvMobileLoginType;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
  }

  /**
   * The implementing class stores the model and also marks the binding dirty, so the next binding
   * pass re-reads every observed value from the new model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout parameters; the binding's root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding type that is returned.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false is the same as inflating a detached tree.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Builds the binding over an existing view instead of inflating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on decides which binding type is built for the view; the result is cast
    // to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
