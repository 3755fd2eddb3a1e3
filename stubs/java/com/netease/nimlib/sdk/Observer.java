/** Stand-in for NetEase NIM (served only as 3.2.0, which lacks members the app calls and needs NetEase's servers): an event listener. */
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T event);
}
