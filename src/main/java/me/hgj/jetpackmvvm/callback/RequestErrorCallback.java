/*
 * Implementers receive a failed request's integer error state and message text through one
 * callback.
 */
package me.hgj.jetpackmvvm.callback;

/**
 * 描述 请求错误状态回调
 */

public interface RequestErrorCallback {
    void onErrorStatus(int errorState, String errorMsg);
}
