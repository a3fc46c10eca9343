// Stands in for com.aliyun.private_service.PrivateService (Aliyun player SDK licence file loader): a plain
// stand-in; the stand-in player needs no licence file.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    public static void initService(Context context, String path) {
    }
}
