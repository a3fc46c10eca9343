/*
 * Modal loading dialog showing loading_layout with an optional message, centred and sized to its
 * content, which neither the back key nor outside taps can dismiss.
 */
package com.velvador.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvador.R;

import me.hgj.jetpackmvvm.util.LogUtils;

public class CustomizeProgressDialog extends Dialog {
    private String message;
    private TextView mCpTv;
    public CustomizeProgressDialog(Context context) {
        super(context, R.style.Browser_Dialog);
    }
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown to take effect.
     */
    public void setMessage(String message){
        this.message = message;
    }
    /**
     * Only valid after onCreate has bound mCpTv; it does not change visibility, so a dialog
     * created with an empty message keeps the text hidden.
     */
    public void updateProgressTip( String tip) {
        mCpTv.setText(tip);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_layout);

        mCpTv = this.findViewById(R.id.tv_title);
        // A null or empty message hides the text view.
        if (!TextUtils.isEmpty(message)) {
            mCpTv.setVisibility(View.VISIBLE);
            mCpTv.setText(message);
        } else {
            mCpTv.setVisibility(View.GONE);
        }

        mCpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.INSTANCE.debugInfo("mCpTv---onClick");
            }
        });


        Window win = getWindow();

        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置宽度
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;  // 设置重力
        win.setAttributes(wl);
        getWindow().setGravity(Gravity.CENTER);
        // With both set, the dialog closes only when code dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
