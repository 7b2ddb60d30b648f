/*
 * Collects the root and the three LinearLayout entries of activity_connect_wifi and hands the
 * entries to the parent class. The constructor maps 4 slots and calls invalidateAll. setViewModel
 * only stores the reference, and executeBindings only clears the dirty flags, so no view is
 * written from the model.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public class ActivityConnectWifiBindingImpl extends ActivityConnectWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are found by id; slot 0 is the root, found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_mobile_qrcode, 1);
        sViewsWithIds.put(R.id.ll_mind_qrcode, 2);
        sViewsWithIds.put(R.id.ll_add_wifi, 3);
    }
    /**
     * Root ConstraintLayout, kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityConnectWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConnectWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run from slot 3 down to slot 1, so llAddWifi gets slot 3 and llMobileQrcode
        // gets slot 1, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. It stays set until executeBindings clears it, so
                // hasPendingBindings reports true until then.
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
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Stores the reference only: no dirty bit and no rebind, because no binding step reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, since the model drives no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
