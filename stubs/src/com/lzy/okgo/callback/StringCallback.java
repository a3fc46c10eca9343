// Stands in for com.lzy.okgo.callback.StringCallback (OkGo): a callback whose body is the response text.
package com.lzy.okgo.callback;

import java.io.IOException;

public abstract class StringCallback implements Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws IOException {
        return response.body() == null ? null : response.body().string();
    }
}
