/*
 * Abstract binding for the activity_setting layout that exposes six TextViews and holds a nullable
 * MainViewModel. A subclass supplies the views in constructor order and implements setViewModel.
 * The static inflate and bind methods create an instance from a LayoutInflater or an existing
 * view, using DataBindingUtil's default component when none is given.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSystemInfo;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Views arrive in the order tvHouse, tvPlan, tvSafe, tvService, tvSystemInfo, tvUser. Because
   * all six share one type, a subclass passing them in another order would put the wrong TextView
   * in each field without any error.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHouse, TextView tvPlan, TextView tvSafe, TextView tvService, TextView tvSystemInfo,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHouse = tvHouse;
    this.tvPlan = tvPlan;
    this.tvSafe = tvSafe;
    this.tvService = tvService;
    this.tvSystemInfo = tvSystemInfo;
    this.tvUser = tvUser;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_setting; the layout id is
    // passed so the matching binding class is chosen.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
