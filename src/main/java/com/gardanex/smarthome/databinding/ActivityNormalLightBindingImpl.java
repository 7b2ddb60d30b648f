/*
 * Concrete binding for the light control screen. It gives thirteen view ids the slots 1 to 13,
 * fills a 14-slot array from the inflated tree, and hands the views to the base constructor in
 * field order. After construction only the dirty flag changes. invalidateAll sets it and schedules
 * a rebind, and executeBindings clears it, since no view takes a value from the view model. No
 * observable fields are registered, so field changes never cause a rebind.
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

public class ActivityNormalLightBindingImpl extends ActivityNormalLightBinding {

    /**
     * Null: the layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: pb_lighting sits in slot 8, so pbLighting is cast from bindings[8] in the
        // constructor below.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.sl_shadow, 6);
        sViewsWithIds.put(R.id.sl_temp_shadow, 7);
        sViewsWithIds.put(R.id.pb_lighting, 8);
        sViewsWithIds.put(R.id.v_lighting, 9);
        sViewsWithIds.put(R.id.iv_min, 10);
        sViewsWithIds.put(R.id.sl_point, 11);
        sViewsWithIds.put(R.id.v_point, 12);
        sViewsWithIds.put(R.id.iv_switch, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNormalLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: 13 ids plus the root. Views missing from the map are not looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNormalLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 0 watched fields, then casts each slot to its parameter type; a layout view of a
        // different class would throw ClassCastException. The three ShadowLayout arguments come
        // from slots 11, 6 and 7, following field order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.gardanex.smarthome.ui.widget.seekbar.TemperatureVerticalSeekBar) bindings[8]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // The root ConstraintLayout in slot 0 has no public field and is held only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the plain tag is cleared and records this binding on the root for later
        // lookups.
        setRootTag(root);
        // Overwrites the initial -1 flag and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is locked on this binding so a rebind requested on another thread sees a
        // consistent value.
        synchronized(this) {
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

    @Override
    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
