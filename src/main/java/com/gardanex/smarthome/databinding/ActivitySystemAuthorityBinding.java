/*
 * Holds six ConstraintLayout references from the activity_system_authority layout (clCamera,
 * clContact, clLocation, clMic, clMobileStatus and clPhoto) and a slot for a MainViewModel. Its
 * static factories inflate or attach that layout through ViewDataBinding with
 * R.layout.activity_system_authority. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * protected constructor and implements setViewModel.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public abstract class ActivitySystemAuthorityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clMic;

  @NonNull
  public final ConstraintLayout clMobileStatus;

  @NonNull
  public final ConstraintLayout clPhoto;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * All six arguments share the ConstraintLayout type, so the compiler cannot catch a wrong order;
   * each must arrive in the declared position or the fields point at the wrong views.
   */
  protected ActivitySystemAuthorityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCamera, ConstraintLayout clContact,
      ConstraintLayout clLocation, ConstraintLayout clMic, ConstraintLayout clMobileStatus,
      ConstraintLayout clPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCamera = clCamera;
    this.clContact = clContact;
    this.clLocation = clLocation;
    this.clMic = clMic;
    this.clMobileStatus = clMobileStatus;
    this.clPhoto = clPhoto;
  }

  /**
   * Left abstract so the concrete binding decides what storing a model does.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns the model last stored, or null if none has been set.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as parent and adds the result to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySystemAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemAuthorityBinding>inflateInternal(inflater, R.layout.activity_system_authority, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static ActivitySystemAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemAuthorityBinding>inflateInternal(inflater, R.layout.activity_system_authority, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_system_authority.
   */
  public static ActivitySystemAuthorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemAuthorityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce; the result is cast to this
    // type.
    return (ActivitySystemAuthorityBinding)bind(component, view, R.layout.activity_system_authority);
  }
}
