/*
 * Runs the diet-management search page. It offers a five-column grid of hot keywords, a text
 * search, a photo search and a horizontal strip of the user's collected foods, plus an analysis
 * panel that can be expanded and collapsed. The photo search is a chain: the picker result arrives
 * in onActivityResult, saveCompressedImage downsamples and re-encodes the image to a cache file,
 * FileUploader sends it, and UploadCallback passes the returned image URL to searchFoodsByImage.
 * Every server call builds a parameter map with ActionName and the user id and posts it through
 * VolleyManager to the same endpoint, with a callback object that holds this activity. The
 * adapters are built in onCreate over lists that the callbacks and click handlers share.
 */
package com.zenvira.family.ui.main.diet;

import me.iwf.photopicker.PhotoPicker;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.Food;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.profile.consultation.DividerItemDecoration;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemChildClickListener;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemChildLongClickListener;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;
import com.zenvira.family.util.BaseFileUtil;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 膳食管理的搜索页面
 */
public class DietManagerActivity2 extends BackActivity implements View.OnClickListener, AnswerItemClickListener, AnswerItemChildClickListener, AnswerItemChildLongClickListener {


    /**
     * Each adapter holds one of the lists below by reference. Code that changes a list must notify
     * the matching adapter afterwards, as the ll_analysis2 handler does.
     */
    KeywordAdapter keyWordAdapter;
    FoodResultAdapter searchResultAdapter;
    FoodAdapter userFoodAdapter;
    FoodAnalysisAdapter analysisAdapter;

    /**
     * onItemClick indexes keyWords, onItemChildClick indexes searchResults and
     * onItemChildLongClick indexes userFoods, so every position must stay aligned with the list
     * currently shown.
     */
    List<String> keyWords = new ArrayList<>();
    List<Food> searchResults = new ArrayList<>();
    List<Food> userFoods = new ArrayList<>();
    List<Food> analysisFoods = new ArrayList<>();

    private ImageView cameraIcon;
    private EditText searchEdit;
    private Button searchButton;
    private RecyclerView userFoodRecyclerView;
    private RecyclerView keyWordRecyclerView;
    private RecyclerView searchResultRecyclerView;
    LinearLayout searchResultLayout;
    private RecyclerView analysisRecyclerView;
    private TextView cancelSearchButton;
    private int userId;
    LinearLayout analysisLayout1;
    LinearLayout analysisLayout2;
    /**
     * imagePath is the last picked original file. cachedImagePath is the compressed copy that gets
     * uploaded, and each pick overwrites it.
     */
    private String imagePath;
    private String cachedImagePath;
    private FileUploader uploader;
    private String pendingText="";
    /**
     * Shown only after an upload starts. UploadCallback dismisses it when the upload fails.
     */
    ProgressDialog progressDialog;

    /**
     * Passed with itemSpacing to the DividerItemDecoration of both vertical lists, so search
     * results and analysis rows use the same divider.
     */
    private int backgroundColor = 0xfff2f2f2;
    public static int itemSpacing = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_manager2);
        setBackButtonEnabled(true);
        setTitle("膳食管理");
        // Same login lookup as the first diet page, with 0 as the fallback passed to getValue.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);

        // The adapters are created before the views so that each RecyclerView can be given its
        // adapter as soon as it is found.
        keyWordAdapter = new KeywordAdapter(keyWords, this);
        searchResultAdapter = new FoodResultAdapter(DietManagerActivity2.this, searchResults, this);
        userFoodAdapter = new FoodAdapter(DietManagerActivity2.this, userFoods, this);
        analysisAdapter = new FoodAnalysisAdapter(DietManagerActivity2.this, analysisFoods, this);

        cameraIcon = (ImageView) findViewById(R.id.iv_cammera);
        cameraIcon.setOnClickListener(this);
        searchEdit = (EditText) findViewById(R.id.et_search);
        searchButton = (Button) findViewById(R.id.bt_search);
        analysisLayout1 = (LinearLayout)findViewById(R.id.ll_analysis1);
        analysisLayout2 = (LinearLayout)findViewById(R.id.ll_analysis2);
        cancelSearchButton = (TextView)findViewById(R.id.cancel_search);
        cancelSearchButton.setOnClickListener(this);
        analysisLayout1.setOnClickListener(this);
        analysisLayout2.setOnClickListener(this);
        searchResultLayout = (LinearLayout)findViewById(R.id.ll_search_result);
        searchButton.setOnClickListener(this);
        keyWordRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        keyWordRecyclerView.setAdapter(keyWordAdapter);
        // Hot keywords are laid out five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(DietManagerActivity2.this, 5);
        keyWordRecyclerView.setLayoutManager(gridLayoutManager);
        searchResultRecyclerView = (RecyclerView) findViewById(R.id.recyclerview2);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(DietManagerActivity2.this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        searchResultRecyclerView.addItemDecoration(new DividerItemDecoration(DietManagerActivity2.this, 0, itemSpacing, backgroundColor));
        searchResultRecyclerView.setLayoutManager(linearLayoutManager1);
        searchResultRecyclerView.setAdapter(searchResultAdapter);

        userFoodRecyclerView = (RecyclerView) findViewById(R.id.recyclerview3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Collected foods scroll horizontally in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        userFoodRecyclerView.setLayoutManager(linearLayoutManager);
        userFoodRecyclerView.setAdapter(userFoodAdapter);

        analysisRecyclerView = (RecyclerView)findViewById(R.id.recyclerview4);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(DietManagerActivity2.this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        analysisRecyclerView.addItemDecoration(new DividerItemDecoration(DietManagerActivity2.this, 0, itemSpacing, backgroundColor));
        analysisRecyclerView.setLayoutManager(linearLayoutManager3);
        analysisRecyclerView.setAdapter(analysisAdapter);

        // The progress dialog and the uploader are created once here and reused for every photo.
        // The upload callback gets this activity so it can start the image search and close the
        // dialog.
        progressDialog = DialogUtil.createProgressDialog(this, "正在识别图片");
        uploader = new FileUploader();
        uploader.setUrl("https://app-server.example/Mobile/upload.do");
        uploader.setCallback(new UploadCallback(this));

        // The two loads run independently, and their callbacks may finish in either order.
        loadHotKeywords();

        loadUserFoods();
    }

    private void loadHotKeywords() {
        HotKeyWordsCallback listener = new HotKeyWordsCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetHotKeyWord");
        params.put("UserID","" + userId);
        VolleyManager.getInstance().sendRequest("https://app-server.example/Mobile/Mobile.do", "GetHotKeyWord", null, params, listener, listener);
    }

    @Override
    public void onClick(View v) {
        // Each case is keyed by a view id that was registered in onCreate; any other view id is
        // ignored.
        switch (v.getId()){
            case R.id.bt_search:
                searchFoods();
                break;
            case R.id.iv_cammera:
                UserPointRecorder.getInstance().setPoint("膳食管理－搜索").setAction("进入").submit();
                // The picker allows one photo, offers a camera tile, allows GIFs and skips the
                // preview. Its result comes back through onActivityResult.
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setShowGif(true).setPreviewEnabled(false).start(DietManagerActivity2.this);
                break;
            case R.id.cancel_search:
                // Only hides the result panel; the previous searchResults stay in the list.
                searchResultLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_analysis1:
                // Requests the personal analysis; FoodPageCallback handles the response.
                loadFoodAnalysis();
                break;
            case R.id.ll_analysis2:
                // Collapses the analysis: it hides this layout, shows ll_analysis1 again and
                // empties the list, so the next tap reloads from scratch.
                analysisLayout2.setVisibility(View.GONE);
                analysisLayout1.setVisibility(View.VISIBLE);
                analysisFoods.clear();
                analysisAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request-code branches do the same thing: take the first selected path, compress it,
        // upload it and show the progress dialog. The first branch checks data in its condition,
        // while the second checks it inside.
        if (data != null && requestCode == 233) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            Log.e("photos", photos.toString());
            if (photos != null) {
                // The picker is limited to one photo, so only index 0 is used.
                imagePath = photos.get(0);
            }
            if (imagePath != null) {
                String compressedPath = saveCompressedImage(imagePath);
                // A null path means the cache file could not be opened. In that case nothing is
                // uploaded and no dialog appears.
                if (compressedPath != null) {
                    uploader.upload(compressedPath, null);
                    progressDialog.show();
                }
            }
        }else if(requestCode == 666) {
            if(data != null){
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                Log.e("photos", photos.toString());
                if(photos != null) {
                    imagePath = photos.get(0);
                }
                if(imagePath != null) {
                    String compressedPath = saveCompressedImage(imagePath);
                    if (compressedPath != null) {
                        uploader.upload(compressedPath, null);
                        progressDialog.show();
                    }
                }
            }
        }
    }


    // do search
    private void searchFoods() {
        // Sends the trimmed search text under KeyWords. An empty box still sends a request, with
        // an empty keyword.
        FoodSearchCallback listener = new FoodSearchCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SearchFoodByKeyWords");
        params.put("userID", "" + userId);
        params.put("KeyWords", searchEdit.getText().toString().trim());
        VolleyManager.getInstance().sendRequest("https://app-server.example/Mobile/Mobile.do", "SearchFoodByKeyWords", null, params, listener, listener);
    }

    // do search
    void searchFoodsByImage(String url) {
        FoodListCallback listener = new FoodListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SearchFoodByKeyWords");
        params.put("userID", "" + userId);
        params.put("imgUrl", url);
        VolleyManager.getInstance().sendRequest("https://app-server.example/Mobile/Mobile.do", "SearchFoodByKeyWords", null, params, listener, listener);
    }

    /**
     * Triggered by a search row's confirm button through onItemChildClick.
     */
    private void addUserFood(int foodId) {
        StatusCallback listener = new StatusCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "AddUserFood");
        params.put("userID", "" + userId);
        params.put("foodID", "" + foodId);
        VolleyManager.getInstance().sendRequest("https://app-server.example/Mobile/Mobile.do", "AddUserFood", null, params, listener, listener);
    }

    /**
     * Triggered by a long press on a collected food. Its StatusRefreshCallback is the one wired to
     * follow a delete.
     */
    private void deleteUserFood(int foodId) {
        StatusRefreshCallback listener = new StatusRefreshCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "DelUserFood");
        params.put("userID", "" + userId);
        params.put("foodID", "" + foodId);
        VolleyManager.getInstance().sendRequest("https://app-server.example/Mobile/Mobile.do", "DelUserFood()", null, params, listener, listener);
    }

    // 加载用户食材
    final void loadUserFoods() {
        FoodCollectionCallback listener = new FoodCollectionCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetUserFoodList");
        params.put("userID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://app-server.example/Mobile/Mobile.do", "GetUserFoodList", null, params, listener, listener);
    }

    // 加载个人食材分析
    final void loadFoodAnalysis() {
        FoodPageCallback listener = new FoodPageCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetUserFoodAnalysis");
        params.put("userID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://app-server.example/Mobile/Mobile.do", "GetUserFoodAnalysis", null, params, listener, listener);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Only fills the search box; the user still has to press the search button.
        searchEdit.setText(""+keyWords.get(position));
    }

    @Override
    public void onItemChildClick(View v, int position) {
        // Search results are identified by getID, while collected foods use getFOOD_ID.
        addUserFood(searchResults.get(position).getID());
    }

    @Override
    public void onItemChildLongClick(View v, int position) {
        // The position is taken as an index into userFoods, the collected-food strip.
        deleteUserFood(userFoods.get(position).getFOOD_ID());
    }

    /**
     * Encodes to JPEG at quality 100, then repeats the encode while the result exceeds 100 KB,
     * lowering quality by 10 after each try. The first repeat is still at 100, then 90, 80 and so
     * on. The final bytes are decoded back into a new Bitmap.
     */
    private Bitmap compressBitmap(Bitmap bmp){
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress( Bitmap.CompressFormat.JPEG, options, baos);

        // Uses integer division, so up to 103,423 bytes (100 KB plus 1,023 bytes) still counts as
        // 100 and ends the loop.
        while(baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            bmp.compress( Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        ByteArrayInputStream stream = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, null);

        return bitmap;
    }

    /**
     * Decodes the file in two passes. The first pass reads only the dimensions, and the second
     * decodes with a sample size that brings a landscape width near 480 or a portrait height near
     * 800. The bitmap is then compressed, written as a JPEG under a new name in ImageCache, and
     * that path is returned. It returns null if the file cannot be opened.
     */
    private String saveCompressedImage(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        Bitmap bm = BitmapFactory.decodeFile(imagePath, options);

        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        int size = 0;
        // For example, a 1920×1080 image gives 1920/480 = 4 and a 1080×1920 image gives (int) 2.4
        // = 2. Square images, and images within the limits, fall through to size 1.
        if (w > h && w > 480) {
            size = (int) (options.outWidth / 480f);
        } else if (w < h && h > 800) {
            size = (int) (options.outHeight / 800f);
        }
        if (size <= 0)
            size = 1;
        // BitmapFactory rounds inSampleSize down to a power of two, so 4 keeps a quarter of each
        // side and 3 acts like 2.
        options.inSampleSize = size;
        bm = BitmapFactory.decodeFile(imagePath, options);
        Bitmap bitmap = compressBitmap(bm);
        // Each call gets a freshly generated file name, so earlier cached copies are not
        // overwritten.
        cachedImagePath = BaseFileUtil.getInstance().getDirPath(
                "ImageCache")
                + "/"
                + BaseFileUtil.createFileName("jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(cachedImagePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        // The bitmap returned by compressBitmap is re-encoded at quality 100 into the cache file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        try {
            fos.close();
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cachedImagePath;
    }
}
