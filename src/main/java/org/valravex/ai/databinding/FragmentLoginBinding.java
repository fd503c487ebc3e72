/*
 * Declares the typed binding for fragment_login, holding eight final view fields: the domain,
 * username and password edit texts, their three TextInputLayout views, the login button and the
 * progress bar. A subclass hands all eight views to the constructor in alphabetical order of their
 * ids, and each is assigned once. The static inflate and bind overloads all resolve the layout
 * through R.layout.fragment_login. The ones taking no component use
 * DataBindingUtil.getDefaultComponent().
 */
package org.valravex.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the fragment_login layout. It exposes the sign-in fields, the button and the progress bar.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText domainEditText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout domainTextInputLayout;

    @NonNull
    public final android.widget.Button loginButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEditText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordTextInputLayout;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText usernameEditText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout usernameTextInputLayout;

    /**
     * Parameter order matters: FragmentLoginBindingImpl passes bindings[1] through bindings[8] in
     * this same sequence, so swapping two parameters of the same type would compile yet assign the
     * wrong view.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText domainEditText
        , com.google.android.material.textfield.TextInputLayout domainTextInputLayout
        , android.widget.Button loginButton
        , com.google.android.material.textfield.TextInputEditText passwordEditText
        , com.google.android.material.textfield.TextInputLayout passwordTextInputLayout
        , android.widget.ProgressBar progressBar
        , com.google.android.material.textfield.TextInputEditText usernameEditText
        , com.google.android.material.textfield.TextInputLayout usernameTextInputLayout
    ) {
        // _localFieldCount arrives as 0 from FragmentLoginBindingImpl, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.domainEditText = domainEditText;
        this.domainTextInputLayout = domainTextInputLayout;
        this.loginButton = loginButton;
        this.passwordEditText = passwordEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.progressBar = progressBar;
        this.usernameEditText = usernameEditText;
        this.usernameTextInputLayout = usernameTextInputLayout;
    }

    /**
     * attachToRoot true adds the inflated tree to root and needs a non-null root; false uses root
     * only for layout parameters.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; the component is passed straight to inflateInternal together with the
     * fragment_login layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_login, root, attachToRoot, component);
    }

    /**
     * Same as inflating with a null root and attachToRoot false.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, org.valravex.ai.R.layout.fragment_login, null, false, component);
    }

    /**
     * For a view already inflated from fragment_login; it binds without inflating again.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginBinding)bind(component, view, org.valravex.ai.R.layout.fragment_login);
    }
}
