/*
 * Shows a list of type labels, each with a check image, where at most one row is drawn as
 * selected. The index held in position decides the styling during convert, and setmCurrentPosition
 * moves it while refreshing only the old and new rows. Clicks go to a registered
 * OnItemClickListener with the row's current position and label. The adapter never changes the
 * selection on click by itself, so the listener has to call setmCurrentPosition.
 */
package com.ralrera.gsgc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrera.gsgc.application.ApplicationEntrance;

import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class TypeItemAdapter extends BaseQuickAdapter<String, TypeItemAdapter.VideoTypeItemViewHolder> {


    /**
     * Index of the selected row; -1 matches no adapter position, so no row starts highlighted.
     */
    public int position = -1;

    public TypeItemAdapter(List<String> data) {
        super(R.layout.video_type_item, data);

    }

    public interface OnItemClickListener {
        void onItemClick(int position, String type);
    }

    private TypeItemAdapter.OnItemClickListener mOnItemClickListener;

    @Override
    protected void convert(TypeItemAdapter.VideoTypeItemViewHolder holder, String item) {
        holder.typeView.setText(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read when the click happens, not captured at bind
                    // time, so the reported index follows later inserts or moves.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), item);
                }
            }
        });
        if (position == holder.getAdapterPosition()) {
            holder.iv_selected.setImageResource(R.mipmap.type_selected);
            holder.typeView.setTextColor(ApplicationEntrance.getInstance().getColor(R.color.color_main));
        } else {
            holder.iv_selected.setImageResource(R.mipmap.type_not_selected);
            holder.typeView.setTextColor(ApplicationEntrance.getInstance().getColor(R.color.color_282828));
        }
    }


    public void setOnItemClickListener(TypeItemAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Rebinds both the previous and the new row; for example, moving from 2 to 5 refreshes rows 2
     * and 5 only, so the old check mark clears and the new one appears.
     */
    public void setmCurrentPosition(int position) {
        int lastPosition = this.position;
        this.position = (position);
        notifyItemChanged(lastPosition);
        notifyItemChanged(this.position);
    }

    static class VideoTypeItemViewHolder extends BaseViewHolder {

        TextView typeView;
        ImageView iv_selected;

        VideoTypeItemViewHolder(View view) {
            super(view);
            typeView = view.findViewById(R.id.tv_type);
            iv_selected = view.findViewById(R.id.iv_selected);
        }
    }
}
