package com.ralrera.gsgc.newCut.utils;

import java.io.File;

public class TempFileUtils {

    /**
     * Deletes the files directly inside dirPath; the folder itself stays.
     */
    public static void deleteAllTempFile(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
