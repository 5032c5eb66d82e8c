/*
 * Shows one year of a baby's monthly height or weight as a twelve-cell grid of editable boxes, and
 * sends each edit to a remote service. getView fills each cell from bodyDataList by matching the
 * absolute month yearOffset*12+position. It greys out and locks cells past monthLimit, then gives
 * each box an insert or an update focus listener depending on whether the box starts empty. When a
 * box loses focus, that listener calls insertBodyData or updateBodyData. Each of these posts a
 * form request through VolleyManager with ids read from SharedPreferences, and a response listener
 * parses the reply.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.wallet.BabyBodyData;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 宝宝身高体重的Adapter
 */
public class HeightWeightAdapter extends BaseAdapter {
    /**
     * Records supplied by the caller; UpdateFocusListener also reads this list directly to find a
     * row id by month.
     */
    List<BabyBodyData> bodyDataList;
    /**
     * Selects which twelve-month block the grid shows: cell position p stands for month
     * yearOffset*12+p, so yearOffset 1 and position 3 give month 15.
     */
    int yearOffset;
    private int type;//type==0为身高，否则为体重
    private Context context;
    /**
     * A value of 0 turns the limit off; otherwise every month index at or beyond monthLimit is
     * locked.
     */
    private int monthLimit = 0;

    public HeightWeightAdapter(Context context, int type, List<BabyBodyData> bodyDataList, int yearOffset, int monthLimit) {
        this.context = context;
        this.type = type;
        this.bodyDataList = bodyDataList;
        this.yearOffset = yearOffset;
        this.monthLimit = monthLimit;

    }

    @Override
    public int getCount() {
        // Always twelve cells, one per month of the shown year, however many records the list
        // holds.
        return 12;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call instead of reusing convertView, so each cell gets its
        // own listeners bound to its own EditText.
        View view = View.inflate(context, R.layout.layout_editor_grid_item, null);
        TextView tv_month = (TextView) view.findViewById(R.id.tv_month);
        EditText editText = (EditText) view.findViewById(R.id.edit_text);
        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        View line = view.findViewById(R.id.line);
        // Month labels are 1-based while position is 0-based.
        tv_month.setText((position + 1) + "月");
        if (type == 0) {
            tv_type.setText("cm");
        } else {
            tv_type.setText("kg");
        }
        if (bodyDataList.size() > 0) {
            // Scans the whole list; if several records share this month, the last match decides
            // the text shown.
            for (int a = 0; a < bodyDataList.size(); a++) {
                if (bodyDataList.get(a).getMonth() == (yearOffset) * 12 + position) {
                    editText.setText(bodyDataList.get(a).getDataValue() + "");
                }
            }
        }
        //超出月份限制的格子置灰且不可编辑
        if (monthLimit != 0) {
            // With monthLimit 18 and yearOffset 1, positions 6 to 11 (months 18 to 23) are locked.
            // Because their text is cleared here, the empty-text check below gives them an insert
            // listener.
            if ((yearOffset) * 12 + position > monthLimit - 1) {
                tv_month.setTextColor(0xfff2f2f2);
                tv_type.setTextColor(0xfff2f2f2);
                editText.setClickable(false);
                editText.setEnabled(false);
                editText.setText("");
                line.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }
        }

        //实现此edittext的焦点，如果有内容，则在惦记之后保存此edittext的更改内容，如果没有内容则存储此内容；
        if (editText.getText().toString().equals("")) {
            // An empty box means no record is shown for this month, so leaving it creates one; a
            // filled box updates the matching record instead.
            editText.setOnFocusChangeListener(new InsertFocusListener(this, editText, position));

        } else {
            editText.setOnFocusChangeListener(new UpdateFocusListener(this, editText, position));
        }

        return view;
    }

    /**
     * Sends a new value for an existing record, identified by the row id that UpdateFocusListener
     * looked up; type is sent as 1 for height and 2 for weight.
     */
    final void updateBodyData (String dataValue, int ID){
        //更新数据
        UpdateResponseListener handler = new UpdateResponseListener(this);
        Map<String, String> params = new HashMap<>();
        SharedPreferences sp = context.getSharedPreferences("ID", Context.MODE_PRIVATE);
        // Falls back to 0 when no baby id has been stored.
        int babyId = sp.getInt("babyid", 0);
        params.put("ActionName", "UpdateBabyBodyData");
        params.put("babyID", babyId + "");
        if (type == 0) {
            params.put("type", "1");
        } else {
            params.put("type", "2");
        }

        params.put("dataValue", dataValue + "");
        params.put("ID", ID + "");
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "UpdateBabyBodyData", null, params, handler, handler);
    }

    /**
     * Creates a record for an absolute month index. Unlike the update request, it also sends the
     * user id and names the value field "data" rather than "dataValue".
     */
    final void insertBodyData (String dataValue, int month){
        //插入数据
        InsertResponseListener handler = new InsertResponseListener(this);
        Map<String, String> params = new HashMap<>();
        SharedPreferences sp = context.getSharedPreferences("ID", Context.MODE_PRIVATE);
        int babyId = sp.getInt("babyid", 0);
        int userId = sp.getInt("userid", 0);
        params.put("ActionName", "InsertBabyBodyDataMonth");
        params.put("babyID", babyId + "");
        params.put("UserID", userId + "");
        if (type == 0) {
            params.put("type", "1");
        } else {
            params.put("type", "2");
        }

        params.put("data", dataValue + "");
        params.put("month", month + "");
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "InsertBabyBodyDataMonth", null, params, handler, handler);

    }


}
