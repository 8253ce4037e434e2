/*
 * Binds a list of loan records held in one shared CashBusPendingAndRepayEntity to rows inflated
 * from the cashbusapp_item layout. setData replaces the whole entity and appendData adds records
 * to the end of its data list, and both call notifyDataSetChanged so every visible row is rebound.
 * onBindViewHolder reads the record at the row's position to load the logo with Glide and to
 * colour the reapply button from reapplyState. It then uses the numeric loanState to choose
 * between an amount-and-date layout and a single text line. Taps on a row or on its reapply area
 * go to the AppActionListener passed to the constructor, with identifiers taken from the same
 * record.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class CashBusAppListAdapter extends RecyclerView.Adapter<CashBusAppListAdapter.AppItemViewHolder> {

    public Context context;
    /**
     * Holds only the view most recently inflated by onCreateViewHolder; each holder keeps its own
     * reference, so this field is overwritten for every new row.
     */
    public View itemView;
    /**
     * Stays null until setData is called; getItemCount treats a null entity or a null list as zero
     * rows, so the list stays empty until then.
     */
    public CashBusPendingAndRepayEntity pendingData = null;
    public AppActionListener listener;

    public CashBusAppListAdapter(Context context, AppActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public AppItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        itemView = LayoutInflater.from(context).inflate(LayoutIds.cashbusapp_item, parent, false);
        return new AppItemViewHolder(itemView);
    }

    /**
     * The instance built on the first line is replaced at once by data, so the adapter holds the
     * caller's own object and later appends grow that object's list.
     */
    public void setData(CashBusPendingAndRepayEntity data){
        pendingData = new CashBusPendingAndRepayEntity();
        pendingData = data;
        notifyDataSetChanged();
    }

    /**
     * Needs an earlier setData with a non-null list, because pendingData.data is used directly;
     * inserting at size() places the new records after the existing ones.
     */
    public void appendData(CashBusPendingAndRepayEntity data){
        pendingData.data.addAll(pendingData.data.size(),data.data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AppItemViewHolder holder, int position) {

        // The record's logo path is appended to a fixed base address, and the image is drawn with
        // corners rounded by 2 dp, converted to pixels for the current screen density.
        Glide.with(context)
            .load("https://files.lending.example/"+pendingData.data.get(position).productLogo)
            .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(2.0F))))
            .into(holder.logoView);

        String btnTxt = pendingData.data.get(position).stateText;
        holder.buttonView.setText(btnTxt);
        // Only the exact string "2" gets the grey text and grey-edged background; any other value
        // gets the main colour and the f27502 background.
        if(pendingData.data.get(position).reapplyState.equals("2")){
            holder.buttonView.setTextColor(context.getResources().getColor(ColorResources.C858586));
            holder.buttonView.setBackground(context.getDrawable(DrawableResources.cashbusbg_c858586_edge_50));
        }else{
            holder.buttonView.setTextColor(context.getResources().getColor(ColorResources.main));
            holder.buttonView.setBackground(context.getDrawable(DrawableResources.cashbusbg_f27502_edge_50));
        }

        // State 1200 shows the remaining repayment amount under a "Payable" label, and every other
        // state shows the loan amount; the currency sign sits in the label, so moneyView holds
        // only the number.
        if(pendingData.data.get(position).getLoanState() == 1200){
            holder.statusTextView.setText("Payable:\u20A6");
            holder.moneyView.setText(String.valueOf(pendingData.data.get(position).remainRepaymentAmount));
        }else{
            holder.statusTextView.setText("Loan Amt:\u20A6");
            holder.moneyView.setText(String.valueOf(pendingData.data.get(position).loanAmount));
        }

        // The int state is turned into a string so it can be compared with the string literals
        // below; for example, 1002 becomes "1002".
        String loanState = String.valueOf(pendingData.data.get(position).loanState);
        // For these two states the money and date blocks are hidden and loanTitle is shown
        // instead; both branches set all three visibilities because a recycled holder may still
        // show the other layout.
        if(loanState.equals("1002") || loanState.equals("1400")){
            holder.otherStateView.setVisibility(View.VISIBLE);
            holder.moneyLayout.setVisibility(View.GONE);
            holder.dateLayout.setVisibility(View.GONE);
            holder.otherStateView.setText(pendingData.data.get(position).loanTitle);
            // Only stateView's colour differs between these two states; its text is set from
            // loanStateStr at the end of the method.
            if(loanState.equals("1002")){
                holder.stateView.setTextColor(context.getResources().getColor(ColorResources.F14D6F));
            }
            if(loanState.equals("1400")){
                holder.stateView.setTextColor(context.getResources().getColor(ColorResources.C858586));
            }

        }else{
            holder.otherStateView.setVisibility(View.GONE);
            holder.moneyLayout.setVisibility(View.VISIBLE);
            holder.dateLayout.setVisibility(View.VISIBLE);
            // The due date is cut to 11 characters by UiUtils.truncate; for state 1500 the switch
            // below overwrites it with settleDate.
            holder.dateView.setText(UiUtils.truncate(pendingData.data.get(position).dueDate,11));

            // A state with no case here leaves dateNameView with the label from the layout or from
            // the holder's previous bind.
            switch (pendingData.data.get(position).loanState){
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
                    holder.dateView.setText(UiUtils.truncate(pendingData.data.get(position).settleDate,11));
                    break;
            }
            // Of the states that reach this branch, only 1300 gets the F14D6F colour; all others
            // get the grey C858586.
            if(loanState.equals("1300")){
                holder.stateView.setTextColor(context.getResources().getColor(ColorResources.F14D6F));
            }else{
                holder.stateView.setTextColor(context.getResources().getColor(ColorResources.C858586));
            }
        }

        //点击产品item
        // The click reads whatever item sits at the index captured at bind time. Every data change
        // here calls notifyDataSetChanged, which rebinds all rows, so the index stays current.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(pendingData.data.get(position).productId,pendingData.data.get(position).loanSn);
            }
        });

        //点击借款item
        holder.reapplyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reapply state and remaining repayment amount are passed through unchanged,
                // so the listener decides what each reapplyState value means.
                listener.onReapply(
                        pendingData.data.get(position).productId,
                        pendingData.data.get(position).loanSn,
                        pendingData.data.get(position).reapplyState,
                        pendingData.data.get(position).remainRepaymentAmount,
                        pendingData.getData().get(position).getProductSn()
                );
            }
        });

        // Title and state text are set after stateView's colour was chosen above, so each rebind
        // updates text and colour together.
        holder.titleView.setText(pendingData.data.get(position).productName);
        holder.stateView.setText(pendingData.data.get(position).loanStateStr);
    }

    @Override
    public int getItemCount() {
        // Zero is returned both before setData and when the entity's list is null, so RecyclerView
        // asks onBindViewHolder for no row in those cases.
        int size = 0;
        if(pendingData != null){
            if(pendingData.data != null){
                size = pendingData.data.size();
            }
        }
        return size;
    }

    /**
     * Finds every child view once per inflated row, so binding only sets values; as an inner class
     * it keeps a reference to the adapter instance.
     */
    public class AppItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView titleView;
        public TextView stateView;
        public TextView otherStateView;
        public TextView moneyView;
        public TextView statusTextView;
        public TextView dateView;
        public TextView buttonView;
        public LinearLayout itemLayout;
        public LinearLayout reapplyLayout;
        public LinearLayout moneyLayout;
        public LinearLayout dateLayout;
        public TextView dateNameView;

        public AppItemViewHolder(View v) {
            super(v);
            logoView = (ImageView) v.findViewById(ResourceIds.app_item_img);
            titleView = (TextView) v.findViewById(ResourceIds.item_title);
            stateView = (TextView) v.findViewById(ResourceIds.loan_state);
            moneyView = (TextView) v.findViewById(ResourceIds.money);
            dateView = (TextView) v.findViewById(ResourceIds.date);
            buttonView = (TextView) v.findViewById(ResourceIds.item_btn);

            itemLayout = (LinearLayout)v.findViewById(ResourceIds.itemView);

            dateNameView = (TextView) v.findViewById(ResourceIds.date_name);
            otherStateView = (TextView) v.findViewById(ResourceIds.other_state);
            moneyLayout = (LinearLayout) v.findViewById(ResourceIds.money_layout);
            reapplyLayout = (LinearLayout) v.findViewById(ResourceIds.reapply);
            dateLayout = (LinearLayout) v.findViewById(ResourceIds.date_layout);
            statusTextView = (TextView) v.findViewById(ResourceIds.id_pro_status_text);
        }
    }


    /**
     * Implemented by the host screen: onItemClick receives the product id and loan serial, and
     * onReapply also receives the reapply state, the remaining amount and the product serial.
     */
    public interface AppActionListener {
        void onItemClick(String proId,String loanSn);
        void onReapply(String proId,String loanSn,String reapplyCode,String balance,String productSn);
    }
}
