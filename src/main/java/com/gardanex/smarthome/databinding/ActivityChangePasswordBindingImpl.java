/*
 * Keeps the change-password views and ChangePasswordViewModel in step through a dirty-bit scheme.
 * A LiveData change, a new view model or invalidateAll sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes the bits and clears them under the lock, and updates only the
 * views whose mask they hit. Text typed into the three EditTexts flows the other way: the inverse
 * listeners write it into the matching LiveData, which marks that LiveData's bit again. The
 * LiveData slots 0–4 tie each observed field to one bit, so slot numbers, bit values and masks
 * must change together.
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
import com.gardanex.smarthome.viewmodel.state.ChangePasswordViewModel;

/**
 * Binds ChangePasswordViewModel: the three password EditTexts two-way (etMobile holds the old
 * password), the warning TextView one-way, and the old-password row is gone when notSetPasswd is
 * true.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression get indexes 6 and 7. Bound views take indexes 0–5
     * from their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_change_password, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The old-password row, bindings[1]. Its visibility follows notSetPasswd.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ViewModel.confirmNewPassword
            String text = TextViewBindingAdapter.getTextString(etConfirmNewPassword);
            // The view model is read when the event fires. An edit made before setViewModel, with
            // a null view model or with a null LiveData is dropped.
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                if (viewModelConfirmNewPassword != null) {
                    // setValue needs the main thread. That holds here because text watcher
                    // callbacks run on the UI thread.
                    viewModelConfirmNewPassword.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ViewModel.oldPassword
            String text = TextViewBindingAdapter.getTextString(etMobile);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOldPassword = viewModel.getOldPassword();
                if (viewModelOldPassword != null) {
                    // This setValue sets bit 0x4 through onFieldChange. The rebind that follows
                    // calls setText with the same text, so the round trip ends there.
                    viewModelOldPassword.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ViewModel.newPassword
            String text = TextViewBindingAdapter.getTextString(etNewPassword);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the layout once and collects 8 views: the tagged bound views at indexes
     * 0–5 and the id-only views at 6 and 7.
     */
    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the LiveData slot count, slots 0–4. bindings[2..5] are old password, new password,
        // confirm and warnInfo.
        super(bindingComponent, root, 5
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        // The tag was only needed for mapBindings to find the view. Clearing it leaves the tag
        // free for other code.
        this.etConfirmNewPassword.setTag(null);
        this.etMobile.setTag(null);
        this.etNewPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWarnInfo.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the first-bind bit, so the first pass fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone is enough. It is in every mask that
            // executeBindings tests (0x40 & 0x61 = 0x40), so all five fields are re-read. It is
            // also the only bit that installs the text watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that the setters and executeBindings use for mDirtyFlags.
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
        // viewModel is the only variable this binding knows. Any other id returns false, which
        // tells the caller the binding has no such variable.
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((com.gardanex.smarthome.viewmodel.state.ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 warnInfo, 1 confirm, 2
        // oldPassword, 3 newPassword, 4 notSetPasswd.
        switch (localFieldId) {
            // Each case casts object to the LiveData type that executeBindings registered in that
            // slot.
            case 0:
                return onChangeViewModelWarnInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelConfirmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelNotSetPasswd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWarnInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarnInfo, int fieldId) {
        // A LiveData change arrives as BR._all, and any other id is ignored. Returning true makes
        // the base class schedule a rebind with bit 0x1 set.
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

    private boolean onChangeViewModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPassword, int fieldId) {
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

    private boolean onChangeViewModelNotSetPasswd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotSetPasswd, int fieldId) {
        // Bit 0x10 only hits mask 0x70, so this change updates nothing but the visibility of the
        // old-password row.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.ChangePasswordViewModel ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68, 0x70). A new view model
            // therefore makes every LiveData be read again and registered again in its slot,
            // replacing the previous view model's LiveData there.
            mDirtyFlags |= 0x20L;
        }
        // Informs observers of this binding's viewModel property. This is separate from the view
        // rebind requested next.
        notifyPropertyChanged(com.gardanex.smarthome.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change that arrives while
        // views are being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmNewPasswordGet = null;
        java.lang.String viewModelOldPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarnInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPassword = null;
        // Read once, so every block in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        com.gardanex.smarthome.viewmodel.state.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelWarnInfoGet = null;
        boolean viewModelWarnInfoGetEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;
        int viewModelWarnInfoGetEmptyViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNotSetPasswd = null;
        java.lang.Boolean viewModelNotSetPasswdGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotSetPasswdGet = false;
        int viewModelNotSetPasswdViewGONEViewVISIBLE = 0;

        // 0x7f covers bits 0–6. When none of them is set, no LiveData is read or registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a warnInfo change sets 0x1, and 0x1 & 0x61 is not 0. So only this block and
            // the tvWarnInfo update at the end run, and the password fields keep what was typed.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.warnInfo
                        viewModelWarnInfo = viewModel.getWarnInfo();
                    }
                    // Observes this LiveData in slot 0, so its changes come back as onFieldChange
                    // with id 0. With a null view model, null is passed for the slot instead.
                    updateLiveDataRegistration(0, viewModelWarnInfo);


                    if (viewModelWarnInfo != null) {
                        // read ViewModel.warnInfo.getValue()
                        viewModelWarnInfoGet = viewModelWarnInfo.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.warnInfo.getValue())
                    viewModelWarnInfoGetEmpty = android.text.TextUtils.isEmpty(viewModelWarnInfoGet);
                // Bits 0x400 and 0x200 record, in the local copy only, which branch of the
                // warnInfo condition was taken.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelWarnInfoGetEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.warnInfo.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelWarnInfoGetEmptyViewINVISIBLEViewVISIBLE = ((viewModelWarnInfoGetEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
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
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPassword();
                    }
                    // Slot 2 is the old password, which is shown in etMobile.
                    updateLiveDataRegistration(2, viewModelOldPassword);


                    if (viewModelOldPassword != null) {
                        // read ViewModel.oldPassword.getValue()
                        viewModelOldPasswordGet = viewModelOldPassword.getValue();
                    }
            }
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
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.notSetPasswd
                        viewModelNotSetPasswd = viewModel.getNotSetPasswd();
                    }
                    updateLiveDataRegistration(4, viewModelNotSetPasswd);


                    if (viewModelNotSetPasswd != null) {
                        // read ViewModel.notSetPasswd.getValue()
                        viewModelNotSetPasswdGet = viewModelNotSetPasswd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.notSetPasswd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNotSetPasswdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotSetPasswdGet);
                // safeUnbox turns a null value into false, so the old-password row stays visible
                // until notSetPasswd holds true. Bits 0x100 and 0x80 record the branch taken.
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNotSetPasswdGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.notSetPasswd.getValue()) ? View.GONE : View.VISIBLE
                    viewModelNotSetPasswdViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNotSetPasswdGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown. This keeps
            // the cursor in place and stops the loop with the inverse listener after each
            // keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNewPassword, viewModelConfirmNewPasswordGet);
        }
        // Only invalidateAll sets 0x40. The watchers are therefore installed on the first pass and
        // after later invalidateAll calls, not on every change, and each install replaces the
        // watcher set before.
        if ((dirtyFlags & 0x40L) != 0) {

                // Only the inverse listener is passed; the before, on and after callbacks are
                // null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmNewPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // GONE takes the whole old-password row out of the layout when notSetPasswd is true.
            this.mboundView1.setVisibility(viewModelNotSetPasswdViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // INVISIBLE rather than GONE keeps the warning line's space, so the views below it do
            // not move when a message appears or clears.
            this.tvWarnInfo.setVisibility(viewModelWarnInfoGetEmptyViewINVISIBLEViewVISIBLE);
            // The visibility and the text come from the same read of the value. An empty or null
            // message is hidden, and null is set as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarnInfo, viewModelWarnInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.warnInfo
        flag 1 (0x2L): viewModel.confirmNewPassword
        flag 2 (0x4L): viewModel.oldPassword
        flag 3 (0x8L): viewModel.newPassword
        flag 4 (0x10L): viewModel.notSetPasswd
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notSetPasswd.getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notSetPasswd.getValue()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.warnInfo.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.warnInfo.getValue()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
