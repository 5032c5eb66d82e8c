/*
 * Reacts to the three comment-list actions that PatientCommentAdapter reports, each looking up its
 * comment in the activity's shared comments list. Every handler subtracts one from the adapter
 * position before indexing that list, so adapter position 1 maps to the first comment. Image
 * clicks open an image pager, item clicks open the reply screen for result with request code 8,
 * and reply clicks open a chat with the commenter.
 */
package com.zenvira.family.ui.Patient;

import android.content.Intent;
import android.os.Bundle;

import com.zenvira.family.model.PatientComInfo;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

/**
 * Handles image, item and reply clicks in the comment list.
 */
class CommentActionListener implements PatientCommentAdapter.OnCommentActionListener {
    final PatientCaXqActivity activity;

    CommentActionListener(PatientCaXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGridImageClick(int adapterPos, int imageIndex) {
        // Adapter position minus one gives the comment index, e.g. position 3 reads comments index
        // 2.
        PatientComInfo info = activity.comments.get(adapterPos - 1);
        ArrayList<String> imagesUrls = new ArrayList<>();
        // Each of the six image slots is added only when non-null and non-empty, so the list keeps
        // slot order but skips gaps; e.g. with only slots 1 and 3 set it holds two URLs.
        if(info.getImage1()!=null && !info.getImage1().equals("")){
            // Each stored path is appended to a fixed host prefix to form the URL the pager loads.
            String url = "https://images.example" + info.getImage1();
            imagesUrls.add(url);
        }
        if(info.getImage2()!=null && !info.getImage2().equals("")){
            String url = "https://images.example" + info.getImage2();
            imagesUrls.add(url);
        }
        if(info.getImage3()!=null && !info.getImage3().equals("")){
            String url = "https://images.example" + info.getImage3();
            imagesUrls.add(url);
        }
        if(info.getImage4()!=null && !info.getImage4().equals("")){
            String url = "https://images.example" + info.getImage4();
            imagesUrls.add(url);
        }
        if(info.getImage5()!=null && !info.getImage5().equals("")){
            String url = "https://images.example" + info.getImage5();
            imagesUrls.add(url);
        }
        if(info.getImage6()!=null && !info.getImage6().equals("")){
            String url = "https://images.example" + info.getImage6();
            imagesUrls.add(url);
        }

        Intent imgage_intent = new Intent(activity, ImagePagerActivity.class);
        imgage_intent.putExtra("image_urls", imagesUrls);
        // The pager opens at imageIndex within the gathered list of URLs.
        imgage_intent.putExtra("image_index", imageIndex);
        activity.startActivity(imgage_intent);
    }

    @Override
    public void onItemClick(int postion) {
        // The comment index is saved in the activity's position field before the reply screen
        // opens for request code 8.
        activity.position=postion-1;
        PatientComInfo commentInfo=activity.comments.get(postion-1);
        Intent intent=new Intent(activity,PatientReplayActivity.class);
        intent.putExtra("object",commentInfo);
        activity.startActivityForResult(intent,8);
    }

    @Override
    public void onReplyClick(int postion) {
        PatientComInfo commentInfo=activity.comments.get(postion - 1);
        // A chat opens only when the commenter is not the current user; a reply click on one's own
        // comment does nothing.
        if(activity.userId!=commentInfo.getUserID()){
            Intent linkIntent = new Intent(activity, ChatActivity.class);
            Bundle data=new Bundle();
            data.putString("name",commentInfo.getNickName()); //通讯对象的名字
            data.putString("reciver",""+commentInfo.getUserID());//通讯对象的ID
            linkIntent.putExtras(data);
            activity.startActivity(linkIntent);
        }
    }
}
