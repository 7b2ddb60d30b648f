/*
 * Wraps the account-deletion screen layout as a set of typed view fields: two EditTexts, a content
 * LinearLayout and four TextViews, plus the DeleteAccountViewModel that feeds them. The static
 * inflate overloads build a new view tree from R.layout.activity_delete_account, and the bind
 * overloads attach to a tree that already exists. Every route ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id, and DataBindingUtil's default
 * component is filled in whenever a caller gives none. The concrete subclass implements
 * setViewModel, which must store the model in mViewModel so that getViewModel and the bindings see
 * it.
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
import com.gardanex.smarthome.viewmodel.state.DeleteAccountViewModel;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etValidCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvWarnInfo;

  /**
   * Written only through the subclass's setViewModel; it stays null until a model is set, and
   * getViewModel returns null in that state.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  /**
   * The subclass looks the views up and passes them in; _localFieldCount tells the base class how
   * many observable slots to track, and the implementation passes 3.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile, EditText etValidCode, LinearLayout llContent, TextView tvDeleteAccount,
      TextView tvGetValidCode, TextView tvSubTitle, TextView tvWarnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etValidCode = etValidCode;
    this.llContent = llContent;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvGetValidCode = tvGetValidCode;
    this.tvSubTitle = tvSubTitle;
    this.tvWarnInfo = tvWarnInfo;
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout's parent is optional: when attachToRoot is false and root is non-null,
    // LayoutInflater uses root only for the new view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_delete_account, because the base
    // bind picks the binding class by that layout id.
    return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
  }
}
