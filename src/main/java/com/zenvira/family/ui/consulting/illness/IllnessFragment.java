/*
 * Edits the illness description in the current order's case history. The screen has text, one
 * recorded audio clip and a set of photos for the illness, and the same for other notes. Recording
 * goes through one shared RecordButton, and recordTarget tells RecordListener which audio path to
 * fill. Submitting uploads every file not yet in the description's uploaded map; UploadCallback
 * raises uploadedCount on each result and then calls finishIfUploaded. When the count matches
 * totalUploads, that method writes the text, audio paths and photo lists into DiseaseDesc and pops
 * back to the previous screen.
 */
package com.zenvira.family.ui.consulting.illness;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.consult.DiseaseDesc;
import com.zenvira.family.ui.consulting.ConsultingActivity;
import com.zenvira.family.ui.consulting.ConsultingFragment;
import com.zenvira.family.util.BaseFileUtil;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.view.RecordButton;
import com.zenvira.family.view.uploadPhotoView.UploadPhotoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 病情描述
 */
public class IllnessFragment extends ConsultingFragment implements View.OnClickListener {

    /**
     * User-typed illness text. finishIfUploaded copies it into DiseaseDesc only when every pending
     * upload has finished.
     */
    private EditText illnessEdit;
    /**
     * The two photo views hold the photo paths until finishIfUploaded copies their lists into
     * DiseaseDesc.
     */
    private UploadPhotoView illnessPhotoView;
    private EditText otherEdit;
    private UploadPhotoView otherPhotoView;

    /**
     * Local audio file paths, null until recorded or restored from DiseaseDesc; RecordListener
     * sets them directly.
     */
    String illnessAudioPath;
    String otherAudioPath;
    RecordButton recordButton;

    /**
     * 录音目标：0--不录音；1--录制illness的音频；2--录制other的音频
     */
    int recordTarget = 0;

    /**
     * Each play button stays invisible until its clip has a path.
     */
    ImageButton illnessPlayButton;
    ImageButton otherPlayButton;

    /**
     * One uploader serves all files; its callback is this fragment's UploadCallback, and it is
     * cleared in onDetach.
     */
    private FileUploader uploader;
    /**
     * Created on the first submit that has files to upload and reused on later submits.
     */
    ProgressDialog uploadDialog;
    /**
     * uploadedCount is raised by UploadCallback on success and on failure. finishIfUploaded
     * compares it with totalUploads to decide between saving and showing progress.
     */
    int uploadedCount;
    int totalUploads;

    /**
     * At most one player exists; it is released before a new one is made and when the fragment
     * detaches.
     */
    private MediaPlayer mediaPlayer;

    public IllnessFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates an empty DiseaseDesc when none exists, so onCreateView and submit can read it
        // without null checks.
        if (getOrder().getCaseHistory().getDiseaseDesc() == null) {
            getOrder().getCaseHistory().setDiseaseDesc(new DiseaseDesc());
        }

        uploader = new FileUploader();
        uploader.setUrl("https://consult.example/Mobile/upload.do");
        uploader.setCallback(new UploadCallback(this));

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_illness_detail, container, false);
        String dir = BaseFileUtil.getInstance().getDirPath("Audio");
        ((ConsultingActivity) getActivity()).getSupportActionBar().setTitle("病情描述");

        recordButton = (RecordButton) view.findViewById(R.id.bt_add_record);
        recordButton.setDirPath(dir);
        recordButton.setOnRecordListener(new RecordListener(this));

        illnessEdit = (EditText) view.findViewById(R.id.et_illness);
        // 添加语音
        ImageButton bt_illness_add_audio = (ImageButton) view.findViewById(R.id.bt_illness_add_audio);
        bt_illness_add_audio.setOnClickListener(this);

        // 播放语音按钮默认是不显示的
        illnessPlayButton = (ImageButton) view.findViewById(R.id.bt_illness_play_audio);
        illnessPlayButton.setOnClickListener(this);
        illnessPlayButton.setVisibility(View.INVISIBLE);
        // 添加相片
        illnessPhotoView = (UploadPhotoView) view.findViewById(R.id.illnessUploadPhotoView);
        // Request codes 123 to 125 belong to the illness view and 223 to 225 to the other view;
        // onActivityResult routes results by these same numbers.
        illnessPhotoView.setActivity(getActivity()).setCameraRequestCode(123).setGalleryRequestCode(124).setCropRequestCode(125);

        otherEdit = (EditText) view.findViewById(R.id.et_other);
        // 添加语音
        ImageButton bt_other_add_audio = (ImageButton) view.findViewById(R.id.bt_other_add_audio);
        bt_other_add_audio.setOnClickListener(this);
        // 播放语音按钮默认是不显示的
        otherPlayButton = (ImageButton) view.findViewById(R.id.bt_other_play_audio);
        otherPlayButton.setOnClickListener(this);
        otherPlayButton.setVisibility(View.INVISIBLE);
        // 添加相片
        otherPhotoView = (UploadPhotoView) view.findViewById(R.id.otherUploadPhotoView);
        otherPhotoView.setActivity(getActivity()).setCameraRequestCode(223).setGalleryRequestCode(224).setCropRequestCode(225);

        view.findViewById(R.id.bt_submit).setOnClickListener(this);

        DiseaseDesc desc = getOrder().getCaseHistory().getDiseaseDesc();

        // Restores what an earlier submit saved, so reopening the screen shows the previous text,
        // audio and photos.
        illnessEdit.setText(desc.getIllnessText());
        otherEdit.setText(desc.getOtherText());

        illnessAudioPath = desc.getIllnessAudioFile();
        if (illnessAudioPath != null) {
            illnessPlayButton.setVisibility(View.VISIBLE);
        }
        otherAudioPath = desc.getOtherAudioFile();
        if (otherAudioPath != null) {
            otherPlayButton.setVisibility(View.VISIBLE);
        }
        for (String url : desc.getIllnessUrl()) {
            illnessPhotoView.addPhoto(url);
        }
        for (String url : desc.getOtherUrl()) {
            otherPhotoView.addPhoto(url);
        }
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_follow_up).setVisible(false);
        menu.findItem(R.id.action_city_name).setVisible(false);
        menu.findItem(R.id.action_get_city).setVisible(false);
        menu.findItem(R.id.action_process).setVisible(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the uploader callback keeps late upload results away from this fragment, and
        // the player is released here as well.
        uploader.clearCallback();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        ((ConsultingActivity) getActivity()).getSupportActionBar().setTitle("病例信息");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_illness_play_audio:
                // A tap stops any clip already playing, even the other section's clip; only when
                // nothing is playing does it start this button's clip.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stopAudio();
                } else {
                    playAudio(illnessAudioPath);
                }
                break;
            case R.id.bt_illness_add_audio:
                // Records which section the next recording belongs to before showing the shared
                // record button.
                recordTarget = 1;
                recordButton.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_other_play_audio:
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stopAudio();
                } else {
                    playAudio(otherAudioPath);
                }
                break;
            case R.id.bt_other_add_audio:
                recordTarget = 2;
                recordButton.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_submit:
                totalUploads = illnessPhotoView.size() + otherPhotoView.size();
                if (illnessAudioPath != null && !illnessAudioPath.isEmpty()) {
                    totalUploads++;
                }
                if (otherAudioPath != null && !otherAudioPath.isEmpty()) {
                    totalUploads++;
                }
                totalUploads = 0;

                // The uploaded map holds local paths that were already sent to the server, so
                // those paths are skipped here.
                Map<String, String> history =
                        getOrder().getCaseHistory().getDiseaseDesc().getUploadedMap();
                List<String> uploads = new ArrayList<>();
                // Example: a new illness audio clip and two illness photos, one of them already in
                // the map, with no other files, give uploads two paths and a totalUploads of 2.
                if (illnessAudioPath != null &&
                        history.get(illnessAudioPath) == null) {
                    uploads.add(illnessAudioPath);
                    totalUploads++;
                }
                if (otherAudioPath != null &&
                        history.get(otherAudioPath) == null) {
                    uploads.add(otherAudioPath);
                    totalUploads++;
                }
                for (String path : illnessPhotoView.getPhotoList()) {
                    if (history.get(path) == null) {
                        uploads.add(path);
                        totalUploads++;
                    }
                }
                for (String path : otherPhotoView.getPhotoList()) {
                    if (history.get(path) == null) {
                        uploads.add(path);
                        totalUploads++;
                    }
                }

                // With nothing new to send, finishIfUploaded is called straight away instead of
                // showing the dialog.
                if (totalUploads == 0) {
                    finishIfUploaded();
                } else {
                    if (uploadDialog == null) {
                        // The title text is fixed when the dialog is created; later counts come
                        // from setTitle calls in UploadCallback and finishIfUploaded.
                        uploadDialog = DialogUtil.createProgressDialog(getActivity(), "正在上传文件，请稍等" + "(" + uploadedCount + " / " + totalUploads + ")");
                    }
                    uploadDialog.show();
                    // Every path is handed to the uploader here, and the results come back through
                    // UploadCallback one at a time.
                    for (String path : uploads) {
                        uploader.upload(path, null);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These codes must match the ones set on the photo views in onCreateView; any other code
        // goes to the default handling.
        if (requestCode == 123 || requestCode == 124 || requestCode == 125) {
            illnessPhotoView.onResult(requestCode, resultCode, data);
        } else if (requestCode == 223 || requestCode == 224 || requestCode == 225) {
            otherPhotoView.onResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void playAudio(String file) {
        // Stopping and releasing the previous player first keeps only one player alive.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file);
            Log.d("播音", "设置播音源");
            // prepare runs synchronously before start; an IOException, such as from a missing or
            // unreadable file, is only logged and nothing plays.
            mediaPlayer.prepare();
            Log.d("播音", "初始化播音");
            mediaPlayer.start();
            Log.d("播音", "开始播音");
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("播音", "播音异常");
        }
    }

    private void stopAudio() {
        // Does nothing when no player exists; otherwise the player is stopped, released and
        // dropped.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            Log.d("播音", "停止播音");
            mediaPlayer.release();
            Log.d("播音", "释放播音资源");
            mediaPlayer = null;
        }
    }

    /** 文件全部上传后保存病情描述并返回，否则更新上传进度 */
    final synchronized void finishIfUploaded() {
        // The method is synchronized, so callers run it one at a time. Example: with totalUploads
        // 3, the second result shows (2 / 3) and the third saves and leaves the screen.
        if (uploadedCount == totalUploads) {
            getOrder().getCaseHistory().getDiseaseDesc().setIllnessText(illnessEdit.getText().toString());
            getOrder().getCaseHistory().getDiseaseDesc().setOtherText(otherEdit.getText().toString());

            getOrder().getCaseHistory().getDiseaseDesc().setIllnessAudioFile(illnessAudioPath);
            getOrder().getCaseHistory().getDiseaseDesc().setOtherAudioFile(otherAudioPath);

            // Clearing before addAll replaces the stored list, so photos removed in the view drop
            // out instead of piling up.
            getOrder().getCaseHistory().getDiseaseDesc().getIllnessUrl().clear();
            if (illnessPhotoView.size() > 0) {
                getOrder().getCaseHistory().getDiseaseDesc().getIllnessUrl().addAll(illnessPhotoView.getPhotoList());
            }
            getOrder().getCaseHistory().getDiseaseDesc().getOtherUrl().clear();
            if (otherPhotoView.size() > 0) {
                getOrder().getCaseHistory().getDiseaseDesc().getOtherUrl().addAll(otherPhotoView.getPhotoList());
            }

            if (uploadDialog != null && uploadDialog.isShowing()) {
                uploadDialog.dismiss();
            }

            // Popping the back stack leaves this screen once everything is saved.
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            // Otherwise only the dialog title changes, to show the new count.
            uploadDialog.setTitle("正在上传文件，请稍等" + "(" + uploadedCount + " / " + totalUploads + ")");
        }
    }
}
