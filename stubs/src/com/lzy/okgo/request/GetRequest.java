// Stands in for com.lzy.okgo.request.GetRequest (OkGo): a GET with headers and a tag, run over the served
// okhttp either at once (execute()) or in the background with the callback answered on the main thread.
package com.lzy.okgo.request;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

public class GetRequest<T> {
    private final Request.Builder request;

    public GetRequest(String url) {
        request = new Request.Builder().url(url).get();
    }

    public GetRequest<T> headers(String key, String value) {
        if (value != null) request.header(key, value);
        return this;
    }

    public GetRequest<T> tag(Object tag) {
        request.tag(tag);
        return this;
    }

    public okhttp3.Response execute() throws IOException {
        return OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute();
    }

    /**
     * Only onSuccess or onError is ever called here, while OkGo also calls onStart before the
     * request and onFinish after it; the Response given to onError carries only a null body, with
     * none of the exception or status code that OkGo's Response holds.
     */
    public void execute(Callback<T> callback) {
        OkGo.getInstance().getOkHttpClient().newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response raw = response) {
                    if (!raw.isSuccessful()) {
                        Log.w("OkGo", call.request().url() + " answered " + raw.code());
                        HttpUtils.runOnUiThread(() -> callback.onError(new Response<>(null)));
                        return;
                    }
                    T body = callback.convertResponse(raw);
                    HttpUtils.runOnUiThread(() -> callback.onSuccess(new Response<>(body)));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("OkGo", call.request().url() + " failed", e);
                HttpUtils.runOnUiThread(() -> callback.onError(new Response<>(null)));
            }
        });
    }
}
