/*
 * Shows a list of text rows in a RecyclerView, each with a button whose tap reports the row's
 * position to an optional ItemClickListener. There is no constructor or setter, so the caller
 * fills the public context and items fields directly, and context must be set before the first row
 * is inflated. Each element of items is cast to CharSequence when bound, so items must hold text
 * values.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class CashBusInterestListAdapter extends RecyclerView.Adapter<CashBusInterestListAdapter.InterestViewHolder> {
    // 存放数据
    public Context context;
    /**
     * Holds only the most recently inflated row view, because each onCreateViewHolder call
     * overwrites it.
     */
    public View itemView;
    /**
     * Raw list of CharSequence values. getItemCount calls size() on it with no null check, so it
     * must be set before the RecyclerView asks for its count.
     */
    public List items;
    public ItemClickListener itemListener;

    @NonNull
    @Override
    public InterestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取item视图
        // 将自定义的item布局加载进来
        itemView = LayoutInflater.from(context).inflate(LayoutIds.cashbushome_product_item, parent, false);
        return new InterestViewHolder(itemView); // 实例化viewholder
    }

    @Override
    public void onBindViewHolder(@NonNull InterestViewHolder holder, int position) {
        holder.title.setText((CharSequence) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so its click handler reads the adapter's itemListener field when
     * the tap happens. A listener set after rows already exist still takes effect.
     */
    public class InterestViewHolder extends RecyclerView.ViewHolder{
        public TextView title, button;
        public InterestViewHolder(View itemView){
            super(itemView);
            title = (TextView)itemView.findViewById(ResourceIds.item_title);
            button = (TextView)itemView.findViewById(ResourceIds.item_btn);
            // 按钮的点击事件
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() reads the row's position at click time. The reported
                    // index stays right after rows are added or removed above it. With no listener
                    // set, a tap does nothing.
                    if (itemListener != null) {
                        itemListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the adapter position of the row whose button was tapped.
     */
    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
