/*
 * Binds Video entries into rows that show duration, name, date, size, a type badge and a
 * thumbnail, and tracks which rows are selected. The static layoutresource picks one of two
 * selection modes. With video_item, a single index in position is highlighted. With
 * video_item_grid, the posis list holds every index toggled on. Thumbnails are only read from the
 * static cacheMaps by video path, so a row shows the generic icon until a bitmap for its path is
 * in the map. Clicks on a row and on its menu area go to the two listener interfaces, and
 * setmCurrentPosition must be called to change the highlight.
 */
package com.ralrera.gsgc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.TimeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class VideoAdapter extends BaseQuickAdapter<Video, VideoAdapter.VideoItemViewHolder> {

    /**
     * Static, so the layout and the selection mode it implies are shared by every VideoAdapter
     * instance; the constructor, convert and setmCurrentPosition all branch on it.
     */
    public static int layoutresource = R.layout.video_item;
    /**
     * Thumbnail bitmaps keyed by video path, shared by all instances; convert only looks them up
     * here.
     */
    public static HashMap<String, Bitmap> cacheMaps = new HashMap<String, Bitmap>();
    private Context mContext;
    /**
     * In single-selection mode, convert overwrites this with getmCurrentPosition on every bind,
     * and replaceData resets it; works lists start it at -1.
     */
    public int select = 0;

    public interface OnItemClickListener {
        void onItemClick(int position, Video video);
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemMenuClickListener {
        void onItemMenuClick(int position, Video video);
    }

    private OnItemMenuClickListener mOnItemMenuClickListener;

    private boolean isVideo;

    /**
     * Indexes toggled on in grid mode, in the order they were added.
     */
    public List<Integer> posis = new ArrayList<Integer>();
    private boolean isWorks;

    /**
     * The single-selection layout starts with row 0 selected and any other layout with none; for
     * works lists getmCurrentPosition reports -1 anyway, so no single row is highlighted.
     */
    public VideoAdapter(Context context, boolean isVideo, boolean isWorks) {
        super(layoutresource);
        if (layoutresource == R.layout.video_item) {
            position = 0;
        } else {
            position = -1;
        }
        this.mContext = context;
        this.isVideo = isVideo;
        this.isWorks = isWorks;
        if (isWorks) {
            select = -1;
        }
    }

    @Override
    protected void convert(VideoItemViewHolder holder, Video video) {
        holder.timeView.setText(TimeUtil.format(video.getDuration()));
        holder.nameView.setText(video.getVideoName());
        holder.dateView.setText(video.getFileTimeStr());
        // Swaps localized unit words for MB, KB and B. The two longer words both end with the
        // shortest one, so they must be replaced first, or a leftover character would stay in
        // front of "B".
        String size = Formatter.formatFileSize(mContext, video.getVideoSize()).replaceAll("兆字节", "MB").replaceAll("千字节", "KB").replaceAll("字节", "B");
        holder.tvSize.setText(size);
        holder.typeView.setText(video.getType());
        holder.typeView.setBackgroundResource(R.drawable.search_type);

        // A String switch throws NullPointerException when getType returns null, so every Video
        // needs a type, and the match is case-sensitive.
        switch (video.getType()) {
            case "aac":
            case "m4a":
            case "mp3":
            case "flac":
            case "wma":
            case "wav":
                // Audio formats get a fixed icon and the audio badge background instead of a video
                // thumbnail.
                holder.imageView.setImageResource(R.mipmap.audio_icon);
                holder.typeView.setBackgroundResource(R.drawable.search_audio_type);
                break;
            case "mpeg":
            case "mpg":
            case "vob":
                Glide.with(mContext)
                        .load(R.mipmap.video_icon)
                        .into(holder.imageView);
                break;
            default:
                // Names containing "..." get the generic video icon without a cache lookup.
                if (video.getVideoName().contains("...")) {
                    Glide.with(mContext)
                            .load(R.mipmap.video_icon)
                            .into(holder.imageView);
                    break;
                } else {
                    // On either SDK level the row shows the cached bitmap for this path if there
                    // is one, else the video icon; animation is off so recycled rows don't fade
                    // between images.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (cacheMaps.get(video.getVideoPath()) == null) {

                            Glide.with(mContext)
                                    .load(R.mipmap.video_icon)
                                    .error(R.mipmap.video_icon)
                                    .dontAnimate()
                                    .into(holder.imageView);

                        } else {
                            Glide.with(mContext)
                                    .load(cacheMaps.get(video.getVideoPath()))
                                    .error(R.mipmap.video_icon)
                                    .dontAnimate()
                                    .into(holder.imageView);
                        }
                    } else {
                        if (cacheMaps.get(video.getVideoPath()) == null) {

                            Glide.with(mContext)
                                    .load(R.mipmap.video_icon)
                                    .error(R.mipmap.video_icon)
                                    .dontAnimate()
                                    .into(holder.imageView);

                        } else {
                            Glide.with(mContext)
                                    .load(cacheMaps.get(video.getVideoPath()))
                                    .error(R.mipmap.video_icon)
                                    .dontAnimate()
                                    .into(holder.imageView);
                        }
                    }
                }
                holder.typeView.setBackgroundResource(R.drawable.search_type);
                break;
        }
        // Only works lists show the per-row menu button.
        if (isWorks) {
            holder.rlMenu.setVisibility(View.VISIBLE);
        } else {
            holder.rlMenu.setVisibility(View.GONE);
        }
        // Single mode compares the row against one index, and grid mode checks whether posis
        // contains it. In both modes the name colour changes only for non-video lists, while the
        // background and check mark change for all lists.
        if (layoutresource == R.layout.video_item) {
            select = getmCurrentPosition();
            if (select == holder.getAdapterPosition()) {
                if (!isVideo)
                    holder.nameView.setTextColor(ApplicationEntrance.getInstance().getColor(R.color.color_main));
                holder.itemView.setBackgroundResource(R.drawable.search_selected);
                holder.iv_selected.setVisibility(View.VISIBLE);
            } else {
                if (!isVideo)
                    holder.nameView.setTextColor(Color.parseColor("#464545"));
                holder.itemView.setBackgroundResource(R.drawable.search_w);
                holder.iv_selected.setVisibility(View.GONE);
            }
        } else {
            int adapterPosition = holder.getAdapterPosition();
            if (posis.contains(new Integer(adapterPosition))) {
                if (!isVideo)
                    holder.nameView.setTextColor(ApplicationEntrance.getInstance().getColor(R.color.color_main));
                holder.itemView.setBackgroundResource(R.drawable.search_selected);
                holder.iv_selected.setVisibility(View.VISIBLE);
            } else {
                if (!isVideo)
                    holder.nameView.setTextColor(Color.parseColor("#464545"));
                holder.itemView.setBackgroundResource(R.drawable.search_w);
                holder.iv_selected.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it stays correct after rows shift.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), video);
                }
            }
        });

        holder.rlMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemMenuClickListener != null) {
                    mOnItemMenuClickListener.onItemMenuClick(holder.getAdapterPosition(), video);
                }
            }
        });


    }

    static class VideoItemViewHolder extends BaseViewHolder {
        ImageView imageView;
        TextView timeView;
        TextView nameView;
        TextView typeView;
        TextView dateView;
        RelativeLayout rlMenu;
        TextView tvSize;
        ImageView iv_selected;

        VideoItemViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv);
            timeView = view.findViewById(R.id.tv_duration);
            nameView = view.findViewById(R.id.tv_name);
            typeView = view.findViewById(R.id.tv_type);
            dateView = view.findViewById(R.id.tv_date);
            rlMenu = view.findViewById(R.id.rl_menu);
            tvSize = view.findViewById(R.id.tv_size);
            iv_selected = view.findViewById(R.id.iv_selected);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private int position;

    /**
     * Works lists always report -1, so no row matches in single mode, whatever position holds.
     */
    public int getmCurrentPosition() {
        if (isWorks)
            return -1;
        return position;
    }

    /**
     * In grid mode this toggles the index: posis [1, 3] becomes [1] for 3 and [1, 3, 2] for 2. Any
     * other layout just stores the index. Either way every row is rebound, because several rows
     * can change at once.
     */
    public void setmCurrentPosition(int position) {
        if (layoutresource == R.layout.video_item_grid) {
            if (posis.contains(position)) {
                // Passing an Integer selects remove(Object), which removes the value; remove(int)
                // would remove by index instead.
                posis.remove(new Integer(position));
            } else {
                posis.add(new Integer(position));
            }
        } else {
            this.position = (position);
        }
        notifyDataSetChanged();
    }

    @Override
    public void replaceData(Collection<? extends Video> data) {
        if (isWorks)
            select = -1;
        else
            select = 0;
        super.replaceData(data);

    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        this.mOnItemMenuClickListener = onItemMenuClickListener;
    }
}
