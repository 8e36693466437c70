package com.ralrera.gsgc.bean;

import com.ralrera.gsgc.videoeditor.entity.Video;

import java.util.List;

public class FolderInfo {
    public Video cover;
    public List<Video> imageInfos;
    public String name;
    public String path;

    @Override
    public boolean equals(Object obj) {
        try {
            FolderInfo other = (FolderInfo) obj;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }
}
