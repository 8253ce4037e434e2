/*
 * Shows a list of loan products from a CashBusProductEntity in a RecyclerView and reports taps on
 * each row's action button to a ProductClickListener. setEntity replaces the whole data set,
 * appendData adds a further batch to the current list, and refresh only redraws. All three end in
 * notifyDataSetChanged, so every visible row is rebound. Each bind reads the row at that position
 * from entity.data and fills in text, optional dates, a sized state button with its background, a
 * label and a logo loaded through Glide.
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

import java.util.List;

public class CashBusRecomProductListAdapter extends RecyclerView.Adapter<CashBusRecomProductListAdapter.ProductViewHolder> {

    public Context context;
    /**
     * Holds the last inflated row view; each call to onCreateViewHolder overwrites it.
     */
    public View itemLayout;
    /**
     * Holds the current data set; it stays null until setEntity is called, and getItemCount
     * reports zero rows until then.
     */
    public CashBusProductEntity entity = null;
    public ProductClickListener listener;

    public interface ProductClickListener {
        void onItemClick(CashBusProductEntity.DataBean entity);
    }

    public CashBusRecomProductListAdapter(Context context, ProductClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Adds entity.data after the existing rows. This has an effect only once setEntity has
     * supplied an entity with a non-null list, and otherwise the call does nothing.
     */
    public void appendData(CashBusProductEntity entity){
        if(this.entity != null){
            List<CashBusProductEntity.DataBean> rows = this.entity.data;
            if(rows != null){
                // Inserting at rows.size() appends at the end, so 10 existing rows plus a batch of
                // 5 fill positions 0 to 14.
                rows.addAll(rows.size(), entity.data);
                this.notifyDataSetChanged();
            }
        }
    }

    public void refresh(){
        if(this.entity != null && this.entity.data != null) {
            this.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the shown data with the given entity and redraws every row.
     */
    public void setEntity(CashBusProductEntity entity) {
        this.entity = new CashBusProductEntity();
        this.entity = entity;
        this.notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemLayout = LayoutInflater.from(context).inflate(LayoutIds.cashbushot_product_item, parent, false);
        return new ProductViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        holder.title.setText(entity.data.get(position).productName);
        holder.loanLimit.setText(entity.data.get(position).loanLimit);
        holder.dayRate.setText(entity.data.get(position).dayRate);
        // A missing or empty dueDate hides the view. The else branch makes it visible again, which
        // matters because a recycled holder keeps the visibility from an earlier row.
        if(entity.data.get(position).dueDate == null || entity.data.get(position).dueDate.isEmpty()){
            holder.dueDate.setVisibility(View.GONE);
        }else {
            holder.dueDate.setText(entity.data.get(position).dueDate);
            holder.dueDate.setVisibility(View.VISIBLE);
        }

        if(entity.data.get(position).expireDate == null || entity.data.get(position).expireDate.isEmpty()){
            holder.expireDate.setVisibility(View.GONE);
        }else {
            holder.expireDate.setVisibility(View.VISIBLE);
            holder.expireDate.setText(entity.data.get(position).expireDate);
        }
        // The text size depends on the trimmed length. "Apply" (5 chars) keeps sp_14, while "Repay
        // today" (11 chars, over 7) drops to sp_12.
        String stateText = entity.data.get(position).stateText.trim();
        float sizePx = context.getResources().getDimension(DimenResources.sp_14);
        if(stateText.length() > 7){
            sizePx = context.getResources().getDimension(DimenResources.sp_12);
        }
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        holder.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        holder.button.setText(stateText);
        // An applyState of "1" selects one background, and any other value selects the other.
        if (entity.data.get(position).applyState.equals("1")) {
            holder.button.setBackgroundResource(DrawableResources.cashbusbg_f27502_50);
        } else {
            holder.button.setBackgroundResource(DrawableResources.cashbusbg_979797_50);
        }

        // Comma-separated labels become pipe-separated, so "fast,no fee" shows as "fast | no fee".
        String label = entity.data.get(position).productLabel.replaceAll(",", " | ");
        holder.label.setText(label);
        // The logo path is appended to a fixed base URL, and the image is drawn with corners
        // rounded by 2 dp converted to pixels.
        Glide.with(context).load("https://files.lendingapp.example/" + entity.data.get(position).productLogo)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(2)))).into(holder.logo);

    }

    @Override
    public int getItemCount() {
        if(entity == null || entity.data == null){
            return 0;
        }

        return entity.data.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView button;
        public TextView  title, loanLimit, dayRate, label, expireDate, dueDate;
        public ImageView logo;

        public ProductViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(ResourceIds.item_title);
            button = itemView.findViewById(ResourceIds.item_btn);
            dayRate = itemView.findViewById(ResourceIds.day_rate);
            loanLimit = itemView.findViewById(ResourceIds.loan_limit);
            logo = itemView.findViewById(ResourceIds.app_item_img);
            label = itemView.findViewById(ResourceIds.app_item_label);
            expireDate = itemView.findViewById(ResourceIds.expire_date);
            dueDate = itemView.findViewById(ResourceIds.tv_due_date);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A holder that is no longer tied to an adapter row reports NO_POSITION, and
                    // the click is ignored rather than indexing the list with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The row is looked up at click time from the holder's current position, so it
                    // matches the data even after rows have shifted.
                    listener.onItemClick(entity.getData().get(getAdapterPosition()));
                }
            });
        }
    }
}
