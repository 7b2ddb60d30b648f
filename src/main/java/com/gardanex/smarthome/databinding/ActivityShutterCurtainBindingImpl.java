/*
 * Builds the concrete binding for activity_shutter_curtain. A static table maps each view id to a
 * slot number, mapBindings walks the root and fills a 28-slot array, and the private constructor
 * casts each slot into the matching base-class field. Slot 0 is the root ConstraintLayout, kept in
 * mboundView0, and slots 1 to 27 come from the id table. The layout binds no expressions, so
 * executeBindings only resets mDirtyFlags and setViewModel only stores the model. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

public class ActivityShutterCurtainBindingImpl extends ActivityShutterCurtainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so sIncludes stays null.
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // R.id.fl_close goes to slot 27, and bindings[27] becomes flClose. A new view needs a new
        // slot, a larger count passed to mapBindings and a new constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.sb_progress, 6);
        sViewsWithIds.put(R.id.v_current_progress, 7);
        sViewsWithIds.put(R.id.iv_curtain_bg, 8);
        sViewsWithIds.put(R.id.iv_layer, 9);
        sViewsWithIds.put(R.id.v_tab_bg, 10);
        sViewsWithIds.put(R.id.v_tab, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.iv_leaf_1, 13);
        sViewsWithIds.put(R.id.iv_leaf_2, 14);
        sViewsWithIds.put(R.id.iv_leaf_3, 15);
        sViewsWithIds.put(R.id.iv_leaf_4, 16);
        sViewsWithIds.put(R.id.iv_leaf_5, 17);
        sViewsWithIds.put(R.id.iv_leaf_6, 18);
        sViewsWithIds.put(R.id.iv_leaf_7, 19);
        sViewsWithIds.put(R.id.iv_leaf_8, 20);
        sViewsWithIds.put(R.id.iv_leaf_9, 21);
        sViewsWithIds.put(R.id.iv_leaf_10, 22);
        sViewsWithIds.put(R.id.sl_point, 23);
        sViewsWithIds.put(R.id.v_point, 24);
        sViewsWithIds.put(R.id.iv_switch, 25);
        sViewsWithIds.put(R.id.fl_open, 26);
        sViewsWithIds.put(R.id.fl_close, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShutterCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 28: the root in slot 0 plus the 27 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityShutterCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The casts
        // follow the base constructor's parameter order, not slot order; for example, ivLeaf10
        // receives bindings[22] right after ivLeaf1 receives bindings[13].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (com.gardanex.smarthome.ui.widget.seekbar.CurtainVerticalSeekBar) bindings[6]
            , (com.lihang.ShadowLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Sets the root's tag to null now that its views have been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending, so hasPendingBindings reports true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule a rebind instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the flag is never read
        // partway through an update.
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
        // Only the viewModel id is accepted. Any other id leaves the model untouched and returns
        // false, and a value of the wrong type for this id throws ClassCastException at the cast.
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((com.gardanex.smarthome.viewmodel.state.CurtainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.CurtainViewModel ViewModel) {
        // Stores the model for getViewModel. No dirty bit is set and no rebind is requested, so no
        // view changes on this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole step;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
