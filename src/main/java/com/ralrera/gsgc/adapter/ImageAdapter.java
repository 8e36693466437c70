/*
 * Binds media file rows (video or audio) into a list or grid, drawing a thumbnail, type badge,
 * name, date and size for each row and highlighting the selected rows. The row layout comes from a
 * static field that every instance shares, and that field decides the selection model. The list
 * layout keeps one selected position, while the grid layout keeps a toggleable set of positions in
 * posis. setmCurrentPosition changes that state and redraws every row; convert reads it on each
 * bind. Item and menu taps are forwarded to optional listeners with the row's current adapter
 * position.
 */
package com.ralrera.gsgc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.TimeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class ImageAdapter extends BaseQuickAdapter<Video, ImageAdapter.VideoItemViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemMenuClickListener mOnItemMenuClickListener;
    /**
     * Static, so changing it affects every adapter created afterward; the constructor and convert
     * both compare it against the list and grid layouts to pick the selection mode.
     */
    public static int layoutresource = R.layout.video_item;
    public int select = 0;
    private int position;
    /**
     * Grid-mode selection: adapter positions currently highlighted, with each position stored at
     * most once because setmCurrentPosition toggles it off if it is already present.
     */
    public List<Integer> posis = new ArrayList<>();

    private boolean isVideo;
    private boolean isWorks;

    /**
     * In list layout the first row starts selected (position 0); in any other layout no single
     * position is set (-1). Works mode forces select to -1.
     */
    public ImageAdapter(Context context, boolean isVideo, boolean isWorks) {
        super(layoutresource);
        if (layoutresource == R.layout.video_item) {
            this.position = 0;
        } else {
            this.position = -1;
        }
        mContext = context;
        this.isVideo = isVideo;
        this.isWorks = isWorks;
        if (isWorks) {
            select = -1;
        }
    }

    @Override
    protected void convert(ImageAdapter.VideoItemViewHolder holder, Video video) {
        // The duration text is only filled for non-zero durations, and the view is then hidden
        // unconditionally.
        if (video.getDuration() != 0)
            holder.timeView.setText(TimeUtil.format(video.getDuration()));
        holder.timeView.setVisibility(View.GONE);
        holder.nameView.setText(video.getVideoName());
        holder.dateView.setText(video.getFileTimeStr());
        // The longer units must be replaced first because "字节" is a suffix of both; for example
        // "1.5 兆字节" becomes "1.5 MB", whereas replacing "字节" first would leave "1.5 兆B".
        String fileSize = Formatter.formatFileSize(mContext,video.getVideoSize()).replaceAll("兆字节","MB")
                .replaceAll("千字节","KB").replaceAll("字节","B");
        holder.tvSize.setText(fileSize);
        holder.typeView.setVisibility(View.VISIBLE);
        holder.typeView.setText(video.getType());
        // Some video container types get a fixed icon instead of a decoded frame; audio types get
        // a static icon; everything else loads the file path as a thumbnail with the video icon as
        // the fallback.
        switch (video.getType()) {
            case "mpg":
            case "vob":
            case "mpeg":
                Glide.with(mContext).load(R.mipmap.video_icon).into(holder.imageView);
                holder.typeView.setBackgroundResource(R.drawable.search_type);
                break;
            case "wma":
            case "mp3":
            case "m4a":
            case "wav":
            case "aac":
            case "flac":
                // Clears any pending Glide load on this recycled view first, so an earlier
                // thumbnail request cannot overwrite the static audio icon once it finishes.
                Glide.with(mContext).clear(holder.imageView);
                holder.imageView.setImageResource(R.mipmap.audio_icon);
                holder.typeView.setBackgroundResource(R.drawable.search_audio_type);
                break;
            default:
                // A name containing "..." skips thumbnail loading; the break inside the if leaves
                // the switch early.
                if (video.getVideoName().contains("...")){
                    Glide.with(mContext).load(R.mipmap.video_icon).into(holder.imageView);
                    holder.typeView.setBackgroundResource(R.drawable.search_type);
                    break;
                }
                if (Build.VERSION.SDK_INT>=29){
                    Glide.with(mContext).load(video.getVideoPath()).error(R.mipmap.video_icon).dontAnimate().into(holder.imageView);
                }else {
                    Glide.with(mContext).load(video.getVideoPath()).error(R.mipmap.video_icon).dontAnimate().into(holder.imageView);
                }
                holder.typeView.setBackgroundResource(R.drawable.search_type);
                break;
        }
        if (isWorks){
            holder.rlMenu.setVisibility(View.VISIBLE);
        }else holder.rlMenu.setVisibility(View.GONE);
        // List mode compares against the single current position; in works mode
        // getmCurrentPosition returns -1, so no row is highlighted.
        if (layoutresource==R.layout.video_item) {
            select = getmCurrentPosition();
            if (select == holder.getAdapterPosition()) {
                if (!isVideo) holder.nameView.setTextColor(ApplicationEntrance.getInstance().getColor(R.color.color_main));
                holder.itemView.setBackgroundResource(R.drawable.search_selected);
                holder.iv_selected.setVisibility(View.VISIBLE);
            } else {
                if (!isVideo) holder.nameView.setTextColor(Color.parseColor("#464545"));
                holder.itemView.setBackgroundResource(R.drawable.search_w);
                holder.iv_selected.setVisibility(View.GONE);
            }
        }else{
            // Grid mode highlights a row when its adapter position is in posis; the lookup uses
            // equals, so any Integer with the same value matches.
            int dd=holder.getAdapterPosition();
            if (posis.contains(new Integer(dd))){
                if (!isVideo) holder.nameView.setTextColor(ApplicationEntrance.getInstance().getColor(R.color.color_main));
                holder.itemView.setBackgroundResource(R.drawable.search_selected);
                holder.iv_selected.setVisibility(View.VISIBLE);
            } else {
                if (!isVideo) holder.nameView.setTextColor(Color.parseColor("#464545"));
                holder.itemView.setBackgroundResource(R.drawable.search_w);
                holder.iv_selected.setVisibility(View.GONE);
            }
        }
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // rows shift without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), video);
                }
            }
        });
        holder.rlMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemMenuClickListener != null) {
                    mOnItemMenuClickListener.onItemMenuClick(holder.getAdapterPosition(), video);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Returns -1 in works mode whatever the stored position, which disables the list-mode
     * highlight.
     */
    public int getmCurrentPosition() {
        if (isWorks) return -1;
        return position;
    }

    // ONE_OR_MORE: 10 keeps a single selection, 11 adds to the selection
    public void setmCurrentPosition(int position, int ONE_OR_MORE) {
        // In grid layout, tapping an already selected position deselects it. Otherwise mode 10
        // replaces the set, so [2,5] with position 7 gives [7], and mode 11 appends, giving
        // [2,5,7]. Any other mode value leaves the set unchanged.
        if (layoutresource == R.layout.video_item_grid) {
            if (posis.contains(position)) {
                // Boxing forces List.remove(Object); with a plain int, remove(7) would remove by
                // index and fail on a short list.
                posis.remove(new Integer(position));
            } else {
                if (ONE_OR_MORE == 10) {
                    posis.clear();
                    posis.add(new Integer(position));
                } else if (ONE_OR_MORE == 11) {
                    posis.add(new Integer(position));
                }
            }
        } else {
            this.position = position;
        }
        // Rebinds every row, because the rows that lose their highlight also need redrawing.
        notifyDataSetChanged();
    }

    /**
     * Resets the select field to match the constructor before swapping the data; position and
     * posis keep their values.
     */
    @Override
    public void replaceData(Collection<? extends Video> data) {
        if (isWorks) {
            select = -1;
        } else {
            select = 0;
        }
        super.replaceData(data);
    }

    /**
     * Looks up each row's child views once, when the holder is created, so convert can reach them
     * without searching the view tree on every bind.
     */
    static class VideoItemViewHolder extends BaseViewHolder {
        ImageView imageView;
        TextView timeView;
        TextView nameView;
        TextView typeView;
        TextView dateView;
        RelativeLayout rlMenu;
        TextView tvSize;
        ImageView iv_selected;

        VideoItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
            timeView = itemView.findViewById(R.id.tv_duration);
            nameView = itemView.findViewById(R.id.tv_name);
            typeView = itemView.findViewById(R.id.tv_type);
            dateView = itemView.findViewById(R.id.tv_date);
            rlMenu = itemView.findViewById(R.id.rl_menu);
            tvSize = itemView.findViewById(R.id.tv_size);
            iv_selected = itemView.findViewById(R.id.iv_selected);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Video video);
    }

    public interface OnItemMenuClickListener {
        void onItemMenuClick(int position, Video video);
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        mOnItemMenuClickListener = listener;
    }
}
