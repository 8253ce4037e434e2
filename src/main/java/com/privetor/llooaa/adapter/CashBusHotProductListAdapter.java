/*
 * Binds the same CashBusProductEntity shape as the home list to rows of cashbushot_product_item,
 * with the same fields, label joining, button text sizing and logo loading. setData replaces the
 * held entity, appendData grows its list, and refresh only redraws when a list is present; each
 * ends in notifyDataSetChanged. Apply-button taps find the product at the holder's current adapter
 * position and pass it to the HotProductClickListener from the constructor.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.privetor.llooaa.entity.CashBusProductEntity;

import app.resources.DimenResources;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

public class CashBusHotProductListAdapter extends RecyclerView.Adapter<CashBusHotProductListAdapter.HotProductViewHolder> {

    public Context context;
    public View itemView;
    /**
     * Null until setData; getItemCount, appendData and refresh all treat a null entity or a null
     * list as having no rows.
     */
    public CashBusProductEntity productData = null;
    public HotProductClickListener listener;

    public CashBusHotProductListAdapter(Context context, HotProductClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public HotProductViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        itemView = LayoutInflater.from(context).inflate(LayoutIds.cashbushot_product_item, parent, false);
        return new HotProductViewHolder(itemView);
    }

    /**
     * The fresh instance is overwritten right away, so the adapter keeps the caller's entity and
     * later appends change that caller-owned list.
     */
    public void setData(CashBusProductEntity data){
        productData = new CashBusProductEntity();
        productData = data;
        notifyDataSetChanged();
    }

    public void appendData(CashBusProductEntity data){
        // Does nothing unless setData already supplied a non-null list, because records are added
        // to the end of that existing list.
        if(productData != null){
            if(productData.data != null) {
                productData.data.addAll(productData.data.size(), data.data);
                notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onBindViewHolder(HotProductViewHolder holder, int position) {
        holder.titleView.setText(productData.data.get(position).productName);
        holder.loanLimitView.setText(productData.data.get(position).loanLimit);
        holder.dayRateView.setText(productData.data.get(position).dayRate);

        // Both branches set visibility, so a holder recycled from a product with an expiry date
        // does not keep showing it for one without.
        if(productData.data.get(position).expireDate == null || productData.data.get(position).expireDate.isEmpty()){
            holder.expireDateView.setVisibility(View.GONE);
        }else{
            holder.expireDateView.setVisibility(View.VISIBLE);
            holder.expireDateView.setText(productData.data.get(position).expireDate);
        }
        String stateTxt = productData.data.get(position).stateText.trim();
        float textSize = 0;
        // After trimming, text over 7 characters uses sp_12 and shorter text uses sp_14; for
        // example, an 8-character label gets sp_12. The dimension is already in pixels, hence
        // COMPLEX_UNIT_PX.
        if(stateTxt.length() > 7){
            textSize = context.getResources().getDimension(DimenResources.sp_12);
        }else{
            textSize = context.getResources().getDimension(DimenResources.sp_14);
        }
        holder.applyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);   //TypedValue.COMPLEX_UNIT_PX px单位
        holder.applyButton.setText(stateTxt);
        holder.borrowDayView.setText(productData.data.get(position).loanTerm);
        // Only the exact string "1" gets the f27502 background; every other applyState value gets
        // the 979797 background, while the button stays tappable.
        if(productData.data.get(position).applyState.equals("1")){
            holder.applyButton.setBackgroundResource(DrawableResources.cashbusbg_f27502_50);
        }else {
            holder.applyButton.setBackgroundResource(DrawableResources.cashbusbg_979797_50);
        }

        // Each comma in productLabel becomes " | ", so "A,B,C" shows as "A | B | C".
        String labelStr = productData.data.get(position).productLabel.replaceAll(",", " | ");
        holder.labelView.setText(labelStr);

        // The logo path is joined to a fixed base address and loaded with 2 dp rounded corners
        // converted to pixels for the device.
        Glide.with(context)
            .load("https://files.lending.example/"+productData.data.get(position).productLogo)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(2.0F))))
                .into(holder.logoView);
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if(productData != null){
            if(productData.data != null){
                size = productData.data.size();
            }
        }
        return size;
    }

    public class HotProductViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView applyButton;
        public TextView dayRateView;
        public TextView loanLimitView;
        public TextView labelView;
        public ImageView logoView;
        public TextView expireDateView;
        public TextView borrowDayView;

        public HotProductViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(ResourceIds.item_title);
            applyButton = (TextView) v.findViewById(ResourceIds.item_btn);
            dayRateView = (TextView) v.findViewById(ResourceIds.day_rate);
            loanLimitView = (TextView) v.findViewById(ResourceIds.loan_limit);
            logoView = (ImageView) v.findViewById(ResourceIds.app_item_img);
            labelView = (TextView) v.findViewById(ResourceIds.app_item_label);
            expireDateView = (TextView) v.findViewById(ResourceIds.expire_date);
            borrowDayView = (TextView) v.findViewById(ResourceIds.borrow_day);

            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is ignored while the holder has no adapter position, which keeps a
                    // position of -1 from reaching the list lookup.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onProductClick(productData.getData().get(getAdapterPosition()));
                }
            });
        }
    }


    public interface HotProductClickListener {
        void onProductClick(CashBusProductEntity.DataBean item);
    }

    /**
     * Rebinds every row without changing data, so records changed in place inside the held list
     * show again; nothing happens before setData has supplied a list.
     */
    public void refresh(){
        if(productData != null && productData.data != null) {
            notifyDataSetChanged();
        }
    }
}
