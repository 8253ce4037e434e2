/*
 * Binds a paged list of loan records into rows whose layout depends on loanState. States 1002 and
 * 1400 show a single loanTitle line in place of the amount and date blocks. All other states show
 * an amount with its label and a date with a heading. The action button's colours follow
 * reapplyState, and a tap on the reapply layout either requests a reapply or acts as a row tap.
 * setEntity and appendData supply pages and call notifyDataSetChanged. PendingViewHolder is an
 * inner class whose handlers read the adapter's entity when tapped and call PendingActionListener.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.privetor.llooaa.entity.CashBusPendingAndRepayEntity;

import app.resources.ColorResources;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import app.util.UiUtils;

public  class CashBusPendingListAdapter extends RecyclerView.Adapter<CashBusPendingListAdapter.PendingViewHolder> {
    public CashBusPendingAndRepayEntity entity = null;
    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the last inflated row view.
     */
    public View inflatedView;
    public Context context;
    public PendingActionListener listener;

    public CashBusPendingListAdapter(Context context, PendingActionListener listener) {
        this.context = context;
        // Unlike the paid and outstanding adapters, entity starts as a new object, so it is
        // non-null before the first setEntity call. Calling setEntity(null) still sets it back to
        // null.
        entity = new CashBusPendingAndRepayEntity();
        this.listener = listener;
    }

    /**
     * Puts page.data after the current rows, so 10 rows plus 10 gives 20, with the new rows at
     * positions 10 to 19. Both entity and its data must be non-null here.
     */
    public void appendData(CashBusPendingAndRepayEntity page){
        entity.data.addAll(entity.data.size(),page.data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CashBusPendingListAdapter.PendingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(LayoutIds.cashbuspending_item, parent, false);
        return new PendingViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull CashBusPendingListAdapter.PendingViewHolder holder, int position) {
        // productLogo is appended to a fixed base URL, and the image is drawn with corners of 2dp
        // converted to pixels.
        Glide.with(context).load("https://files.example/" + entity.data.get(position).productLogo).apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(2.0F)))).into(holder.logoView);
        holder.actionButton.setText(entity.data.get(position).stateText);
        // A reapplyState of "2" gives the button the C858586 text colour and the
        // cashbusbg_c858586_edge_50 background. Any other value gives the main colour and the
        // cashbusbg_f27502_edge_50 background. Both branches set both properties, so recycled
        // holders are reset.
        if (entity.data.get(position).reapplyState.equals("2")){
            holder.actionButton.setTextColor(context.getResources().getColor(ColorResources.C858586));
            holder.actionButton.setBackground(context.getDrawable(DrawableResources.cashbusbg_c858586_edge_50));
        }else{
            holder.actionButton.setTextColor(context.getResources().getColor(ColorResources.main));
            holder.actionButton.setBackground(context.getDrawable(DrawableResources.cashbusbg_f27502_edge_50));
        }
        int status = entity.data.get(position).loanState;
        // States 1002 and 1400 collapse the row to loanTitle. For example, state 1400 hides
        // moneyLayout and dateLayout, shows otherStateView with loanTitle, and colours stateView
        // C858586. State 1002 does the same but uses F14D6F.
        if(status == 1002 || status == 1400) {
            holder.otherStateView.setVisibility(View.VISIBLE);
            holder.moneyLayout.setVisibility(View.GONE);
            holder.dateLayout.setVisibility(View.GONE);
            holder.otherStateView.setText(entity.data.get(position).loanTitle);
            if (status==1002) {
                holder.stateView.setTextColor(context.getResources().getColor(ColorResources.F14D6F));
            }
            if (status==1400){
                holder.stateView.setTextColor(context.getResources().getColor(ColorResources.C858586));
            }
        }else{
            // The else branch makes the three views visible again, which undoes a collapsed layout
            // left on a recycled holder.
            holder.otherStateView.setVisibility(View.GONE);
            holder.moneyLayout.setVisibility(View.VISIBLE);
            holder.dateLayout.setVisibility(View.VISIBLE);
            // Reached only for states other than 1002 and 1400. A state that matches none of these
            // cases leaves dateNameView unchanged.
            switch (entity.data.get(position).loanState){
                case 1000:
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
                    break;
            }
            // dateView always shows dueDate in this branch, including for state 1500, where only
            // the heading changes.
            holder.dateView.setText(UiUtils.truncate(entity.data.get(position).dueDate, 11));
            // State 1300 gets F14D6F, and every other state in this branch gets C858586.
            if (status==1300) {
                holder.stateView.setTextColor(context.getResources().getColor(ColorResources.F14D6F));
            } else {
                holder.stateView.setTextColor(context.getResources().getColor(ColorResources.C858586));
            }
            // State 1200 labels the amount as payable and shows remainRepaymentAmount. Every other
            // state in this branch, such as 1000 or 1300, shows loanAmount under the loan amount
            // label. For example, a 1100 row gets the Loan Amt label, the estimated_due_date
            // heading and the C858586 colour.
            if (entity.data.get(position).getLoanState()==1200) {
                holder.statusTextView.setText("Payable:₦");
                holder.moneyView.setText(String.valueOf(entity.data.get(position).remainRepaymentAmount));
            } else {
                holder.statusTextView.setText("Loan Amt:₦");
                holder.moneyView.setText(String.valueOf(entity.data.get(position).loanAmount));
            }
        }
        // Set after both branches, so every row, collapsed or not, gets its product name and state
        // text.
        holder.titleView.setText(entity.data.get(position).productName);
        holder.stateView.setText(entity.data.get(position).loanStateStr);
    }

    /**
     * Keeps the caller's object, not a copy, so later appends add to page.data. Passing null empties
     * the list.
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

    public class PendingViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView logoView;
        public TextView actionButton;
        public TextView dateView;
        public TextView moneyView;
        public TextView stateView;
        public TextView dateNameView;
        public RelativeLayout reapplyLayout;
        public TextView statusTextView;
        public TextView otherStateView;
        public LinearLayout moneyLayout;
        public LinearLayout dateLayout;
        public PendingViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ResourceIds.item_title);
            logoView = itemView.findViewById(ResourceIds.app_item_img);
            actionButton = itemView.findViewById(ResourceIds.item_btn);
            dateView = itemView.findViewById(ResourceIds.date);
            moneyView = itemView.findViewById(ResourceIds.money);
            stateView = itemView.findViewById(ResourceIds.loan_state);
            dateNameView = itemView.findViewById(ResourceIds.date_name);
            reapplyLayout = itemView.findViewById(ResourceIds.reapply);
            statusTextView = itemView.findViewById(ResourceIds.id_pro_status_text);
            otherStateView = itemView.findViewById(ResourceIds.other_state);
            moneyLayout = itemView.findViewById(ResourceIds.money_layout);
            dateLayout = itemView.findViewById(ResourceIds.date_layout);
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // NO_POSITION (-1) is returned once the row is removed or while an update is
                    // pending. Returning early avoids data.get(-1).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                   listener.onItemClick(entity.data.get(getAdapterPosition()).loanSn,entity.data.get(getAdapterPosition()).productId);
                }
            });
            // Looks up the row when tapped, so it stays correct after appendData adds rows.
            reapplyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // A reapplyState of "3" sends only productId to onReapply. Any other value,
                    // including "2", makes the tap act like a row tap with loanSn and productId.
                    if (entity.data.get(getAdapterPosition()).reapplyState.equals("3")){
                        listener.onReapply(entity.data.get(getAdapterPosition()).productId);
                    } else {
                        listener.onItemClick(entity.data.get(getAdapterPosition()).loanSn,entity.data.get(getAdapterPosition()).productId);
                    }
                }
            });
        }
    }

    /**
     * onReapply takes only productId, unlike the paid list's reapply callback, which also receives
     * productSn.
     */
    public interface PendingActionListener{
        void onItemClick(String loanSn,String productId);
        void onReapply(String productId);
    }
}
