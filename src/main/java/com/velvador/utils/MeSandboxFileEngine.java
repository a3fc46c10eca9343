package com.velvador.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.SandboxFileEngine;
import com.velvador.util.FilesUtil;

import java.io.File;

/**
 * Copies a picked file (a content link) into the app's cache, where the upload can read it; a
 * plain file path is used where it is.
 */
public class MeSandboxFileEngine implements SandboxFileEngine {

    @Override
    public String toSandbox(Context context, String path, String mimeType) {
        if (path == null || !path.startsWith("content:")) return null;
        File file = FilesUtil.toFilesMediaPath(context, Uri.parse(path));
        return file == null ? null : file.getAbsolutePath();
    }
}
