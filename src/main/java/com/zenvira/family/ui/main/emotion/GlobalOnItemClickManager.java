/*
 * Holds one shared instance that stores the EditText emoji clicks write into.
 * getOnItemClickListener creates a listener that carries the page index and this manager.
 */
package com.zenvira.family.ui.main.emotion;

import android.content.Context;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * @brief 表情项的点击事件，添加表情和删除
 */
public class GlobalOnItemClickManager {

    private static GlobalOnItemClickManager instance;
    /**
     * Static and replaced on every getInstance call, so it always holds the most recent caller's
     * context.
     */
    static Context context;
    //输入框
    EditText editText;

    public static GlobalOnItemClickManager getInstance(Context context1) {
        context = context1;
        // The instance is created once, on the first call; later calls only swap the context.
        if (instance == null) {
            synchronized (GlobalOnItemClickManager.class) {
                if (instance == null) {
                    instance = new GlobalOnItemClickManager();

                    Log.d("GlobalOnItemClickManagerUtils", "instance");
                }
            }
        }
        return instance;
    }

    public void setEditText(EditText et) {
        editText = et;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener(int currentItem) {
        return new EmojiItemClickListener(this ,currentItem);
    }

}
