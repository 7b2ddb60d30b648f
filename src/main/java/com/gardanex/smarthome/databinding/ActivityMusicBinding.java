/*
 * Holds typed references to the views of the music screen and an optional MainViewModel. Its
 * static factories either inflate R.layout.activity_music or bind a view already inflated from it.
 * Each factory ends in a ViewDataBinding library call that builds the concrete subclass. That
 * subclass looks up every view once and passes it to the protected constructor, so the view fields
 * are fixed for the life of the binding. The view model lives in a bindable field that is written
 * through setViewModel and read back through getViewModel.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.ui.widget.seekbar.CurtainVerticalSeekBar;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public abstract class ActivityMusicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final FrameLayout flPlayMode;
    @NonNull
    public final FrameLayout flShowVolume;
    @NonNull
    public final FrameLayout flVolume;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final ImageView ivMusicHead;
    @NonNull
    public final ImageView ivMusicList;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPlayMode;
    @NonNull
    public final ImageView ivPlayOrPause;
    @NonNull
    public final ImageView ivVolume;
    @NonNull
    public final ProgressBar pbMusic;
    @NonNull
    public final TextView tvCurPlayTime;
    @NonNull
    public final TextView tvCurTotalTime;
    @NonNull
    public final TextView tvMusicDetail;
    @NonNull
    public final TextView tvMusicName;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBg;
    @NonNull
    public final View vCurrentProgress;
    @NonNull
    public final CurtainVerticalSeekBar vsbVolume;
    @NonNull
    public final CurtainVerticalSeekBar vsbVolumeBg;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Parameters come in field order, not in the order the views sit in the layout. The subclass
     * picks each one out of its mapped view array by slot number, so a new view needs a field here
     * and an argument in the same position in the subclass call.
     */
    protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTitle, FrameLayout flPlayMode, FrameLayout flShowVolume,
        FrameLayout flVolume, ImageView ivBack, ImageView ivBg, ImageView ivLast,
        ImageView ivMusicHead, ImageView ivMusicList, ImageView ivNext, ImageView ivPlayMode,
        ImageView ivPlayOrPause, ImageView ivVolume, ProgressBar pbMusic, TextView tvCurPlayTime,
        TextView tvCurTotalTime, TextView tvMusicDetail, TextView tvMusicName, TextView tvSubTitle,
        TextView tvTitle, View vBg, View vCurrentProgress, CurtainVerticalSeekBar vsbVolume,
        CurtainVerticalSeekBar vsbVolumeBg) {
        // _localFieldCount is how many observable fields the library watches for this binding; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.flPlayMode = flPlayMode;
        this.flShowVolume = flShowVolume;
        this.flVolume = flVolume;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivLast = ivLast;
        this.ivMusicHead = ivMusicHead;
        this.ivMusicList = ivMusicList;
        this.ivNext = ivNext;
        this.ivPlayMode = ivPlayMode;
        this.ivPlayOrPause = ivPlayOrPause;
        this.ivVolume = ivVolume;
        this.pbMusic = pbMusic;
        this.tvCurPlayTime = tvCurPlayTime;
        this.tvCurTotalTime = tvCurTotalTime;
        this.tvMusicDetail = tvMusicDetail;
        this.tvMusicName = tvMusicName;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vCurrentProgress = vCurrentProgress;
        this.vsbVolume = vsbVolume;
        this.vsbVolumeBg = vsbVolumeBg;
    }

    /**
     * The subclass decides what storing the view model triggers, so callers should go through this
     * method rather than the field.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default component. When attachToRoot is true, the inflated layout is also
     * added to root.
     */
    @NonNull
    public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout with the given parent settings and returns the binding
     * built for its root view; component may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The root element's layout_ attributes then have nothing to resolve
     * against until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root and false for attach is what leaves the view detached.
        return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
    }

    /**
     * For a view that was already inflated from activity_music, for example one set as an
     * activity's content; the default component is used.
     */
    @NonNull
    public static ActivityMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind looks up the binding for this view and layout id. The cast narrows
        // that result to this type.
        return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
    }
}
