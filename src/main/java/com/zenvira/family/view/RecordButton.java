/*
 * Compound view that records a voice clip while its inner button is held down and reports the kept
 * file through OnRecordListener. init inflates the layout and wires the touch listener: a press
 * starts a MediaRecorder writing a new file under dirPath, and a release or cancel stops it. The
 * clip is saved only if the finger ends within 50 pixels, horizontally, of where it went down.
 * startRecording and stopRecording share mediaRecorder and tempPath, so setDirPath must be called
 * before the first press or nothing is recorded.
 */
package com.zenvira.family.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.util.BaseFileUtil;

import java.io.IOException;

public class RecordButton extends LinearLayout {

    /**
     * X of the last ACTION_DOWN in the button's coordinates; later move, up and cancel events
     * measure their distance from it.
     */
    float downX;
    TextView textView;
    private MediaRecorder mediaRecorder;
    /**
     * Path of the clip currently or last being recorded; it is copied to filePath only when that
     * clip is kept.
     */
    private String tempPath;//录音文件路径
    private String dirPath;//设置录音文件存放的文件路径
    private String filePath;//录音文件路径
    private Button cancel;
    private OnRecordListener listener;

    public RecordButton(Context context) {
        super(context);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.layout_record_button, this);
        // Returning true for ACTION_DOWN claims the gesture, so the later MOVE, UP and CANCEL
        // events for it reach this listener.
        view.findViewById(R.id.bt_new_record).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d("触控监听", "按下");

                        downX = event.getX();
                        textView.setText("松手保存语音");

                        startRecording();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        Log.d("触控监听", "移动");

                        // Only the absolute horizontal offset counts; e.g. down at 100 and move to
                        // 40 gives 60, which passes the 50 threshold and switches the tip to the
                        // release-to-cancel prompt.
                        float moveX = event.getX();
                        float moveCha;
                        if (moveX > downX) {
                            moveCha = moveX - downX;
                        } else {
                            moveCha = downX - moveX;
                        }
                        Log.d("触控监听", "移动差值：" + moveCha);

                        if (moveCha > 50) {
                            textView.setText("松开手指，取消语音");
                        } else {
                            textView.setText("手指上滑，取消语音");
                        }
                        return true;
                    // A cancelled gesture, such as a parent taking over the touch, still ends the
                    // recording, using the same 50-pixel save rule as a normal release.
                    case MotionEvent.ACTION_CANCEL:
                        float cancelCha;
                        float cancelX = event.getX();
                        if (cancelX > downX) {
                            cancelCha = cancelX - downX;
                        } else {
                            cancelCha = downX - cancelX;
                        }
                        Log.d("触控监听", "Cancel差值：" + cancelCha);

                        boolean isSave;
                        if (cancelCha > 50) {
                            Log.d("触控监听", "大于取消录音的移动范围");
                            isSave = false;
                        } else {
                            Log.d("触控监听", "小于取消录音的移动范围");
                            isSave = true;
                        }
                        stopRecording(isSave);
                        return true;
                    case MotionEvent.ACTION_UP:
                        Log.d("触控监听", "松手");

                        float upX = event.getX();
                        float upCha;
                        if (upX > downX) {
                            upCha = upX - downX;
                        } else {
                            upCha = downX - upX;
                        }
                        Log.d("触控监听", "Up差值：" + upCha);

                        boolean isSaveUp;
                        // Example: down at 200 and up at 230 gives 30, so the clip is kept; up at
                        // 260 gives 60 and it is dropped. Exactly 50 still saves.
                        if (upCha > 50) {
                            Log.d("触控监听", "大于取消录音的移动范围");
                            isSaveUp = false;
                        } else {
                            Log.d("触控监听", "小于取消录音的移动范围");
                            isSaveUp = true;
                        }
                        stopRecording(isSaveUp);
                        return true;
                    default:
                        return false;
                }
            }
        });
        // Looked up after the listener is attached, which works because the listener only reads
        // textView when a touch arrives, after init has returned.
        textView = (TextView) view.findViewById(R.id.tv_tips);
        textView.setText("按住录音");
        cancel = (Button) view.findViewById(R.id.bt_cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides this whole compound view, not just the cancel button.
                setVisibility(GONE);
            }
        });
    }

    /**
     * 设置录音文件存放的文件路径
     *
     * @param path
     */
    public void setDirPath(String path) {
        this.dirPath = path;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * 2.开始录音
     */
    final void startRecording() {
        // Without a directory no recorder is created and mediaRecorder stays null, so the matching
        // stopRecording only resets the tip text.
        if (dirPath != null && !dirPath.isEmpty()) {
            String fileName = BaseFileUtil.createFileName("mp3");
            tempPath = dirPath + "/" + fileName;

            // A fresh recorder is made for each press; source, output format, encoder and output
            // file must be set in this order before prepare, as MediaRecorder requires.
            mediaRecorder = new MediaRecorder();
            //设置麦克风
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //输出格式为3gp
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            //音频编码格式
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(tempPath);
            try {
                mediaRecorder.prepare();
                mediaRecorder.start();
                Log.d("录音", "开始录音");
            } catch (IllegalStateException | IOException e) {
                e.printStackTrace();
                Log.d("录音", "录音异常");
                // Releasing and clearing the recorder on failure makes stopRecording skip the stop
                // step and report nothing for this press.
                mediaRecorder.release();
                mediaRecorder = null;
            }

        } else {
            Log.e("录音", "路径未设置");
        }
    }

    /**
     * 3.停止录音
     */
    final void stopRecording(boolean isSave) {
        boolean recorded = false;
        if (mediaRecorder != null) {
            try {
                // stop throws a RuntimeException when no valid audio was captured, typically after
                // a very short press; recorded then stays false and the clip is not reported.
                mediaRecorder.stop();
                recorded = true;
            } catch (RuntimeException e) {
                Log.d("录音", "录音过短");
            }
            // reset and release run whether or not stop succeeded, so the recorder is freed and
            // the next press starts from a new instance.
            mediaRecorder.reset();
            Log.d("录音", "停止录音");

            mediaRecorder.release();
            Log.d("录音", "释放录音资源");

            mediaRecorder = null;
        }

        // A clip is reported only when the gesture asked to save and stop succeeded; otherwise
        // filePath keeps its previous value, so getFilePath returns the last kept clip.
        if (isSave && recorded) {
            filePath = tempPath;
            if (listener != null) {
                listener.onRecorded(tempPath);
            }
        }
        textView.setText("按住录音");
    }

    /**
     * Receives the path of each clip that was kept.
     */
    public interface OnRecordListener {
        void onRecorded(String path);
    }

}
