/*
 * Binds a paged list of loan records into rows showing a logo, product name, loan amount and a
 * date whose heading depends on loanState. Each row also shows either a reapply control or a paid
 * image. setEntity supplies the first page and appendData supplies later ones, and each then calls
 * notifyDataSetChanged so the visible rows are rebound. PaidViewHolder is an inner class whose
 * click handlers read the adapter's entity at click time. Row taps go to PaidActionListener and
 * reapply taps go to PaidReapplyListener, which are two separate callbacks given to the
 * constructor.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import app.util.UiUtils;

public class CashBusPaidListAdapter extends RecyclerView.Adapter<CashBusPaidListAdapter.PaidViewHolder> {
    /**
     * Stays null until setEntity is called. getItemCount then reports 0 rows because of its null
     * checks.
     */
    public CashBusPendingAndRepayEntity entity = null;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row.
     */
    public View inflatedView;
    public Context context;
    public PaidActionListener listener;
    public PaidReapplyListener reapplyListener;

    public CashBusPaidListAdapter(Context context, PaidActionListener listener,PaidReapplyListener reapplyListener) {
        this.context = context;
        this.listener = listener;
        this.reapplyListener = reapplyListener;
    }

    /**
     * The new page's rows go after the existing ones, so 20 rows plus a page of 10 gives 30. It
     * requires a prior setEntity call with a non-null page whose data is non-null.
     */
    public void appendData(CashBusPendingAndRepayEntity page){
        entity.data.addAll(entity.data.size(),page.data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CashBusPaidListAdapter.PaidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(LayoutIds.cashbuspaid_item, parent, false);
        return new PaidViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull CashBusPaidListAdapter.PaidViewHolder holder, int position) {
        // productLogo is joined to a fixed base URL, and the image is drawn with 2dp corners
        // converted to pixels.
        Glide.with(context).load("https://files.example/" + entity.data.get(position).productLogo).apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(2.0F)))).into(holder.logoView);
        holder.buttonTextView.setText(entity.getData().get(position).stateText);
        // Exactly one of reapplyLayout and paidImageView is visible. A reapplyState of "3" shows
        // the reapply control, and any other value shows the paid image. Both views are set in
        // each branch, so a recycled holder is fully reset.
        if (entity.getData().get(position).reapplyState.equals("3")){
            holder.reapplyLayout.setVisibility(View.VISIBLE);
            holder.paidImageView.setVisibility(View.GONE);
        }else{
            holder.reapplyLayout.setVisibility(View.GONE);
            holder.paidImageView.setVisibility(View.VISIBLE);
        }
        holder.titleView.setText(entity.data.get(position).productName);
        holder.moneyView.setText(String.valueOf(entity.data.get(position).loanAmount));
        holder.dateView.setText(UiUtils.truncate(entity.data.get(position).dueDate, 11));
        // States not listed here clear typeView, as a new row has it, so a recycled holder keeps
        // no heading from its previous binding.
        switch (entity.data.get(position).loanState){
            case 1000:
                holder.typeView.setText(StringIds.estimated_due_date);
                break;
            case 1100:
                holder.typeView.setText(StringIds.estimated_due_date);
                break;
            case 1200:
            case 1300:
                holder.typeView.setText(StringIds.due_date_two);
                break;
            case 1400:
                holder.typeView.setText(StringIds.closed_date_two);
                break;
            case 1500:
                holder.typeView.setText(StringIds.cleared_date_two);
                // This overrides the dueDate written before the switch. A state-1500 row therefore
                // shows settleDate under cleared_date_two, while state 1300 keeps dueDate under
                // due_date_two.
                holder.dateView.setText(UiUtils.truncate(entity.data.get(position).settleDate, 11));
                break;
            default:
                holder.typeView.setText("");
                break;
        }
    }

    /**
     * Keeps the caller's object, not a copy, so appends add to page.data. Passing null empties the
     * list.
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

    public class PaidViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView logoView;
        public TextView moneyView;
        public TextView dateView;
        public TextView typeView;
        public LinearLayout reapplyLayout;
        public ImageView paidImageView;
        public TextView buttonTextView;
        public PaidViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ResourceIds.item_title);
            logoView = itemView.findViewById(ResourceIds.app_item_img);
            moneyView = itemView.findViewById(ResourceIds.money);
            dateView = itemView.findViewById(ResourceIds.date);
            typeView = itemView.findViewById(ResourceIds.paidType);
            reapplyLayout = itemView.findViewById(ResourceIds.reapply);
            paidImageView = itemView.findViewById(ResourceIds.paid_img);
            buttonTextView = itemView.findViewById(ResourceIds.btn_text);
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // NO_POSITION (-1) means the holder's row was removed or an update is pending.
                    // Returning early avoids calling data.get(-1).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onItemClick(entity.data.get(getAdapterPosition()).loanSn,entity.data.get(getAdapterPosition()).productId);
                }
            });
            // reapplyLayout is GONE on rows whose reapplyState is not "3", and a GONE view takes
            // no taps. So this handler effectively fires only for rows with reapplyState "3".
            reapplyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Sends productId and productSn, not loanSn, so the receiver gets product ids
                    // rather than a loan id.
                    reapplyListener.onReapply(entity.data.get(getAdapterPosition()).productId,entity.getData().get(getAdapterPosition()).getProductSn());
                }
            });
        }
    }
    /**
     * Row taps and reapply taps use separate interfaces, so the caller can handle each with a
     * different object.
     */
    public interface PaidActionListener{
        void onItemClick(String loanSn,String productId);
    }
    public interface PaidReapplyListener{
        void onReapply(String productId,String productSn);
    }
}
