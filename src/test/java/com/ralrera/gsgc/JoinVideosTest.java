/*
 * Checks joining videos: picking clips from the home tile into the join editor, trimming one clip
 * on its timeline, adding a clip from inside the editor, and saving a joined result as an unpaid
 * user. Each join is judged by whether the joined file's duration equals the sum of the kept
 * pieces, within SLACK. editorWith walks home, then list, then editor, and waits for the timeline.
 * join taps create, confirms the AlertDialog that follows and returns the result screen. pick
 * finds rows by their shown file name, so the order of the picks, not the list order, sets the
 * order of the joined clips.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.newCut.ui.EditCutVideoActivity;
import com.ralrera.gsgc.newCut.widget.StretchLinearView;
import com.ralrera.gsgc.ui.activity.MainActivity1;
import com.ralrera.gsgc.ui.activity.VideoListActivity;
import com.ralrera.gsgc.ui.activity.VideoSucceedActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

@RunWith(RobolectricTestRunner.class)
public class JoinVideosTest {
    /** Stream copy cuts at packets, so a piece may run a few frames over its range. */
    private static final double SLACK = 0.4;

    @Before
    public void storage() {
        // The row counts waited for equal the files placed by each test, so every test starts from
        // a fresh install.
        Screens.freshInstall();
    }

    @Test
    public void joinsPickedVideosFromHomeTile() throws Exception {
        File a = TestMedia.video("a.mp4", 2), b = TestMedia.video("b.mp4", 1);
        EditCutVideoActivity editor = editorWith(a, b);
        VideoSucceedActivity done = join(editor);
        File out = new File(done.getIntent().getStringExtra("path"));
        // Here 2 s plus 1 s, so the output must last between 2.6 and 3.4 s.
        assertEquals(TestMedia.duration(a) + TestMedia.duration(b), TestMedia.duration(out), SLACK);
        assertTrue(((TextView) done.findViewById(R.id.tv_path)).getText().toString().contains(out.getName()));
        // vConnect is a pro result: it is shown, but saving asks for payment.
        assertEquals(1, done.getIntent().getIntExtra("FunPer", 0));
        done.findViewById(R.id.btn_clip).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.product_02));
        // Payment is asked before saving, so the joined file stays at its output path and no copy
        // reaches STORE_VIDEO.
        assertTrue(out.exists());
        assertFalse(new File(AppInfoConfig.STORE_VIDEO, out.getName()).exists());
    }

    @Test
    public void joinsVideosKeptInAFolderWithASpaceInItsName() throws Exception {
        // The folder is created first so the clips can be written inside it.
        new File(TestMedia.dir(), "My clips").mkdirs();
        File a = TestMedia.video("My clips/a.mp4", 2), b = TestMedia.video("My clips/b.mp4", 1);
        File out = new File(join(editorWith(a, b)).getIntent().getStringExtra("path"));
        assertEquals(TestMedia.duration(a) + TestMedia.duration(b), TestMedia.duration(out), SLACK);
    }

    @Test
    public void trimmedClipGivesOnlyItsKeptRange() throws Exception {
        File a = TestMedia.video("a.mp4", 3), b = TestMedia.video("b.mp4", 1);
        EditCutVideoActivity editor = editorWith(a, b);
        StretchLinearView first = editor.allLinearLayout.get(0);
        assertEquals(a.getPath(), first.currentVideoPhoto.photoVideoPath);
        // The frame's right edge dragged a third of the way in: 3 s keep 0-2 s.
        int x = first.blank.getRight() - 5, cut = first.blank.getWidth() / 3;
        touch(first, MotionEvent.ACTION_DOWN, x);
        // The move is split into two steps, half the distance and then the full distance, before
        // the up event.
        touch(first, MotionEvent.ACTION_MOVE, x - cut / 2);
        touch(first, MotionEvent.ACTION_MOVE, x - cut);
        touch(first, MotionEvent.ACTION_UP, x - cut);
        File out = new File(join(editor).getIntent().getStringExtra("path"));
        // 2 s kept from a plus the 1 s of b gives 3 s.
        assertEquals(2 + TestMedia.duration(b), TestMedia.duration(out), SLACK);
    }

    @Test
    public void clipAddedFromEditorJoinsAfterTheClipUnderTheLine() throws Exception {
        File a = TestMedia.video("a.mp4", 1), b = TestMedia.video("b.mp4", 1), c = TestMedia.video("c.mp4", 2);
        EditCutVideoActivity editor = editorWith(a, b);
        // c is put on the device only after the editor is built, so the picker opened from the
        // editor shows all three clips.
        TestMedia.onDevice(a, b, c);
        // Scrolling the strip (here to the middle of the first clip) brings up the add buttons beside the clip
        // under the line; the right one adds after it.
        editor.findViewById(R.id.video_cut_hor).scrollTo(editor.allLinearLayout.get(0).blank.getWidth() / 2, 0);
        ViewGroup strip = editor.findViewById(R.id.video_cut_Real);
        ((ViewGroup) strip.getChildAt(strip.getChildCount() - 1)).getChildAt(0).performClick();
        VideoListActivity list = Screens.next(editor);
        // Type 11 is the picker opened from the editor, unlike type 10 from the home tile.
        assertEquals(11, list.getIntent().getIntExtra("type", -1));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        Screens.waitUntil("the video list", 20, () -> rv.getChildCount() == 3);
        pick(rv, "c.mp4");
        list.findViewById(R.id.tv_next).performClick();
        // Picking in this mode closes the list and returns to the editor instead of opening a new
        // screen.
        assertTrue(list.isFinishing());
        Screens.waitUntil("the added clip", 20, () -> editor.allLinearLayout.size() == 3);
        // Index 1 puts c right after a, the clip under the line, and before b.
        assertEquals(c.getPath(), editor.allLinearLayout.get(1).currentVideoPhoto.photoVideoPath);
        File out = new File(join(editor).getIntent().getStringExtra("path"));
        // 1 + 1 + 2 = 4 s expected.
        assertEquals(TestMedia.duration(a) + TestMedia.duration(b) + TestMedia.duration(c), TestMedia.duration(out), SLACK);
    }

    /** Home tile → list of type 10 → the picks in this order → the join editor with its timeline built. */
    private static EditCutVideoActivity editorWith(File... videos) {
        TestMedia.onDevice(videos);
        MainActivity1 main = Screens.home();
        main.findViewById(R.id.ll_videoconnect).performClick();
        VideoListActivity list = Screens.next(main);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The wait needs exactly one row per given video, so only these files may be on the
        // device.
        Screens.waitUntil("the video list", 20, () -> rv.getChildCount() == videos.length);
        for (File video : videos) pick(rv, video.getName());
        list.findViewById(R.id.tv_next).performClick();
        EditCutVideoActivity editor = Screens.next(list);
        // The timeline counts as ready once it has one strip per video and imageTargetMap has as
        // many entries as allImage.
        Screens.waitUntil("the timeline", 20, () -> editor.allLinearLayout.size() == videos.length
                && EditCutVideoActivity.imageTargetMap.size() == editor.allImage.size());
        return editor;
    }

    /** Taps create and confirms the success dialog. */
    private static VideoSucceedActivity join(EditCutVideoActivity editor) {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        editor.findViewById(R.id.tv_title_rightText).performClick();
        // instanceof accepts any AlertDialog subclass, and joining may take up to 60 of the wait's
        // units.
        Screens.waitUntil("the join", 60, () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return Screens.next(editor);
    }

    private static void pick(RecyclerView rv, String name) {
        // Only attached children are searched, so the row has to be laid out; a missing name ends
        // in an AssertionError naming it.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void touch(View view, int action, int x) {
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are both now, and y is the view's middle, so only x
        // changes between calls.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled after dispatch.
        event.recycle();
    }
}
