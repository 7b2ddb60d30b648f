/*
 * Maps activity_device_list's views into the parent's fields without any binding expressions.
 * mapBindings finds six views by id plus the root, no observable fields are registered, and
 * executeBindings only clears the dirty mask. setViewModel stores the reference without marking a
 * bit or requesting a rebind, so changing the model never alters the views.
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

public class ActivityDeviceListBindingImpl extends ActivityDeviceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1–6 and the root takes slot 0, which gives the seven slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_sub_title, 5);
    sViewsWithIds.put(R.id.rv_device, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order; for example clTitle comes from slot 2 and ivBg from
    // slot 1, and each cast relies on that slot holding the stated view type.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only bit in use; it keeps hasPendingBindings true until executeBindings zeroes it.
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
      setViewModel((com.gardanex.smarthome.viewmodel.state.DeviceListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.DeviceListViewModel ViewModel) {
    // Unlike the delete-account binding, this sets no dirty bit and sends no property change, so
    // observers of this binding are not told about the new model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no LiveData or observable is registered in any slot.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is all that a rebind does here, which ends the pending state begun by
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
