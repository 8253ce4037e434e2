/*
 * Lists verification steps, each showing a title, a description and a state indicator chosen from
 * the item's authState. Items are cast to AuthInfoBean at bind time, so the list must hold only
 * that type. Row taps go to a VerifyClickListener with the position and the item's current
 * authState. UiUtils.isRapidClick filters out rapid repeat taps before the listener is called.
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

import com.privetor.llooaa.entity.CashBusVerifyItemInfo;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

import app.util.UiUtils;

public class CashBusVerifyListAdapter extends RecyclerView.Adapter<CashBusVerifyListAdapter.VerifyViewHolder> {

    public Context context;
    public View itemLayout;
    /**
     * Holds the caller's list, which is read directly and never copied.
     */
    public List items;
    public VerifyClickListener listener;

    public CashBusVerifyListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Must be set before rows are bound, because each bind attaches a click handler only when a
     * listener is present.
     */
    public void setListener(VerifyClickListener listener){
        this.listener = listener;
    }

    @Override
    public VerifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemLayout = LayoutInflater.from(context).inflate(LayoutIds.cashbusverify_list_item, parent, false);
        return new VerifyViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(VerifyViewHolder holder, final int position) {
        holder.title.setText(((CashBusVerifyItemInfo.DataBean.AuthInfoBean)items.get(position)).getTitle());
        holder.desc.setText(((CashBusVerifyItemInfo.DataBean.AuthInfoBean)items.get(position)).getDescribe());
        // The first row hides its divider and every later row shows it. The else branch resets
        // holders that were recycled from position 0.
        if(position==0){
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Each known state shows one indicator: 1 the lock, 2 the button, 3 the tick, and 4 the
        // arrow layout. All are hidden first, so a recycled row shows only its own, and other
        // values show none.
        int authState = ((CashBusVerifyItemInfo.DataBean.AuthInfoBean)items.get(position)).getAuthState();
        holder.lockImage.setVisibility(View.GONE);
        holder.okImage.setVisibility(View.GONE);
        holder.arrowLayout.setVisibility(View.GONE);
        holder.button.setVisibility(View.GONE);
        switch (authState){
            case 1:
                holder.lockImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.okImage.setVisibility(View.VISIBLE);
                break;

            case 4:
                holder.arrowLayout.setVisibility(View.VISIBLE);
                break;

            case 2:
                holder.button.setVisibility(View.VISIBLE);
                break;
        }

        // Rows bound while the listener is null get no click handler from this bind.
        if(listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click that UiUtils.isRapidClick flags is dropped before the listener sees
                    // it.
                    if(UiUtils.isRapidClick()){
                        return;
                    }
                    // authState is read again at click time, so any change made to the item after
                    // binding is the value reported.
                    listener.onVerifyClick(position, ((CashBusVerifyItemInfo.DataBean.AuthInfoBean) items.get(position)).getAuthState());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list must be non-null.
        return items.size();
    }

    public class VerifyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, desc;
        public ImageView button, lockImage, okImage;
        public LinearLayout arrowLayout;
        public View divider;

        public VerifyViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(ResourceIds.id_item_title);
            button = itemView.findViewById(ResourceIds.id_button);
            okImage = itemView.findViewById(ResourceIds.id_ok_img);
            lockImage = itemView.findViewById(ResourceIds.id_lock_img);
            desc = itemView.findViewById(ResourceIds.id_desc);
            arrowLayout = itemView.findViewById(ResourceIds.ln_arrorandok);
            divider = itemView.findViewById(ResourceIds.view);
        }
    }

    /**
     * Receives the tapped row's position and its authState, the same value that picked the row's
     * indicator.
     */
    public interface VerifyClickListener{
        public void onVerifyClick(int pos, int state);
    }
}
