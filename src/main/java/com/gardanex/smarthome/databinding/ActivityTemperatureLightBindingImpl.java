/*
 * Concrete binding for the temperature-light layout. A static table assigns 22 view ids to slots 1
 * to 22, and mapBindings fills a 23-entry array with those views plus the root in slot 0. The
 * constructor then casts every slot into the base class fields. Because the root is also a named
 * field, clRoot, no separate root reference is kept here. The dirty flags leave a rebind pending
 * after construction, and executeBindings only clears them because no view reads the stored
 * MainViewModel.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

public class ActivityTemperatureLightBindingImpl extends ActivityTemperatureLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its index in the bindings array, so adding a view needs a new unused
        // slot and a larger count in the mapBindings call.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.sl_shadow, 6);
        sViewsWithIds.put(R.id.sl_temp_shadow, 7);
        sViewsWithIds.put(R.id.pb_lighting, 8);
        sViewsWithIds.put(R.id.iv_temp_control, 9);
        sViewsWithIds.put(R.id.cv_cursor, 10);
        sViewsWithIds.put(R.id.tv_value, 11);
        sViewsWithIds.put(R.id.pb_temp_lighting, 12);
        sViewsWithIds.put(R.id.iv_temp_lighting, 13);
        sViewsWithIds.put(R.id.fl_temp_lighting_control_parent, 14);
        sViewsWithIds.put(R.id.pb_temp_lighting_control_parent, 15);
        sViewsWithIds.put(R.id.fl_temp_lighting_control, 16);
        sViewsWithIds.put(R.id.pb_temp_lighting_control, 17);
        sViewsWithIds.put(R.id.iv_temp_light_cursor, 18);
        sViewsWithIds.put(R.id.iv_min, 19);
        sViewsWithIds.put(R.id.sl_point, 20);
        sViewsWithIds.put(R.id.v_point, 21);
        sViewsWithIds.put(R.id.iv_switch, 22);
    }
    private long mDirtyFlags = -1L;

    public ActivityTemperatureLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 table entries; a smaller number would leave the highest
        // slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 0 becomes clRoot,
        // slot 2 becomes clTitle, slot 10 becomes cvCursor, and so on, so for most views the slot
        // number and list position differ.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.gardanex.smarthome.ui.widget.seekbar.TemperatureVerticalSeekBar) bindings[8]
            , (android.view.View) bindings[12]
            , (com.gardanex.smarthome.ui.widget.seekbar.TempLightControlVerticalSeekBar) bindings[17]
            , (com.gardanex.smarthome.ui.widget.seekbar.TempLightControlVerticalSeekBar) bindings[15]
            , (com.lihang.ShadowLayout) bindings[20]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[21]
            );
        // Clears the tag on the root, which is slot 0, before setRootTag records this binding on
        // the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets; hasPendingBindings treats any nonzero
                // value as pending.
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
                // For any other variable id the method returns false, so the caller can tell that
                // the variable does not belong to this layout.
                setViewModel((com.gardanex.smarthome.viewmodel.state.MainViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.MainViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
