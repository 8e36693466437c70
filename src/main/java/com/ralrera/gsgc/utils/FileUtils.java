package com.ralrera.gsgc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ralrera.gsgc.videoeditor.entity.Video;

import java.io.File;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Works on files: share, open with another app, rename, delete. Files go out through the app's
 * FileProvider.
 */
public class FileUtils {

    private static final String AUTHORITY = "videoaudio.screenrecorder.gsgc.formatfactory.fileprovider";

    private static Uri getUri(Context context, String path) {
        return FileProvider.getUriForFile(context, AUTHORITY, new File(path));
    }

    private static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                path.substring(path.lastIndexOf('.') + 1).toLowerCase());
        return type == null ? "*/*" : type;
    }

    private static Intent sendIntent(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getMimeType(path));
        intent.putExtra(Intent.EXTRA_STREAM, getUri(activity, path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static void shareFile(Activity activity, String path) {
        activity.startActivity(Intent.createChooser(sendIntent(activity, path), activity.getString(R.string.format_share_file)));
    }

    /**
     * Sends the file straight to WeChat; throws ActivityNotFoundException when it is not installed.
     */
    public static void shareWeb(Activity activity, String path) {
        Intent intent = sendIntent(activity, path);
        intent.setPackage("com.tencent.mm");
        activity.startActivity(intent);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.format_share_app)));
    }

    public static void openFile(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUri(activity, path), getMimeType(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Renames the file in its folder; returns the new path, or the old one when a file of that
     * name exists or the rename fails.
     */
    public static String renameFile(Video video, String newName) {
        File file = new File(video.getVideoPath());
        File newFile = new File(file.getParentFile(), newName);
        if (!newFile.exists() && file.renameTo(newFile)) {
            return newFile.getAbsolutePath();
        }
        return file.getAbsolutePath();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFiles(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            deleteDirChildFile(file);
        }
        file.delete();
    }

    /**
     * Empties a folder and keeps the folder.
     */
    public static void deleteDirChildFile(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFiles(file.getAbsolutePath());
            }
        }
    }
}
