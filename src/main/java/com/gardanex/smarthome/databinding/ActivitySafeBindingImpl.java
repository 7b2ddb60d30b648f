/*
 * Keeps the views of a SafeViewModel screen in step with seven of its LiveData values. Two
 * switches show Boolean flags. Two texts show start and end times as hour and minutes joined by a
 * colon. One text shows the title of the current status bean. Setting the view model, or a change
 * in any observed LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, re-reads only the affected values, re-registers each LiveData
 * observer and writes the results to the views. The two switches also work the other way: inverse
 * listeners push each toggle back into its LiveData.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

public class ActivitySafeBindingImpl extends ActivitySafeBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id only and have no expressions; each id maps to its slot in
        // the bindings array, so the three LinearLayouts land in slots 6, 7 and 8, while
        // mapBindings fills slots 1 to 5 from the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_safe_status, 6);
        sViewsWithIds.put(R.id.ll_start_plan, 7);
        sViewsWithIds.put(R.id.ll_end_plan, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bits 0-6: smsNotify, endPlanMinutes, startPlanHour, endPlanHour, phoneNotify, currentSafe,
    // startPlanMinutes; bit 7: viewModel; bit 8: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0, the five bound views in slots 1 to 5 and the three
        // id-only layouts in slots 6 to 8; the view tree is walked once here and the array is
        // handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local fields the base class can observe, one for each id 0 to 6 used
        // in onFieldChange and updateLiveDataRegistration; every id passed to
        // updateLiveDataRegistration must stay below this count.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then lets this binding be found again from the root view.
        this.mboundView0.setTag(null);
        this.switchPhoneNotify.setTag(null);
        this.switchSmsNotify.setTag(null);
        this.tvSafeEnd.setTag(null);
        this.tvSafeStart.setTag(null);
        this.tvSafeStatus.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings attaches the switch listeners
        // and gives every view its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, yet every mask in executeBindings includes 0x100, so every
                // block runs. Assigning instead of OR-ing loses nothing, because bit 8 already
                // covers all the others.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the nine bits is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists on this layout; any other id returns false, so the
        // caller can tell the value was not applied.
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            setViewModel((com.gardanex.smarthome.viewmodel.state.SafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.SafeViewModel ViewModel) {
        // The field is written before the dirty bit is set, so executeBindings, which reads
        // mViewModel after taking the flags, sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every group mask, so a new view model makes executeBindings re-read
            // all seven LiveData values and move each observer from the old LiveData to the new
            // one.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.gardanex.smarthome.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and the
        // slot numbers here must match those calls; for example, slot 3 is registered with
        // endPlanHour and so routes to its handler. Unknown slots return false, which schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsNotify((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEndPlanMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartPlanHour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndPlanHour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNotify((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentSafe((androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.SafeStatusBean>) object, fieldId);
            case 6 :
                return onChangeViewModelStartPlanMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsNotify(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewModelSmsNotify, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Only then is bit 0 set and true
        // returned, and that true result is what makes the base class schedule a rebind. The other
        // six handlers follow the same pattern, each with its own bit from 0x2 to 0x40.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndPlanMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndPlanMinutes, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartPlanHour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartPlanHour, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndPlanHour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndPlanHour, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNotify(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData ViewModelPhoneNotify, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSafe(androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.SafeStatusBean> ViewModelCurrentSafe, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartPlanMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartPlanMinutes, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that lands while the views
        // are being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardanex.smarthome.viewmodel.state.SafeViewModel viewModel = mViewModel;
        // Every local starts as null or false. When mViewModel is null, each registration below is
        // dropped, both switches read false and the texts are built from null parts.
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewModelSmsNotify = null;
        java.lang.Boolean viewModelSmsNotifyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSmsNotify = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndPlanMinutes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndPlanHour = null;
        java.lang.String viewModelEndPlanMinutesGetValue = null;
        java.lang.String viewModelEndPlanHourGetValue = null;
        java.lang.String viewModelEndPlanHourColonViewModelEndPlanMinutes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartPlanHour = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartPlanMinutes = null;
        java.lang.String viewModelStartPlanHourGetValue = null;
        java.lang.String viewModelStartPlanMinutesGetValue = null;
        java.lang.String viewModelStartPlanHourColonViewModelStartPlanMinutes = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewModelPhoneNotify = null;
        java.lang.Boolean viewModelPhoneNotifyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNotify = false;
        androidx.lifecycle.MutableLiveData<com.gardanex.smarthome.bean.SafeStatusBean> viewModelCurrentSafe = null;
        com.gardanex.smarthome.bean.SafeStatusBean viewModelCurrentSafeGetValue = null;
        java.lang.String viewModelCurrentSafeTitle = null;

        // 0x1ff covers all nine bits, so the read phase runs only when something is dirty; each
        // inner block tests just the bit of the LiveData it reads plus bits 7 and 8.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is smsNotify (bit 0), viewModel (bit 7) and full rebind (bit 8).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsNotify
                        viewModelSmsNotify = viewModel.getSmsNotify();
                    }
                    // Registering on every pass, including with null, keeps slot 0 observing the
                    // smsNotify LiveData of the current view model only; later changes to it come
                    // back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelSmsNotify);

                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false, so the switch shows off instead of failing on unboxing.
                    if (viewModelSmsNotify != null) {
                        // read viewModel.smsNotify.getValue()
                        viewModelSmsNotifyGetValue = viewModelSmsNotify.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsNotify.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSmsNotify = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsNotifyGetValue);
            }
            // 0x18a joins endPlanMinutes (bit 1) and endPlanHour (bit 3) with bits 7 and 8,
            // because both feed one text; a change to either one rebuilds the whole string.
            if ((dirtyFlags & 0x18aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endPlanMinutes
                        viewModelEndPlanMinutes = viewModel.getEndPlanMinutes();
                        // read viewModel.endPlanHour
                        viewModelEndPlanHour = viewModel.getEndPlanHour();
                    }
                    updateLiveDataRegistration(1, viewModelEndPlanMinutes);
                    updateLiveDataRegistration(3, viewModelEndPlanHour);

                    // The end text is plain string joining: hour "22" and minutes "05" give
                    // "22:05", and a null part becomes the text "null", as in "22:null".
                    if (viewModelEndPlanMinutes != null) {
                        // read viewModel.endPlanMinutes.getValue()
                        viewModelEndPlanMinutesGetValue = viewModelEndPlanMinutes.getValue();
                    }
                    if (viewModelEndPlanHour != null) {
                        // read viewModel.endPlanHour.getValue()
                        viewModelEndPlanHourGetValue = viewModelEndPlanHour.getValue();
                    }

                    // read ((viewModel.endPlanHour.getValue()) + (":")) + (viewModel.endPlanMinutes.getValue())
                    viewModelEndPlanHourColonViewModelEndPlanMinutes = ((viewModelEndPlanHourGetValue) + (":")) + (viewModelEndPlanMinutesGetValue);
            }
            // 0x1c4 joins startPlanHour (bit 2) and startPlanMinutes (bit 6) with bits 7 and 8;
            // the start text is built the same way as the end text.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startPlanHour
                        viewModelStartPlanHour = viewModel.getStartPlanHour();
                        // read viewModel.startPlanMinutes
                        viewModelStartPlanMinutes = viewModel.getStartPlanMinutes();
                    }
                    updateLiveDataRegistration(2, viewModelStartPlanHour);
                    updateLiveDataRegistration(6, viewModelStartPlanMinutes);

                    if (viewModelStartPlanHour != null) {
                        // read viewModel.startPlanHour.getValue()
                        viewModelStartPlanHourGetValue = viewModelStartPlanHour.getValue();
                    }
                    if (viewModelStartPlanMinutes != null) {
                        // read viewModel.startPlanMinutes.getValue()
                        viewModelStartPlanMinutesGetValue = viewModelStartPlanMinutes.getValue();
                    }

                    // read ((viewModel.startPlanHour.getValue()) + (":")) + (viewModel.startPlanMinutes.getValue())
                    viewModelStartPlanHourColonViewModelStartPlanMinutes = ((viewModelStartPlanHourGetValue) + (":")) + (viewModelStartPlanMinutesGetValue);
            }
            // 0x190 is phoneNotify (bit 4) plus bits 7 and 8; it is read and unboxed like
            // smsNotify, with null becoming false.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNotify
                        viewModelPhoneNotify = viewModel.getPhoneNotify();
                    }
                    updateLiveDataRegistration(4, viewModelPhoneNotify);

                    if (viewModelPhoneNotify != null) {
                        // read viewModel.phoneNotify.getValue()
                        viewModelPhoneNotifyGetValue = viewModelPhoneNotify.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneNotify.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNotify = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneNotifyGetValue);
            }
            // 0x1a0 is currentSafe (bit 5) plus bits 7 and 8.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentSafe
                        viewModelCurrentSafe = viewModel.getCurrentSafe();
                    }
                    updateLiveDataRegistration(5, viewModelCurrentSafe);

                    if (viewModelCurrentSafe != null) {
                        // read viewModel.currentSafe.getValue()
                        viewModelCurrentSafeGetValue = viewModelCurrentSafe.getValue();
                    }

                    // The title is read only when both the LiveData and its bean are present;
                    // otherwise it stays null, and tvSafeStatus receives that null.
                    if (viewModelCurrentSafeGetValue != null) {
                        // read viewModel.currentSafe.getValue().title
                        viewModelCurrentSafeTitle = viewModelCurrentSafeGetValue.getTitle();
                    }
            }
        }
        // Each view is written under the same mask that produced its value, so a change to one
        // LiveData touches only its own view. setChecked skips the write when the switch already
        // shows that state, which stops the chain from switch to listener to LiveData to rebind
        // from writing the switch again.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhoneNotify, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNotify);
        }
        // Bit 8 alone gates this, so the two inverse listeners are installed once per full rebind
        // and not on every value change. The null OnCheckedChangeListener means no other
        // checked-change callback is bound.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPhoneNotify, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchPhoneNotifyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSmsNotify, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSmsNotifyandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSmsNotify, androidxDatabindingViewDataBindingSafeUnboxViewModelSmsNotify);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSafeEnd, viewModelEndPlanHourColonViewModelEndPlanMinutes);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSafeStart, viewModelStartPlanHourColonViewModelStartPlanMinutes);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSafeStatus, viewModelCurrentSafeTitle);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener switchPhoneNotifyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone switch is toggled. The new state is written only when both
        // mViewModel and its phoneNotify LiveData exist; otherwise the toggle is dropped and no
        // LiveData changes.
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.phoneNotify
            boolean callbackArg = switchPhoneNotify.isChecked();
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.phoneNotify.setValue((switchPhoneNotify.isChecked()) ? (true) : (false))
            boolean viewModelPhoneNotifyCallbackArg = false;
            // read viewModel.phoneNotify
            me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewModelPhoneNotify = null;
            // read viewModel
            com.gardanex.smarthome.viewmodel.state.SafeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNotify = viewModel.getPhoneNotify();

                if (viewModelPhoneNotify != null) {
                    // read viewModel.phoneNotify.setValue((switchPhoneNotify.isChecked()) ? (true) : (false))
                    viewModelPhoneNotifyCallbackArg = callbackArg ? true : false;
                    // While slot 4 observes this LiveData, the write comes back as a 0x10 change,
                    // and the resulting setChecked finds the switch already in that state.
                    viewModelPhoneNotify.setValue(viewModelPhoneNotifyCallbackArg);
                }
            }
        }
    };
    /**
     * Mirror of the phone listener for the SMS switch: it writes into smsNotify, and the write
     * comes back as a bit 0 change.
     */
    private androidx.databinding.InverseBindingListener switchSmsNotifyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.smsNotify
            boolean callbackArg = switchSmsNotify.isChecked();
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.smsNotify.setValue((switchSmsNotify.isChecked()) ? (true) : (false))
            boolean viewModelSmsNotifyCallbackArg = false;
            // read viewModel.smsNotify
            me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData viewModelSmsNotify = null;
            // read viewModel
            com.gardanex.smarthome.viewmodel.state.SafeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsNotify = viewModel.getSmsNotify();

                if (viewModelSmsNotify != null) {
                    // read viewModel.smsNotify.setValue((switchSmsNotify.isChecked()) ? (true) : (false))
                    viewModelSmsNotifyCallbackArg = callbackArg ? true : false;
                    viewModelSmsNotify.setValue(viewModelSmsNotifyCallbackArg);
                }
            }
        }
    };
}
