// Stands in for com.tencent.vasdolly.helper.ChannelReaderUtil (VasDolly, reads the channel a build tool
// wrote into the APK signature): a plain stand-in; the app built here carries no channel, so the answer is "".
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return "";
    }
}
