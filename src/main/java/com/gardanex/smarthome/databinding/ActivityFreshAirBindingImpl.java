/*
 * Binds the fresh-air layout to its binding class. The static table gives 34 views that have ids
 * the slots 1 to 34. mapBindings fills a 35-slot array from the view tree, and the private
 * constructor casts each slot to its widget type and passes it to the parent, keeping only the
 * FrameLayout root in this class. No expression reads the FreshAirViewModel, so setViewModel only
 * keeps the reference. The dirty mask only tracks whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it.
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
 * This layout has no binding expressions: the views are exposed as fields and the view model is
 * only stored.
 */
public class ActivityFreshAirBindingImpl extends ActivityFreshAirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this list, from v_bg at 1 to iv_switch at 34. Changing a slot
        // here means changing the matching bindings[] index in the constructor. If they disagree,
        // a view lands in the wrong field, or the cast throws ClassCastException when the widget
        // types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.cl_center, 6);
        sViewsWithIds.put(R.id.tv_air_title, 7);
        sViewsWithIds.put(R.id.tv_air, 8);
        sViewsWithIds.put(R.id.ll_info, 9);
        sViewsWithIds.put(R.id.tv_temp, 10);
        sViewsWithIds.put(R.id.tv_hum, 11);
        sViewsWithIds.put(R.id.tv_co2, 12);
        sViewsWithIds.put(R.id.tv_o2, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.iv_pm25, 15);
        sViewsWithIds.put(R.id.tv_pm25, 16);
        sViewsWithIds.put(R.id.v_pm25_status_bg, 17);
        sViewsWithIds.put(R.id.v_pm25_status, 18);
        sViewsWithIds.put(R.id.iv_tvoc, 19);
        sViewsWithIds.put(R.id.tv_tvoc, 20);
        sViewsWithIds.put(R.id.v_tvoc_status_bg, 21);
        sViewsWithIds.put(R.id.v_tvoc_status, 22);
        sViewsWithIds.put(R.id.cl_auto, 23);
        sViewsWithIds.put(R.id.iv_auto, 24);
        sViewsWithIds.put(R.id.tv_auto, 25);
        sViewsWithIds.put(R.id.cl_wind_level, 26);
        sViewsWithIds.put(R.id.iv_wind_level, 27);
        sViewsWithIds.put(R.id.tv_wind_level, 28);
        sViewsWithIds.put(R.id.cl_sleep, 29);
        sViewsWithIds.put(R.id.iv_sleep, 30);
        sViewsWithIds.put(R.id.tv_sleep, 31);
        sViewsWithIds.put(R.id.sl_point, 32);
        sViewsWithIds.put(R.id.v_point, 33);
        sViewsWithIds.put(R.id.iv_switch, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFreshAirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the 34 mapped ids plus slot 0 for the root. A slot whose id is not found in the
        // inflated tree stays null, as the array starts out all null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityFreshAirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, the
        // first argument is cl_auto from slot 23, and the second is cl_center from slot 6. The 0
        // registers no observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            );
        // Slot 0 is the layout root. Its tag is cleared once it has been mapped, and setRootTag
        // then stores this binding on the root view, so the binding can be found again from the
        // view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole mask with bit 1, so the all-ones starting value becomes 0x2
                // during construction. requestRebind then schedules a pending-bindings pass, which
                // calls executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. After executeBindings zeroes the mask, this
            // returns false until invalidateAll runs again, because setViewModel sets no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled. Any other id stores nothing and returns false, and a null
        // value passes the cast and clears the stored model.
        boolean variableSet = true;
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((com.gardanex.smarthome.viewmodel.state.FreshAirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.FreshAirViewModel ViewModel) {
        // Requests no rebind and marks no flag, so storing a new view model leaves
        // hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
