/*
 * Search screen for patient cases. Each new keyword is saved to a local SQLite history table and
 * sent as a paged request whose response SearchResponseCallback handles. The results appear in a
 * RecyclerView with pull-to-refresh and load-more, and a filterable history list shows until a
 * search starts. Helper listener classes built around this activity handle history taps, key
 * presses, text changes, swipes and result clicks. Results returned for request code 0 update the
 * row at clickedPosition.
 */
package com.zenvira.family.ui.Patient;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.model.PatientInfo;
import com.zenvira.family.ui.main.HistorySearchAdapter;
import com.zenvira.family.ui.main.profile.MyListView;
import com.zenvira.family.ui.main.profile.TempDatabaseHelper;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class patientsCaseSearchActivity extends AppCompatActivity implements View.OnClickListener{
    private LinearLayout backLayout;
    private LinearLayout searchLayout;
    EditText searchEdit;
    TextView tipText;
    private TextView clearText;
    SwipeToLoadLayout swipeLayout;
    RecyclerView recyclerView;
    PatientAdapter resultAdapter;
    List<PatientInfo> patientList;
    /**
     * Index into patientList of the row that onActivityResult updates; it has to be set before
     * that request is started.
     */
    int clickedPosition;
    private LinearLayoutManager layoutManager;
    LinearLayout historyTextLayout;
    private MyListView historyListView;
    /**
     * Created in the field initializer with this activity as the context; each history method
     * opens its own database from it.
     */
    private TempDatabaseHelper dbHelper = new TempDatabaseHelper(this);
    private SQLiteDatabase database;
    private BaseAdapter historyAdapter;
    Dialog loadingDialog;
    private String keyword;
    private StatusResponseHandler requestCallback;

    /**
     * This is the page number that search() requests. search() resets it to 1 before sending.
     */
    int pageIndex = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patients_case_search);
        loadingDialog = DialogUtil.createProgressDialog(this, "正在搜索,请稍等...");
        // The list, adapter and callback are created before initViews, because initViews attaches
        // resultAdapter to the RecyclerView and loadPage sends requestCallback. loadHistory comes
        // after initViews because it needs historyListView.
        patientList = new ArrayList<>();
        resultAdapter = new PatientAdapter(this,patientList);
        initRequestCallback();
        initViews();
        // An empty keyword matches every record through LIKE '%%', so the full history shows at
        // start.
        loadHistory("");
        initRefreshListeners();
        setAdapterListener();
    }
    private void initViews(){
        backLayout =(LinearLayout)findViewById(R.id.ll_back);
        searchEdit = (EditText)findViewById(R.id.et_search);
        searchLayout=(LinearLayout)findViewById(R.id.ll_search);
        tipText =(TextView)findViewById(R.id.tv_tip);
        clearText =(TextView)findViewById(R.id.tv_clear);
        swipeLayout = (SwipeToLoadLayout)findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView)findViewById(R.id.swipe_target);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(resultAdapter);
        historyListView = (MyListView) findViewById(R.id.listView);
        historyTextLayout = (LinearLayout) findViewById(R.id.ll_text_history);
        clearText.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        historyListView.setOnItemClickListener(new SearchSuggestionClickListener(this));
        searchEdit.setOnKeyListener(new SearchKeyListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }
    private void setAdapterListener(){
        resultAdapter.setItemClickListener(new SearchResultClickListener(this));
    }
    private void initRefreshListeners(){
        swipeLayout.setOnRefreshListener(new SearchRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new SearchLoadMoreListener(this));
    }
    final void search(){
        keyword=searchEdit.getText().toString();
        searchEdit.setSelection(searchEdit.getText().length());
        // An empty field only flags an error on the EditText; no request is sent and the result
        // list is left as it is.
        if(keyword!=null&&!keyword.equals("")){
            loadingDialog.show();
            // Clearing first drops earlier results before page 1 of the new search arrives.
            patientList.clear();
            // The history check and the saved value are both trimmed, so " flu " and "flu" count
            // as one record, while the request itself uses the untrimmed keyword.
            if (!hasHistory(searchEdit.getText().toString().trim())) {
                saveHistory(keyword.trim());
            }
            recyclerView.setVisibility(View.VISIBLE);
            historyTextLayout.setVisibility(View.GONE);
            pageIndex = 1;
            loadPage(pageIndex);
        }else{
            searchEdit.setError("请输入搜索内容");
        }
    }
    private void initRequestCallback() {
        requestCallback = new SearchResponseCallback(this);
    }
    /**
     * 分页加载数据
     *
     * @param index 当前页
     */
    public void loadPage(int index) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SelectAdmissionRecordListV1");
        params.put("PageIndex", index + "");
        params.put("PageSize", "10");
        params.put("select", keyword);
        // requestCallback serves as both the response listener and the error listener; each page
        // asks for 10 records matching the current keyword.
        VolleyManager.getInstance().sendRequest("https://clinic-app.example/Mobile/Mobile.do",
                "aGetDoctorList", null, params, requestCallback, requestCallback);
    }

    /**
     * 保存搜索记录
     *
     * @param name 搜索关键字
     */
    private void saveHistory(String name) {
        // Each write opens the writable database and closes it right after; the keyword is passed
        // as a bound parameter.
        database = dbHelper.getWritableDatabase();
        database.execSQL("insert into records(name) values(?)", new Object[]{name});
        database.close();
    }

    /**
     * 加载搜索记录
     *
     * @param keyword 历史关键字
     */
    final void loadHistory(String keyword) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Substring match with the newest id first; the resulting cursor goes straight to
        // HistorySearchAdapter.
        Cursor cursor = db.rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + keyword + "%"});
        historyAdapter = new HistorySearchAdapter(this, cursor, dbHelper);
        historyListView.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 是否存在该记录
     *
     * @param record 记录
     * @return true 存在
     */
    private boolean hasHistory(String record) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select id as _id,name from records where name =?", new String[]{record});
        // moveToNext returns true only when at least one row has this exact name.
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     * 清空搜索记录
     */
    private void clearHistory() {
        database = dbHelper.getWritableDatabase();
        // Removes every row; onClick reloads the history list afterwards so the empty list shows.
        database.execSQL("delete from records");
        database.close();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_search:
                search();
                break;
            case R.id.tv_clear:
                clearHistory();
                loadHistory("");
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 0 and result code 809 are applied; missing extras fall
        // back to -4, -2 and -1.
        if(resultCode == 809 && requestCode == 0){
            int comment = data.getIntExtra("comment", -4);
            int totalCount = data.getIntExtra("TotalCount", -2);
            int read=data.getIntExtra("read",-1);
            Log.e("read11111",""+read);
            // A comment value of 4 updates only the click value. Any other value, including the -4
            // default, overwrites the comment count; a result with TotalCount 7 and no comment
            // extra sets the count to 7.
            if(comment == 4){
                patientList.get(clickedPosition).setClick(read);
            }else {
                patientList.get(clickedPosition).setCommentCount(totalCount);
            }
            resultAdapter.notifyDataSetChanged();
        }
    }
}
