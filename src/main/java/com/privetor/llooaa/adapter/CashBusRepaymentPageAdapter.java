/*
 * Shows repayment choices in a mode held by type. showUssdList switches to "ussd" and shows one
 * row per USSD entry, while showCardMode only sets "card". getItemCount returns rows only in
 * "ussd" mode, where each row shows the entry's image, bank and description with a check box. The
 * chosen entry is tracked through each entry's checked flag, and checkItem and uncheckItem let the
 * caller set a flag by position. Binding a checked row and tapping any row both report the
 * position, mode, description and type to the RepaymentListener.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privetor.llooaa.entity.CashBusRepaymentMethodEntity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class CashBusRepaymentPageAdapter extends RecyclerView.Adapter<CashBusRepaymentPageAdapter.RepaymentViewHolder> {

    public Context context;
    public View itemLayout;
    public List<CashBusRepaymentMethodEntity.DataBean.RepaymentMethodArrayBean.UssdListBean> items;
    /**
     * Starts empty, so no rows show until one of the mode methods runs.
     */
    public String type = "";
    public RepaymentListener listener;
    public interface RepaymentListener{
        void onRepaymentSelected(int pos, String kind, String title, String type);
    }

    public CashBusRepaymentPageAdapter(Context context, RepaymentListener listener) {
        this.context = context;
        this.listener = listener;
    }



    @Override
    public RepaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemLayout = LayoutInflater.from(context).inflate(LayoutIds.cashbusitem_repayment_page, parent, false);
        return new RepaymentViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(RepaymentViewHolder holder, final int position) {
        // In "card" mode a tap reports only the position and the kind, with an empty title and
        // type.
        if(type.equals("card")){
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRepaymentSelected(position, "card", "", "");
                }
            });
        }

        if(type.equals("ussd")) {
            Glide.with(context).load(items.get(position).getImg()).into(holder.logo);
            holder.bankText.setText(items.get(position).getBank());
            holder.typeDesc.setText(items.get(position).getTypeDesc());
            // Binding a checked row also calls the listener, so the caller hears of a preselected
            // entry without any tap. It hears again each time that row is rebound.
            if (items.get(position).getChecked() == 1) {
                holder.checkBox.setChecked(true);
                listener.onRepaymentSelected(position, "ussd", items.get(position).getTypeDesc(), items.get(position).getType());
            } else {
                holder.checkBox.setChecked(false);
            }

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the flags change, so at that moment the earlier
                    // entry is still marked checked in items.
                    listener.onRepaymentSelected(position, "ussd", items.get(position).getTypeDesc(), items.get(position).getType());
                    // Clearing every flag before setting the tapped one leaves exactly one entry
                    // checked. For example, tapping row 2 while row 0 is checked leaves only row 2
                    // set.
                    for(CashBusRepaymentMethodEntity.DataBean.RepaymentMethodArrayBean.UssdListBean item : items){
                        item.setChecked(0);
                    }
                    items.get(position).setChecked(1);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Any mode other than "ussd", including "card", yields zero rows.
        if(type.equals("ussd")){
            if(items == null){
                return 0;
            }else{
                return items.size();
            }
        }else {
            return 0;
        }
    }

    /**
     * Uses the given list itself as the entries, so later changes to it appear after a redraw.
     */
    public void showUssdList(List items){
        type = "ussd";
        this.items = new ArrayList<>();
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Changes only the mode and does not call notifyDataSetChanged, so the shown rows stay until
     * the next redraw.
     */
    public void showCardMode(){
        this.type = "card";
    }

    /**
     * The guard only checks that the list is non-empty, so pos must still be a valid index.
     */
    public void uncheckItem(int pos){
        if(this.items != null && this.items.size() > 0) {
            this.items.get(pos).setChecked(0);
            notifyDataSetChanged();
        }
    }

    public void checkItem(int pos){
        if(this.items != null && this.items.size() > 0) {
            this.items.get(pos).setChecked(1);
            notifyDataSetChanged();
        }
    }

    public class RepaymentViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView typeDesc;
        public TextView bankText;
        public CheckBox checkBox;
        public RelativeLayout layout;

        public RepaymentViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(ResourceIds.id_bank_img);
            typeDesc = itemView.findViewById(ResourceIds.item_my_bankcard_bankname);
            bankText = itemView.findViewById(ResourceIds.item_my_bankcard_number);
            checkBox = itemView.findViewById(ResourceIds.id_check);
            layout = itemView.findViewById(ResourceIds.layout);

        }
    }
}
