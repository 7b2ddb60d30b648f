/*
 * Implements the map screen binding and keeps tvAddress in step with the view model's address
 * LiveData. setViewModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * then reads viewModel.getAddress(), registers that LiveData in local slot 0 and writes its
 * current value as the tvAddress text. When the LiveData changes, onFieldChange routes slot 0 to
 * onChangeViewModelAddress, which sets bit 0x1 so the next pass reads the value again. All threads
 * share mDirtyFlags, and every access synchronizes on this.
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

public class ActivityAmapBindingImpl extends ActivityAmapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // mapView, tv1 and tv2 use slots 2–4. tvAddress has no entry here because it carries an
    // expression, so it reaches slot 1 through its binding tag, which the constructor clears.
    sViewsWithIds.put(R.id.mapView, 2);
    sViewsWithIds.put(R.id.tv1, 3);
    sViewsWithIds.put(R.id.tv2, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAmapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAmapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 local field, which is slot 0 for the address LiveData.
    super(bindingComponent, root, 1
        , (com.amap.api.maps2d.MapView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. It falls inside the 0x7 mask, so the next pass sets the
        // text even when no view model is set.
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.gardanex.smarthome.viewmodel.state.AMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.AMapViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model itself as changed. notifyPropertyChanged tells listeners
      // about BR.viewModel, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all, 0) marks the address dirty. LiveData updates arrive
      // with this ID; any other ID returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and resets the flags under the lock, so bits set during the pass are kept for the
      // next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAddressGetValue = null;
    com.gardanex.smarthome.viewmodel.state.AMapViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;

    // Any of the three bits triggers the read. For example, after setViewModel dirtyFlags is 0x2,
    // and 0x2 & 0x7 = 0x2, so the address is fetched.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                // Runs even when the value is null, which drops any earlier registration once the
                // view model or its address is gone. A LiveData that was replaced then stops
                // updating this view.
                updateLiveDataRegistration(0, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // If the view model or its address is null, the value stays null and the text is set to
        // null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.address
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
