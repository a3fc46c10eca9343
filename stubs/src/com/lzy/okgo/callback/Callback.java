// Stands in for com.lzy.okgo.callback.Callback (OkGo): turns a response into a body, then takes the result.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

import java.io.IOException;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws IOException;

    void onSuccess(Response<T> response);

    /** Takes a failed request or an answer that is not a success; the body is then null. */
    default void onError(Response<T> response) {
    }
}
