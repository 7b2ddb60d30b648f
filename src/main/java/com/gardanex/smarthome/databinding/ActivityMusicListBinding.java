/*
 * Holds typed references to the music list screen's views: a RecyclerView, a tab bar with the
 * current track's image, name and circular progress, and a play button. It also holds an optional
 * CurtainViewModel. The static factories inflate R.layout.activity_music_list or bind an existing
 * view. Each one hands off to a ViewDataBinding library call that creates the concrete subclass,
 * and that subclass fills the final view fields once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.king.view.circleprogressview.CircleProgressView;
import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.CurtainViewModel;

public abstract class ActivityMusicListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTab;
    @NonNull
    public final ImageView ivCurMusic;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final CircleProgressView pbCurMusic;
    @NonNull
    public final RecyclerView rvMusic;
    @NonNull
    public final TextView tvCurMusicName;
    /**
     * The model type here is CurtainViewModel, unlike the other screens in this package. Any code
     * passing a different model through setVariable gets a ClassCastException.
     */
    @Bindable
    protected CurtainViewModel mViewModel;

    /**
     * Arguments follow field order, so the subclass reorders its slot array to match. Keep both
     * sides in step when adding a view.
     */
    protected ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTab, ImageView ivCurMusic, ImageView ivPlay,
        CircleProgressView pbCurMusic, RecyclerView rvMusic, TextView tvCurMusicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTab = clTab;
        this.ivCurMusic = ivCurMusic;
        this.ivPlay = ivPlay;
        this.pbCurMusic = pbCurMusic;
        this.rvMusic = rvMusic;
        this.tvCurMusicName = tvCurMusicName;
    }

    /**
     * Implemented by the subclass, which decides whether storing the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CurtainViewModel viewModel);

    @Nullable
    public CurtainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view tree from R.layout.activity_music_list and returns the binding attached
        // to its root.
        return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root's layout parameters stay unresolved until the caller attaches the view to a
        // parent.
        return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, null, false, component);
    }

    @NonNull
    public static ActivityMusicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMusicListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under this layout id and narrows it to this type.
        return (ActivityMusicListBinding)bind(component, view, R.layout.activity_music_list);
    }
}
