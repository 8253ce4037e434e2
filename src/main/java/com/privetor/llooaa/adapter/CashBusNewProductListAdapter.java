/*
 * Shows a list of loan products from a CashBusProductEntity. Each row has a name, a limit, a daily
 * rate, an optional expiry date, comma-separated tags, a rounded logo, and a state button whose
 * tap passes the product's DataBean to a ProductClickListener. setEntity replaces the data,
 * appendData adds a page to the end, and refreshIfLoaded redraws without changing the data. All
 * three call notifyDataSetChanged. Rows read entity.data at bind time, while the button handler
 * reads entity.getData() at click time using the holder's current adapter position.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class CashBusNewProductListAdapter extends RecyclerView.Adapter<CashBusNewProductListAdapter.ProductViewHolder> {
    // 存放数据
    public CashBusProductEntity entity = null;
    public Context context;
    public View itemView;
    public ProductClickListener listener;

    public CashBusNewProductListAdapter(Context context, ProductClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取item视图
        // 将自定义的item布局加载进来
        itemView = LayoutInflater.from(context).inflate(LayoutIds.cashbushot_product_item, parent, false);
        return new ProductViewHolder(itemView); // 实例化viewholder
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.title.setText(entity.data.get(position).productName);
        holder.loanLimit.setText(entity.data.get(position).loanLimit);
        holder.dayRate.setText(entity.data.get(position).dayRate);
        // The expiry date shows only when it is non-null and non-empty. The else branch hides it
        // again on recycled holders.
        if (entity.data.get(position).expireDate!= null && entity.data.get(position).expireDate.isEmpty()==false){
            holder.expireDate.setVisibility(View.VISIBLE);
            holder.expireDate.setText(entity.data.get(position).expireDate);
        }else {
            holder.expireDate.setVisibility(View.GONE);
        }
        // Trimming first means surrounding spaces don't count toward the length check below.
        // stateText must not be null.
        String stateText =entity.data.get(position).stateText.trim();
        float textSize =0;
        // Longer labels get a smaller font to fit the button. For example, a 9-character text is
        // longer than 7, so it uses sp_12, while a 5-character text uses sp_14.
        if (stateText.length()>7){
            textSize=context.getResources().getDimension(DimenResources.sp_12);
        }else {
            textSize=context.getResources().getDimension(DimenResources.sp_14);
        }
        // getDimension already returns pixels scaled for the device, so the size is applied in
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        holder.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        holder.button.setText(stateText);

        // Only applyState "1" gets the first background, and every other value gets the second.
        // applyState must not be null.
        if(entity.data.get(position).applyState.equals("1")){
            holder.button.setBackgroundResource(DrawableResources.cashbusbg_f27502_50);
        }else {
            holder.button.setBackgroundResource(DrawableResources.cashbusbg_979797_50);
        }

        // Turns the comma-separated tags into a piped line, for example "a,b,c" becomes "a | b |
        // c". The comma has no special meaning in a regex, so replaceAll matches it literally.
        final String labelText = entity.data.get(position).productLabel.replaceAll(",", " | ");
        holder.label.setText(labelText);

        // Glide loads the logo from a fixed base address joined with productLogo, and rounds its
        // corners by 2dp converted to pixels.
        Glide.with(context)
                .load("https://static.example/" + entity.data.get(position).productLogo)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(2.0F))))
                .into(holder.logo);
    }

    public void setEntity(CashBusProductEntity entity) {
        this.entity = new CashBusProductEntity();
        this.entity = entity;
        notifyDataSetChanged();
    }

    /**
     * Ignored when no data is loaded yet, so the first page must come through setEntity. The
     * incoming entity's data must be non-null, because addAll rejects a null collection.
     */
    public void appendData(CashBusProductEntity entity) {
        if (this.entity!=null&& this.entity.data!=null){
            this.entity.data.addAll(this.entity.data.size(), entity.data);
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws only when data is present, so calling it before setEntity does nothing.
     */
    public void refreshIfLoaded() {
        if (entity!=null&& entity.data!=null){
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (entity != null && entity.data != null) {
            return entity.data.size();
        } else {
            return 0;
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView title, button, label;
        public TextView dayRate, loanLimit, expireDate;
        public ImageView logo;

        public ProductViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(ResourceIds.item_title);
            button = (TextView) itemView.findViewById(ResourceIds.item_btn);
            dayRate = (TextView) itemView.findViewById(ResourceIds.day_rate);
            loanLimit = (TextView) itemView.findViewById(ResourceIds.loan_limit);
            logo = (ImageView) itemView.findViewById(ResourceIds.app_item_img);
            label = (TextView) itemView.findViewById(ResourceIds.app_item_label);
            expireDate = (TextView) itemView.findViewById(ResourceIds.expire_date);
            // 按钮的点击事件
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is not bound to a current row. The click is
                    // dropped rather than indexing the list with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The listener is called without a null check, so the constructor must receive
                    // a non-null one.
                    listener.onProductClick(entity.getData().get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Receives the tapped row's DataBean as stored in the entity's list.
     */
    public interface ProductClickListener {
        void onProductClick(CashBusProductEntity.DataBean product);
    }
}
