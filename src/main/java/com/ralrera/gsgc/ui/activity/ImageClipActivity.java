/*
 * Crops a picture taken from the launching intent and hands the result to ImageSucceedActivity.
 * initData reads a VideoPhoto extra and starts a UCrop square crop that writes a timestamp-named
 * JPEG into the image store folder. onActivityResult sends each outcome to a different handler. On
 * success the crop is shown, moved into the temporary image folder, and its path plus the feature
 * permission value are passed on before this screen finishes. A crop error deletes the planned
 * output file, and a cancelled crop closes the screen.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.newCut.ui.VideoPhoto;
import com.ralrera.gsgc.utils.TimeUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class ImageClipActivity extends BaseActivity {
    ImageClipActivity ins;

    @BindView(R.id.main_frag_picture_iv)
    ImageView main_frag_picture_iv;
    String myType = "";
    /**
     * destFile and mDestination point at the same planned output file. destFile is kept so that
     * the error handler can delete it.
     */
    File destFile;
    private Uri mDestination;
    String myPath, weizhi;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_imageclip;
    }

    @Override
    protected void initView() {



        ins = this;
        initStatuBar(com.luck.picture.lib.R.color.black);
        isLoadBanner = false;
        baseLoadAd();


    }

    @Override
    protected void initData() {
        // The extra must be a VideoPhoto; its photoVideoPath is the source image, opened as a file
        // URI.
        VideoPhoto videoPhoto = (VideoPhoto) getIntent().getSerializableExtra("videophoto");
        startCropActivity(Uri.fromFile(new File(videoPhoto.photoVideoPath)));
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRewardCancel() {

    }

    public void startCropActivity(@NonNull Uri uri) {
        // The output name comes from the current time, so each crop writes a new file instead of
        // overwriting an earlier one.
        weizhi = TimeUtils.now() + ".jpg";
        destFile = new File(AppInfoConfig.STORE_IMAGE, weizhi);
        mDestination = Uri.fromFile(
                new File(AppInfoConfig.STORE_IMAGE, weizhi));

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setToolbarTitle("Cut");
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);

        // The 1:1 ratio plus the 512 limit mean the output is a square no larger than 512×512. For
        // example, a 2000×1000 source is cropped to a square and then scaled down to at most 512
        // on each side.
        UCrop.of(uri, mDestination)
                .withAspectRatio(1, 1)
                .withMaxResultSize(512, 512)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A successful result is acted on only for the UCrop request code; any other request code
        // is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    handleCropResult(result);
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop reports a failed crop through the result code
            handleCropError(result);
        } else if (resultCode == 0) {
            finish();
        }
    }

    private int getFunPer() {
        // This permission value is read from the app-wide info and forwarded to the success screen
        // under BaseActivity.FunPer.
        return ApplicationEntrance.APPINFO.imageClip;
    }


    private void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            Bitmap bitmap = null;
            try {
                // If loading fails, bitmap stays null and setImageBitmap(null) leaves the view
                // empty; the flow carries on regardless.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            main_frag_picture_iv.setImageBitmap(bitmap);

            // The encoded path is decoded so that characters such as spaces match the real file
            // name on disk.
            String path = Uri.decode(resultUri.getEncodedPath());
            File file = new File(path);
            // If the move fails, the crop stays where it is and its original path is handed on.
            boolean moved = file.renameTo(new File(Url.imageTempDir + file.getName()))
                    || FileUtils.moveFile(file, new File(Url.imageTempDir + file.getName()), (src, dest) -> true);
            // After a successful rename the source no longer exists; this delete catches a source
            // left behind by the copy-based move.
            if (moved && file.exists()) {
                file.delete();
            }

            //加上权限
            int funPer = getFunPer();
            Intent mIntent = new Intent(this, ImageSucceedActivity.class);
            // The path points at the moved file, or at the crop itself when the move failed.
            mIntent.putExtra("path", moved ? Url.imageTempDir + file.getName() : path);
            mIntent.putExtra(BaseActivity.FunPer,funPer);
            startActivity(mIntent);
            finish();


        } else {
            ApplicationEntrance.showLongToast("error");
        }
    }

    private void handleCropError(Intent result) {
        // destFile is null only if startCropActivity never ran, so there is nothing to clean up.
        if (destFile != null) {
            destFile.delete();
        }
        // Both branches show the same "error" toast, whether or not UCrop supplies a Throwable.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ApplicationEntrance.showLongToast("error");
        } else {
            ApplicationEntrance.showLongToast("error");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // 获取historyRecord
        billProxy.onQueryHistory();
    }
    @Override
    protected void onPause() {
        super.onPause();

    }
    @Override
    protected void onRestart() {
        super.onRestart();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The ad is only requested when the app info flag editResumeShow is set. Both callbacks
        // are empty, so nothing follows when it closes or fails.
        if (ApplicationEntrance.APPINFO.editResumeShow){
            manager2.introduceVideoAd(this, new Runnable() {
                @Override
                public void run() {

                }
            }, new Runnable() {
                @Override
                public void run() {
                }
            });
        }

    }

}
