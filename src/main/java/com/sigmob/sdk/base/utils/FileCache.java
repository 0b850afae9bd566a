package com.sigmob.sdk.base.utils;

import android.content.Context;

import com.czhj.sdk.common.utils.FileUtil;
import com.czhj.sdk.logger.SigmobLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StringDecoder;

public final class FileCache {

    /**
     * The file cached dir root.
     */
    private static String externalRoot;

    /**
     * 缓存根目录
     */
    private static String cacheRoot;

    public static String dataDirName = StringDecoder.decode("");
    public static String tempDirName = StringDecoder.decode("");
    public static String imageDirName = StringDecoder.decode("");
    public static String logDirName = StringDecoder.decode("");

    private static File sigmobDir;

    public static File getSigmobDir(Context context) {
        if (sigmobDir == null) {
            sigmobDir = new File(externalRoot, StringDecoder.decode(""));
            if (!sigmobDir.exists()) {
                sigmobDir.mkdirs();
            }
        }
        return sigmobDir;
    }


    public static File writeToFile(String data, String fileName) {

        File fout = null;
        try {
            File fileDir = new File(externalRoot, dataDirName);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            File file = new File(fileDir, fileName);
            SigmobLog.d(StringDecoder.decode("") + file.getAbsolutePath());
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileWriter fstream = new FileWriter(file, true);
            BufferedWriter out = new BufferedWriter(fstream);
            out.write(data);

            out.newLine();
            out.close();
            fstream.close();

            fout = file;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


        return fout;
    }

    public static String getCacheRoot() {
        return cacheRoot;
    }


    /**
     * 提取文件名的后缀名
     */
    public static String getFileExtension(String fileName) {
        String extFormat = "";

        int idx = fileName.lastIndexOf(StringDecoder.decode(""));
        if (idx != -1) {
            extFormat = fileName.substring(idx);
        }

        return extFormat;
    }

    /**
     * 初始化文件缓存目录
     */
    public static void initDirs(Context context, String tag) {
        File cacheRootPath = context.getCacheDir();
        File externalRootPath = context.getExternalCacheDir();

        if (tag != null) {
            cacheRootPath = new File(cacheRootPath, tag);
            if (!cacheRootPath.exists()) cacheRootPath.mkdirs();

            externalRootPath = new File(externalRootPath, tag);
            if (!externalRootPath.exists()) externalRootPath.mkdirs();
        }

        cacheRoot = cacheRootPath.getAbsolutePath();
        externalRoot = externalRootPath.getAbsolutePath();
    }

    /**
     * Trim files.
     *
     * @param cur the files, oldest deleted first
     * @param cap the cap,capacity
     */
    public static File[] trimFiles(File[] cur, int cap) {
        if (cur == null || cur.length == 0) return null;
        List<File> files = new ArrayList<File>(Arrays.asList(cur));
        for (int i = 0; i < cur.length && files.size() > cap; i++) {
            File old = cur[i];
            files.remove(old);
            if (old.exists()) {
                old.delete();
                SigmobLog.d(StringDecoder.decode("") + old.getName());
            }
        }
        return files.toArray(new File[0]);
    }


    /**
     * 获取广告缓存目录，不存在则创建
     */
    public static String getAdCacheDir() {
        String dirPath = cacheRoot + File.separator + StringDecoder.decode("");
        File path = new File(dirPath);
        if (!path.exists()) path.mkdirs();
        return dirPath;
    }

    /**
     * 截取最后一个分隔符之前的部分
     */
    public static String getParentPath(String filePath) {
        int idx = filePath.lastIndexOf(StringDecoder.decode(""));
        return idx != -1 ? filePath.substring(0, idx) : filePath;
    }

    /**
     * 获取放置视频的缓存目录
     */
    public static String getVideoCacheDir() {
        String dirPath = cacheRoot + File.separator + StringDecoder.decode("");
        File path = new File(dirPath);
        if (!path.exists()) path.mkdirs();
        return dirPath;
    }

    /**
     * 获取缓存目录
     */
    public synchronized static String getPlacementDir(String placementId) {
        String dirPath = cacheRoot + File.separator + StringDecoder.decode("") + File.separator + placementId;
        return dirPath;

    }


    /**
     * 获得根目录下的子目录,如果不存在则创建
     */
    public static File getExternalSubDir(String sub) {
        File file = new File(externalRoot, sub);
        if (!file.exists()) file.mkdirs();
        return file;
    }

    /**
     * 获得根目录
     */
    public static String getExternalDir() {
        return externalRoot;
    }

    /**
     * 获得根目录下的子目录,如果不存在则创建
     */
    public static File getOrCreateExternalDir(String sub) {
        File external_dir = new File(externalRoot, sub);
        if (!external_dir.exists()) external_dir.mkdirs();
        return external_dir;
    }

    /**
     * Creates or retrieves the material cache directory.
     *
     * @return path to the material cache directory.
     */
    public static String getMaterialDir() {
        String dirPath = cacheRoot + File.separator + StringDecoder.decode("");
        File path = new File(dirPath);
        if (!path.exists()) path.mkdirs();
        return dirPath;
    }

    /**
     * 获取临时目录
     */
    public static String getTempDir() {
        String dirPath = cacheRoot + File.separator + StringDecoder.decode("");
        File path = new File(dirPath);
        if (!path.exists()) path.mkdirs();
        return dirPath;
    }

    /**
     * Gets download dir.
     *
     * @return the download dir
     */
    public static String getDownloadDir() {
        String dirPath = cacheRoot + File.separator + StringDecoder.decode("");
        File path = new File(dirPath);
        if (!path.exists()) path.mkdirs();
        return dirPath;
    }

    /**
     * Gets log dir.
     *
     * @return the log dir
     */
    public synchronized static String getLogDir() {
        String dirPath = cacheRoot + File.separator + StringDecoder.decode("") + File.separator + StringDecoder.decode("");
        return dirPath;
    }

    /**
     * 清空缓存目录。
     */
    public static void clearCache() {
        if (cacheRoot != null) {
            File cache = new File(cacheRoot);
            if (cache.exists()) FileUtil.deleteDirectory(cacheRoot);
            if (!cache.exists() || cache.isFile()) cache.mkdirs();
        }
    }

    public static File createLogFile() {
        File file = null;
        try {
            File fileDir = new File(externalRoot, logDirName);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            file = new File(fileDir, String.format(StringDecoder.decode(""), (System.currentTimeMillis() / 1000)));
        } catch (Throwable e) {
            SigmobLog.d(StringDecoder.decode(""), e);
        }

        return file;
    }

    public static File[] listLogFiles() {
        File[] files = null;
        try {
            File path = new File(externalRoot, logDirName);
            if (!path.exists()) {
                path.mkdirs();
            } else {
                files = FileUtil.orderByDate(path.getAbsolutePath());
            }

        } catch (Throwable e) {

        }

        return files;
    }
}
