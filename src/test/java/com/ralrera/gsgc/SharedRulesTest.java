/*
 * Plain JUnit tests of shared helpers: renaming and deleting works on disk, and formatting
 * milliseconds as a time. Each test works in a TemporaryFolder that is removed afterwards.
 */
package com.ralrera.gsgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrera.gsgc.utils.FileUtils;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.TimeUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Rules of shared classes that the works and player screens rest on. */
public class SharedRulesTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void renameMovesTheWorkUnlessTheNameIsTaken() throws Exception {
        File work = dir.newFile("a.mp4");
        File taken = dir.newFile("b.mp4");
        Files.write(work.toPath(), new byte[]{1});
        Video video = new Video();
        video.setVideoPath(work.getPath());

        // A name that is taken leaves both files as they were and returns the old absolute path;
        // the taken file stays empty.
        assertEquals(work.getAbsolutePath(), FileUtils.renameFile(video, "b.mp4"));
        assertTrue(work.exists());
        assertEquals(0, taken.length());

        // A free name moves the file and returns the new absolute path; its one byte goes with it.
        assertEquals(new File(dir.getRoot(), "c.mp4").getAbsolutePath(), FileUtils.renameFile(video, "c.mp4"));
        assertFalse(work.exists());
        assertEquals(1, new File(dir.getRoot(), "c.mp4").length());
    }

    @Test
    public void deleteRemovesAFileOrAFolderWithAllInIt() throws Exception {
        File file = dir.newFile("a.mp4");
        FileUtils.deleteFiles(file.getPath());
        assertFalse(file.exists());

        File folder = dir.newFolder("works", "video");
        new File(folder, "b.mp4").createNewFile();
        new File(folder.getParentFile(), "c.mp3").createNewFile();
        // Empties the folder, nested folders included, but keeps the folder itself.
        FileUtils.deleteDirChildFile(folder.getParentFile());
        assertTrue(folder.getParentFile().exists());
        assertEquals(0, folder.getParentFile().list().length);

        new File(folder.getParentFile(), "d.png").createNewFile();
        // On a folder, deleteFiles removes the folder along with what it holds.
        FileUtils.deleteFiles(folder.getParent());
        assertFalse(folder.getParentFile().exists());
    }

    @Test
    public void timeIsMinutesSecondsOrHoursFromOneHour() {
        // Milliseconds are truncated to whole seconds (999 gives 00:00). Times below one hour are
        // mm:ss, and from 3,600,000 on they are h:mm:ss with unpadded hours; 36,123,000 is 10 h 2
        // min 3 s.
        assertEquals("00:00", TimeUtil.format(999));
        assertEquals("01:05", TimeUtil.format(65_000));
        assertEquals("59:59", TimeUtil.format(3_599_999));
        assertEquals("1:00:00", TimeUtil.format(3_600_000));
        assertEquals("10:02:03", TimeUtil.format(36_123_000));
    }
}
