/*
 * Opens a new screen when a row in FamilyDoctorChatActivity's chat list is tapped. Each callback
 * reads the row at the given position from the activity's doctorList. An image tap on either side
 * opens ImagePagerActivity with at most one URL. A doctor photo tap opens DocXqActivity for that
 * row's doctor id.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.util.Log;

import com.zenvira.family.model.GetFamilydoctorListInfo;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

class ChatItemListener implements HomeChatAdapter.OnChatItemClickListener {
    final FamilyDoctorChatActivity activity;

    ChatItemListener(FamilyDoctorChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightImageClicked(int position) {
        // The position indexes activity.doctorList directly, so the adapter's positions must match
        // that list.
        GetFamilydoctorListInfo info = activity.doctorList.get(position);
        ArrayList<String> imageUrls = new ArrayList<>();

        // Only a non-null, non-empty IMAGE1 gives a URL, made by putting the server address in
        // front of the stored path. Otherwise the viewer gets an empty list.
        if (info.getIMAGE1()!=null&&!info.getIMAGE1().equals("")){
            String url = "https://clinic-server.example"+info.getIMAGE1();
            imageUrls.add(url);
        }

        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        // Index 0 starts the viewer on the first image, which is also the only one.
        intent.putExtra("image_index", 0);
        activity.startActivity(intent);

    }

    @Override
    public void onLeftImageClicked(int position) {
        GetFamilydoctorListInfo info = activity.doctorList.get(position);
        ArrayList<String> imageUrls = new ArrayList<>();

        // Left taps build the list exactly as right taps do, also from IMAGE1.
        if (info.getIMAGE1()!=null&&!info.getIMAGE1().equals("")){
            String url = "https://clinic-server.example"+info.getIMAGE1();
            imageUrls.add(url);
        }

        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", 0);
        activity.startActivity(intent);
    }

    @Override
    public void onDocPhotoClicked(int position) {
        GetFamilydoctorListInfo info = activity.doctorList.get(position);
        Log.e("docID",""+info.getDOCTOR_ID());
        // A doctor id of -1 means the tap does nothing; any other id is passed on as docID.
        if (info.getDOCTOR_ID()!=-1){
            Intent docInt = new Intent(activity, DocXqActivity.class);
            docInt.putExtra("docID",info.getDOCTOR_ID());
            activity.startActivity(docInt);
        }

    }
}
