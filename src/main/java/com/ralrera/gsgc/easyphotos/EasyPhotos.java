package com.ralrera.gsgc.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.ralrera.gsgc.easyphotos.ui.PuzzleActivity;
import com.ralrera.gsgc.newCut.ui.VideoPhoto;
import com.ralrera.gsgc.utils.GlideEngine;

import java.util.ArrayList;

public class EasyPhotos {

    /**
     * Opens the puzzle screen for the given pictures. The result goes to saveDir (Url.imageTempDir
     * when empty) under namePrefix plus the time. With replaceCustom false the puzzle screen picks
     * replacement pictures itself; pictures are decoded there, so imageEngine is not needed.
     */
    public static void startPuzzleWithPhotos(Activity activity, ArrayList<VideoPhoto> photos, String saveDir,
                                             String namePrefix, int requestCode, boolean replaceCustom,
                                             GlideEngine imageEngine) {
        Intent intent = new Intent(activity, PuzzleActivity.class);
        intent.putExtra(PuzzleActivity.EXTRA_PHOTOS, photos);
        intent.putExtra(PuzzleActivity.EXTRA_DIR, saveDir);
        intent.putExtra(PuzzleActivity.EXTRA_PREFIX, namePrefix);
        activity.startActivityForResult(intent, requestCode);
    }
}
