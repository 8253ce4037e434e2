/*
 * Shows a titled choice dialog that fills a vertical container with one text row per option, in
 * list order. initView looks up the views on the inflated dialog, adds a row for each entity and
 * wires the close icon to dismiss. Tapping a row passes that entity to the listener registered
 * through setOnClick and then closes the dialog.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.privetor.llooaa.entity.CashBusOptionEntity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class CashBusChoiceMessageDialog extends CashBusMainDialog {

    private LinearLayout idMainLay;
    private List<CashBusOptionEntity> list_data = new ArrayList<>();

    /**
     * Uses the fixed choice layout and sets the title shown in the header.
     */
    public CashBusChoiceMessageDialog(Context context, List<CashBusOptionEntity> list_data, String title) {
        super(context, LayoutIds.cashbusdialog_choice_message);
        this.list_data=list_data;
        this.title=title;
        this.mContext = context;
    }

    /**
     * Lets the caller pick the layout, but leaves the title unset.
     */
    public CashBusChoiceMessageDialog(Context mContext, int cashbusdialogChoiceMessage, List<CashBusOptionEntity> list_data) {
        super(mContext, cashbusdialogChoiceMessage);
        this.list_data=list_data;
        this.mContext = mContext;
    }


    private Context mContext;

    @Override
    public void initView(Object o) {
        // The layout must contain views with these ids, because each lookup result is cast and
        // used without a null check.
        idMainLay = (LinearLayout) dialog.findViewById(ResourceIds.id_main_lay);
        addViewXXXXXX(list_data);
        TextView tv_title = (TextView) dialog.findViewById(ResourceIds.tv_title);
        tv_title.setText(title);
        mClose = (ImageView) dialog.findViewById(ResourceIds.iv_close);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private String title;
    private ImageView mClose;

    private void addViewXXXXXX(List<CashBusOptionEntity> list_data) {
        // The list must be non-null. An empty list adds no rows, so only the title and close icon
        // appear.
        for (int i = 0; i < list_data.size(); i++) {
            idMainLay.addView(getTextViewXXXXXX(list_data.get(i)));
        }

    }

    // Builds one clickable option row; a click reports the option and closes the dialog
    private TextView getTextViewXXXXXX(final CashBusOptionEntity bean) {
        TextView textView = new TextView(mContext);
        textView.setText(bean.getValue());
        textView.setGravity(Gravity.LEFT);
        textView.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f));
        textView.setTextColor(Color.parseColor("#666666"));
        // The plain float overload reads 14 as sp, not pixels.
        textView.setTextSize(14);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the row is tapped, so it can be set after the rows are
                // built. Without a listener, a tap neither reports the option nor closes the
                // dialog.
                if(onClick!=null){
                    onClick.itemClick(bean);

                    dismiss();
                }
            }
        });
        return textView;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private OnClick onClick;

    /**
     * Receives the exact entity behind the tapped row.
     */
    public interface OnClick {
        public void itemClick(CashBusOptionEntity bean);
    }
}
