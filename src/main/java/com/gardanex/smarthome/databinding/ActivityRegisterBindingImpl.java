/*
 * Keeps the registration form and its RegisterViewModel in sync both ways using a bitmask of
 * pending changes. Bits 0x1 to 0x40 stand for the seven LiveData fields (local field ids 0 to 6),
 * 0x80 for a new view model and 0x100 for a full invalidation. onFieldChange and setViewModel set
 * bits; executeBindings takes and clears them, re-reads only the affected LiveData, moves
 * observers and writes the views. The five EditText listeners copy typed text back into the
 * model's LiveData, and the constructor ends with invalidateAll, so the first pass reads
 * everything and installs the text watchers.
 */
package com.gardanex.smarthome.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gardanex.smarthome.BR;
import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 9 to 16 for views that have an id but no
        // expression. Slots 0 to 8 hold the root and the expression-bound views, and sIncludes is
        // null because the layout includes nothing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.tv_username, 10);
        sViewsWithIds.put(R.id.iv_edit_info, 11);
        sViewsWithIds.put(R.id.tv_get_valid_code, 12);
        sViewsWithIds.put(R.id.tv_register, 13);
        sViewsWithIds.put(R.id.ll_privacy, 14);
        sViewsWithIds.put(R.id.cb_privacy, 15);
        sViewsWithIds.put(R.id.tv_privacy, 16);
    }

    /**
     * Root ConstraintLayout taken from slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    @Nullable
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when etMobile's text changes, once executeBindings has installed it as that view's
        // text watcher, and writes the current text into viewModel.mobile. If no view model is set
        // or its mobile LiveData is null, the edit is dropped and the model stays as it was.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileJavaLangObjectNull = (mViewModel.getMobile()) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text-change
                    // callbacks arrive. The resulting observer callback sets dirty bit 0x4, and
                    // the next pass calls setText on etMobile with the same string.
                    // TextViewBindingAdapter.setText skips an unchanged string, so typing does not
                    // loop.
                    mViewModel.getMobile().setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the mobile listener, from etPassword into viewModel.password (dirty bit
        // 0x20); a null model or null LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordJavaLangObjectNull = (mViewModel.getPassword()) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    mViewModel.getPassword().setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener etRealNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow, from etRealName into viewModel.realName (dirty bit 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRealName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealNameJavaLangObjectNull = (mViewModel.getRealName()) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    mViewModel.getRealName().setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow, from etUsername into viewModel.username (dirty bit 0x40).
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsernameJavaLangObjectNull = (mViewModel.getUsername()) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    mViewModel.getUsername().setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener etValidCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow, from etValidCode into viewModel.validCode (dirty bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.validCode.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etValidCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.validCode != null
            boolean viewModelValidCodeJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValidCodeJavaLangObjectNull = (mViewModel.getValidCode()) != (null);
                if (viewModelValidCodeJavaLangObjectNull) {




                    mViewModel.getValidCode().setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Every read and write of this field is inside synchronized(this). It starts with every bit
     * set, but the constructor's invalidateAll overwrites it with 0x100 before any pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array (0 to 16): the root, the eight expression-bound views
        // and the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots (0 to 6) used by updateLiveDataRegistration and
        // onFieldChange. The array indices place etRealName at 1, rbMale 2, rbFemale 3, etUsername
        // 4, etPassword 5, etMobile 6, etValidCode 7 and tvWarnInfo 8.
        super(bindingComponent, root, 7
                , (CheckBox) bindings[15]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (EditText) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[7]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        // Clears the tags mapBindings used to locate the bound views, so those views carry no
        // leftover tag.
        this.etMobile.setTag(null);
        this.etPassword.setTag(null);
        this.etRealName.setTag(null);
        this.etUsername.setTag(null);
        this.etValidCode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.tvWarnInfo.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance instead of binding again.
        setRootTag(root);
        // Marks everything dirty (0x100) and requests the first rebind, which reads every field
        // and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x100 is part of every mask tested in executeBindings,
            // so it alone triggers all reads and view writes, plus the watcher setup that no other
            // bit reaches.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending; this binding has no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id notifyPropertyChanged uses too. Any other id returns false and
        // changes nothing. A value that is not a RegisterViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // The field is set before bit 0x80, and 0x80 is in every per-field mask. So the next pass
        // reads all seven LiveData from the new model, and updateLiveDataRegistration moves each
        // observer off the old model's LiveData. Passing null writes null text to the fields and
        // unchecks rbMale.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged only informs observers of BR.viewModel; refreshing the views comes
        // from this rebind request.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot owns one
        // dirty bit: 0 warnInfo 0x1, 1 realName 0x2, 2 mobile 0x4, 3 isMale 0x8, 4 validCode 0x10,
        // 5 password 0x20, 6 username 0x40. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWarnInfo((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRealName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMobile((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMale((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelValidCode((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report changes with fieldId BR._all; returning true makes the base class
     * request a rebind, and any other id is ignored. The six handlers below follow this shape with
     * their own bit.
     */
    private boolean onChangeViewModelWarnInfo(MutableLiveData<String> ViewModelWarnInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealName(MutableLiveData<String> ViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(MutableLiveData<String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMale(MutableLiveData<Boolean> ViewModelIsMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidCode(MutableLiveData<String> ViewModelValidCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData<String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealNameGetValue = null;
        java.lang.String viewModelMobileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMale = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValidCode = null;
        java.lang.String viewModelValidCodeGetValue = null;
        // The view model is read once, so every branch below uses the same instance even if
        // setViewModel runs again before this pass ends.
        com.gardanex.smarthome.viewmodel.state.RegisterViewModel viewModel = mViewModel;
        int viewModelWarnInfoVisibility = 0;
        java.lang.String viewModelWarnInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarnInfo = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.Boolean viewModelIsMaleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValueViewModel = false;
        java.lang.String viewModelUsernameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValue = false;

        // 0x1ff covers bits 0x1 through 0x100, so any pending change enters here. A null model
        // leaves every LiveData and value null.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);


            // 0x181 is warnInfo's own bit plus the model-change and invalidate bits; each block
            // below uses the same shape for its field.
            if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.warnInfo
                            viewModelWarnInfo = viewModel.getWarnInfo();
                    }
                    // Called even when the LiveData is null, which drops the observer on slot 0.
                    // Otherwise it switches observation to that instance, so only the current
                    // model's warnInfo can set bit 0x1.
                    updateLiveDataRegistration(0, viewModelWarnInfo);


                    // TextUtils.isEmpty treats null and "" alike, so a missing model, a missing
                    // LiveData or empty text makes tvWarnInfo INVISIBLE, keeping its space. For
                    // example, "" gives INVISIBLE and any non-empty message gives VISIBLE.
                    if(viewModelWarnInfo != null) {
                            // read viewModel.warnInfo.getValue()
                            viewModelWarnInfoGetValue = viewModelWarnInfo.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.warnInfo.getValue())
                    boolean viewModelWarnInfoEmpty = TextUtils.isEmpty(viewModelWarnInfoGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelWarnInfoEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelWarnInfoEmpty ? View.INVISIBLE : View.VISIBLE
                    viewModelWarnInfoVisibility = ((viewModelWarnInfoEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.realName
                            viewModelRealName = viewModel.getRealName();
                    }
                    updateLiveDataRegistration(1, viewModelRealName);


                    if(viewModelRealName != null) {
                            // read viewModel.realName.getValue()
                            viewModelRealNameGetValue = viewModelRealName.getValue();
                    }
            }
            if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(2, viewModelMobile);


                    if(viewModelMobile != null) {
                            // read viewModel.mobile.getValue()
                            viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
            if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.isMale
                            viewModelIsMale = viewModel.isMale();
                    }
                    updateLiveDataRegistration(3, viewModelIsMale);


                    // safeUnbox maps a null Boolean to false. So null leaves rbMale unchecked and
                    // rbFemale checked, while true checks rbMale and unchecks rbFemale.
                    if(viewModelIsMale != null) {
                            // read viewModel.isMale.getValue()
                            viewModelIsMaleGetValue = viewModelIsMale.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMale.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaleGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMale.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValueViewModel = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValue;
            }
            if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.validCode
                            viewModelValidCode = viewModel.getValidCode();
                    }
                    updateLiveDataRegistration(4, viewModelValidCode);


                    if(viewModelValidCode != null) {
                            // read viewModel.validCode.getValue()
                            viewModelValidCodeGetValue = viewModelValidCode.getValue();
                    }
            }
            if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);


                    if(viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.username
                            viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(6, viewModelUsername);


                    if(viewModelUsername != null) {
                            // read viewModel.username.getValue()
                            viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
        }
        // Each view write is gated by its field's mask, so a change to mobile alone (0x4) rewrites
        // only etMobile.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGetValue);
        }
        // Watchers are installed only under 0x100, that is after invalidateAll. They point at the
        // listener fields, which read mViewModel when they fire, so replacing the view model needs
        // no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRealNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValidCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValidCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRealName, viewModelRealNameGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValidCode, viewModelValidCodeGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // rbFemale takes the negated value, so one of the two buttons is set checked and the
            // other unchecked on each pass through this block.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemale, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValueViewModel);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMale, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaleGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Visibility and text both come from the warnInfo value read above.
            this.tvWarnInfo.setVisibility(viewModelWarnInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarnInfo, viewModelWarnInfoGetValue);
        }
    }
}
