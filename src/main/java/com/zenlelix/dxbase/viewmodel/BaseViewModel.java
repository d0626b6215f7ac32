/*
 * Screens call setUi and setLifecycleOwner before registering the view model as an observer. So by
 * the time any hook below runs, getLifecycle already reaches the screen's lifecycle.
 */
package com.zenlelix.dxbase.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.zenlelix.dxbase.activity.BaseActivity;

/**
 * A view model that follows the lifecycle of the screen showing it (the no-argument hooks below) and lends
 * that lifecycle to the subscriptions it binds (RxUtils.bindLifecycle(this)).
 */
public class BaseViewModel extends ViewModel implements LifecycleOwner, LifecycleObserver {
    private BaseActivity ui;
    /**
     * The screen's own owner, or a fragment's view owner; a fragment sets it again each time its
     * view is recreated.
     */
    private LifecycleOwner owner;

    public BaseActivity getUi() {
        return ui;
    }

    public void setUi(BaseActivity ui) {
        this.ui = ui;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Throws a NullPointerException if no owner has been set yet.
        return owner.getLifecycle();
    }

    /**
     * Each hook is empty here; a subclass overrides it, and it then runs when the observed
     * lifecycle passes that event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }
}
