/*
 * Binds a CashBusProductEntity's product list to rows of cashbushome_product_item, showing name,
 * limit, rate, term, an optional expiry date, comma-separated labels and a logo. setData replaces
 * the entity and appendData adds records after the current ones, and each is followed by
 * notifyDataSetChanged. The apply button's handler is set once per holder. When tapped, it looks
 * up the product at the holder's current adapter position and hands that record to the
 * ProductClickListener given to the constructor.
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

public class CashBusHomeProductListAdapter extends RecyclerView.Adapter<CashBusHomeProductListAdapter.ProductViewHolder> {

    public Context context;
    public View itemView;
    /**
     * Null until setData; getItemCount reports zero rows while this entity or its list is null.
     */
    public CashBusProductEntity productData = null;
    public ProductClickListener listener;

    public CashBusHomeProductListAdapter(Context context, ProductClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        itemView = LayoutInflater.from(context).inflate(LayoutIds.cashbushome_product_item, parent, false);
        return new ProductViewHolder(itemView);
    }

    /**
     * The new instance is discarded at once; the adapter holds the caller's entity, so a later
     * appendData grows that same list.
     */
    public void setData(CashBusProductEntity data){
        productData = new CashBusProductEntity();
        productData = data;
        notifyDataSetChanged();
    }

    public void appendData(CashBusProductEntity data){
        // Appending is skipped without notice when no list has been set yet, so the first page
        // must go through setData.
        if(productData != null){
            if(productData.data != null) {
                productData.data.addAll(productData.data.size(), data.data);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {

        holder.titleView.setText(productData.data.get(position).productName);
        holder.loanLimitView.setText(productData.data.get(position).loanLimit);
        holder.dayRateView.setText(productData.data.get(position).dayRate);
        holder.borrowDayView.setText(productData.data.get(position).loanTerm);
        // The expiry text is hidden when missing or empty and shown otherwise; both branches set
        // visibility because holders are reused across products.
        if(productData.data.get(position).expireDate == null || productData.data.get(position).expireDate.isEmpty()){
            holder.expireDateView.setVisibility(View.GONE);
        }else{
            holder.expireDateView.setVisibility(View.VISIBLE);
            holder.expireDateView.setText(productData.data.get(position).expireDate);
        }

        // Labels longer than 7 characters after trimming use the smaller sp_12 size: "Apply now"
        // (9 characters) gets sp_12, while "Apply" keeps sp_14. getDimension already returns
        // pixels, which is why the size is applied with COMPLEX_UNIT_PX rather than scaled a
        // second time.
        String stateTxt = productData.data.get(position).stateText.trim();
        float textSize = 0;
        if(stateTxt.length() > 7){
            textSize = context.getResources().getDimension(DimenResources.sp_12);
        }else{
            textSize = context.getResources().getDimension(DimenResources.sp_14);
        }
        holder.applyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);   //TypedValue.COMPLEX_UNIT_PX px单位
        holder.applyButton.setText(stateTxt);
        // Only applyState "1" gets the f27502 background, and any other value gets 979797; the
        // click handler is attached either way, so the listener receives the record in both cases.
        if(productData.data.get(position).applyState.equals("1")){
            holder.applyButton.setBackgroundResource(DrawableResources.cashbusbg_f27502_50);
        }else {
            holder.applyButton.setBackgroundResource(DrawableResources.cashbusbg_979797_50);
        }

        // Commas in the label string become " | " separators, so "Fast,Low rate" shows as "Fast |
        // Low rate"; replaceAll takes a regex, but a comma has no special meaning in one.
        String labelStr = productData.data.get(position).productLabel.replaceAll(",", " | ");
        holder.labelView.setText(labelStr);

        // The record's logo path is appended to a fixed base address, and the image is drawn with
        // corners rounded by 2 dp, converted to pixels.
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

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView applyButton;
        public TextView dayRateView;
        public TextView loanLimitView;
        public TextView labelView;
        public ImageView logoView;
        public TextView expireDateView;
        public TextView borrowDayView;

        public ProductViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(ResourceIds.item_title);
            applyButton = (TextView) v.findViewById(ResourceIds.item_btn);
            dayRateView = (TextView) v.findViewById(ResourceIds.day_rate);
            loanLimitView = (TextView) v.findViewById(ResourceIds.loan_limit);
            labelView = (TextView) v.findViewById(ResourceIds.app_item_label);
            logoView = (ImageView) v.findViewById(ResourceIds.app_item_img);
            expireDateView = (TextView) v.findViewById(ResourceIds.expire_date);
            borrowDayView = (TextView) v.findViewById(ResourceIds.borrow_day);

            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or
                    // before layout catches up with a data change; returning early keeps get from
                    // being called with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onProductClick(productData.getData().get(getAdapterPosition()));
                }
            });
        }
    }


    public interface ProductClickListener {
        void onProductClick(CashBusProductEntity.DataBean item);
    }
}
