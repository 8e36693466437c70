package com.ralrera.gsgc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * Media for the tests, made with Debian's ffmpeg, and the device's media provider (MediaStore, part of
 * the host) standing in with those files.
 */
public final class TestMedia {
    /**
     * Written by onDevice and read by MediaStoreProvider.query; it is static because Robolectric
     * is given the provider class, not an instance, so the provider cannot be handed the list
     * directly.
     */
    private static final List<File> deviceFiles = new ArrayList<>();

    private TestMedia() {
    }

    public static File dir() {
        // Every generated file lands here, in the app's external files directory, so screens that
        // list or open media can reach the paths.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "media");
        // Called on every use so a fresh app still has the directory; the false result when it
        // already exists is ignored.
        dir.mkdirs();
        return dir;
    }

    /** A test-pattern video with a tone, e.g. video("a.mp4", 3). */
    public static File video(String name, int seconds) {
        File out = new File(dir(), name);
        // -y overwrites a file of the same name, so tests may reuse names; -shortest ends the file
        // with the shorter input, so video("a.mp4", 3) gives about 3 s with one H.264 and one AAC
        // stream.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-c:v", "libx264", "-pix_fmt", "yuv420p",
                "-c:a", "aac", "-shortest", out.getPath());
        return out;
    }

    /** A tone, in the format the name's extension gives. */
    public static File audio(String name, int seconds) {
        File out = new File(dir(), name);
        // No codec is named, so ffmpeg chooses the encoder from the output extension, e.g. "x.mp3"
        // or "x.wav".
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, out.getPath());
        return out;
    }

    /** A test-pattern picture of w x h, in the format the name's extension gives. */
    public static File image(String name, int w, int h) {
        File out = new File(dir(), name);
        // -frames:v 1 stops after one frame, so the output is a single still at w x h.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=" + w + "x" + h, "-frames:v", "1", out.getPath());
        return out;
    }

    /** ffprobe's format and streams of a file. */
    public static JSONObject probe(File file) throws Exception {
        // -v quiet matters because run merges stderr into the output, and any log line would break
        // the JSON parse.
        return new JSONObject(run("ffprobe", "-v", "quiet", "-print_format", "json", "-show_format", "-show_streams",
                file.getPath()));
    }

    public static double duration(File file) throws Exception {
        // The container-level duration in seconds, e.g. about 2.0 for video(..., 2); getDouble
        // throws if the format section has no duration.
        return probe(file).getJSONObject("format").getDouble("duration");
    }

    /** Puts the files on the device: MediaStore lists them (video, audio and images by extension). */
    public static void onDevice(File... files) {
        // Clearing first means the listed files are exactly this call's arguments, with no
        // leftovers from an earlier test.
        deviceFiles.clear();
        deviceFiles.addAll(Arrays.asList(files));
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /**
     * Blocks until the command exits and returns everything it printed, stderr included because
     * redirectErrorStream merges the two streams.
     */
    static String run(String... command) {
        try {
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            // The "\\A" delimiter makes the whole stream one token; an empty stream has no token,
            // which the next line turns into "".
            Scanner scanner = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A");
            // The output is read to the end before waitFor, so a command that prints a lot cannot
            // stall on a full pipe.
            String out = scanner.hasNext() ? scanner.next() : "";
            if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", command) + "\n" + out);
            return out;
        } catch (Exception e) {
            // Also catches the exception thrown just above, so a failed command arrives wrapped,
            // with the command line and output in the cause.
            throw new IllegalStateException(e);
        }
    }

    /** The host's media provider with the files put on the device. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; there is no state to set up, as rows
            // come from the static list.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
            // A null projection gets the full column set, in the order the rows below follow.
            String[] columns = projection != null ? projection : new String[]{"_id", "_data", "_display_name", "title",
                    "_size", "duration", "date_added", "date_modified", "mime_type", "width", "height",
                    "bucket_id", "bucket_display_name"};
            MatrixCursor cursor = new MatrixCursor(columns);
            // selection, args and sort are ignored: every matching file is returned, in list
            // order.
            for (int i = 0; i < deviceFiles.size(); i++) {
                File f = deviceFiles.get(i);
                String mime = mime(f);
                // MIME types are singular ("image/png") while the URI says "images", so that kind
                // is mapped; files with an unknown extension have an empty MIME type and only pass
                // when kind is "".
                if (!mime.startsWith(kind.equals("images") ? "image" : kind)) continue;
                Object[] row = new Object[columns.length];
                // The _id is the file's 1-based list position, so the first file passed to
                // onDevice is always _id 1.
                for (int c = 0; c < columns.length; c++) row[c] = value(columns[c], f, i + 1, mime);
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Gives one cell from the file itself; a column it does not know comes back null.
         */
        private static Object value(String column, File f, int id, String mime) {
            switch (column) {
                case "_id": return id;
                case "_data": return f.getPath();
                case "_display_name": return f.getName();
                // Drops only the last extension: "clip.mp4" becomes "clip", and a name with no dot
                // stays as it is.
                case "title": return f.getName().replaceFirst("\\.[^.]*$", "");
                case "_size": return f.length();
                case "duration":
                    try {
                        // Runs ffprobe for each row that asks for duration and converts seconds to
                        // milliseconds, e.g. 2.04 s gives 2040; images and files ffprobe cannot
                        // read give 0.
                        return mime.startsWith("image") ? 0 : (long) (duration(f) * 1000);
                    } catch (Exception e) {
                        return 0;
                    }
                // File times are in milliseconds, and dividing by 1000 gives the seconds
                // MediaStore uses for these columns.
                case "date_added": case "date_modified": return f.lastModified() / 1000;
                case "mime_type": return mime;
                // Files in the same directory share a bucket; all files from dir() therefore fall
                // in one bucket.
                case "bucket_id": return f.getParentFile().getPath().hashCode();
                case "bucket_display_name": return f.getParentFile().getName();
                default: return null;
            }
        }

        private static String mime(File f) {
            // Takes the text after the last dot, lowercased; a name with no dot has lastIndexOf
            // -1, so the whole name is used.
            String ext = f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase();
            // The type is built from the extension, so "mkv" gives "video/mkv"; query only uses
            // the prefix before the slash.
            if (Arrays.asList("mp4", "mkv", "mov", "avi", "3gp", "flv", "ts", "webm").contains(ext)) return "video/" + ext;
            if (Arrays.asList("mp3", "wav", "aac", "m4a", "flac", "wma", "ogg", "pcm").contains(ext)) return "audio/" + ext;
            if (Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp").contains(ext)) return "image/" + ext;
            // An unknown extension gives "", which filters the file out of every typed query.
            return "";
        }

        /**
         * The remaining operations are inert: no type, inserts return null, and delete and update
         * report 0 rows changed.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
