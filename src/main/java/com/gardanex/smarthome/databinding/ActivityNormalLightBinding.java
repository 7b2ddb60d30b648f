/*
 * Holds typed references to the light control screen's views and an optional MainViewModel.
 * Besides the title bar, the layout has a TemperatureVerticalSeekBar, three ShadowLayout
 * containers and several plain views and images. The static factories inflate
 * R.layout.activity_normal_light or bind a view already inflated from it, in each case through a
 * ViewDataBinding library call. That call builds the concrete subclass, which passes every found
 * view into the protected constructor once. The view model is stored in a bindable field read back
 * by getViewModel.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.gardanex.smarthome.R;
import com.gardanex.smarthome.ui.widget.seekbar.TemperatureVerticalSeekBar;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public abstract class ActivityNormalLightBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMin;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TemperatureVerticalSeekBar pbLighting;
    @NonNull
    public final ShadowLayout slPoint;
    @NonNull
    public final ShadowLayout slShadow;
    @NonNull
    public final ShadowLayout slTempShadow;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLighting;
    @NonNull
    public final View vPoint;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The parameter list is ordered by field name, so the subclass casts array slots in this order
     * rather than layout order. A view added to the layout needs a field here and an argument in
     * the same position in the subclass.
     */
    protected ActivityNormalLightBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, ImageView ivMin,
        ImageView ivSwitch, ImageView ivTop, TemperatureVerticalSeekBar pbLighting,
        ShadowLayout slPoint, ShadowLayout slShadow, ShadowLayout slTempShadow, TextView tvSubTitle,
        TextView tvTitle, View vLighting, View vPoint) {
        // _localFieldCount is the number of observable fields watched; the subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivMin = ivMin;
        this.ivSwitch = ivSwitch;
        this.ivTop = ivTop;
        this.pbLighting = pbLighting;
        this.slPoint = slPoint;
        this.slShadow = slShadow;
        this.slTempShadow = slTempShadow;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vLighting = vLighting;
        this.vPoint = vPoint;
    }

    /**
     * Defined in the subclass, which controls whether storing the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNormalLightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNormalLightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_normal_light with the given parent settings and returns the binding
        // that belongs to its root.
        return ViewDataBinding.<ActivityNormalLightBinding>inflateInternal(inflater, R.layout.activity_normal_light, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNormalLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNormalLightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root's layout_ attributes are not applied until the caller places the view in a
        // parent.
        return ViewDataBinding.<ActivityNormalLightBinding>inflateInternal(inflater, R.layout.activity_normal_light, null, false, component);
    }

    @NonNull
    public static ActivityNormalLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNormalLightBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for the view under this layout id and narrows it to this type.
        return (ActivityNormalLightBinding)bind(component, view, R.layout.activity_normal_light);
    }
}
