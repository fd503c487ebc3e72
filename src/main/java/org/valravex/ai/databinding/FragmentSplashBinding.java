/*
 * Holds the splash layout's image, Lottie animation and progress bar as final fields, set once
 * through the protected constructor. It also holds two bindable variables, a SplashUiState and a
 * SplashViewModel. The getters return whatever the subclass's setter last stored, so they give
 * null until a setter runs. Instances come from the static inflate and bind helpers, which pass
 * the fixed splash layout id to the data binding library; the overloads without a component use
 * DataBindingUtil's default one.
 */
package org.valravex.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the fragment_splash layout. It exposes the layout's views as fields and holds the
 * item and view model variables; FragmentSplashBindingImpl applies them.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageView;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Left null until setItem runs; nothing in this class gives it a default.
     */
    @Bindable
    protected org.valravex.ai.presentation.splash_screen.SplashUiState mItem;

    /**
     * BaseFragment hands its view model in through setVariable with BR.viewModel, the id that
     * matches this variable.
     */
    @Bindable
    protected org.valravex.ai.presentation.splash_screen.SplashViewModel mViewModel;

    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView imageView
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.lottieAnimationView = lottieAnimationView;
        this.progressBar = progressBar;
    }

    /**
     * Storing the value is left to the concrete binding, while reading needs only this class's
     * field.
     */
    public abstract void setItem(@Nullable org.valravex.ai.presentation.splash_screen.SplashUiState Item);

    @Nullable
    public org.valravex.ai.presentation.splash_screen.SplashUiState getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable org.valravex.ai.presentation.splash_screen.SplashViewModel ViewModel);

    @Nullable
    public org.valravex.ai.presentation.splash_screen.SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies only layout parameters unless attachToRoot is true, in which case
        // the inflated root is added to it.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_splash, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_splash, null, false, component);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the splash layout rather than inflating a new one.
        return (FragmentSplashBinding)bind(component, view, org.valravex.ai.R.layout.fragment_splash);
    }
}
