/*
 * Keeps three LiveData strings of DeleteAccountViewModel in sync with the screen: mobile and
 * validCode two-way with the EditTexts, and warnInfo one-way into tvWarnInfo's text and
 * visibility. All pending work is recorded in mDirtyFlags, where 0x1 is warnInfo, 0x2 is mobile,
 * 0x4 is validCode, 0x8 is a new view model and 0x10 is a full invalidate. Setters and LiveData
 * callbacks OR in bits and request a rebind. executeBindings then takes and clears the mask,
 * re-reads only the affected LiveData, re-registers observers and writes the views. Typing flows
 * back through two InverseBindingListeners that write into the model's LiveData.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.DeleteAccountViewModel;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4–7 hold views referenced only by id; root (0) and the bound views in slots 1–3 are
    // not listed, and those are the views whose tags the constructor clears after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 4);
    sViewsWithIds.put(R.id.tv_sub_title, 5);
    sViewsWithIds.put(R.id.tv_get_valid_code, 6);
    sViewsWithIds.put(R.id.tv_delete_account, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Runs on each etMobile text change; it reads the current text and calls setValue on
   * viewModel.getMobile(). It does nothing if the model or its LiveData is null. The write
   * notifies the mobile observer, which marks 0x2 and schedules a rebind that feeds the same
   * string back to etMobile. setValue needs the main thread, which holds because text-change
   * callbacks arrive on the UI thread.
   */
  private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getMobile()
      //         is viewModel.getMobile().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
      // viewModel
      DeleteAccountViewModel viewModel = mViewModel;
      // viewModel.getMobile()
      MutableLiveData<String> viewModelMobile = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel != null ? viewModel.getMobile() : null
      MutableLiveData<String> viewModelMobileJavaLangObjectNull = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelMobile = viewModel.getMobile();

        viewModelMobileJavaLangObjectNull = viewModelMobile;
      }
      if (viewModelMobileJavaLangObjectNull != null) {
        // read viewModel.getMobile().setValue((java.lang.String) callbackArg_0)
        viewModelMobile.setValue(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Mirrors the mobile listener for etValidCode into viewModel.getValidCode(), with the same null
   * guards and the same round trip through bit 0x4.
   */
  private InverseBindingListener etValidCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getValidCode()
      //         is viewModel.getValidCode().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etValidCode);
      // viewModel
      DeleteAccountViewModel viewModel = mViewModel;
      // viewModel.getValidCode()
      MutableLiveData<String> viewModelValidCode = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel != null ? viewModel.getValidCode() : null
      MutableLiveData<String> viewModelValidCodeJavaLangObjectNull = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelValidCode = viewModel.getValidCode();

        viewModelValidCodeJavaLangObjectNull = viewModelValidCode;
      }
      if (viewModelValidCodeJavaLangObjectNull != null) {
        // read viewModel.getValidCode().setValue((java.lang.String) callbackArg_0)
        viewModelValidCode.setValue(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Starts with every bit set and is read and written only under synchronized(this), because
   * LiveData callbacks and setters may mark bits while a rebind is pending.
   */
  private long mDirtyFlags = -1;

  public ActivityDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: root at 0, the three bound views at 1–3 and the four id-only views at 4–7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: 0 is warnInfo, 1 is mobile and 2 is validCode. These indices must
    // match the ones used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // Tags on the mapped views are cleared, then setRootTag marks the root so that a later bind()
    // on it can find this binding.
    this.etMobile.setTag(null);
    this.etValidCode.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvWarnInfo.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the views are filled and the text watchers installed before
    // first draw.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because 0x10 lies in every mask executeBindings tests (0x1f, 0x19, 0x1a,
      // 0x1c and 0x10). It is also the only route to installing the text watchers.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True whenever any bit is set, including a model change or LiveData change still waiting for
    // executeBindings.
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
    // Accepts only BR.viewModel and returns false for any other id. A value that is not a
    // DeleteAccountViewModel makes the cast throw ClassCastException.
    if (com.gardanex.smarthome.BR.viewModel == variableId) {
      setViewModel((com.gardanex.smarthome.viewmodel.state.DeleteAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.DeleteAccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is inside 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers all three
      // LiveData sources. It does not reinstall the watchers, which are gated by 0x10 alone.
      // notifyPropertyChanged then informs observers of this binding, and requestRebind schedules
      // executeBindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.gardanex.smarthome.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns false,
    // meaning no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelWarnInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelValidCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelWarnInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarnInfo, int fieldId) {
    // Only a whole-value notification (BR._all) marks bit 0x1 and returns true to request a
    // rebind; any other field id is ignored.
    if (fieldId == com.gardanex.smarthome.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
    if (fieldId == com.gardanex.smarthome.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelValidCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValidCode, int fieldId) {
    if (fieldId == com.gardanex.smarthome.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed under the lock, so a change that arrives while the views are
    // being written sets fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelValidCodeGet = null;
    java.lang.String viewModelWarnInfoGetValue = null;
    java.lang.String viewModelMobileGet = null;
    com.gardanex.smarthome.viewmodel.state.DeleteAccountViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValidCode = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarnInfo = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
    boolean viewModelWarnInfoGetValueEmpty = false;
    int viewModelWarnInfoGetValueEmptyViewINVISIBLEViewVISIBLE = 0;

    // 0x1f is the union of all five bits; when none is set, no LiveData is read.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is warnInfo, model and invalidate combined. A warnInfo-only change (flags 0x1) passes
      // this test but fails 0x1a and 0x1c, so the mobile and validCode reads are skipped.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.getWarnInfo()
          viewModelWarnInfo = viewModel.getWarnInfo();
        }
        // Moves slot 0's observer to the current warnInfo LiveData, or drops it when that is null,
        // so swapping the model stops updates from the old one.
        updateLiveDataRegistration(0, viewModelWarnInfo);


        if (viewModelWarnInfo != null) {
          // read viewModel.getWarnInfo().getValue()
          viewModelWarnInfoGetValue = viewModelWarnInfo.getValue();
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing model, a missing LiveData or an
        // empty warning all make tvWarnInfo INVISIBLE (its layout space is kept); any other text
        // makes it VISIBLE.
        viewModelWarnInfoGetValueEmpty = android.text.TextUtils.isEmpty(viewModelWarnInfoGetValue);
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelWarnInfoGetValueEmpty) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }


        // read android.text.TextUtils.isEmpty(viewModel.getWarnInfo().getValue()) ? View.INVISIBLE : View.VISIBLE
        viewModelWarnInfoGetValueEmptyViewINVISIBLEViewVISIBLE = android.text.TextUtils.isEmpty(viewModelWarnInfoGetValue) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
      }
      // 0x1a combines mobile (0x2) with the model and invalidate bits.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.getMobile()
          viewModelMobile = viewModel.getMobile();
        }
        updateLiveDataRegistration(1, viewModelMobile);


        if (viewModelMobile != null) {
          // read viewModel.getMobile().getValue()
          viewModelMobileGet = viewModelMobile.getValue();
        }
      }
      // 0x1c combines validCode (0x4) with the model and invalidate bits.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.getValidCode()
          viewModelValidCode = viewModel.getValidCode();
        }
        updateLiveDataRegistration(2, viewModelValidCode);


        if (viewModelValidCode != null) {
          // read viewModel.getValidCode().getValue()
          viewModelValidCodeGet = viewModelValidCode.getValue();
        }
      }
    }
    // Views are written only after all reads, and each write uses the same mask as its read, so a
    // view is touched only when its source was re-read.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
    }
    // The watchers attach the inverse listeners; they are set only on a full invalidate, which
    // means the first bind and any later invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValidCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValidCodeandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValidCode, viewModelValidCodeGet);
    }
    // Visibility and text come from the same warnInfo read, so they stay consistent after each
    // rebind.
    if ((dirtyFlags & 0x19L) != 0) {

      this.tvWarnInfo.setVisibility(viewModelWarnInfoGetValueEmptyViewINVISIBLEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarnInfo, viewModelWarnInfoGetValue);
    }
  }
}
