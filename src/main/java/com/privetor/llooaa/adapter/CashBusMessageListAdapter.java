/*
 * Lists user messages from a CashBusMessageEntity, marks each one as new or read, and reports the
 * id of a tapped message to a MessageClickListener. setEntity replaces the whole data set, and
 * appendData adds a further page to the end of the current list. Both redraw every row. Rows read
 * straight from entity.getData() at bind time, so the entity's list is the adapter's only data
 * store.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privetor.llooaa.entity.CashBusMessageEntity;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

public class CashBusMessageListAdapter extends RecyclerView.Adapter<CashBusMessageListAdapter.MessageViewHolder> {
    // 存放数据
    public CashBusMessageEntity entity = null;
    public Context context;
    public View itemView;
    public MessageClickListener listener;

    public CashBusMessageListAdapter(Context c, MessageClickListener listener) {
        context = c;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取item视图
        // 将自定义的item布局加载进来
        itemView = LayoutInflater.from(context).inflate(LayoutIds.cashbusitem_user_message, parent, false);
        return new MessageViewHolder(itemView); // 实例化viewholder
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        holder.timeText.setText(entity.getData().get(position).getCreatedDate());
        holder.contentText.setText(entity.getData().get(position).getContent());
        // Only the exact string "New" counts as unread. Any other value, including a different
        // letter case, shows the read layout. getReadFlag() must not be null, because equals is
        // called on it.
        if (entity.getData().get(position).getReadFlag().equals("New")){
            holder.newLayout.setVisibility(View.VISIBLE);
            holder.readLayout.setVisibility(View.GONE);
            // Each branch sets both layouts and the time colour, so a recycled holder does not
            // keep the state of the row it last showed.
            holder.timeText.setTextColor(context.getResources().getColor(ColorResources.C2E487F));
        }else {
            holder.newLayout.setVisibility(View.GONE);
            holder.timeText.setTextColor(context.getResources().getColor(ColorResources.BCBCBC));
            holder.readLayout.setVisibility(View.VISIBLE);
        }
        // A new click listener replaces the old one on every bind. The handler uses the position
        // passed to this bind, so it reports the message that was at that index when the row was
        // last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, a tap does nothing.
                if (listener != null) {
                    listener.onMessageClick(entity.getData().get(position).getId());
                }
            }
        });
    }

    /**
     * Keeps the caller's entity object itself, and passing null gives zero rows.
     */
    public void setEntity(CashBusMessageEntity entity) {
        this.entity = new CashBusMessageEntity();
        this.entity = entity;
        notifyDataSetChanged();
    }

    /**
     * Ignored when no data is loaded yet, so the first page must come through setEntity. Inserting
     * at index size() appends at the end. The incoming entity's data must be non-null, because
     * addAll rejects a null collection.
     */
    public void appendData(CashBusMessageEntity entity) {
        if (this.entity!=null&& this.entity.getData()!=null){
            this.entity.getData().addAll(this.entity.getData().size(), entity.getData());
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 until an entity with a non-null data list has been set.
        if (entity != null && entity.getData() != null) {
            return entity.getData().size();
        } else {
            return 0;
        }
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * newText and readText are looked up but never written. Only the surrounding layouts
         * toggle.
         */
        public TextView timeText, newText, contentText, readText;
        public LinearLayout newLayout, readLayout;

        public MessageViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(ResourceIds.id_item_time);
            newLayout = (LinearLayout) itemView.findViewById(ResourceIds.id_new_lay);
            newText = (TextView) itemView.findViewById(ResourceIds.id_item_new);
            contentText = (TextView) itemView.findViewById(ResourceIds.id_item_text);
            readLayout = (LinearLayout) itemView.findViewById(ResourceIds.id_read_lay);
            readText = (TextView) itemView.findViewById(ResourceIds.id_item_read);
        }
    }

    /**
     * Receives the id of the tapped message.
     */
    public interface MessageClickListener {
        void onMessageClick(String id);
    }
}
