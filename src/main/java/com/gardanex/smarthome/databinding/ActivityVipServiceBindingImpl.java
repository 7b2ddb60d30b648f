/*
 * Fills six TextViews from VipServiceViewModel: five from the VipServiceResponse held in vipInfo
 * and one from deadLine. Setting the model, or a change in either LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes the bits, re-reads only the LiveData
 * whose masks match, re-registers their observers in slots 0 and 1, and writes the texts. The
 * Integer code is turned into a String before it is shown.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

/**
 * Shows the fields of viewModel.vipInfo and viewModel.deadLine, one way. While vipInfo holds no
 * response every field is empty.
 */
public class ActivityVipServiceBindingImpl extends ActivityVipServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the bound TextViews, found by their binding tags; slot 4 is
        // tvContactsPhone.
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is the contact row, which has an id but no expression, so mapBindings is sized 8
        // for slots 0 to 7.
        sViewsWithIds.put(R.id.ll_contacts_phone, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityVipServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills index 0 with the root, 1 to 6 with the tagged TextViews and 7 with the
        // contact row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVipServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 is vipInfo and slot 1 is deadLine. bindings[4] becomes
        // the parent's tvContactsPhone field, which is why there is no mboundView4.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // tvContactsPhone carries a binding tag like the other bound TextViews, so it is cleared
        // too.
        this.tvContactsPhone.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 3 (0x8), which lies in both masks, so the first pass reads and
        // writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x8 alone already selects both branches.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is recognised; any other id returns false.
        boolean variableSet = true;
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((com.gardanex.smarthome.viewmodel.state.VipServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.VipServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) marks the model itself. It is in both 0xd and 0xe, so both LiveData are
            // re-read and re-observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.gardanex.smarthome.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipInfo((androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.response.VipServiceResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelDeadLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVipInfo(androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.response.VipServiceResponse> ViewModelVipInfo, int fieldId) {
        // Only BR._all, the id used for LiveData changes, sets bit 0 and asks for a rebind.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeadLine(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeadLine, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change that lands mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.response.VipServiceResponse> viewModelVipInfo = null;
        com.gardanex.smarthome.bean.response.VipServiceResponse viewModelVipInfoGetValue = null;
        java.lang.String viewModelVipInfoName = null;
        java.lang.String viewModelVipInfoPost = null;
        java.lang.String viewModelVipInfoAffiliate = null;
        java.lang.String viewModelVipInfoMobile = null;
        java.lang.Integer viewModelVipInfoCode = null;
        java.lang.String viewModelVipInfoCodeJavaLangObjectNullStringValueOfViewModelVipInfoCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeadLine = null;
        java.lang.String viewModelDeadLineGetValue = null;
        com.gardanex.smarthome.viewmodel.state.VipServiceViewModel viewModel = mViewModel;

        // 0xf is the union of all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is vipInfo (0x1), viewModel (0x4) and invalidate (0x8) together. A deadLine-only
            // change (0x2) skips this block and leaves the five card texts untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipInfo
                        viewModelVipInfo = viewModel.getVipInfo();
                    }
                    // Slot 0 now observes the current vipInfo LiveData, or nothing when there is
                    // no model.
                    updateLiveDataRegistration(0, viewModelVipInfo);


                    if (viewModelVipInfo != null) {
                        // read viewModel.vipInfo.getValue()
                        viewModelVipInfoGetValue = viewModelVipInfo.getValue();
                    }


                    // With no response yet, all five locals stay null and every card TextView is
                    // set from null. In that case code also stays null rather than becoming the
                    // string "null", which String.valueOf would produce.
                    if (viewModelVipInfoGetValue != null) {
                        // read viewModel.vipInfo.getValue().name
                        viewModelVipInfoName = viewModelVipInfoGetValue.getName();
                        // read viewModel.vipInfo.getValue().post
                        viewModelVipInfoPost = viewModelVipInfoGetValue.getPost();
                        // read viewModel.vipInfo.getValue().affiliate
                        viewModelVipInfoAffiliate = viewModelVipInfoGetValue.getAffiliate();
                        // read viewModel.vipInfo.getValue().mobile
                        viewModelVipInfoMobile = viewModelVipInfoGetValue.getMobile();
                        // read viewModel.vipInfo.getValue().code
                        viewModelVipInfoCode = viewModelVipInfoGetValue.getCode();
                    }


                    // read viewModel.vipInfo.getValue().code == null ? null : String.valueOf(viewModel.vipInfo.getValue().code)
                    viewModelVipInfoCodeJavaLangObjectNullStringValueOfViewModelVipInfoCode = ((viewModelVipInfoCode) == (null)) ? (null) : (java.lang.String.valueOf(viewModelVipInfoCode));
            }
            // 0xe is deadLine (0x2), 0x4 and 0x8 together.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deadLine
                        viewModelDeadLine = viewModel.getDeadLine();
                    }
                    // Slot 1 now observes the current deadLine LiveData, or nothing when there is
                    // no model.
                    updateLiveDataRegistration(1, viewModelDeadLine);


                    if (viewModelDeadLine != null) {
                        // read viewModel.deadLine.getValue()
                        viewModelDeadLineGetValue = viewModelDeadLine.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // These writes use the same 0xd mask as the reads, so the locals hold fresh values.
            // mboundView1 shows name, 2 post, 3 affiliate, 5 code, and tvContactsPhone shows
            // mobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVipInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVipInfoPost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVipInfoAffiliate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVipInfoCodeJavaLangObjectNullStringValueOfViewModelVipInfoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsPhone, viewModelVipInfoMobile);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView6 shows deadLine and is refreshed without touching the card fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDeadLineGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipInfo
        flag 1 (0x2L): viewModel.deadLine
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
