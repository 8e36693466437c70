/*
 * Shows a growing strip of frame bitmaps as a RecyclerView list. Frames are appended one at a
 * time, each into a centre-cropped ImageView row built in code.
 */
package com.ralrera.gsgc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of frames under the cover picker, in the order they arrive.
 */
public class CoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Order of arrival is display order; there is no way to remove or replace a frame.
     */
    private final List<Bitmap> mBitmaps = new ArrayList<>();

    public CoverAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends at the end and notifies only that new index, so rows already on screen are not
     * rebound.
     */
    public void addBitmaps(Bitmap bitmap) {
        mBitmaps.add(bitmap);
        notifyItemInserted(mBitmaps.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built in code with no layout file, so the row's size comes from the RecyclerView's
        // layout manager defaults.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(mBitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return mBitmaps.size();
    }
}
