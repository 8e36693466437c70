/*
 * Groups videos under a folder; equality and hash use only the path, ignoring case, so one folder
 * gives one match in sets and maps.
 */
package com.ralrera.gsgc.bean;

import com.ralrera.gsgc.videoeditor.entity.Video;

import java.util.List;
import java.util.Locale;

public class FolderInfo {
    public Video cover;
    public List<Video> imageInfos;
    public String name;
    public String path;

    @Override
    public boolean equals(Object obj) {
        try {
            // Casting null succeeds, so a null argument reaches the next check and yields false;
            // an object of another class throws here and falls through to identity comparison.
            FolderInfo other = (FolderInfo) obj;
            if (other == null) return false;
            if (this.path == null) return other.path == null;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase(Locale.ROOT).hashCode();
    }
}
