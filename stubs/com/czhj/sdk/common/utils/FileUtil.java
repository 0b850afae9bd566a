// Stand-in for part of com.sigmob's common library (czhj): file helpers.
package com.czhj.sdk.common.utils;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public final class FileUtil {
    private FileUtil() {
    }

    /** Writes the unit's ad (its protobuf bytes) to the path. */
    public static void writeToCache(com.sigmob.sdk.base.models.BaseAdUnit unit, String path) throws java.io.IOException {
        java.nio.file.Files.write(new File(path).toPath(), unit.getAd().encode());
    }

    public static boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** The directory's files, oldest first. */
    public static File[] orderByDate(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        }
        return files;
    }
}
