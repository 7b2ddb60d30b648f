/*
 * Builds the binding object for the up-and-down curtain screen. The constructor maps the view tree
 * into a 17-slot array, passes sixteen views to the base class and keeps the root FrameLayout
 * itself. A CurtainViewModel can be stored through setVariable or setViewModel, but nothing here
 * reads it, and storing it marks nothing dirty. The dirty-flag word is the only moving state.
 * invalidateAll sets flag 1 and requests a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears the word.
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
public class ActivityUpDownCurtainBindingImpl extends ActivityUpDownCurtainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 16, with slot 0 kept for the root, which gives the 17 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.iv_curtain_bg, 6);
        sViewsWithIds.put(R.id.iv_layer, 7);
        sViewsWithIds.put(R.id.iv_handle, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.v_tab_bg, 10);
        sViewsWithIds.put(R.id.v_tab, 11);
        sViewsWithIds.put(R.id.fl_open, 12);
        sViewsWithIds.put(R.id.sl_point, 13);
        sViewsWithIds.put(R.id.v_point, 14);
        sViewsWithIds.put(R.id.iv_switch, 15);
        sViewsWithIds.put(R.id.fl_close, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityUpDownCurtainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUpDownCurtainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the id names rather than the slots: cl_title (slot 2), fl_close
        // (16), fl_open (12), then iv_back (3). Swapping two slots of the same view type would
        // compile and run but would give the base class the wrong view. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // The root here is a FrameLayout, not the LinearLayout of the side-opening curtain
        // binding. A layout whose root has another type would fail this cast.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used while mapping. setRootTag then lets the binding be found from the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, and leaves only 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (binary 10) and leaves the viewModel bit 0x1 clear. executeBindings
                // treats both cases the same way.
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
        // Only BR.viewModel is taken. A value that is not a CurtainViewModel throws
        // ClassCastException, and other ids return false.
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((com.gardanex.smarthome.viewmodel.state.CurtainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.CurtainViewModel ViewModel) {
        // Just stores the model: no dirty bit and no notification, so the curtain views are not
        // rebound by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the entire rebind. hasPendingBindings returns false afterwards
            // until invalidateAll runs.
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
