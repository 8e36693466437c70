/*
 * Turns a media Uri sent by another app into a filesystem path and forwards supported files to
 * PlayVideoActivity. initView fills the accepted-extension list and resolves the intent's data Uri
 * with getPathFromUri. initData checks the extension, starts the player with the path and a "jump"
 * tag, then finishes this activity whatever the outcome. getPathFromUri handles document Uris from
 * the storage, downloads and media providers, two file-provider authorities by rewriting the Uri
 * path, and plain content or file Uris. Content Uris go through queryAbsolutePath.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class SpringboardActivity extends BaseActivity {
    SpringboardActivity ins;
    private String type;
    private boolean isEncrypted;
    private String Path;
    /**
     * Accepted extensions in lowercase; contains uses exact String equality, so getFileType1 must
     * return the same case.
     */
    List<String> stringList = new ArrayList<String>();

    @Override
    protected void initView() {
        ins = this;
        stringList.add("mp4");
        stringList.add("m4v");
        stringList.add("mkv");
        stringList.add("mpg");
        stringList.add("ts");
        stringList.add("mov");
        stringList.add("wmv");
        stringList.add("asf");
        stringList.add("mpeg");
        stringList.add("vob");
        stringList.add("avi");
        stringList.add("rm");
        stringList.add("flv");
        stringList.add("amv");
        stringList.add("gif");
        stringList.add("mp3");
        stringList.add("m4a");
        stringList.add("aac");
        stringList.add("flac");
        stringList.add("wma");
        stringList.add("wav");
        // Without data in the intent, Path stays null and initData relies on getFileType1's
        // handling of null.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // Uri.getPort returns -1 when the Uri has no port, so this string becomes "-1".
            String port = "" + uri.getPort();
            String path = uri.getPath();
            String query = uri.getQuery();
            Log.e("视频转码系列", "authority==== " + uri.getAuthority());
            Log.e("视频转码系列", "scheme==== " + scheme);
            Log.e("视频转码系列", "host==== " + host);
            Log.e("视频转码系列", "port==== " + port);
            Log.e("视频转码系列", "path==== " + path);
            Log.e("视频转码系列", "query==== " + query);
            Log.e("视频转码系列", "uri==== " + uri.toString());
            Path = getPathFromUri(ins, uri);
            Log.e("视频转码系列", "Path!!==== " + Path);
        }
    }

    @Override
    protected void initData() {
        try {
            // An extension outside the list launches nothing and shows no message. Only an
            // exception leads to the toast.
            String fileType = CommonUtils.getFileType1(Path);
            if (stringList.contains(fileType)) {
                Intent intent = new Intent(ins, PlayVideoActivity.class);
                intent.putExtra("path", Path);
                intent.putExtra("tag", "jump");
                ins.startActivity(intent);
            }
        } catch (Exception e) {
            ApplicationEntrance.showLongToast("不支持此类文件播放");
        }
        // Runs on every path, so this activity only forwards and never stays open.
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_null;
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }

    /**
     * Returns null for a null Uri, for unrecognized authorities or schemes, and for unknown media
     * types. The result can also be null when the content query finds nothing.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String authority = uri.getAuthority();
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(authority)) {
                // A document id of "primary:Movies/a.mp4" yields the external storage directory
                // plus "/Movies/a.mp4", while "1234-ABCD:a.mp4" yields "/storage/1234-ABCD/a.mp4".
                // An id without ':' makes split[1] throw.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("primary".equals(type)) {
                    return Environment.getExternalStorageDirectory().getAbsolutePath().concat("/").concat(split[1]);
                } else {
                    return "/storage/".concat(type).concat("/").concat(split[1]);
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                String id = DocumentsContract.getDocumentId(uri);
                // A download id such as "raw:/sdcard/Download/a.mp4" already holds the path, so
                // only the prefix is removed.
                if (id.startsWith("raw:")) {
                    return id.replaceFirst("raw:", "");
                }
                // A numeric id maps to public_downloads; any other id is queried through the
                // document Uri itself.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                    return queryAbsolutePath(context, contentUri);
                } catch (NumberFormatException e) {
                    return queryAbsolutePath(context, uri);
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // An id such as "video:42" selects the video collection and row 42. Other type
                // prefixes return null, and a non-numeric row id makes parseLong throw.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                return queryAbsolutePath(context, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));
            } else if ("com.tencent.mobileqq.fileprovider".equals(authority)) {
                // Every "/external_files" segment is removed from the Uri path, so
                // "/external_files/x.mp4" becomes "/x.mp4".
                return uri.getPath().replace("/external_files", "");
            } else if ("com.tencent.mm.external.fileprovider".equals(authority)) {
                // replace changes every "/external" occurrence, not only the leading one, into the
                // storage base path.
                return uri.getPath().replace("/external", getBasePath());
            } else {
                return null;
            }
        } else {
            // The same two authorities are also recognized on non-document Uris, and they are
            // checked before the scheme.
            if ("com.tencent.mobileqq.fileprovider".equals(authority)) {
                return uri.getPath().replace("/external_files", "");
            } else if ("com.tencent.mm.external.fileprovider".equals(authority)) {
                return uri.getPath().replace("/external", getBasePath());
            }
            String scheme = uri.getScheme();
            String path = null;
            // Content Uris are resolved through the DATA column, file Uris use their path as is,
            // and any other scheme gives null.
            if ("content".equals(scheme)) {
                path = queryAbsolutePath(context, uri);
            } else if ("file".equals(scheme)) {
                path = uri.getPath();
            }
            return path;
        }
    }

    /**
     * Reads the DATA column of the first row only. It returns null if the cursor is null or empty,
     * or if any exception occurs, which is printed; the cursor is closed in finally in every case.
     */
    public static String queryAbsolutePath(Context context, Uri contentUri) {
        Cursor cursor = null;
        String data = null;
        String[] projection = {MediaStore.MediaColumns.DATA};
        try {
            cursor = context.getContentResolver().query(contentUri, projection,
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                data = cursor.getString(column_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return data;
    }

    public static String getSDPath() {
        // External storage counts only when its state is exactly MEDIA_MOUNTED; a read-only mount
        // gives null.
        boolean isMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        return isMounted ? Environment.getExternalStorageDirectory().getAbsolutePath() : null;
    }

    public static String getBasePath() {
        String path = getSDPath();
        // Falls back to the system data directory when external storage is not mounted.
        return path == null ? Environment.getDataDirectory().getAbsolutePath() : path;
    }
}
