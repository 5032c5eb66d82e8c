/*
 * Compound view that shows a horizontal list of babies fetched from the server and lets the user
 * select one. init creates babyInfoList and hands that same instance to BabyListAdapter, so the
 * response handler only clears or refills the list and calls notifyDataSetChanged to update the
 * screen. getBabyList sends a request tagged babyList whose reply goes to the shared
 * StatusResponseHandler, and onDestroy cancels that tag and drops the adapter, button and handler.
 * Item clicks are mapped through their position tag to adapter.changeCheck.
 */
package com.zenvira.family.view.babyListView;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyListView extends LinearLayout {

    private Button bt_add_baby;
    private RecyclerView recycler_view_case_history_baby_list;
    BabyListAdapter adapter;
    List<BabyInfo> babyInfoList;
    StatusResponseHandler listener;

    public BabyListView(Context context) {
        super(context);
        init(context);
    }

    public BabyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BabyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        babyInfoList = new ArrayList<>();
        adapter = new BabyListAdapter(babyInfoList);
        // Item clicks read the position tag set by the view holder and make that item the selected
        // one.
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = (int) v.getTag();
                adapter.changeCheck(id);
            }
        });
        View view = View.inflate(context, R.layout.custom_view_baby_list_view, this);
        bt_add_baby = (Button) view.findViewById(R.id.bt_add_baby);
        recycler_view_case_history_baby_list = (RecyclerView) view.findViewById(R.id.recycler_view_case_history_baby_list);
        // Horizontal linear layout until setLayoutMode replaces the manager.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view_case_history_baby_list.setLayoutManager(manager);
        recycler_view_case_history_baby_list.setAdapter(adapter);

        listener = new StatusResponseHandler() {
            @Override
            public void onOperation(String info) {
                Log.i("test", "json:" + info);
                // The TypeToken subclass keeps the full generic type, which a plain class literal
                // would lose to erasure, so Gson can build the nested list of BabyInfo.
                ResponseEntity<List<BabyInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(
                        new TypeToken<ResponseEntity<List<BabyInfo>>>() {
                        }.getType(), info);
                // The list is emptied before refilling, so a reply with null or empty data leaves
                // nothing shown instead of the old entries.
                babyInfoList.clear();
                List<BabyInfo> list = responseEntity.getData();
                if (list != null && list.size() > 0) {
                    Log.i("test", "babyList:" + list.get(0).getName());
                    babyInfoList.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestError(String error) {
                // A request error is parsed only for its message and also empties the list, while
                // a server error below just logs and keeps what is shown.
                ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, error);
                String message = responseEntity.getMessage();
                Log.d(getClass().getName(), message);
                babyInfoList.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onServerError(String error) {
                ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, error);
                String message = responseEntity.getMessage();
                Log.d(getClass().getName(), message);
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Falls back to the VolleyError's own text when the handler extracts no message.
                String errorMessage = listener.getErrorResponseMessage(volleyError);
                if (errorMessage != null) {
                    Log.d(getClass().getName(), errorMessage);
                } else {
                    Log.d(getClass().getName(), volleyError.toString());
                }
            }
        };
    }

    /**
     * 1.LiearLayoutHorizontal
     * 2.GridLayoutHorizontal横列
     * 3.GridLayoutVertical竖列
     * 4.StaggeredGridHorizontal横列
     * 5.StaggeredGridVertical竖列
     *
     * @param model
     */
    @Override
    public void setLayoutMode(int model) {
        // Grid and staggered modes use 3 spans; any value outside 1 to 5 gives a vertical linear
        // list. The adapter stays attached, only the arrangement changes.
        RecyclerView.LayoutManager layoutManager;
        switch (model) {
            case 1:
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                break;
            case 2:
                layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.HORIZONTAL, false);
                break;
            case 3:
                layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
                break;
            case 4:
                layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
                break;
            case 5:
                layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                break;
            default:
                layoutManager = new LinearLayoutManager(getContext());
                break;
        }
        recycler_view_case_history_baby_list.setLayoutManager(layoutManager);
    }

    public void setSelectBabyListener(BabyListAdapter.OnSelectBabyListener listener) {
        // A null argument is ignored, so the current select listener cannot be cleared through
        // this method.
        if (listener != null) {
            adapter.setSelectBabyListener(listener);
        }
    }

    public void setCanSelect(boolean isCanSelect) {
        adapter.setCanSelect(isCanSelect);
    }

    public List<BabyInfo> getBabyInfoList() {
        return babyInfoList;
    }

    public Button getBt_add_baby() {
        return bt_add_baby;
    }

    public BabyListAdapter getAdapter() {
        return adapter;
    }

    /**
     * The user id is sent as a decimal string, the same handler is passed for both callback
     * parameters, and the request tag matches the one cancelled in onDestroy.
     */
    public void getBabyList(int userId) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesList");
        params.put("userID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "babyList", null, params, listener, listener);

    }

    public void onDestroy() {
        // Cancelling by tag keeps a pending reply from reaching the handler after teardown.
        VolleyManager.getInstance().cancelRequests("babyList");
        babyInfoList.clear();
        listener = null;

        // Once this runs the button and adapter fields are null, so setCanSelect,
        // setSelectBabyListener and the getters must not be used afterwards.
        bt_add_baby.setOnClickListener(null);
        bt_add_baby = null;
        adapter.setOnClickListener(null);
        adapter.setSelectBabyListener(null);
        adapter = null;
    }
}
