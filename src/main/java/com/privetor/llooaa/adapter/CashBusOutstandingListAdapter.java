/*
 * Binds a paged list of loan records from CashBusPendingAndRepayEntity into rows. Each row shows a
 * logo, product name, remaining repayment amount, state text and a date whose heading depends on
 * loanState. The caller passes the first page to setEntity and later pages to appendData. Both
 * call notifyDataSetChanged, so RecyclerView rebinds the visible rows through onBindViewHolder.
 * OutstandingViewHolder is an inner class, so its click handlers read the adapter's current entity
 * and listener at click time and report the clicked row's ids to OutstandingActionListener.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import app.util.UiUtils;

public class CashBusOutstandingListAdapter extends RecyclerView.Adapter<CashBusOutstandingListAdapter.OutstandingViewHolder> {
    /**
     * Stays null until setEntity is called. getItemCount returns 0 when entity or its data is
     * null, so the list has no rows before the first page is set.
     */
    public CashBusPendingAndRepayEntity entity = null;
    /**
     * Holds only the view from the most recent onCreateViewHolder call, because each new holder
     * overwrites it.
     */
    public View inflatedView;
    public Context context;
    public OutstandingActionListener listener;

    public CashBusOutstandingListAdapter(Context context, OutstandingActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Adds page.data after the last existing row, so page order is kept. For example, 10 rows plus
     * a page of 5 gives 15 rows, with the new ones at positions 10 to 14. It needs an earlier
     * setEntity call with a non-null page whose data list is non-null.
     */
    public void appendData(CashBusPendingAndRepayEntity page){
        entity.data.addAll(entity.data.size(),page.data);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public CashBusOutstandingListAdapter.OutstandingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(LayoutIds.cashbusoutstanding_item, parent, false);
        return new OutstandingViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull CashBusOutstandingListAdapter.OutstandingViewHolder holder, int position) {
        // productLogo is appended to a fixed base URL. The image is drawn with 2dp corners,
        // converted to pixels for the device's density.
        Glide.with(context).load("https://files.example/" + entity.data.get(position).productLogo).apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(2.0F)))).into(holder.logoView);
        holder.actionButton.setText(entity.data.get(position).stateText);
        int status = entity.data.get(position).loanState;
        holder.dateView.setText(UiUtils.truncate(entity.data.get(position).dueDate, 11));
        // Both branches set a colour, so a recycled holder never keeps the colour of its earlier
        // row. States 1300 and 1002 get F14D6F, and every other state gets C858586.
        if (status==1300 || status==1002) {
            holder.stateView.setTextColor(context.getResources().getColor(ColorResources.F14D6F));
        } else {
            holder.stateView.setTextColor(context.getResources().getColor(ColorResources.C858586));
        }
        holder.moneyView.setText(String.valueOf(entity.data.get(position).remainRepaymentAmount));
        holder.titleView.setText(entity.data.get(position).productName);
        holder.stateView.setText(entity.data.get(position).loanStateStr);
        // States not listed here clear dateNameView, as a new row has it, so a recycled holder
        // keeps no heading from its last row.
        switch (entity.data.get(position).loanState){
            case 1000:
                holder.dateNameView.setText(StringIds.estimated_due_date);
                break;
            case 1100:
                holder.dateNameView.setText(StringIds.estimated_due_date);
                break;
            case 1200:
            case 1300:
                holder.dateNameView.setText(StringIds.due_date_two);
                break;
            case 1400:
                holder.dateNameView.setText(StringIds.closed_date_two);
                break;
            case 1500:
                holder.dateNameView.setText(StringIds.cleared_date_two);
                // This runs after dueDate was written above, so a state-1500 row shows settleDate
                // instead. For example, state 1200 shows the due_date_two heading with dueDate,
                // while 1500 shows cleared_date_two with settleDate.
                holder.dateView.setText(UiUtils.truncate(entity.data.get(position).settleDate, 11));
                break;
            default:
                holder.dateNameView.setText("");
                break;

        }
    }

    /**
     * The adapter keeps the caller's object, not a copy, so later appendData calls add to page.data.
     * Passing null makes the list empty.
     */
    public void setEntity(CashBusPendingAndRepayEntity page){
        entity = new CashBusPendingAndRepayEntity();
        entity = page;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (entity!=null){
            if (entity.data!=null){
                return entity.data.size();
            }
        }
        return 0;
    }

    public class OutstandingViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView titleView;
        public TextView actionButton;
        public TextView dateView;
        public TextView stateView;
        public TextView moneyView;
        public TextView dateNameView;
        public OutstandingViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(ResourceIds.app_item_img);
            titleView = itemView.findViewById(ResourceIds.item_title);
            dateView = itemView.findViewById(ResourceIds.date);
            stateView = itemView.findViewById(ResourceIds.loan_state);
            moneyView = itemView.findViewById(ResourceIds.money);
            dateNameView = itemView.findViewById(ResourceIds.dateName);
            actionButton = itemView.findViewById(ResourceIds.item_btn);
            actionButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION, which is -1, when the holder's row
                    // has been removed or an adapter update is pending. Returning early keeps the
                    // lookup below from indexing data with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The row is looked up at click time, not bind time, so the ids match the data
                    // even if rows have shifted since binding. The arguments go in the order
                    // productId, loanSn, amount.
                    listener.onRepay(entity.data.get(getAdapterPosition()).productId,entity.data.get(getAdapterPosition()).loanSn,entity.data.get(getAdapterPosition()).remainRepaymentAmount);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                   // A whole-row tap passes loanSn before productId, which is the reverse of the
                   // order used by onRepay.
                   listener.onItemClick(entity.data.get(getAdapterPosition()).loanSn,entity.data.get(getAdapterPosition()).productId);
                }
            });
        }
    }

    /**
     * The adapter calls this only from the two click handlers, never while binding.
     */
    public interface OutstandingActionListener{
        void onItemClick(String loanSn,String productId);
        void onRepay(String productId,String loanSn,String remainRepaymentAmount);
    }
}
