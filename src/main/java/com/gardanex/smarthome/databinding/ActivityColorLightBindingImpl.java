/*
 * Collects the nineteen views of activity_color_light for the parent class without writing to any
 * of them. The constructor maps slots 0 through 18 by resource id and passes them to the parent,
 * then calls invalidateAll. No LiveData or observable is registered, and executeBindings only
 * clears the dirty flags. Because of that, assigning a model through setViewModel stores the
 * reference but changes no view.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.gardanex.smarthome.R;
import com.gardanex.smarthome.ui.widget.colorview.ColorPickerView;
import com.gardanex.smarthome.ui.widget.seekbar.TemperatureVerticalSeekBar;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public class ActivityColorLightBindingImpl extends ActivityColorLightBinding {

    /**
     * No included layouts, so every slot comes from this one tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 18 are found by resource id; slot 0 is the root, found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.v_temp_lighting, 12);
        sViewsWithIds.put(R.id.fl_temp_lighting, 13);
        sViewsWithIds.put(R.id.colorPickerView, 14);
        sViewsWithIds.put(R.id.iv_min, 15);
        sViewsWithIds.put(R.id.sl_point, 16);
        sViewsWithIds.put(R.id.v_point, 17);
        sViewsWithIds.put(R.id.iv_switch, 18);
    }

    public ActivityColorLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityColorLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has no slot to handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ColorPickerView) bindings[14]
            , (CardView) bindings[10]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (TemperatureVerticalSeekBar) bindings[8]
            , (ShadowLayout) bindings[16]
            , (ShadowLayout) bindings[6]
            , (ShadowLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (View) bindings[17]
            , (View) bindings[12]
            );
        // The root's binding tag has served its purpose once the view is held in clRoot, so it is
        // cleared.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used. It makes hasPendingBindings report true until the
                // next executeBindings clears it.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, because no
        // binding step reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slot exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
