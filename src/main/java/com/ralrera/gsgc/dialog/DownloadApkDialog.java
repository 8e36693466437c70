/*
 * Builds an update prompt from the server's new-version data, with the log as its message. Confirm
 * starts a background thread that downloads the APK into the cache directory. When that succeeds,
 * it opens the package installer on a content URI from the given FileProvider authority. Any
 * failure ends with a long toast of the exception text.
 */
package com.ralrera.gsgc.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.ralrera.gsgc.application.ApplicationEntrance;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Offers the newer version: downloads its APK into the cache and hands it to the installer
 * through the FileProvider authority given.
 */
public class DownloadApkDialog extends AlertDialog {

    public DownloadApkDialog(Activity activity, GetNewBean bean, String authority) {
        super(activity);
        setTitle(R.string.format_share_update);
        setMessage(bean.getLog());
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.format_cancel), (dialog, which) -> dismiss());
        // Each confirm starts its own thread, because blocking network calls are not allowed on
        // the main thread.
        setButton(BUTTON_POSITIVE, activity.getString(R.string.format_confirm), (dialog, which) -> new Thread(() -> {
            // Fixed name, so each download overwrites the previous one in the app's cache
            // directory.
            File apk = new File(activity.getCacheDir(), "update.apk");
            // try-with-resources closes the response and both streams on every path; the file is
            // opened before the status check, so a failed request still leaves it truncated.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(bean.getUrl()).build()).execute();
                 InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // Copies in 8 KB chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // showLongToast posts to the main thread, so calling it from this thread is
                // allowed.
                ApplicationEntrance.showLongToast(e.toString());
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared in the manifest, with a path that
            // covers the cache directory.
            intent.setDataAndType(FileProvider.getUriForFile(activity, authority, apk), "application/vnd.android.package-archive");
            // Without this grant the installer could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        }).start());
    }
}
