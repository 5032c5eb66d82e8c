package com.zenvira.family.ui.main.profile.answer;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user that a voice answer could not be loaded. The download calls back on its own
 * thread, so this runs posted to the main thread.
 */
class AudioFailedToast implements Runnable {
    final Context context;

    AudioFailedToast(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, "音频加载失败", Toast.LENGTH_SHORT).show();
    }
}
