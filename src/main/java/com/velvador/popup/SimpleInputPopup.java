/*
 * Bottom popup that edits either the user's name or signature, chosen by the type passed to the
 * constructor. onInitView fills the title and hint from UserCache, shows the matching counter, and
 * wires the text watcher, the keyboard send action and the confirm button. The watcher caps the
 * length as the user types. Submission reaches the OnSimplePopupListener as CLICK_SUBMIT with the
 * typed text, from either the confirm button or the keyboard's send key. Every dismiss then sends
 * a second call with -1 and -2, so listeners see a close event after each submit.
 */
package com.velvador.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupSimpleInputBinding;
import com.velvador.listener.OnSimplePopupListener;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;

public class SimpleInputPopup extends BaseBottomPopup<PopupSimpleInputBinding,Object> {
    public static final int MODE_INPUT_NAME = 1000000;
    public static final int MODE_INPUT_SIGN = 1000001;

    public static final int CLICK_SUBMIT = 2000000;
    public static final int CLICK_EDIT = 2000001;

    private int type;
    private OnSimplePopupListener listener;

    public SimpleInputPopup(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onInitView() {
        if (type == MODE_INPUT_NAME){
            // 设置为输入用户名模式
            mDatabind.inputTitle.setText("修改名称");

            mDatabind.inputMinNum.setVisibility(View.VISIBLE);

            // A stored name equal to the literal text "null" is treated like an empty one, so the
            // generic hint is shown instead.
            if (UserCache.getUserName().isEmpty() || UserCache.getUserName().equals("null")){
                mDatabind.inputMinEdit.setHint("用户当前名字");
            } else {
                mDatabind.inputMinEdit.setHint(UserCache.getUserName());
            }
        }
        if (type == MODE_INPUT_SIGN){
            String sign = UserCache.getUserSignature();

            // 设置为输入签名模式
            mDatabind.inputTitle.setText("修改签名");

            mDatabind.inputMaxNum.setVisibility(View.VISIBLE);

            mDatabind.inputMinEdit.setGravity(Gravity.TOP);

            // The current signature is shown only as a hint, so the field starts empty and an
            // untouched confirm click sends nothing.
            if (sign.isEmpty()){
                mDatabind.inputMinEdit.setHint("用户当前签名...");
            } else {
                mDatabind.inputMinEdit.setHint(sign);
            }

            UnitUtil.height(mDatabind.inputMinEdit,143,true);
        }

        mDatabind.inputMinEdit.addTextChangedListener(textWatcher);
        mDatabind.inputMinEdit.setOnEditorActionListener(actionListener);
        mDatabind.inputMinEdit.setFocusableInTouchMode(true);
        mDatabind.inputMinEdit.setFocusable(true);
        mDatabind.inputMinEdit.requestFocus();

        // The confirm button is wired here because onInitClick is empty.
        mDatabind.inputConfirm.setOnClickListener(this);
    }

    @Override
    protected void onInitClick() {

    }


    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (type == MODE_INPUT_NAME){
                //  输入长度达到10时截断为前9个字符
                if (charSequence.length() >= 10){
                    // Replacing the text fires this watcher again with nine characters, and
                    // setSelection puts the cursor back at the end after setText.
                    mDatabind.inputMinEdit.setText(charSequence.subSequence(0,9));
                    mDatabind.inputMinEdit.setSelection(9);
                }

                mDatabind.inputMinNum.setText(String.format("%s/10",charSequence.length()));
            }

            if (type == MODE_INPUT_SIGN){
                //  输入长度达到69时截断为前68个字符
                if (charSequence.length() >= 69){
                    mDatabind.inputMinEdit.setText(charSequence.subSequence(0,68));
                    mDatabind.inputMinEdit.setSelection(68);
                }

                // Any length of 69 or more is shown as 70, e.g. length 69 gives "70/70" while
                // length 40 gives "40/70".
                mDatabind.inputMaxNum.setText(String.format("%s/70",charSequence.length() >= 69?70:charSequence.length()));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {}
    };

    private final TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Only the send action is consumed; returning false for other actions lets the editor
            // handle them. Unlike the confirm button, this path passes the text on even when it is
            // empty.
            if (actionId == EditorInfo.IME_ACTION_SEND){
                if (listener != null){
                    listener.onItemClick(SimpleInputPopup.this,type,CLICK_SUBMIT,textView,textView.getText().toString());
                }
                dismiss();
                return true;
            }
            return false;
        }
    };

    public void setOnSimpleInputListener(OnSimplePopupListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null){
            // Type -1 and code -2 with null view and data mark a plain close, and this call
            // follows any earlier submit call.
            listener.onItemClick(this,-1,-2,null,null);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals(mDatabind.inputConfirm)){
            String str = mDatabind.inputMinEdit.getText().toString();

            if (listener != null){
                if (!str.isEmpty()){
                    listener.onItemClick(this,type,CLICK_SUBMIT,view,str);
                }
            }
        }
        // Dismisses on every click, whether or not anything was submitted.
        dismiss();
    }
}
