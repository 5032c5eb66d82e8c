package com.zenvira.family.util;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 应用存储目录：一个主目录，其下按名称建子目录（ImageCache、Apk、Audio）
 */
public class BaseFileUtil {

    private static BaseFileUtil instance;

    private File mainDir;

    public static synchronized BaseFileUtil getInstance() {
        if (instance == null) {
            instance = new BaseFileUtil();
        }
        return instance;
    }

    /**
     * 主目录在外部存储的应用目录下，没有外部存储时用内部存储
     */
    public void initMainDir(Context context) {
        mainDir = context.getExternalFilesDir(null);
        if (mainDir == null) {
            mainDir = context.getFilesDir();
        }
        mainDir.mkdirs();
    }

    public void addSubDirToMain(String name) {
        new File(mainDir, name).mkdirs();
    }

    public String getDirPath(String name) {
        return new File(mainDir, name).getPath();
    }

    /**
     * 以当前时间命名的文件名，如 "20240101120000123.jpg"
     */
    public static String createFileName(String extension) {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + "." + extension;
    }
}
