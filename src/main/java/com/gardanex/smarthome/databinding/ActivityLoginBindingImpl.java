/*
 * Connects the activity_login views to a LoginViewModel in both directions. executeBindings reads
 * five MutableLiveData from the model and registers this binding as their observer in slots 0 to
 * 4. It pushes their values into four EditTexts and into visibility, image, size and alpha
 * adapters driven by one Boolean. Text watchers send typed text back through four inverse
 * listeners, and two click listeners call switchLoginType. A dirty mask shared by setViewModel,
 * onFieldChange, invalidateAll and executeBindings decides which steps a pass repeats, and it is
 * copied and cleared under this object's lock.
 */
package com.gardanex.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

/**
 * The binding is itself the target of both click listeners; each listener calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.gardanex.smarthome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These nine views have ids but no expressions, so they take slots 12 to 20. They are
        // exposed as fields only, and executeBindings never touches them.
        sViewsWithIds.put(R.id.iv_large_logo, 12);
        sViewsWithIds.put(R.id.ll_login_type, 13);
        sViewsWithIds.put(R.id.tv_get_valid_code, 14);
        sViewsWithIds.put(R.id.tv_login, 15);
        sViewsWithIds.put(R.id.ll_privacy, 16);
        sViewsWithIds.put(R.id.cb_privacy, 17);
        sViewsWithIds.put(R.id.tv_privacy, 18);
        sViewsWithIds.put(R.id.tv_forget_password, 19);
        sViewsWithIds.put(R.id.tv_register, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 carries source id 1 and goes on tvAccountLoginType; mCallback2 carries id 2 and
     * goes on tvMobileLoginType.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etAccount once the watcher is installed, and copies the
        // current text into the model's account LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getValue()
            //         is viewModelAccount (null) = (((etAccount.getText()) != null) ? (etAccount.getText()).toString() : null)
            String callbackArg_0 = null;
            // etAccount.getText() != null
            boolean etAccountGetTextJavaLangObjectNull = false;
            // etAccount != null
            boolean etAccountJavaLangObjectNull = false;
            // etAccount
            android.widget.EditText etAccount = ActivityLoginBindingImpl.this.etAccount;
            // etAccount.getText().toString()
            String etAccountGetTextToString = null;
            // etAccount.getText()
            android.text.Editable etAccountGetText = null;



            etAccountJavaLangObjectNull = (etAccount) != (null);
            if (etAccountJavaLangObjectNull) {




                etAccountGetText = etAccount.getText();

                etAccountGetTextJavaLangObjectNull = (etAccountGetText) != (null);
                if (etAccountGetTextJavaLangObjectNull) {


                    etAccountGetTextToString = etAccountGetText.toString();
                }
            }
            // If the field or its text is null, callbackArg_0 stays null, and null is then written
            // into the LiveData.
            callbackArg_0 = etAccountGetTextToString;

            // With no model, or no account LiveData, the typed text is dropped and nothing is kept
            // for later.
            if (((mViewModel != null) ? true : false)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = mViewModel.getAccount();




                if (((viewModelAccount != null) ? true : false)) {
                    // When this binding observes the LiveData (slot 3), setValue comes back
                    // through onFieldChange as dirty bit 0x8, and the next pass writes the same
                    // text into etAccount.
                    viewModelAccount.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mobileTextAttrChanged = new InverseBindingListener() {
        // Follows the same steps as the account handler, copying etMobile's text into the mobile
        // LiveData, which is observed in slot 0 with dirty bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.getValue()
            //         is viewModelMobile (null) = (((etMobile.getText()) != null) ? (etMobile.getText()).toString() : null)
            String callbackArg_0 = null;
            // etMobile.getText() != null
            boolean etMobileGetTextJavaLangObjectNull = false;
            // etMobile != null
            boolean etMobileJavaLangObjectNull = false;
            // etMobile
            android.widget.EditText etMobile = ActivityLoginBindingImpl.this.etMobile;
            // etMobile.getText().toString()
            String etMobileGetTextToString = null;
            // etMobile.getText()
            android.text.Editable etMobileGetText = null;



            etMobileJavaLangObjectNull = (etMobile) != (null);
            if (etMobileJavaLangObjectNull) {




                etMobileGetText = etMobile.getText();

                etMobileGetTextJavaLangObjectNull = (etMobileGetText) != (null);
                if (etMobileGetTextJavaLangObjectNull) {


                    etMobileGetTextToString = etMobileGetText.toString();
                }
            }
            callbackArg_0 = etMobileGetTextToString;

            if (((mViewModel != null) ? true : false)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = mViewModel.getMobile();




                if (((viewModelMobile != null) ? true : false)) {
                    viewModelMobile.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        // Follows the same steps, copying etPassword's text into the password LiveData, which is
        // observed in slot 2 with dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModelPassword (null) = (((etPassword.getText()) != null) ? (etPassword.getText()).toString() : null)
            String callbackArg_0 = null;
            // etPassword.getText() != null
            boolean etPasswordGetTextJavaLangObjectNull = false;
            // etPassword != null
            boolean etPasswordJavaLangObjectNull = false;
            // etPassword
            android.widget.EditText etPassword = ActivityLoginBindingImpl.this.etPassword;
            // etPassword.getText().toString()
            String etPasswordGetTextToString = null;
            // etPassword.getText()
            android.text.Editable etPasswordGetText = null;



            etPasswordJavaLangObjectNull = (etPassword) != (null);
            if (etPasswordJavaLangObjectNull) {




                etPasswordGetText = etPassword.getText();

                etPasswordGetTextJavaLangObjectNull = (etPasswordGetText) != (null);
                if (etPasswordGetTextJavaLangObjectNull) {


                    etPasswordGetTextToString = etPasswordGetText.toString();
                }
            }
            callbackArg_0 = etPasswordGetTextToString;

            if (((mViewModel != null) ? true : false)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = mViewModel.getPassword();




                if (((viewModelPassword != null) ? true : false)) {
                    viewModelPassword.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener validCodeTextAttrChanged = new InverseBindingListener() {
        // Follows the same steps, copying etValidCode's text into the validCode LiveData, which is
        // observed in slot 1 with dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.validCode.getValue()
            //         is viewModelValidCode (null) = (((etValidCode.getText()) != null) ? (etValidCode.getText()).toString() : null)
            String callbackArg_0 = null;
            // etValidCode.getText() != null
            boolean etValidCodeGetTextJavaLangObjectNull = false;
            // etValidCode != null
            boolean etValidCodeJavaLangObjectNull = false;
            // etValidCode
            android.widget.EditText etValidCode = ActivityLoginBindingImpl.this.etValidCode;
            // etValidCode.getText().toString()
            String etValidCodeGetTextToString = null;
            // etValidCode.getText()
            android.text.Editable etValidCodeGetText = null;



            etValidCodeJavaLangObjectNull = (etValidCode) != (null);
            if (etValidCodeJavaLangObjectNull) {




                etValidCodeGetText = etValidCode.getText();

                etValidCodeGetTextJavaLangObjectNull = (etValidCodeGetText) != (null);
                if (etValidCodeGetTextJavaLangObjectNull) {


                    etValidCodeGetTextToString = etValidCodeGetText.toString();
                }
            }
            callbackArg_0 = etValidCodeGetTextToString;

            if (((mViewModel != null) ? true : false)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValidCode = mViewModel.getValidCode();




                if (((viewModelValidCode != null) ? true : false)) {
                    viewModelValidCode.setValue(((String) callbackArg_0));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at index 0, the eleven views that carry expressions at 1 to 11 (found
        // by their tags), and the nine id-mapped views at 12 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observed LiveData; they are numbered 0 to 4 in the same
        // way in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // The tags were used only to locate these eleven views in mapBindings, so they are cleared
        // once the views are stored.
        this.etAccount.setTag(null);
        this.etMobile.setTag(null);
        this.etPassword.setTag(null);
        this.etValidCode.setTag(null);
        this.ivLoginType.setTag(null);
        this.llAccount.setTag(null);
        this.llMobile.setTag(null);
        this.llPassword.setTag(null);
        this.llValidCode.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvAccountLoginType.setTag(null);
        this.tvMobileLoginType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.gardanex.smarthome.generated.callback.OnClickListener(this, 2);
        // Source ids are matched in _internalCallbackOnClick: this one (1) calls
        // switchLoginType(true), mCallback2 (2) calls switchLoginType(false).
        mCallback1 = new com.gardanex.smarthome.generated.callback.OnClickListener(this, 1);
        // Called after both callbacks exist, so the first pass can attach them. It sets bit 0x40,
        // which is the only bit that installs the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x40, so
                // this single bit reruns every step.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, from a LiveData change, a model swap or a full refresh, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A non-null value of another type fails the cast with
        // ClassCastException.
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((com.gardanex.smarthome.viewmodel.state.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask, so the next pass re-reads and re-registers
            // all five LiveData of the new model. With a null model all five reads are null: the
            // texts are set to null and the Boolean unboxes to false.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own viewModel property about the change before the
        // rebind is requested.
        notifyPropertyChanged(com.gardanex.smarthome.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot ids passed to updateLiveDataRegistration in
        // executeBindings. Each handler turns its slot into a single dirty bit, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValidCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAccountLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        // Only BR._all, the id reported for a whole LiveData value change, sets the bit. Any other
        // id returns false and the change is ignored.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValidCode, int fieldId) {
        // validCode changed: bit 0x2, which the 0x62 masks read.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // password changed: bit 0x4, which the 0x64 masks read.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        // account changed: bit 0x8, which the 0x68 masks read.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAccountLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAccountLogin, int fieldId) {
        // isAccountLogin changed: bit 0x10, which the 0x70 masks read; this reruns every view that
        // depends on the login state.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardanex.smarthome.viewmodel.state.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelValidCodeGetValue = null;
        java.lang.Boolean viewModelIsAccountLoginGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccountLogin = null;
        java.lang.String viewModelMobileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValidCode = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.Boolean viewModelIsAccountLoginBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLogin = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLoginViewModelIsAccountLogin = false;

        // 0x7f covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the mobile bit 0x1 with model swap 0x20 and full refresh 0x40. Each of
            // the other four blocks follows this pattern with its own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    // Runs even when the model or its LiveData is null, so the binding stops
                    // following the LiveData of a previous model. Slot 0 is case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validCode
                        viewModelValidCode = viewModel.getValidCode();
                    }
                    // Slot 1 is case 1 in onFieldChange, which sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelValidCode);


                    if (viewModelValidCode != null) {
                        // read viewModel.validCode.getValue()
                        viewModelValidCodeGetValue = viewModelValidCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Slot 2 is case 2 in onFieldChange, which sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    // Slot 3 is case 3 in onFieldChange, which sets bit 0x8.
                    updateLiveDataRegistration(3, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.getValue()
                        viewModelAccountGetValue = viewModelAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAccountLogin
                        viewModelIsAccountLogin = viewModel.isAccountLogin();
                    }
                    // Slot 4 is case 4 in onFieldChange, which sets bit 0x10.
                    updateLiveDataRegistration(4, viewModelIsAccountLogin);


                    // The value read here is unboxed with safeUnbox, which turns null into false.
                    // With no model or no value, the account flag is false and its negation, used
                    // for the other pair of rows, is true.
                    if (viewModelIsAccountLogin != null) {
                        // read viewModel.isAccountLogin.getValue()
                        viewModelIsAccountLoginGetValue = viewModelIsAccountLogin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAccountLogin.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLogin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAccountLoginGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAccountLogin.getValue())
                    viewModelIsAccountLoginBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLogin;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAccountLogin.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLoginViewModelIsAccountLogin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAccountLoginBoolean);
            }
        }
        // The account text is written only when the account bit, the model bit or the full-refresh
        // bit is set. The other three fields are handled the same way with masks 0x61, 0x64 and
        // 0x62.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGetValue);
        }
        // Only a full refresh reaches this block, so watchers and click listeners are attached
        // once per invalidateAll rather than on every value change. The watchers feed the inverse
        // handlers that write typed text back to the model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValidCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, validCodeTextAttrChanged);
            this.tvAccountLoginType.setOnClickListener(mCallback1);
            this.tvMobileLoginType.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValidCode, viewModelValidCodeGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Example with isAccountLogin true: ivLoginType gets the img_solid/img_solid2 pair
            // with true, llAccount and llPassword get true, and llMobile and llValidCode get
            // false. The two tabs receive mirrored pairs with the same flag: 16/14 sp and 1.0/0.6
            // for tvAccountLoginType, 14/16 sp and 0.6/1.0 for tvMobileLoginType. Whichever value
            // the adapter picks for one tab, the other tab gets the opposite.
            com.gardanex.smarthome.common.CustomBindAdapter.setChangeImageViewResource(this.ivLoginType, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLogin, R.drawable.img_solid, R.drawable.img_solid2);
            com.gardanex.smarthome.common.CustomBindAdapter.goneUnless(this.llAccount, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLogin);
            com.gardanex.smarthome.common.CustomBindAdapter.goneUnless(this.llMobile, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLoginViewModelIsAccountLogin);
            com.gardanex.smarthome.common.CustomBindAdapter.goneUnless(this.llPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLogin);
            com.gardanex.smarthome.common.CustomBindAdapter.goneUnless(this.llValidCode, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLoginViewModelIsAccountLogin);
            com.gardanex.smarthome.common.CustomBindAdapter.setChangeTextSize(this.tvAccountLoginType, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLogin, R.dimen.sp_16, R.dimen.sp_14);
            com.gardanex.smarthome.common.CustomBindAdapter.setChangeAlphaResource(this.tvAccountLoginType, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLogin, 1.0f, 0.6f);
            com.gardanex.smarthome.common.CustomBindAdapter.setChangeTextSize(this.tvMobileLoginType, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLogin, R.dimen.sp_14, R.dimen.sp_16);
            com.gardanex.smarthome.common.CustomBindAdapter.setChangeAlphaResource(this.tvMobileLoginType, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountLogin, 0.6f, 1.0f);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardanex.smarthome.viewmodel.state.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local before the switch, and with no model a click does
        // nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback1 on tvAccountLoginType.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Anything switchLoginType changes reaches the views only through LiveData
                    // this binding observes, for example isAccountLogin in slot 4 with dirty bit
                    // 0x10.
                    viewModel.switchLoginType(true);
                }
                break;
            }
            // Id 2 comes from mCallback2 on tvMobileLoginType.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Takes the same path as case 1, passing false.
                    viewModel.switchLoginType(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
