/*
 * Lists bank cards for repayment, one row per element of the given list, each with a logo, bank
 * name, account number and check box. Elements are cast to CardListBean when bound, so the list
 * must hold only that type. Tapping either the check box or the row layout passes that card to the
 * BankSelectListener. The adapter never changes the checked state itself, so the caller must
 * update the getChecked values and redraw.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privetor.llooaa.entity.CashBusRepaymentBankInfoEntity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class CashBusRepaymentBankListAdapter extends RecyclerView.Adapter<CashBusRepaymentBankListAdapter.BankViewHolder> {

    public Context context;
    /**
     * Holds the caller's list by reference, so later changes to it appear after a redraw.
     */
    public List banks;
    /**
     * Set through setSelectListener. It must be set before any tap, because both click handlers
     * call it directly.
     */
    BankSelectListener selectListener;
    public View itemLayout;

    public interface BankSelectListener {
        void selectCard(CashBusRepaymentBankInfoEntity.DataBean.CardListBean cardListBean);
    }

    public CashBusRepaymentBankListAdapter(Context context, List banks) {
        this.context = context;
        this.banks = banks;
    }

    public void setSelectListener(BankSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemLayout = LayoutInflater.from(context).inflate(LayoutIds.cashbusitem_my_bankcard, parent, false);
        return new BankViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, final int position) {
        Glide.with(context).load(((CashBusRepaymentBankInfoEntity.DataBean.CardListBean) banks.get(position)).getBankLogo()).into(holder.bankLogo);
        holder.bankName.setText(((CashBusRepaymentBankInfoEntity.DataBean.CardListBean) banks.get(position)).getBankName());
        holder.bankNumber.setText(((CashBusRepaymentBankInfoEntity.DataBean.CardListBean) banks.get(position)).getBankAccount());
        // Only getChecked() == 1 ticks the box and any other value clears it, so a recycled row
        // never keeps a tick from an earlier card.
        if (((CashBusRepaymentBankInfoEntity.DataBean.CardListBean) banks.get(position)).getChecked() == 1) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The handler captures the bound position, so it reports the card that sat at that index
        // when the row was last bound.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.selectCard(((CashBusRepaymentBankInfoEntity.DataBean.CardListBean) banks.get(position)));

            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.selectCard(((CashBusRepaymentBankInfoEntity.DataBean.CardListBean) banks.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list must be non-null.
        return banks.size();
    }

    public class BankViewHolder extends RecyclerView.ViewHolder {
        public ImageView bankLogo;
        public TextView bankName;
        public TextView bankNumber;
        public CheckBox checkBox;
        public LinearLayout layout;

        public BankViewHolder(View itemView) {
            super(itemView);
            bankLogo = itemView.findViewById(ResourceIds.id_bank_img);
            bankName = itemView.findViewById(ResourceIds.item_my_bankcard_bankname);
            bankNumber = itemView.findViewById(ResourceIds.item_my_bankcard_number);
            checkBox = itemView.findViewById(ResourceIds.id_check);
            layout = itemView.findViewById(ResourceIds.layout);

        }
    }
}
