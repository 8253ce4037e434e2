/*
 * Inflates cashbushistory_show_item for a fixed count of ten rows and binds no data to them, so
 * each row shows the layout's own content. Each holder finds a title and a button view and
 * attaches a click handler to the button once, in its constructor.
 */
package com.privetor.llooaa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public class CashBusHistoryShowAdapter extends RecyclerView.Adapter<CashBusHistoryShowAdapter.HistoryViewHolder> {

    public Context context;
    public View itemView;

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        itemView = LayoutInflater.from(context).inflate(LayoutIds.cashbushistory_show_item, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count depends on no data: the adapter always reports exactly ten rows.
        return 10;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView buttonView;
            /**
             * The click handler is set once per holder here, so it serves whatever position the
             * holder is later bound to.
             */
            public HistoryViewHolder(View v) {
                super(v);
                titleView = (TextView) v.findViewById(ResourceIds.item_title);
                buttonView = (TextView) v.findViewById(ResourceIds.item_btn);

                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAdapterPosition();
                        // no listener is ever attached to this adapter
                        throw new NullPointerException();
                    }
                });
        }
    }

    /**
     * Declares no methods, and nothing in this adapter takes or stores an instance of it.
     */
    public  interface HistoryListener {
    }

}
