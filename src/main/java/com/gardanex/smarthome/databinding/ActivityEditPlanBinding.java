package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.EditPlanViewModel;
import com.zyyoona7.wheel.WheelView;

/**
 * Typed holder for the views of R.layout.activity_edit_plan, including three WheelView pickers for
 * hour, minute and AM/PM. Fields are final and set once in the constructor.
 */
public abstract class ActivityEditPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDividerBottom;

  @NonNull
  public final ImageView ivDividerTop;

  @NonNull
  public final LinearLayout llChooseScene;

  @NonNull
  public final LinearLayout llChooseScope;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateRule;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvDeletePlan;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final WheelView wheelAmOrPm;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Last model passed to setViewModel, or null. The rebind pass reads it to fill the mode, room
   * and scene text.
   */
  @Bindable
  protected EditPlanViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class keeps. The subclass passes 3, one
   * per watched LiveData.
   */
  protected ActivityEditPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDividerBottom, ImageView ivDividerTop, LinearLayout llChooseScene,
      LinearLayout llChooseScope, LinearLayout llDate, LinearLayout llDateRule,
      LinearLayout llDetail, TextView tvDeletePlan, TextView tvMode, TextView tvRoom,
      TextView tvScene, WheelView wheelAmOrPm, WheelView wheelHour, WheelView wheelMinute) {
    // The base constructor runs first, before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDividerBottom = ivDividerBottom;
    this.ivDividerTop = ivDividerTop;
    this.llChooseScene = llChooseScene;
    this.llChooseScope = llChooseScope;
    this.llDate = llDate;
    this.llDateRule = llDateRule;
    this.llDetail = llDetail;
    this.tvDeletePlan = tvDeletePlan;
    this.tvMode = tvMode;
    this.tvRoom = tvRoom;
    this.tvScene = tvScene;
    this.wheelAmOrPm = wheelAmOrPm;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted and
   * clears the three bound texts.
   */
  public abstract void setViewModel(@Nullable EditPlanViewModel viewModel);

  @Nullable
  public EditPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which stays null unless one has been
   * installed.
   */
  @NonNull
  public static ActivityEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing linking error to Data Binding library when using
   *  activity databinding in a feature and that feature is not using data binding. Ideally, this
   *  should be of type DataBindingComponent. However, feature modules are not linked to data
   *  binding component since they don't use data binding. So, the set of data binding components
   *  across all the modules in the app is not consistent. In this case, the activities or
   *  fragments which do not use data binding are passing Object type.
   */
  @Deprecated
  @NonNull
  public static ActivityEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, so
    // root must then be non-null.
    return ViewDataBinding.<ActivityEditPlanBinding>inflateInternal(inflater, R.layout.activity_edit_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params from XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityEditPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing linking error to Data Binding library when using
   *  activity databinding in a feature and that feature is not using data binding. Ideally, this
   *  should be of type DataBindingComponent. However, feature modules are not linked to data
   *  binding component since they don't use data binding. So, the set of data binding components
   *  across all the modules in the app is not consistent. In this case, the activities or
   *  fragments which do not use data binding are passing Object type.
   */
  @Deprecated
  @NonNull
  public static ActivityEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPlanBinding>inflateInternal(inflater, R.layout.activity_edit_plan, null, false, component);
  }

  /**
   * The view must be the root of an activity_edit_plan layout for the lookup to find this binding
   * type.
   */
  public static ActivityEditPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing linking error to Data Binding library when using
   *  activity databinding in a feature and that feature is not using data binding. Ideally, this
   *  should be of type DataBindingComponent. However, feature modules are not linked to data
   *  binding component since they don't use data binding. So, the set of data binding components
   *  across all the modules in the app is not consistent. In this case, the activities or
   *  fragments which do not use data binding are passing Object type.
   */
  @Deprecated
  public static ActivityEditPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on R.layout.activity_edit_plan.
    return (ActivityEditPlanBinding)bind(component, view, R.layout.activity_edit_plan);
  }
}
