/*
 * Screen for composing a text consultation with a title, a body and up to six image paths. On
 * create it locks portrait mode, finds the views, embeds the emotion and picture panel fragment
 * bound to the body field and the send button, and prepares an image uploader with its callback.
 * Image picks, upload results and the publish reply arrive through helper callbacks constructed
 * with this activity, and those helpers share its package-visible fields such as imagePaths and
 * pickedPaths. submitConsultation turns the current title, body and image paths into one form
 * request.
 */
package com.zenvira.family.ui.main.find;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseActivity extends BackActivity
{
    private TextView sendButton;
    private RelativeLayout contentLayout;

    EditText titleEdit;
    EditText contentEdit;
    EmotionMainFragment emotionFragment;

    LinearLayout rootLayout;
    private NoScrollGridView gridView;
    //存放表情与图片选择fragment的地方
    private FrameLayout fragmentContainer;
    //图片路径列表
    List<String> imagePaths;
    /**
     * Created in uploadImages during onCreate, so it is null before that.
     */
    FileUploader uploader;
    //图片路径回调
    ImagePathCallback imageCallback;
    //选中的图片路径
    ArrayList<String> pickedPaths;
    Dialog progressDialog;
    private int userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.release_layout);
        setBackButtonEnabled(true);
        pickedPaths = new ArrayList<>();
        imagePaths = new ArrayList<>();
        // Read from the System_Setting store, with 0 given to getValue as the default.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);

        rootLayout = (LinearLayout) findViewById(R.id.linearlayout);
        sendButton = (TextView) findViewById(R.id.send);
        contentLayout = (RelativeLayout) findViewById(R.id.content);
        titleEdit = (EditText) findViewById(R.id.title);
        contentEdit = (EditText) findViewById(R.id.edit_text);
        //加入图片选择的部分
        gridView = (NoScrollGridView) findViewById(R.id.gridview);
        fragmentContainer = (FrameLayout) findViewById(R.id.frameLayout);
        //设置表情
        setupEmotionFragment();

        //文本框焦点监听
        titleEdit.setOnFocusChangeListener(new FocusChangeListener(this));
        // Despite its name, this call only configures the uploader; no upload starts here.
        uploadImages();
    }

    /**
     * 选择表情和图片的fragment
     */
    public void setupEmotionFragment()
    {
        // The keys are passed exactly as written, spaces included.
        Bundle args = new Bundle();
        args.putBoolean("isVisibleAddButton", true);
        args.putBoolean("bind_to_edittext", false);
        args.putBoolean("hide bar's editText and btn", true);
        emotionFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, args);
        // The panel is bound to the content layout, the body field and the send button before the
        // transaction commits.
        emotionFragment.bindPanel(contentLayout, contentEdit, sendButton);

        emotionFragment.setOnEmotionSendListener(new ImagePickCallback(this));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, emotionFragment);
        // Adding the transaction to the back stack lets a back press pop this fragment.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * 面板显示时拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back falls through to default handling only while the panel is hidden. While the panel
        // shows, back is consumed, and every other key goes to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && emotionFragment.isPanelVisible() == false)
        {
            Log.d("ReleaseActivity", emotionFragment.isPanelVisible() + "000");
            return super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the title and body at call time and sends them with the user id; image entries are
     * keyed from Image1 upward in list order.
     */
    final void submitConsultation()
    {
        String title = titleEdit.getText().toString();
        String content = contentEdit.getText().toString();
        PublishCallback callBack = new PublishCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "AddWordsConsultationV1");
        map.put("UserID", "" + userId);
        map.put("Title", "" + title);
        map.put("ConsultationContent", "" + content);
        // Only sizes 1 to 6 add image keys; for example, three paths give Image1 to Image3. An
        // empty list, or more than six paths, sends no image keys.
        if (imagePaths.size() == 1) map.put("Image1", "" + imagePaths.get(0));
        if (imagePaths.size() == 2)
        {
            map.put("Image1", "" + imagePaths.get(0));
            map.put("Image2", "" + imagePaths.get(1));
        }
        if (imagePaths.size() == 3)
        {
            map.put("Image1", "" + imagePaths.get(0));
            map.put("Image2", "" + imagePaths.get(1));
            map.put("Image3", "" + imagePaths.get(2));
        }
        if (imagePaths.size() == 4)
        {
            map.put("Image1", "" + imagePaths.get(0));
            map.put("Image2", "" + imagePaths.get(1));
            map.put("Image3", "" + imagePaths.get(2));
            map.put("Image4", "" + imagePaths.get(3));
        }
        if (imagePaths.size() == 5)
        {
            map.put("Image1", "" + imagePaths.get(0));
            map.put("Image2", "" + imagePaths.get(1));
            map.put("Image3", "" + imagePaths.get(2));
            map.put("Image4", "" + imagePaths.get(3));
            map.put("Image5", "" + imagePaths.get(4));
        }
        if (imagePaths.size() == 6)
        {
            map.put("Image1", "" + imagePaths.get(0));
            map.put("Image2", "" + imagePaths.get(1));
            map.put("Image3", "" + imagePaths.get(2));
            map.put("Image4", "" + imagePaths.get(3));
            map.put("Image5", "" + imagePaths.get(4));
            map.put("Image6", "" + imagePaths.get(5));
        }
        // One callback object fills both listener arguments of sendRequest.
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "AddWordsConsultationV1", null, map, callBack, callBack);
    }

    /**
     * 初始化图片上传器
     */
    private void uploadImages()
    {
        // A new uploader replaces any earlier one each time this runs.
        uploader = new FileUploader();
        //设置上传图片的服务器地址
        uploader.setUrl("https://family-health.example/Mobile/upload.do");
        uploader.setCallback(new UploadCallback(this));
    }

    /**
     * Contract with one method per outcome: a path on success or a message on failure.
     */
    public interface ImagePathCallback
    {
        void onResult(String path);

        void onError(String result);
    }
}
