/*
 * Shows a bottom-anchored dialog where the user picks a state and then one of its cities from a
 * two-level list. show() builds the dialog and lists the state titles; the first tap stores the
 * state and relists its cities, and the next tap goes to selectCityXXXXXX, which reports titles
 * and ids to the OnChoiceAddress listener. The state string, empty until the first tap, tells the
 * click handler which level is on screen.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.privetor.llooaa.entity.CashBusAddressEntity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;

import java.util.ArrayList;
import java.util.List;

public class CashBusChoiceStateAddress {

    private Context context;
    /**
     * Top-level entries; each carries a title, an id and children that supply the city titles and
     * ids.
     */
    private List<CashBusAddressEntity.DataBean> dataList;
    private ListView idListview;
    private TextView idTitle;
    private LinearLayout idL1;
    private LinearLayout idL2;
    private TextView idT1;
    private TextView idT2;
    private String state = "";
    private String city = "";
    private CashBusMyDialog dialog;
    private List<String> choice_data = new ArrayList<>();
    private ArrayAdapter<String> arrayadapter;
    private String selectStateId;
    private String selectCityId;
    private CashBusAddressEntity.DataBean selectedState;

    public CashBusChoiceStateAddress(Context context, ArrayList<CashBusAddressEntity.DataBean> list) {
        this.context = context;
        dataList = list;
    }

    /**
     * step 1 lists every state title. step 2 lists the cities of the first state whose title
     * equals state. Any other value leaves the list empty. show() must have run first, because
     * idListview is assigned there.
     */
    public void choice_city(int step) {
        //两种状态
        //国家
        //城市
        try {
            choice_data.clear();
            if (step == 1) {
                for (int j = 0; j < dataList.size(); j++) {
                    choice_data.add(dataList.get(j).getTitle());
                }
            } else if (step == 2) {
                for (int j = 0; j < dataList.size(); j++) {
                    if (state.equals(dataList.get(j).getTitle())) {
                        List<CashBusAddressEntity.DataBean.ChildrenBean> list = dataList.get(j).getChildren();
                        //遍历城市
                        for (int k = 0; k < list.size(); k++) {
                            choice_data.add(list.get(k).getTitle());
                        }
                        break;
                    }
                }
            }

        } catch (Exception e) {
            // A failure is only printed; the adapter below is still built from the titles added
            // before it.
            e.printStackTrace();
        }
        //结构ArrayAdapter对象
        String[] titles = new String[choice_data.size()];
        // An empty choice_data yields an adapter with no rows, for example step 2 with a state
        // title not found in dataList.
        choice_data.toArray(titles);//将list数组转换为String数组
        arrayadapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, titles);
        //3. 对ListView设置Adapter
        idListview.setAdapter(arrayadapter);

    }

    public void setOnChoiceAddress(OnChoiceAddress onChoiceAddress) {
        this.onChoiceAddress = onChoiceAddress;
    }

    public void show() {
        // CashBusMyDialog sets its content view only in onCreate, which runs during show(), so the
        // findViewById calls below must come after dialog.show().
        dialog = new CashBusMyDialog(context, StyleIds.CashBusMyDialog, LayoutIds.cashbusdialog_choice_state_address);
        dialog.setCancelable(true);
        dialog.show();

        Window window = dialog.getWindow();
        // Anchored to the bottom and stretched to the full screen width, so the picker appears as
        // a bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        idTitle = dialog.findViewById(ResourceIds.id_title);
        idL1 = dialog.findViewById(ResourceIds.id_l1);
        idL2 = dialog.findViewById(ResourceIds.id_l2);
        idT1 = dialog.findViewById(ResourceIds.id_t1);
        idT2 = dialog.findViewById(ResourceIds.id_t2);
        ImageView iv_close = dialog.findViewById(ResourceIds.iv_close);
        iv_close.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
        idListview = dialog.findViewById(ResourceIds.id_listview);
        idListview.setDivider(new ColorDrawable(0xFF999999));
        idListview.setDividerHeight(1);
        // idListview must already be assigned before this call, since choice_city sets its
        // adapter.
        choice_city(1);
        idListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击之后事件
                String title = parent.getItemAtPosition(position).toString();
                // Example: tapping a state title stores it, looks up its id, shows it in idT1 and
                // relists its cities; any later tap is treated as a city of selectedState.
                if (state.equals("")) {
                    state = title;
                    // The loop does not stop at a match, so if two entries share a title the last
                    // one sets selectStateId and selectedState.
                    for (CashBusAddressEntity.DataBean bean : dataList) {
                        if (bean.getTitle().equals(title)) {
                            selectStateId = bean.getId();
                            selectedState = bean;
                        }
                    }
                    idL1.setVisibility(View.VISIBLE);
                    idT1.setText(state);
                    choice_city(2);
                } else {
                    selectCityXXXXXX(title, selectedState);
                }

            }
        });
        // Runs on every dismissal, whether from the close icon, a city choice, or a cancel allowed
        // by setCancelable(true).
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onChoiceAddress.onDismiss();
            }
        });
    }

    /**
     * Scans the chosen state's children for the tapped title. On a match it stores the city id
     * and, only when a listener is set, reports state, city and both ids, marks the city in idT2
     * and dismisses. With no listener the id is stored but the dialog stays open.
     */
    private void selectCityXXXXXX(String cityTitle, CashBusAddressEntity.DataBean bean) {
        city = cityTitle;
        List<CashBusAddressEntity.DataBean.ChildrenBean> children = bean.getChildren();
        for (CashBusAddressEntity.DataBean.ChildrenBean childrenBean : children) {
            if (childrenBean.getTitle().equals(cityTitle)) {
                selectCityId = childrenBean.getId();
                if (onChoiceAddress != null) {
                    onChoiceAddress.choice_address(state, city, selectStateId, selectCityId);
                    idL2.setVisibility(View.VISIBLE);
                    idT2.setText(city);
                    dialog.dismiss();
                }
            }
        }
    }

    public interface OnChoiceAddress {
        void choice_address(String state, String city, String stateId, String cityId);

        void onDismiss();
    }

    public OnChoiceAddress onChoiceAddress;
}
