/*
 * Binds Video entries into work-list rows with duration, name, date, size, type, an overlay icon
 * and a thumbnail, and forwards row and menu clicks to two listeners. When type is "videoaudio",
 * the thumbnail depends on the media type. Audio and a few video formats get a placeholder, and
 * other videos get a frame decoded from the file. That frame is kept in a per-adapter map keyed by
 * path, so later binds reuse it. For any other type value, Glide loads the file path directly.
 */
package com.ralrera.gsgc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrera.gsgc.videoeditor.entity.Video;
import com.ralrera.gsgc.videoeditor.util.TimeUtil;

import java.util.Collection;
import java.util.HashMap;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class WorkAdapter extends BaseQuickAdapter<Video, WorkAdapter.VideoItemViewHolder> {


    public interface OnItemClickListener {
        void onItemClick(int position, Video video);
    }

    private Context mContext;
    private WorkAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemMenuClickListener {
        void onItemMenuClick(int position, Video video);
    }

    private OnItemMenuClickListener mOnItemMenuClickListener;


    private boolean isVideo;
    /**
     * Chooses the thumbnail strategy in convert; only the exact string "videoaudio" turns on
     * per-format handling.
     */
    public String type = "videoaudio";

    public WorkAdapter(Context context, boolean isVideo) {
        super(R.layout.work_item);
        this.mContext = context;
        this.isVideo = isVideo;
    }

    @Override
    protected void convert(WorkAdapter.VideoItemViewHolder holder, Video video) {
        holder.timeView.setText(TimeUtil.format(video.getDuration()));
        holder.nameView.setText(video.getVideoName());
        holder.dateView.setText(video.getFileTimeStr());
        // Replaces localized unit words with MB, KB and B, longest words first, because both
        // longer words end with the shortest one.
        String size = Formatter.formatFileSize(mContext, video.getVideoSize()).replaceAll("兆字节", "MB").replaceAll("千字节", "KB").replaceAll("字节", "B");
        holder.tvSize.setText(size);
        holder.typeView.setText(video.getType());
        // Video lists always show a play overlay. Other lists hide it for types ending in jpg or
        // png and show an audio overlay for everything else.
        if (isVideo) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(R.mipmap.paly1_icon);
        } else {
            if (video.getType().endsWith("jpg") || video.getType().endsWith("png")) {
                holder.ivIcon.setVisibility(View.GONE);
            } else {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.mipmap.audio_w_icon);
            }
        }

        if (type.equals("videoaudio")) {
            // A null type throws NullPointerException here, as any String switch does, and earlier
            // in endsWith for non-video lists.
            switch (video.getType()) {

                case "aac":
                case "m4a":
                case "wav":
                case "flac":
                case "wma":
                case "mp3":

                    holder.imageView.setImageResource(R.drawable.search_err);

                    break;
                case "mpeg":
                case "mpg":
                case "vob":
                    Glide.with(mContext)
                            .load(R.drawable.search_err)
                            .into(holder.imageView);
                    break;
                default:
                    // Names containing "..." get a solid colour resource instead of a thumbnail.
                    if (video.getVideoName().contains("...")) {
                        Glide.with(mContext)
                                .load(R.color.color_main)
                                .into(holder.imageView);
                    } else {
                        // The map is created on the first bind that needs it and then kept for the
                        // adapter's lifetime.
                        if (cacheMaps == null) {
                            cacheMaps = new HashMap<String, Bitmap>();
                        }

                        //如果是AndroidQ以上的版本
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (cacheMaps.get(video.getVideoPath()) == null) {
                                // On a cache miss, the frame is decoded synchronously during
                                // binding with kind 1 (MINI_KIND). A non-null result is shown and
                                // cached. A null result leaves the map untouched, so Glide is
                                // asked to load the path itself and the next bind tries decoding
                                // again.
                                Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(video.getVideoPath(), 1);
                                if (ThumbBitmap != null) {
                                    Glide.with(mContext)
                                            .load(ThumbBitmap)
                                            .error(R.drawable.search_err)
                                            .dontAnimate()
                                            .into(holder.imageView);
                                    cacheMaps.put(video.getVideoPath(), ThumbBitmap);
                                } else {
                                    Glide.with(mContext)
                                            .load(video.getVideoPath())
                                            .error(R.drawable.search_err)
                                            .dontAnimate()
                                            .into(holder.imageView);
                                }

                            } else {
                                // Cache hit: the stored bitmap is reused with no decoding.
                                Glide.with(mContext)
                                        .load(cacheMaps.get(video.getVideoPath()))
                                        .error(R.drawable.search_err)
                                        .dontAnimate()
                                        .into(holder.imageView);
                            }
                        } else {
                            // Same steps as the branch above, for SDK levels below 29.
                            if (cacheMaps.get(video.getVideoPath()) == null) {
                                Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(video.getVideoPath(), 1);
                                if (ThumbBitmap != null) {
                                    Glide.with(mContext)
                                            .load(ThumbBitmap)
                                            .error(R.drawable.search_err)
                                            .dontAnimate()
                                            .into(holder.imageView);
                                    cacheMaps.put(video.getVideoPath(), ThumbBitmap);
                                } else {
                                    Glide.with(mContext)
                                            .load(video.getVideoPath())
                                            .error(R.drawable.search_err)
                                            .dontAnimate()
                                            .into(holder.imageView);
                                }
                            } else {
                                Glide.with(mContext)
                                        .load(cacheMaps.get(video.getVideoPath()))
                                        .error(R.drawable.search_err)
                                        .dontAnimate()
                                        .into(holder.imageView);
                            }
                        }
                    }
                    break;
            }
        } else {
            // Lists of other kinds, such as images, let Glide decode the file at the path, showing
            // the error drawable if that fails.
            Glide.with(mContext)
                    .load(video.getVideoPath())
                    .error(R.drawable.search_err)
                    .dontAnimate()
                    .into(holder.imageView);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is read when the click happens, so it follows rows that moved
                    // since binding.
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

    /**
     * Looks up each child view once when the row holder is created, so convert doesn't search the
     * layout on every bind.
     */
    static class VideoItemViewHolder extends BaseViewHolder {
        ImageView imageView;
        TextView timeView;
        TextView nameView;
        TextView typeView;
        TextView dateView;
        RelativeLayout rlMenu;
        TextView tvSize;
        ImageView ivIcon;

        VideoItemViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv);
            timeView = view.findViewById(R.id.tv_duration);
            nameView = view.findViewById(R.id.tv_name);
            typeView = view.findViewById(R.id.tv_type);
            dateView = view.findViewById(R.id.tv_date);
            rlMenu = view.findViewById(R.id.rl_menu);
            tvSize = view.findViewById(R.id.tv_size);
            ivIcon = view.findViewById(R.id.iv_icon);
        }
    }

    public void setOnItemClickListener(WorkAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private int position;

    /**
     * Refreshes the previously stored row and the new one; for example, going from 0 to 3 rebinds
     * rows 0 and 3.
     */
    public void setmCurrentPosition(int position) {
        int lastPosition = this.position;
        this.position = (position);
        notifyItemChanged(lastPosition);
        notifyItemChanged(this.position);

    }

    /**
     * Per instance, unlike VideoAdapter's shared static map; it stays null until convert needs it.
     */
    private HashMap<String, Bitmap> cacheMaps = null;

    @Override
    public void replaceData(Collection<? extends Video> data) {
        // Only delegates; the thumbnail map is not cleared, so paths seen before keep their cached
        // frames after a data swap.
        super.replaceData(data);
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        this.mOnItemMenuClickListener = onItemMenuClickListener;
    }

}
