// Stands in for com.geetest.captcha.GTCaptcha4Client (Geetest captcha v4, a remote verification service):
// a plain stand-in with no challenge to solve. verifyWithCaptcha() passes and answers, on the main thread,
// the result fields a caller hands its backend for the second check: captcha_id (the one given to init),
// lot_number, pass_token, gen_time and captcha_output.
package com.geetest.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class GTCaptcha4Client {
    private String captchaId;
    private OnSuccessListener onSuccess;
    private OnFailureListener onFailure;

    public interface OnSuccessListener {
        void onSuccess(boolean isSuccess, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client();
    }

    /**
     * The config is ignored here; the library applies its display settings.
     */
    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        onSuccess = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        onFailure = listener;
        return this;
    }

    public void verifyWithCaptcha() {
        // The library waits for the user to solve a challenge; here success comes on the next
        // main-loop turn with random values.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject result = new JSONObject()
                        .put("captcha_id", captchaId)
                        .put("lot_number", UUID.randomUUID().toString().replace("-", ""))
                        .put("pass_token", UUID.randomUUID().toString().replace("-", ""))
                        .put("gen_time", String.valueOf(System.currentTimeMillis() / 1000))
                        .put("captcha_output", UUID.randomUUID().toString());
                if (onSuccess != null) {
                    onSuccess.onSuccess(true, result.toString());
                }
            } catch (JSONException e) {
                if (onFailure != null) {
                    onFailure.onFailure(e.getMessage());
                }
            }
        });
    }

    public void destroy() {
        onSuccess = null;
        onFailure = null;
    }
}
