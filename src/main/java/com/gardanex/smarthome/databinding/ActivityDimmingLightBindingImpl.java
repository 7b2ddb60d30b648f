/*
 * Fills the dimming-light binding's fields from activity_dimming_light, but no view receives
 * values from the model. mapBindings gathers fourteen id-tagged views plus the root, no observable
 * slots are used, and executeBindings only zeroes mDirtyFlags. setViewModel records the
 * MainViewModel without marking a bit or requesting a rebind.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

public class ActivityDimmingLightBindingImpl extends ActivityDimmingLightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1–14 and the root takes slot 0, which gives the fifteen slots passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 1);
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_sub_title, 5);
    sViewsWithIds.put(R.id.sl_shadow, 6);
    sViewsWithIds.put(R.id.sl_temp_shadow, 7);
    sViewsWithIds.put(R.id.pb_lighting, 8);
    sViewsWithIds.put(R.id.cv_cursor, 9);
    sViewsWithIds.put(R.id.tv_value, 10);
    sViewsWithIds.put(R.id.iv_min, 11);
    sViewsWithIds.put(R.id.sl_point, 12);
    sViewsWithIds.put(R.id.v_point, 13);
    sViewsWithIds.put(R.id.iv_switch, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityDimmingLightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityDimmingLightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order; for example cvCursor is
    // slot 9 and ivSwitch is slot 14. Each cast fails with ClassCastException if the layout puts a
    // different view type in that slot.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (com.gardanex.smarthome.ui.widget.seekbar.TemperatureVerticalSeekBar) bindings[8]
        , (com.lihang.ShadowLayout) bindings[12]
        , (com.lihang.ShadowLayout) bindings[6]
        , (com.lihang.ShadowLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only pending flag; hasPendingBindings reports true until executeBindings
      // clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.gardanex.smarthome.BR.viewModel == variableId) {
      setViewModel((com.gardanex.smarthome.viewmodel.state.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.MainViewModel ViewModel) {
    // Only the reference changes: no dirty bit, rebind or property notification follows, so views
    // never react to a new model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since zero local fields were declared and nothing is ever registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the mask ends the pending state set by invalidateAll; there are no view writes to
    // perform.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
