/*
 * Backs the folder list of the picker. It puts a synthetic "all" row in front of the folders, so
 * every position is shifted by one against mFolders. getView fills each row with a name, a picture
 * count, a cover and a selection marker, and setSelectIndex moves that marker.
 */
package com.ralrera.gsgc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrera.gsgc.bean.FolderInfo;
import com.ralrera.gsgc.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.databinding.CamerasdkListItemFolderBinding;

/**
 * Folder list of the image picker. Row 0 is the "all" entry named all_content; row i is folder i-1.
 */
public class FolderAdapter extends BaseAdapter {
    /**
     * Text of row 0; must be set before the list is drawn, or that row shows no name.
     */
    public String all_content;
    private final Context mContext;
    private List<FolderInfo> mFolders = new ArrayList<>();
    private int mSelectIndex = 0;

    public FolderAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<FolderInfo> folders) {
        // Copies the list, so later changes to the caller's list do not show until setData is
        // called again.
        mFolders = new ArrayList<>(folders);
        notifyDataSetChanged();
    }

    /**
     * Index is in adapter positions, so 0 marks the "all" row and 1 marks the first folder.
     */
    public void setSelectIndex(int index) {
        mSelectIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFolders.size() + 1;
    }

    @Override
    public FolderInfo getItem(int position) {
        // Position 0 has no folder of its own, so callers get null for the "all" row.
        return position == 0 ? null : mFolders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row's binding, which the row carries as its tag (set below).
        CamerasdkListItemFolderBinding b = convertView == null
                ? CamerasdkListItemFolderBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : (CamerasdkListItemFolderBinding) convertView.getTag();
        FolderInfo folder = getItem(position);
        // Total over every folder, with a null image list counting as 0; for folders of 3 and 5
        // pictures row 0 shows 8.
        int count = 0;
        for (FolderInfo f : mFolders) {
            count += f.imageInfos == null ? 0 : f.imageInfos.size();
        }
        if (folder == null) {
            b.name.setText(all_content);
            // The "all" row borrows the first folder's cover, and shows none when there are no
            // folders.
            folder = mFolders.isEmpty() ? null : mFolders.get(0);
        } else {
            b.name.setText(folder.name);
            // A folder row replaces the total with its own count, so row 2 in the example shows 5.
            count = folder.imageInfos == null ? 0 : folder.imageInfos.size();
        }
        b.size.setText(String.valueOf(count));
        if (folder != null && folder.cover != null) {
            GlideEngine.getInstance().loadPhoto(mContext, folder.cover.getVideoPath(), b.cover);
        } else {
            b.cover.setImageDrawable(null);
        }
        b.indicator.setVisibility(position == mSelectIndex ? View.VISIBLE : View.INVISIBLE);
        // Stored on every call so a recycled view can always be cast back to its binding.
        b.getRoot().setTag(b);
        return b.getRoot();
    }
}
