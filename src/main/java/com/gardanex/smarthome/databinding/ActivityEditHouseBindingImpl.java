/*
 * Binds the edit-house screen's views to an EditHouseViewModel through a set of dirty bits.
 * Setting the view model, calling invalidateAll, or a change in one of four observed LiveData
 * values (house name, administrator flag, room display info, address) raises a bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock, re-reads only
 * the LiveData whose bits are set, re-registers observers on them, and writes text, visibility and
 * clickability into the views. The constructor must end with invalidateAll so the first pass reads
 * every value.
 */
package com.gardanex.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

public class ActivityEditHouseBindingImpl extends ActivityEditHouseBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are found by id and placed in slots 10 to 12 of the
     * bindings array; slots 0 to 9 hold the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_house, 10);
        sViewsWithIds.put(R.id.ll_room_manage, 11);
        sViewsWithIds.put(R.id.tv_exit_house, 12);
    }
    /**
     * Root, image and text views that are bound only here, so the base class exposes no public
     * field for them; they occupy slots 0, 5 and 7.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Builds a 13-slot view array (highest slot 12, plus one) and passes it to the private
     * constructor, which casts each slot to its view type.
     */
    public ActivityEditHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, one per LiveData id 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; each cast must match the slot its view was
        // mapped to.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the views found by binding tag; ivHouse, llRoomManage and tvExitHouse
        // were found by id and keep their tags.
        this.flEdit.setTag(null);
        this.llAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvMember.setTag(null);
        this.tvAddress.setTag(null);
        this.tvHouseName.setTag(null);
        this.tvInvite.setTag(null);
        this.tvRoomInfo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x20, which every mask in
        // executeBindings includes, so the first pass reads and binds all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 alone already selects every block and
                // older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from the moment any bit is raised until executeBindings snapshots and clears
        // them.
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
        // 1 is the id of the viewModel variable
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((com.gardanex.smarthome.viewmodel.state.EditHouseViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.EditHouseViewModel ViewModel) {
        // Stores the model before raising bit 0x10; every block mask includes 0x10, so the next
        // pass re-reads all four LiveData from the new model and moves the observers to them. A
        // null model leaves every value null, so the texts clear and the administrator flag
        // unboxes to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(com.gardanex.smarthome.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 house
        // name, 1 administrator flag, 2 room display info, 3 address. A true result means a dirty
        // bit was raised; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHouseName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAdministrator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRoomDisplayInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHouseName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseName, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id sets no bit and returns false.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdministrator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdministrator, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomDisplayInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomDisplayInfo, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated raises fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHouseNameGetValue = null;
        int viewModelIsAdministratorTvInviteVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomDisplayInfo = null;
        com.gardanex.smarthome.viewmodel.state.EditHouseViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.Boolean viewModelIsAdministratorGetValue = null;
        java.lang.String viewModelRoomDisplayInfoGetValue = null;
        java.lang.String viewModelAddressGetValue = null;
        int viewModelIsAdministratorViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAdministrator = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseName = null;
        boolean viewModelIsAdministratorUnboxed = false;
        int viewModelIsAdministratorViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0 to 5. Example: only an address change (0x8) passes here, then matches
        // 0x38 alone, so only the address is read and only tvAddress is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the house name bit plus the viewModel and invalidate-all bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseName
                        viewModelHouseName = viewModel.getHouseName();
                    }
                    // Runs even when the LiveData is null, which drops an observer left on a
                    // previous model's LiveData; id 0 routes later changes to
                    // onChangeViewModelHouseName.
                    updateLiveDataRegistration(0, viewModelHouseName);


                    if (viewModelHouseName != null) {
                        // read viewModel.houseName.getValue()
                        viewModelHouseNameGetValue = viewModelHouseName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdministrator
                        viewModelIsAdministrator = viewModel.isAdministrator();
                    }
                    updateLiveDataRegistration(1, viewModelIsAdministrator);


                    // A null LiveData or null value is unboxed to false below, so the screen falls
                    // back to the non-administrator layout.
                    if (viewModelIsAdministrator != null) {
                        // read viewModel.isAdministrator.getValue()
                        viewModelIsAdministratorGetValue = viewModelIsAdministrator.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdministrator.getValue())
                    viewModelIsAdministratorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdministratorGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsAdministratorUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdministrator.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelIsAdministratorTvInviteVisibility = ((viewModelIsAdministratorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdministrator.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelIsAdministratorViewGONEViewVISIBLE = ((viewModelIsAdministratorUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdministrator.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelIsAdministratorViewVISIBLEViewGONE = ((viewModelIsAdministratorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Room display info, observed under id 2 and selected by mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomDisplayInfo
                        viewModelRoomDisplayInfo = viewModel.getRoomDisplayInfo();
                    }
                    updateLiveDataRegistration(2, viewModelRoomDisplayInfo);


                    if (viewModelRoomDisplayInfo != null) {
                        // read viewModel.roomDisplayInfo.getValue()
                        viewModelRoomDisplayInfoGetValue = viewModelRoomDisplayInfo.getValue();
                    }
            }
            // Address, observed under id 3 and selected by mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
        }
        // Admins see the edit frame, the image, the member list and the invite text. Everyone else
        // gets GONE, so those views take no space, and sees view 7 instead. The address row is
        // clickable only for admins.
        if ((dirtyFlags & 0x32L) != 0) {

            this.flEdit.setVisibility(viewModelIsAdministratorViewVISIBLEViewGONE);
            // Uses the unboxed flag, so a null administrator value leaves the row unclickable.
            this.llAddress.setClickable(viewModelIsAdministratorUnboxed);
            this.mboundView5.setVisibility(viewModelIsAdministratorViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelIsAdministratorViewGONEViewVISIBLE);
            this.rvMember.setVisibility(viewModelIsAdministratorViewVISIBLEViewGONE);
            this.tvInvite.setVisibility(viewModelIsAdministratorTvInviteVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null value, from a null model or LiveData, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, viewModelHouseNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomInfo, viewModelRoomDisplayInfoGetValue);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it before any binding pass, and
     * every access goes through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.houseName
        flag 1 (0x2L): viewModel.isAdministrator
        flag 2 (0x4L): viewModel.roomDisplayInfo
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.isAdministrator is false
        flag 7 (0x80L): viewModel.isAdministrator is true
    flag mapping end*/
}
