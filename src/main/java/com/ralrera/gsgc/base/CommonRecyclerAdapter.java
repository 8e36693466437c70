/*
 * A generic RecyclerView adapter. Each item of mDatas gets one row inflated from mLayoutId, and
 * the subclass's convert fills the row in. A click on a row goes to the optional
 * RecyclerOnIntemClickListener with the row's position at the time of the click.
 */
package com.ralrera.gsgc.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over mDatas, one layoutId row per item; subclasses fill a row in convert.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /**
     * The caller's list itself, not a copy; changes to it appear after the usual notify calls.
     */
    protected List<T> mDatas;
    private final int mLayoutId;
    private RecyclerOnIntemClickListener mItemClickListener;

    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    protected abstract void convert(RecyclerView.ViewHolder holder, T item, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Set again on every bind; the position is read when the click happens, so rows that moved
        // since binding still report the right place, or RecyclerView.NO_POSITION while being
        // removed.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onClick(v, holder.getAdapterPosition());
            }
        });
        // convert gets the bind-time position, which can go stale if items move later without a
        // rebind.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setRecyclerOnIntemClickListener(RecyclerOnIntemClickListener listener) {
        mItemClickListener = listener;
    }
}
