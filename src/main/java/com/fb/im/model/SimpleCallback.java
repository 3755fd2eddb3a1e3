package com.fb.im.model;

/**
 * Result of an IM request: success, the value and the NIM response code (200 on success).
 */
public interface SimpleCallback<T> {

    void onResult(boolean success, T result, int code);
}
