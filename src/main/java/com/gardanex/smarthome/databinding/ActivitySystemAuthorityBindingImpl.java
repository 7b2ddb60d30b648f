/*
 * Binds the system-authority screen's layout to Java fields. A static table maps six view ids to
 * slots in the array that mapBindings fills, and the constructor casts those slots into the
 * ConstraintLayout fields of the base binding. A MainViewModel can be attached through setVariable
 * or setViewModel, but it is only stored. executeBindings writes nothing to the views and just
 * clears the dirty bits that invalidateAll sets. The constructor calls invalidateAll last, after
 * every view is assigned, so the scheduled rebind sees a complete object.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

public class ActivitySystemAuthorityBindingImpl extends ActivitySystemAuthorityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 of the bindings array holds the layout root; the
        // highest slot, 6, is why mapBindings is asked for 7 entries.
        sViewsWithIds.put(R.id.cl_photo, 1);
        sViewsWithIds.put(R.id.cl_camera, 2);
        sViewsWithIds.put(R.id.cl_location, 3);
        sViewsWithIds.put(R.id.cl_mic, 4);
        sViewsWithIds.put(R.id.cl_mobile_status, 5);
        sViewsWithIds.put(R.id.cl_contact, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemAuthorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySystemAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 2
        // (cl_camera) comes first and slot 1 (cl_photo) comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then records this binding on root so it can be
        // found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
                // A variable of another type fails this cast with a ClassCastException, while any
                // id other than viewModel is reported back as false instead.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the view model, so a rebind only resets the flags, and
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
}
