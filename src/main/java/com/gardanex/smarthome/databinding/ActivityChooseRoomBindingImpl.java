/*
 * Keeps the house name TextView in step with viewModel.houseInfo.name and exposes the other views
 * of activity_choose_room. The constructor collects 14 views into a slot array and passes them to
 * the parent, then calls invalidateAll so the first pass writes the name. Two events set bits in
 * mDirtyFlags under the object's lock: a new model sets 0x2, and a change to the observed
 * houseInfo LiveData sets 0x1 through onFieldChange. executeBindings takes a snapshot of the
 * flags, clears them, points the LiveData observer at the current model's houseInfo, and writes
 * the name. The name is null when any link in that chain is missing.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.bean.response.HouseCardResponse;
import com.gardanex.smarthome.viewmodel.state.ChooseRoomViewModel;

public class ActivityChooseRoomBindingImpl extends ActivityChooseRoomBinding {

    /**
     * No layouts are included, so mapBindings only has to collect views from this one tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is the root and slot
     * 1 is tvHouseName; those two are found by their binding tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.fl_title_info, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.fl_sort, 6);
        sViewsWithIds.put(R.id.iv_sort, 7);
        sViewsWithIds.put(R.id.fl_setting, 8);
        sViewsWithIds.put(R.id.iv_setting, 9);
        sViewsWithIds.put(R.id.tv_room_count, 10);
        sViewsWithIds.put(R.id.sv_room, 11);
        sViewsWithIds.put(R.id.rv_room, 12);
        sViewsWithIds.put(R.id.rv_room_grid, 13);
    }
    /**
     * Root ConstraintLayout from slot 0; kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityChooseRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, 0 through 13, which matches the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChooseRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the houseInfo LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the two tagged views, now that
        // they are held in fields.
        this.mboundView0.setTag(null);
        this.tvHouseName.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag. It is assigned, not OR'd, because the 0x7 mask in
                // executeBindings already covers every case, so older bits add nothing.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted. Any other id returns false, and a value that is not a
        // ChooseRoomViewModel fails the cast.
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((ChooseRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChooseRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is flag 1, the model itself. OR keeps any pending houseInfo bit.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells property listeners about the new model, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(com.gardanex.smarthome.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings passes to updateLiveDataRegistration; no
        // other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHouseInfo((MutableLiveData<HouseCardResponse.HouseInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHouseInfo(MutableLiveData<HouseCardResponse.HouseInfo> ViewModelHouseInfo, int fieldId) {
        // LiveData reports its changes as BR._all. Only that marks the name dirty and returns
        // true, which asks the base class to rebind; any other fieldId is ignored.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHouseInfoName = null;
        ChooseRoomViewModel viewModel = mViewModel;
        MutableLiveData<HouseCardResponse.HouseInfo> viewModelHouseInfo = null;
        HouseCardResponse.HouseInfo viewModelHouseInfoGetValue = null;

        // 0x7 covers all three flags, so a new houseInfo value, a new model or a full invalidate
        // each recompute the name.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.houseInfo
                    viewModelHouseInfo = viewModel.getHouseInfo();
                }
                // Runs on every pass, so the observer follows the houseInfo of whatever model is
                // current; passing null stops observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelHouseInfo);


                if (viewModelHouseInfo != null) {
                    // read viewModel.houseInfo.getValue()
                    viewModelHouseInfoGetValue = viewModelHouseInfo.getValue();
                }


                // Example: a model whose houseInfo has no value yet gives getValue() == null, so
                // the name stays null and the TextView is set to empty text.
                if (viewModelHouseInfoGetValue != null) {
                    // read viewModel.houseInfo.getValue().name
                    viewModelHouseInfoName = viewModelHouseInfoGetValue.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, which avoids needless layout work.
            TextViewBindingAdapter.setText(this.tvHouseName, viewModelHouseInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.houseInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
