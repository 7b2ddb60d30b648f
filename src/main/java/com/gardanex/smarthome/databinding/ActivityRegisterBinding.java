/*
 * Holds typed references to the widgets of the activity_register layout and the bound
 * RegisterViewModel, and offers static factories that produce a binding for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the
 * base bind with the layout id; both use DataBindingUtil's default component when none is given.
 * The concrete subclass that comes back implements setViewModel, which stores the model and
 * schedules a rebind.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etValidCode;

  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWarnInfo;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Stores each widget reference exactly as passed. _localFieldCount is the number of observable
   * slots the subclass tracks, which ActivityRegisterBindingImpl gives as 7.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrivacy, EditText etMobile, EditText etPassword, EditText etRealName,
      EditText etUsername, EditText etValidCode, ImageView ivEditInfo, LinearLayout llContent,
      LinearLayout llPrivacy, RadioButton rbFemale, RadioButton rbMale, TextView tvGetValidCode,
      TextView tvPrivacy, TextView tvRegister, TextView tvUsername, TextView tvWarnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etRealName = etRealName;
    this.etUsername = etUsername;
    this.etValidCode = etValidCode;
    this.ivEditInfo = ivEditInfo;
    this.llContent = llContent;
    this.llPrivacy = llPrivacy;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.tvGetValidCode = tvGetValidCode;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvUsername = tvUsername;
    this.tvWarnInfo = tvWarnInfo;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both entry points share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view; with true the layout is added to root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_register layout; the base bind resolves the binding by
    // that layout id, and the cast assumes it returns this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
