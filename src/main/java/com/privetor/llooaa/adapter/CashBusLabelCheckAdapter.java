/*
 * Shows rows of up to three tappable labels. Each row is a List of LoanStateBean, and each visible
 * label shows one bean's en_name. The constructor supplies the context and the click listener.
 * setData then replaces the list of rows and redraws them all. A tap looks up the bean again from
 * data at the holder's current adapter position and passes its en_name and value to the
 * LabelClickListener.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privetor.llooaa.entity.CashBusAllApplicationEntity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class CashBusLabelCheckAdapter extends RecyclerView.Adapter<CashBusLabelCheckAdapter.LabelViewHolder> {
    // 存放数据
    public Context context;
    public View itemView;
    /**
     * Outer list of rows, where each element is itself a List of LoanStateBean. It stays null
     * until setData is called, and getItemCount treats null as zero rows.
     */
    public List data = null;
    public LabelClickListener listener;

    public CashBusLabelCheckAdapter(Context c, LabelClickListener listener) {
        context = c;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取item视图
        // 将自定义的item布局加载进来
        itemView = LayoutInflater.from(context).inflate(LayoutIds.cashbuslabel_item, parent, false);
        return new LabelViewHolder(itemView); // 实例化viewholder
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        // The size of the row's bean list decides how many of the three label views show. For
        // example, a row of two beans shows firstLabel and secondLabel and hides thirdLabel. A
        // fourth bean or any later one is never shown.
        if (((List)data.get(position)).size()>0){
            holder.firstLabel.setVisibility(View.VISIBLE);
            holder.firstLabel.setText(((CashBusAllApplicationEntity.DataBean.LoanStateBean)((List)data.get(position)).get(0)).en_name);
        }else {
            // Setting GONE here matters because holders are recycled. Without it, a label left
            // over from an earlier, longer row would stay visible.
            holder.firstLabel.setVisibility(View.GONE);
        }

        if (((List)data.get(position)).size()>1){
            holder.secondLabel.setVisibility(View.VISIBLE);
            holder.secondLabel.setText(((CashBusAllApplicationEntity.DataBean.LoanStateBean)((List)data.get(position)).get(1)).en_name);
        }else {
            holder.secondLabel.setVisibility(View.GONE);
        }

        if (((List)data.get(position)).size()>2){
            holder.thirdLabel.setVisibility(View.VISIBLE);
            holder.thirdLabel.setText(((CashBusAllApplicationEntity.DataBean.LoanStateBean)((List)data.get(position)).get(2)).en_name);
        }else {
            holder.thirdLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear on the next
     * redraw. Passing null gives zero rows.
     */
    public void setData(List data) {
        this.data = new ArrayList();
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null data and empty data both give 0, so the adapter can be attached before setData is
        // called.
        if (data != null && data.size() != 0) {
            return data.size();
        }else {
            return 0;
        }
    }

    /**
     * Each label's click handler takes its bean index from the label's slot: 0 for firstLabel, 1
     * for secondLabel and 2 for thirdLabel.
     */
    public class LabelViewHolder extends RecyclerView.ViewHolder{
        public TextView firstLabel, secondLabel, thirdLabel;
        public LabelViewHolder(View itemView){
            super(itemView);
            firstLabel = (TextView)itemView.findViewById(ResourceIds.text1);
            secondLabel = (TextView)itemView.findViewById(ResourceIds.text2);
            thirdLabel = (TextView)itemView.findViewById(ResourceIds.text3);
            // 标签的点击事件
            firstLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is not bound to a current row, for example
                    // while a data change is still pending. The click is dropped rather than
                    // indexing data with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reports the first bean of this row. This label can only be tapped when the
                    // row has at least one bean, because onBindViewHolder hides it otherwise. The
                    // listener is called without a null check, so the constructor must receive a
                    // non-null one.
                    listener.onLabelClick((((CashBusAllApplicationEntity.DataBean.LoanStateBean)((List)data.get(getAdapterPosition())).get(0)).en_name),
                            (((CashBusAllApplicationEntity.DataBean.LoanStateBean)((List)data.get(getAdapterPosition())).get(0)).value));
                }
            });
            secondLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Index 1 matches secondLabel. That label is visible only when the row holds
                    // at least two beans.
                    listener.onLabelClick((((CashBusAllApplicationEntity.DataBean.LoanStateBean)((List)data.get(getAdapterPosition())).get(1)).en_name),
                            (((CashBusAllApplicationEntity.DataBean.LoanStateBean)((List)data.get(getAdapterPosition())).get(1)).value));
                }
            });
            thirdLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Index 2 matches thirdLabel. That label is visible only when the row holds at
                    // least three beans.
                    listener.onLabelClick((((CashBusAllApplicationEntity.DataBean.LoanStateBean)((List)data.get(getAdapterPosition())).get(2)).en_name),
                            (((CashBusAllApplicationEntity.DataBean.LoanStateBean)((List)data.get(getAdapterPosition())).get(2)).value));
                }
            });
        }
    }

    /**
     * Receives the tapped bean's en_name as text, together with its value.
     */
    public interface LabelClickListener{
        void onLabelClick(String text, String value);
    }
}
