/*
 * Shows a raw list of LoanTermBean objects as selectable day tiles and keeps one selection by
 * writing checked flags back into those objects. Each bind casts the list entry, shows its day
 * count, overlays a lock on entries whose enable is 0, and styles the tile from checked. The click
 * handler is attached only when a listener was set before the row was bound, so setListener must
 * be called before the list is shown for taps to work.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privetor.llooaa.entity.CashBusLoanLimitEntity;

import app.resources.ColorResources;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class CashBusChooseLoanTermAdapter extends RecyclerView.Adapter<CashBusChooseLoanTermAdapter.TermViewHolder> {
    public Context context;
    public View itemView;
    /**
     * Raw List: every element must be a LoanTermBean, since each access casts it, and the adapter
     * changes the same objects the caller passed in.
     */
    public List terms;
    public TermSelectListener listener;

    public CashBusChooseLoanTermAdapter(Context context, List terms) {
        this.context = context;
        this.terms = terms;
    }

    @Override
    public TermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(context).inflate(LayoutIds.cashbusitem_borrow_time, parent, false);
        return new TermViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TermViewHolder holder, int position) {

        // Appending "" turns the int day count into a string; passing the int directly would make
        // setText treat it as a string resource id.
        holder.dayText.setText(((CashBusLoanLimitEntity.DataBean.LoanTermBean) terms.get(position)).getDays()+"");

        if(((CashBusLoanLimitEntity.DataBean.LoanTermBean) terms.get(position)).getEnable() == 0){
            holder.lockBackground.setVisibility(View.VISIBLE);
            holder.lockIcon.setVisibility(View.VISIBLE);
        }else{
            holder.lockBackground.setVisibility(View.GONE);
            holder.lockIcon.setVisibility(View.GONE);
        }

        // A checked value of 0 means unselected and gets the light background with dark text; any
        // other value gets the gradient background and white text.
        if(((CashBusLoanLimitEntity.DataBean.LoanTermBean) terms.get(position)).getChecked() == 0){
            holder.termLayout.setBackground(context.getDrawable(DrawableResources.cashbusbg_qyellow_8));

            holder.dayText.setTextColor(context.getResources().getColor(ColorResources.C0D280F));
            holder.dayUnitText.setTextColor(context.getResources().getColor(ColorResources.C0D280F));
        }else{
            holder.termLayout.setBackground(context.getDrawable(DrawableResources.cashbusbg_ff902b_to_ff7a00_8));

            holder.dayText.setTextColor(context.getResources().getColor(ColorResources.ColorWhite));
            holder.dayUnitText.setTextColor(context.getResources().getColor(ColorResources.ColorWhite));
        }

        // Holders bound while listener is still null get no click handler, and a recycled holder
        // keeps the handler from its previous bind.
        if(listener != null){
            holder.itemView.setOnClickListener(new android.view.View.OnClickListener(){
                @Override
                public void onClick(android.view.View v) {

                    // Locked terms ignore taps. For an enabled term the listener is told first,
                    // then every entry is cleared and only this one set to 1, so exactly one term
                    // is checked afterwards; notifyDataSetChanged then restyles every tile.
                    if(((CashBusLoanLimitEntity.DataBean.LoanTermBean) terms.get(position)).getEnable() == 1){
                        listener.onSelect(((CashBusLoanLimitEntity.DataBean.LoanTermBean) terms.get(position)).getDays());
                        for (Object item:terms
                        ) {
                            ((CashBusLoanLimitEntity.DataBean.LoanTermBean)item).setChecked(0);
                        }
                        ((CashBusLoanLimitEntity.DataBean.LoanTermBean)terms.get(position)).setChecked(1);
                        notifyDataSetChanged();
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list size on each call, so changes to that list appear after a
        // notify; terms must be non-null from construction.
        return terms.size();
    }

    public void setListener(TermSelectListener listener) {
        this.listener = listener;
    }

    public class TermViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout termLayout;
        public TextView dayText;
        public TextView dayUnitText;
        public View lockBackground;
        public ImageView lockIcon;

        public TermViewHolder(View v) {
            super(v);
            termLayout = v.findViewById(ResourceIds.id_time_lay);
            dayText = v.findViewById(ResourceIds.tv_day);
            dayUnitText = v.findViewById(ResourceIds.tv_day_unit);
            lockBackground = v.findViewById(ResourceIds.view_bg_lock);
            lockIcon = v.findViewById(ResourceIds.iv_lock);
        }
    }

    public interface TermSelectListener {
        void onSelect(int loanTerm);
    }
}
