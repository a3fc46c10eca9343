package com.velvador.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import me.hgj.jetpackmvvm.util.LogUtils;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp resp) {
        LogUtils.INSTANCE.debugInfo("onPayFinish, errCode = " + resp.errCode);
        // Only mini-program launch results are handled here; the cast below relies on this type
        // check, and other response types are passed to the base handler.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProgramResp.extMsg;
            LogUtils.INSTANCE.debugInfo("onResp: " + extraData);
            // Closes this callback activity once the mini-program result has been logged.
            finish();
        } else {
            super.onResp(resp);
        }
    }
}
