/*
 * Binds the room detail layout to a RoomDetailViewModel by copying five string LiveData values
 * into text views. Each source owns one bit of mDirtyFlags. LiveData changes arrive through
 * onFieldChange, a new model through setViewModel and a full refresh through invalidateAll; each
 * sets its bit and asks for a rebind. executeBindings takes and clears the flags under the object
 * lock, then re-reads and re-observes only the sources whose bits are set. It writes only the
 * matching text views, and all flag reads and writes are synchronized on this binding.
 */
package com.gardanex.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;

public class ActivityRoomDetailBindingImpl extends ActivityRoomDetailBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 6 through 29 of the array built by mapBindings; slot 0
        // holds the root FrameLayout and slots 1 to 5 hold text views that are found without an
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollerLayout, 6);
        sViewsWithIds.put(R.id.fl_safe, 7);
        sViewsWithIds.put(R.id.fl_device, 8);
        sViewsWithIds.put(R.id.v_top_space, 9);
        sViewsWithIds.put(R.id.bv_top_info, 10);
        sViewsWithIds.put(R.id.iv_top_info_cursor, 11);
        sViewsWithIds.put(R.id.iv_temp, 12);
        sViewsWithIds.put(R.id.tv_temp_unit, 13);
        sViewsWithIds.put(R.id.v_temp_status, 14);
        sViewsWithIds.put(R.id.tv_temp_detail, 15);
        sViewsWithIds.put(R.id.iv_air, 16);
        sViewsWithIds.put(R.id.v_air_status, 17);
        sViewsWithIds.put(R.id.tv_air_detail, 18);
        sViewsWithIds.put(R.id.iv_wet, 19);
        sViewsWithIds.put(R.id.tv_wet_unit, 20);
        sViewsWithIds.put(R.id.v_wet_status, 21);
        sViewsWithIds.put(R.id.tv_wet_detail, 22);
        sViewsWithIds.put(R.id.v_bottom_space, 23);
        sViewsWithIds.put(R.id.rv_scene, 24);
        sViewsWithIds.put(R.id.fl_title_info, 25);
        sViewsWithIds.put(R.id.iv_back, 26);
        sViewsWithIds.put(R.id.fl_back, 27);
        sViewsWithIds.put(R.id.bv_bg, 28);
        sViewsWithIds.put(R.id.iv_voice, 29);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x40. Bits 0x1 to 0x10 stand for the five LiveData
     * slots in onFieldChange order, 0x20 for a new view model and 0x40 for a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 covers slots 0 to 29, the highest slot used in sViewsWithIds and in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, which match the
        // updateLiveDataRegistration slots and the onFieldChange cases.
        super(bindingComponent, root, 5
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[28]
            , (com.gardanex.smarthome.ui.widget.CustomShapeBlurView) bindings[10]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the root and on the five text views that executeBindings writes; the
        // layout used those tags so mapBindings could find the views.
        this.mboundView0.setTag(null);
        this.tvAirUnit.setTag(null);
        this.tvAirValue.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvTempValue.setTag(null);
        this.tvWetValue.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces the first pass to read and write all five values, since 0x40 appears in every
        // mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x40 alone is enough because every read
                // and write mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (com.gardanex.smarthome.BR.viewModel == variableId) {
            // A null variable passes the cast and clears the model; any other id returns false and
            // changes nothing.
            setViewModel((com.gardanex.smarthome.viewmodel.state.RoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardanex.smarthome.viewmodel.state.RoomDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five masks, so the next pass re-reads every LiveData from the new
            // model and moves each observer registration onto it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.gardanex.smarthome.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirHumidity((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRoomName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAirQuality((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelAirQualityLevel((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelTemperature((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAirHumidity(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelAirHumidity, int fieldId) {
        // Only BR._all, the id a LiveData value update is reported with, marks humidity dirty;
        // returning true makes the base class request a rebind.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelRoomName, int fieldId) {
        // Same rule as for humidity, setting bit 0x2 for the room name.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirQuality(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelAirQuality, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirQualityLevel(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelAirQualityLevel, int fieldId) {
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewModelTemperature, int fieldId) {
        // Same rule again, with bit 0x10 for temperature.
        if (fieldId == com.gardanex.smarthome.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAirHumidityGetValue = null;
        java.lang.String viewModelRoomNameGetValue = null;
        java.lang.String viewModelAirQualityLevelGetValue = null;
        com.gardanex.smarthome.viewmodel.state.RoomDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelAirQualityGetValue = null;
        java.lang.String viewModelTemperatureGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelTemperature = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelAirHumidity = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelRoomName = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelAirQuality = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewModelAirQualityLevel = null;

        // 0x7f covers every defined bit. For example, a temperature change alone leaves 0x10,
        // which matches only the 0x70 mask, so only tvTempValue is re-read and rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is humidity's own bit plus the new-model bit 0x20 and the full-refresh bit
            // 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null model the LiveData stays null, so slot 0 is left with no
                    // registration and the text is set from a null string.
                    if (viewModel != null) {
                        // read viewModel.airHumidity
                        viewModelAirHumidity = viewModel.getAirHumidity();
                    }
                    // Points slot 0 at the current LiveData, replacing any earlier one, so later
                    // value changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelAirHumidity);


                    if (viewModelAirHumidity != null) {
                        // read viewModel.airHumidity.getValue()
                        viewModelAirHumidityGetValue = viewModelAirHumidity.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    updateLiveDataRegistration(1, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.getValue()
                        viewModelRoomNameGetValue = viewModelRoomName.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.airQuality
                        viewModelAirQuality = viewModel.getAirQuality();
                    }
                    updateLiveDataRegistration(2, viewModelAirQuality);


                    if (viewModelAirQuality != null) {
                        // read viewModel.airQuality.getValue()
                        viewModelAirQualityGetValue = viewModelAirQuality.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.airQualityLevel
                        viewModelAirQualityLevel = viewModel.getAirQualityLevel();
                    }
                    updateLiveDataRegistration(3, viewModelAirQualityLevel);


                    if (viewModelAirQualityLevel != null) {
                        // read viewModel.airQualityLevel.getValue()
                        viewModelAirQualityLevelGetValue = viewModelAirQualityLevel.getValue();
                    }
            }
            // Same pattern for temperature on slot 4, where the mask 0x70 is 0x10 plus 0x20 plus
            // 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.temperature
                        viewModelTemperature = viewModel.getTemperature();
                    }
                    updateLiveDataRegistration(4, viewModelTemperature);


                    if (viewModelTemperature != null) {
                        // read viewModel.temperature.getValue()
                        viewModelTemperatureGetValue = viewModelTemperature.getValue();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is set only when its value was
        // just read in this pass; tvAirUnit shows the air quality level.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirUnit, viewModelAirQualityLevelGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirValue, viewModelAirQualityGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, viewModelRoomNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempValue, viewModelTemperatureGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The humidity value is written to tvWetValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWetValue, viewModelAirHumidityGetValue);
        }
    }
}
