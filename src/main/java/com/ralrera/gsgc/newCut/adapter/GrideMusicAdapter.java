/*
 * Keeps the track list and one selected position, −1 when none. Each bind marks its row as
 * selected when it matches that position. A tap updates the position, redraws all rows and reports
 * the track with a range from 0 to its full duration. cancelAdapter clears the selection from
 * outside, so the next tap on any track counts as a new choice.
 */
package com.ralrera.gsgc.newCut.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrera.gsgc.newCut.ui.CutUtils;

import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * The music list of the join editor. Tapping a track selects it and asks the listener to play it
 * from the start (reset true); tapping the selected track again passes reset false.
 */
public class GrideMusicAdapter extends RecyclerView.Adapter<GrideMusicAdapter.ViewHolder> {
    private final Context context;
    private final List<SourceMusicBean> list;
    private OnItemClickListener onItemClickListener;
    /**
     * −1 matches no adapter position, so no row shows as selected.
     */
    private int selected = -1;

    public GrideMusicAdapter(Context context, List<SourceMusicBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void cancelAdapter() {
        selected = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.hubsan_new_cut_music_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SourceMusicBean item = list.get(position);
        holder.musicName.setText(item.name);
        holder.musicPlaytime.setText(CutUtils.caleTimeFormatStr(item.duration));
        holder.itemView.setSelected(position == selected);
        // The listener is set on every bind because row views are reused for other positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, since rows can move after binding; NO_POSITION
                // means the row no longer has a place in the list, so the tap is dropped.
                int p = holder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) return;
                // For example, with selected 2 a tap on row 2 gives reset false, while a tap on
                // row 5 gives reset true and selects 5.
                boolean reset = p != selected;
                selected = p;
                // A full refresh is needed because the old row and the new row both change their
                // selected state.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    // The range passed is always from 0 to the whole duration of the track.
                    onItemClickListener.onItemClickListener(p, list.get(p), 0, list.get(p).duration, reset);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView musicName;
        TextView musicPlaytime;

        ViewHolder(View itemView) {
            super(itemView);
            musicName = itemView.findViewById(R.id.music_name);
            musicPlaytime = itemView.findViewById(R.id.music_playtime);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, SourceMusicBean item, long startTime, long endTime, boolean reset);
    }
}
