/*
 * Binds the edit-plan screen's mode, room and scene labels to the titles of three LiveData beans
 * held by an EditPlanViewModel. Setting the model, calling invalidateAll, or a LiveData change
 * raises a dirty bit and requests a rebind; executeBindings takes and clears the bits under the
 * object's lock, re-reads only the affected LiveData, re-registers its observer and writes the
 * title text. The wheels, dividers and remaining rows are only looked up by id and get no bound
 * values here.
 */
package com.gardanex.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

public class ActivityEditPlanBindingImpl extends ActivityEditPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 14 are filled by view id; slots 0 to 3 (root, tvMode, tvRoom, tvScene) hold the
     * views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_date, 4);
        sViewsWithIds.put(R.id.wheel_hour, 5);
        sViewsWithIds.put(R.id.wheel_minute, 6);
        sViewsWithIds.put(R.id.wheel_am_or_pm, 7);
        sViewsWithIds.put(R.id.iv_divider_top, 8);
        sViewsWithIds.put(R.id.iv_divider_bottom, 9);
        sViewsWithIds.put(R.id.ll_detail, 10);
        sViewsWithIds.put(R.id.ll_date_rule, 11);
        sViewsWithIds.put(R.id.ll_choose_scope, 12);
        sViewsWithIds.put(R.id.ll_choose_scene, 13);
        sViewsWithIds.put(R.id.tv_delete_plan, 14);
    }
    /**
     * Root layout; it is bound only to clear its tag, so the base class exposes no public field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: highest slot 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields, ids 0 to 2, matching the cases of onFieldChange; the wheels
        // are passed as slots 7, 5 and 6 because the base constructor lists them am/pm, hour,
        // minute.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zyyoona7.wheel.WheelView) bindings[7]
            , (com.zyyoona7.wheel.WheelView) bindings[5]
            , (com.zyyoona7.wheel.WheelView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views clear their tags; the eleven views found by id keep theirs.
        this.tvMode.setTag(null);
        this.tvRoom.setTag(null);
        this.tvScene.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x10 alone, which every mask in executeBindings includes, so the first
        // pass fills all three labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is raised until executeBindings clears them.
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
            setViewModel((com.gardanex.smarthome.viewmodel.state.EditPlanViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.EditPlanViewModel ViewModel) {
        // Raises bit 0x8, which is part of each block mask (0x19, 0x1a, 0x1c), so all three
        // LiveData are re-read from the new model and the observers follow; a null model clears
        // all three labels.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.gardanex.smarthome.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 current scene, 1 current
        // date rule, 2 current room; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentScene((androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.SceneByPlanBean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentDateRule((androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.DateRuleBean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentRoom((androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.RoomByPlanBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentScene(androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.SceneByPlanBean> ViewModelCurrentScene, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id sets no bit and returns false.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDateRule(androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.DateRuleBean> ViewModelCurrentDateRule, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRoom(androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.RoomByPlanBean> ViewModelCurrentRoom, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass raises fresh
        // bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.SceneByPlanBean> viewModelCurrentScene = null;
        java.lang.String viewModelCurrentRoomGetValueTitle = null;
        com.gardanex.smarthome.bean.RoomByPlanBean viewModelCurrentRoomGetValue = null;
        java.lang.String viewModelCurrentDateRuleGetValueTitle = null;
        java.lang.String viewModelCurrentSceneGetValueTitle = null;
        com.gardanex.smarthome.bean.DateRuleBean viewModelCurrentDateRuleGetValue = null;
        com.gardanex.smarthome.bean.SceneByPlanBean viewModelCurrentSceneGetValue = null;
        androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.DateRuleBean> viewModelCurrentDateRule = null;
        androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.RoomByPlanBean> viewModelCurrentRoom = null;
        com.gardanex.smarthome.viewmodel.state.EditPlanViewModel viewModel = mViewModel;

        // Example: a new date rule raises 0x2; it passes 0x1f, then only 0x1a matches, so only the
        // date rule is read and only tvMode is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentScene
                        viewModelCurrentScene = viewModel.getCurrentScene();
                    }
                    // Runs even with a null LiveData, which drops the observer on a previous
                    // model's LiveData; id 0 routes later changes to
                    // onChangeViewModelCurrentScene.
                    updateLiveDataRegistration(0, viewModelCurrentScene);


                    if (viewModelCurrentScene != null) {
                        // read viewModel.currentScene.getValue()
                        viewModelCurrentSceneGetValue = viewModelCurrentScene.getValue();
                    }


                    // Every link from model to LiveData to bean to title is null-checked, so a
                    // missing link leaves the title null instead of throwing.
                    if (viewModelCurrentSceneGetValue != null) {
                        // read viewModel.currentScene.getValue().title
                        viewModelCurrentSceneGetValueTitle = viewModelCurrentSceneGetValue.getTitle();
                    }
            }
            // Current date rule, observed under id 1 and selected by mask 0x1a.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDateRule
                        viewModelCurrentDateRule = viewModel.getCurrentDateRule();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentDateRule);


                    if (viewModelCurrentDateRule != null) {
                        // read viewModel.currentDateRule.getValue()
                        viewModelCurrentDateRuleGetValue = viewModelCurrentDateRule.getValue();
                    }


                    if (viewModelCurrentDateRuleGetValue != null) {
                        // read viewModel.currentDateRule.getValue().title
                        viewModelCurrentDateRuleGetValueTitle = viewModelCurrentDateRuleGetValue.getTitle();
                    }
            }
            // Current room, observed under id 2 and selected by mask 0x1c.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentRoom
                        viewModelCurrentRoom = viewModel.getCurrentRoom();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentRoom);


                    if (viewModelCurrentRoom != null) {
                        // read viewModel.currentRoom.getValue()
                        viewModelCurrentRoomGetValue = viewModelCurrentRoom.getValue();
                    }


                    if (viewModelCurrentRoomGetValue != null) {
                        // read viewModel.currentRoom.getValue().title
                        viewModelCurrentRoomGetValueTitle = viewModelCurrentRoomGetValue.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null title, from any missing link in the chain, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode, viewModelCurrentDateRuleGetValueTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoom, viewModelCurrentRoomGetValueTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScene, viewModelCurrentSceneGetValueTitle);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it before any binding pass, and
     * every access goes through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentScene
        flag 1 (0x2L): viewModel.currentDateRule
        flag 2 (0x4L): viewModel.currentRoom
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
