/*
 * Keeps four text inputs and one warning text in two-way step with five LiveData<String> fields of
 * the view model. Each change source sets a bit in mDirtyFlags under a lock: a LiveData observer
 * sets its own bit via onFieldChange, setViewModel sets 0x20 and invalidateAll sets 0x40.
 * requestRebind then leads to executeBindings, which takes and clears the bits, re-reads only the
 * affected values and writes them to the views. In the other direction, four text watchers push
 * each edit back into the matching LiveData, whose observer then marks that field dirty again.
 */
package com.gardanex.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.ForgetPasswordViewModel;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 6–9 of the bindings array; slots
     * 0–5 hold the root and the five views that have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
        sViewsWithIds.put(R.id.tv_get_valid_code, 8);
        sViewsWithIds.put(R.id.tv_reset_password, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ViewModel.confirmNewPassword
            String text = TextViewBindingAdapter.getTextString(etConfirmNewPassword);
            // Reads mViewModel at the moment of the edit, so this listener, installed once, keeps
            // writing to whichever model was set last; with no model or a null LiveData the edit
            // is dropped.
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                if (viewModelConfirmNewPassword != null) {
                    // setValue notifies this binding's observer in slot 1, which marks flag 0x2.
                    // The next pass calls setText with the same string, and the adapter skips
                    // unchanged text, so the round trip does not loop.
                    viewModelConfirmNewPassword.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ViewModel.mobile
            String text = TextViewBindingAdapter.getTextString(etMobile);
            // Same pattern as above for etMobile, feeding slot 2 and flag 0x4.
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    viewModelMobile.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ViewModel.newPassword
            String text = TextViewBindingAdapter.getTextString(etNewPassword);
            // Same pattern for etNewPassword: slot 3, flag 0x8.
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etValidCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ViewModel.validCode
            String text = TextViewBindingAdapter.getTextString(etValidCode);
            // Same pattern for etValidCode: slot 4, flag 0x10.
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelValidCode = viewModel.getValidCode();
                if (viewModelValidCode != null) {
                    viewModelValidCode.setValue(text);
                }
            }
        }
    };

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-element array indexed by slot,
        // using sViewsWithIds for slots 6–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot per LiveData: 0 warnInfo, 1 confirmNewPassword, 2
        // mobile, 3 newPassword, 4 validCode. The casts follow the array layout: 1 etMobile, 2
        // etValidCode, 3 etNewPassword, 4 etConfirmNewPassword, 5 tvWarnInfo, 6 llContent, 7
        // tvSubTitle, 8 tvGetValidCode, 9 tvResetPassword.
        super(bindingComponent, root, 5
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        // mapBindings has already read the lookup tags of the views with expressions; clearing
        // them leaves each tag empty.
        this.etConfirmNewPassword.setTag(null);
        this.etMobile.setTag(null);
        this.etNewPassword.setTag(null);
        this.etValidCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWarnInfo.setTag(null);
        // Stores this binding on the root so later lookups from the root view return it.
        setRootTag(root);
        // Schedules the first full bind. Field initialisers have already run at this point, so
        // this replaces the all-ones starting value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings, so
            // this bit alone re-reads and re-writes everything, including watcher installation,
            // which no other bit triggers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work left; the lock pairs with every writer of
        // mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows it was
        // ignored, and a value of another type fails at the cast.
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((com.gardanex.smarthome.viewmodel.state.ForgetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case n handles the
        // LiveData registered in slot n; unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWarnInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelConfirmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelValidCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWarnInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarnInfo, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmNewPassword, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValidCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValidCode, int fieldId) {
        // Bit 0x10 matches the 0x70 mask under which executeBindings re-reads validCode.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.ForgetPasswordViewModel ViewModel) {
        // Bit 0x20 is in every per-field mask, so a new model makes executeBindings fetch all five
        // LiveData again and move the observers from the old model's instances to the new ones.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the bindable viewModel property; requestRebind then schedules the
        // view update.
        notifyPropertyChanged(com.gardanex.smarthome.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmNewPasswordGet = null;
        java.lang.String viewModelMobileGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarnInfo = null;
        java.lang.String viewModelValidCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPassword = null;
        com.gardanex.smarthome.viewmodel.state.ForgetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelWarnInfoGet = null;
        boolean viewModelWarnInfoGetEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        int viewModelWarnInfoGetEmptyViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValidCode = null;

        // 0x7f covers bits 0–6; if none is set, no model value is read, and every write below is
        // skipped as well, since all their masks lie inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the warnInfo bit, the viewModel bit and the full-rebind bit; the
            // blocks below use the same pattern with their own bit.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.warnInfo
                        viewModelWarnInfo = viewModel.getWarnInfo();
                    }
                    // Re-registers slot 0 on the instance the current model returns, or on null
                    // when there is no model, so the observer follows model changes.
                    updateLiveDataRegistration(0, viewModelWarnInfo);


                    // A missing model or LiveData leaves viewModelWarnInfoGet null, which
                    // TextUtils.isEmpty treats like an empty string.
                    if (viewModelWarnInfo != null) {
                        // read ViewModel.warnInfo.getValue()
                        viewModelWarnInfoGet = viewModelWarnInfo.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.warnInfo.getValue())
                    viewModelWarnInfoGetEmpty = android.text.TextUtils.isEmpty(viewModelWarnInfoGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelWarnInfoGetEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.warnInfo.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelWarnInfoGetEmptyViewINVISIBLEViewVISIBLE = ((viewModelWarnInfoGetEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // confirmNewPassword: own bit 0x2 together with 0x20 and 0x40; the value stays null
            // when the model or LiveData is missing.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.confirmNewPassword
                        viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                    }
                    updateLiveDataRegistration(1, viewModelConfirmNewPassword);


                    if (viewModelConfirmNewPassword != null) {
                        // read ViewModel.confirmNewPassword.getValue()
                        viewModelConfirmNewPasswordGet = viewModelConfirmNewPassword.getValue();
                    }
            }
            // mobile: bit 0x4, slot 2.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(2, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read ViewModel.mobile.getValue()
                        viewModelMobileGet = viewModelMobile.getValue();
                    }
            }
            // newPassword: bit 0x8, slot 3.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(3, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read ViewModel.newPassword.getValue()
                        viewModelNewPasswordGet = viewModelNewPassword.getValue();
                    }
            }
            // validCode: bit 0x10, slot 4.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.validCode
                        viewModelValidCode = viewModel.getValidCode();
                    }
                    updateLiveDataRegistration(4, viewModelValidCode);


                    if (viewModelValidCode != null) {
                        // read ViewModel.validCode.getValue()
                        viewModelValidCodeGet = viewModelValidCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // All reads finish before any view is touched; a null value reaches setText and the
            // input shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNewPassword, viewModelConfirmNewPasswordGet);
        }
        // Watchers are installed only on a full rebind (0x40), because each listener reads
        // mViewModel itself and needs no refresh when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmNewPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValidCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValidCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValidCode, viewModelValidCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Empty or null warning text gives View.INVISIBLE, which hides the view yet keeps its
            // space. For example, warnInfo "" hides it with empty text, while "code error" sets
            // VISIBLE and shows that text.
            this.tvWarnInfo.setVisibility(viewModelWarnInfoGetEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarnInfo, viewModelWarnInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.warnInfo
        flag 1 (0x2L): viewModel.confirmNewPassword
        flag 2 (0x4L): viewModel.mobile
        flag 3 (0x8L): viewModel.newPassword
        flag 4 (0x10L): viewModel.validCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings (set by invalidateAll)
        flag 7 (0x80L): TextUtils.isEmpty(ViewModel.warnInfo.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(ViewModel.warnInfo.getValue()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
