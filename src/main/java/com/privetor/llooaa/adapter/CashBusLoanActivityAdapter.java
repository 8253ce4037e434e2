/*
 * Renders a vertical timeline of loan activity entries. Each row shows an entry's node, state,
 * date and amount, plus two optional status texts. The list is passed to the constructor and kept
 * as is, with no setter, so callers that change it must notify the adapter themselves. Row styling
 * depends on the row's place in the list. The top and bottom dash views join each marker to its
 * neighbours, so the first row has no upper dash, the last has no lower one, and a lone row has
 * neither. The first or only row also shows showallImg instead of showallImgDef and uses a
 * distinct text colour.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privetor.llooaa.entity.CashBusLoanInfoEntity;
import com.privetor.llooaa.ui.myview.CashBusDashView;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class CashBusLoanActivityAdapter extends RecyclerView.Adapter<CashBusLoanActivityAdapter.ActivityViewHolder> {

    /**
     * Every element must be an ActivityListBean, because onBindViewHolder casts each item.
     * getItemCount reads size() without a null check, so the constructor must receive a non-null
     * list.
     */
    public List items = null;
    public Context context;
    /**
     * Holds only the most recently inflated row view, because each onCreateViewHolder call
     * overwrites it.
     */
    public View itemView;

    public CashBusLoanActivityAdapter(Context c, List items) {
        context = c;
        this.items = items;
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取item视图
        // 将自定义的item布局加载进来
        itemView = LayoutInflater.from(context).inflate(LayoutIds.cashbusitem_showall, parent, false);
        return new ActivityViewHolder(itemView); // 实例化viewholder
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        holder.title.setText(((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getNode());
        holder.content.setText(((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getState());
        holder.date.setText(((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getDate());
        // A one-item list is both first and last, so both dashes are hidden and the first-row
        // image is shown. The content colour here differs from the one the first row of a longer
        // list gets.
        if (items.size()==1){
            holder.content.setTextColor(Color.parseColor("#3ABC5E"));
            holder.dashTop.setVisibility(View.GONE);
            holder.dashBottom.setVisibility(View.GONE);
            holder.showallImgDef.setVisibility(View.GONE);
            holder.showallImg.setVisibility(View.VISIBLE);
        }else if (items.size()>1){
            // Example with three items: position 0 gets only dashBottom, position 2 (size - 1)
            // gets only dashTop, and position 1 gets both, so the dashes link the markers in
            // sequence.
            if (position==0){
                holder.content.setTextColor(context.getResources().getColor(ColorResources.main));
                holder.dashTop.setVisibility(View.GONE);
                holder.dashBottom.setVisibility(View.VISIBLE);
                holder.showallImgDef.setVisibility(View.GONE);
                holder.showallImg.setVisibility(View.VISIBLE);
            }else if (position==items.size()-1){
                // Every branch sets the colour and all four decoration views. This is needed
                // because a recycled holder keeps whatever state the row it last showed left on
                // it.
                holder.content.setTextColor(Color.parseColor("#000000"));
                holder.dashTop.setVisibility(View.VISIBLE);
                holder.dashBottom.setVisibility(View.GONE);
                holder.showallImgDef.setVisibility(View.VISIBLE);
                holder.showallImg.setVisibility(View.GONE);
            }else{
                holder.content.setTextColor(Color.parseColor("#000000"));
                holder.dashTop.setVisibility(View.VISIBLE);
                holder.dashBottom.setVisibility(View.VISIBLE);
                holder.showallImgDef.setVisibility(View.VISIBLE);
                holder.showallImg.setVisibility(View.GONE);
            }
        }

        holder.title.setText(((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getNode());
        holder.content.setText(((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getState());
        holder.date.setText(((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getDate());
        // The amount is set only here, while title, content and date are set both before and after
        // the styling block.
        holder.amount.setText(((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getAmount());
        // getClearedState() must not be null, because equals is called on it. An empty string
        // hides the status label, as the layout defines it, and only non-empty text makes it
        // visible.
        if (!((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getClearedState().equals("")){
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getClearedState());
        }else {
            holder.status.setVisibility(View.GONE);
        }
        // Follows the same rule as the cleared state: getRepaymentMethod() must not be null, and
        // empty text hides idSingleStatus.
        if (!((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getRepaymentMethod().equals("")){
            holder.idSingleStatus.setVisibility(View.VISIBLE);
            holder.idSingleStatus.setText(((CashBusLoanInfoEntity.DataBean.ActivityListBean) items.get(position)).getRepaymentMethod());
        }else {
            holder.idSingleStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only assigns text, colours and
     * visibility.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        public TextView title, content, date, status, idSingleStatus, amount;
        public ImageView showallImg, showallImgDef;
        /**
         * Dash views that draw the connector above and below the row's marker image.
         */
        public CashBusDashView dashTop, dashBottom;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(ResourceIds.title);
            content = (TextView) itemView.findViewById(ResourceIds.content);
            date = (TextView) itemView.findViewById(ResourceIds.date);
            dashBottom = (CashBusDashView) itemView.findViewById(ResourceIds.dash_bottom);
            dashTop = (CashBusDashView) itemView.findViewById(ResourceIds.dash_top);
            showallImg = (ImageView) itemView.findViewById(ResourceIds.showall_img);
            showallImgDef = (ImageView) itemView.findViewById(ResourceIds.showall_img_def);
            status = (TextView) itemView.findViewById(ResourceIds.status);
            amount = (TextView) itemView.findViewById(ResourceIds.amount);
            idSingleStatus = (TextView) itemView.findViewById(ResourceIds.id_sigle_status);
        }
    }
}
