/*
 * Concrete binding for the music screen. It assigns each view id a fixed slot, reads the views out
 * of the filled slot array into the base class fields, and keeps a dirty flag for pending
 * bindings. Views are looked up only during construction. After that, invalidateAll marks the
 * binding dirty and requestRebind schedules executeBindings, which just clears the flag because no
 * view takes a value from the view model. No observable fields are registered, so onFieldChange
 * has nothing to report.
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

public class ActivityMusicBindingImpl extends ActivityMusicBinding {

    /**
     * Null because the layout contributes no included layouts whose bindings would have to be
     * nested.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so ids take
     * slots 1 to 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.cl_title goes to slot 2, which is why clTitle is read from bindings[2]
        // below. A view whose id is missing from this map is not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.iv_music_list, 6);
        sViewsWithIds.put(R.id.tv_music_name, 7);
        sViewsWithIds.put(R.id.tv_music_detail, 8);
        sViewsWithIds.put(R.id.v_bg, 9);
        sViewsWithIds.put(R.id.iv_music_head, 10);
        sViewsWithIds.put(R.id.fl_play_mode, 11);
        sViewsWithIds.put(R.id.iv_play_mode, 12);
        sViewsWithIds.put(R.id.fl_volume, 13);
        sViewsWithIds.put(R.id.iv_volume, 14);
        sViewsWithIds.put(R.id.pb_music, 15);
        sViewsWithIds.put(R.id.tv_cur_play_time, 16);
        sViewsWithIds.put(R.id.tv_cur_total_time, 17);
        sViewsWithIds.put(R.id.iv_last, 18);
        sViewsWithIds.put(R.id.iv_play_or_pause, 19);
        sViewsWithIds.put(R.id.iv_next, 20);
        sViewsWithIds.put(R.id.fl_show_volume, 21);
        sViewsWithIds.put(R.id.vsb_volume, 22);
        sViewsWithIds.put(R.id.vsb_volume_bg, 23);
        sViewsWithIds.put(R.id.v_current_progress, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: 24 mapped ids plus the root in slot 0. mapBindings walks the
        // tree under root and fills each slot it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 0 watched fields, then casts each slot to the parameter type the base constructor
        // expects. If a view's type in the layout disagrees with its cast, a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[24]
            , (com.gardanex.smarthome.ui.widget.seekbar.CurtainVerticalSeekBar) bindings[22]
            , (com.gardanex.smarthome.ui.widget.seekbar.CurtainVerticalSeekBar) bindings[23]
            );
        // Slot 0 holds the root ConstraintLayout, which has no public field and is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then records this binding on the
        // root, so lookups of that view return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flag and schedules the first binding pass, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes are locked on this binding, because a rebind can be requested from
        // a thread other than the one that runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it only schedules executeBindings and does not run it inline.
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
