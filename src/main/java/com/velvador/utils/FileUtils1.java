package com.velvador.utils;

import com.velvador.util.FilesUtil;

import java.io.File;

public class FileUtils1 {
    // The MIME type from the file's extension, as an upload part's media type.
    public static String getMIMEType(File file) {
        return FilesUtil.toFileMediaType(file);
    }
}
