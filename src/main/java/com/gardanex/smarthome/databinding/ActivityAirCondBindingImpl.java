/*
 * Implements the air conditioner screen binding. The static table maps 38 view IDs to slots 1–38,
 * and mapBindings walks the inflated tree into a 39-slot array whose slot 0 is the root
 * ConstraintLayout. The private constructor then hands each slot to the superclass fields. No
 * observable fields are tracked and no view values are written, so executeBindings only clears the
 * dirty flags that invalidateAll sets. The view model is stored through setViewModel or
 * setVariable but never read here.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.BR;
import com.gardanex.smarthome.R;

public class ActivityAirCondBindingImpl extends ActivityAirCondBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is a slot in the bindings array. For example, R.id.cl_auto maps to 33, which the
    // constructor casts to ConstraintLayout and passes as clAuto. There are no included layouts,
    // so sIncludes stays null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bg, 1);
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_sub_title, 5);
    sViewsWithIds.put(R.id.cl_center, 6);
    sViewsWithIds.put(R.id.iv_temp, 7);
    sViewsWithIds.put(R.id.tv_temp_value, 8);
    sViewsWithIds.put(R.id.tv_temp_unit, 9);
    sViewsWithIds.put(R.id.v_temp_status, 10);
    sViewsWithIds.put(R.id.tv_temp_detail, 11);
    sViewsWithIds.put(R.id.iv_center_mode, 12);
    sViewsWithIds.put(R.id.tv_center_mode, 13);
    sViewsWithIds.put(R.id.controlView, 14);
    sViewsWithIds.put(R.id.cl_temp_control, 15);
    sViewsWithIds.put(R.id.iv_subtract, 16);
    sViewsWithIds.put(R.id.iv_add, 17);
    sViewsWithIds.put(R.id.tv_temp_large, 18);
    sViewsWithIds.put(R.id.iv_left_shadow, 19);
    sViewsWithIds.put(R.id.iv_right_shadow, 20);
    sViewsWithIds.put(R.id.iv_line, 21);
    sViewsWithIds.put(R.id.tv_min_temp, 22);
    sViewsWithIds.put(R.id.tv_max_temp, 23);
    sViewsWithIds.put(R.id.cl_mode, 24);
    sViewsWithIds.put(R.id.iv_mode, 25);
    sViewsWithIds.put(R.id.tv_mode, 26);
    sViewsWithIds.put(R.id.cl_wind_level, 27);
    sViewsWithIds.put(R.id.iv_wind_level, 28);
    sViewsWithIds.put(R.id.tv_wind_level, 29);
    sViewsWithIds.put(R.id.cl_wind_dir, 30);
    sViewsWithIds.put(R.id.iv_wind_dir, 31);
    sViewsWithIds.put(R.id.tv_wind_dir, 32);
    sViewsWithIds.put(R.id.cl_auto, 33);
    sViewsWithIds.put(R.id.iv_auto, 34);
    sViewsWithIds.put(R.id.tv_auto, 35);
    sViewsWithIds.put(R.id.sl_point, 36);
    sViewsWithIds.put(R.id.v_point, 37);
    sViewsWithIds.put(R.id.iv_switch, 38);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAirCondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 39 is the array size: the root at slot 0 plus the 38 mapped IDs. A new view with an ID needs
    // a new slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private ActivityAirCondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is bound. The arguments follow the
    // superclass parameter order, not the slot numbers.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (com.gardanex.smarthome.ui.widget.DeviceControllerView) bindings[14]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[28]
        , (com.lihang.ShadowLayout) bindings[36]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (com.william.gradient.GradientTextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[29]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[10]
        );
    // Slot 0 holds the root. Its plain tag is cleared, and setRootTag then links this binding to
    // the root view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags field initializer, which executes once super returns. It replaces
    // the all-ones start value with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class uses. Any nonzero value makes hasPendingBindings report
        // pending work.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock as invalidateAll and executeBindings, so it sees their
      // writes consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel (1) is accepted; any other ID returns false and changes nothing. An object
    // that is not a MainViewModel throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.gardanex.smarthome.viewmodel.state.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.MainViewModel ViewModel) {
    // Stores the reference only. No flag is set and no rebind is requested, because
    // executeBindings reads nothing from the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notification is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, since there are no expressions to evaluate. After
      // the first pass, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so a binding counts as pending before construction finishes. The
   * constructor then narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
