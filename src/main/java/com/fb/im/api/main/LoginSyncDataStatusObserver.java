package com.fb.im.api.main;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells screens when the data sync that follows an IM login has ended. NimUIKit.login starts the
 * sync and ends it when the login answers. Before any login there is nothing to wait for.
 */
public class LoginSyncDataStatusObserver {

    private static final LoginSyncDataStatusObserver instance = new LoginSyncDataStatusObserver();

    private boolean syncing;

    private final List<Observer<Void>> observers = new ArrayList<>();

    public static LoginSyncDataStatusObserver getInstance() {
        return instance;
    }

    /**
     * Returns true when no sync is running; the observer is then not kept. Otherwise it is called
     * once when the sync ends, and false is returned.
     */
    public synchronized boolean observeSyncDataCompletedEvent(Observer<Void> observer) {
        if (!syncing) {
            return true;
        }
        observers.add(observer);
        return false;
    }

    public synchronized void onSyncBegin() {
        syncing = true;
    }

    /**
     * Also called on logout, so a screen still waiting stops waiting.
     */
    public void onSyncCompleted() {
        List<Observer<Void>> waiting;
        synchronized (this) {
            syncing = false;
            waiting = new ArrayList<>(observers);
            observers.clear();
        }
        for (Observer<Void> observer : waiting) {
            observer.onEvent(null);
        }
    }
}
