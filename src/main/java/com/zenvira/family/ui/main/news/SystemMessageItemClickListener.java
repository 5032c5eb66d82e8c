/*
 * Opens the screen that matches a tapped system message, using fields on SystemMessageListFragment
 * as scratch state. The message's params string is parsed as JSON and its numeric type picks the
 * branch. Each branch fills the fragment's intent and shared extras Bundle and starts an activity,
 * or else asks the fragment to load consultation data. Some branches also mark the message read
 * first.
 */
package com.zenvira.family.ui.main.news;

import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonParser;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.ui.ReturnVisitFormActivity;
import com.zenvira.family.ui.main.extremeChat.MyOrderQuestActivity;
import com.zenvira.family.ui.main.find.TzXqActivity;
import com.zenvira.family.ui.main.home.CommenActivity;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;
import com.zenvira.family.ui.talk.ChatOnLineActivity;

class SystemMessageItemClickListener implements NoticeAdapter.OnItemClickListener {
    final SystemMessageListFragment fragment;

    SystemMessageItemClickListener(SystemMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        NewsObject item=fragment.newsList.get(position);
        Log.e("position",position+"");
        // Only items whose sender ID is -1 are handled; a tap on any other item does nothing.
        if(item.getSendUserID()==-1){
            fragment.itemType=item.getType();
            // params must hold a JSON object; any other JSON value makes getAsJsonObject throw.
            fragment.params =new JsonParser().parse(item.getParams()).getAsJsonObject();
            fragment.itemUuid=item.getUuid();
            // Types 8 and 9 carry their id under lowercase "uuid", type 10 carries none, and every
            // other type reads "UUID". A missing key makes get return null, so getAsString throws
            // a NullPointerException, even for types such as 21 that never use the value.
            if(fragment.itemType==8||fragment.itemType==9) {
                fragment.uuid=fragment.params.get("uuid").getAsString();
            }else if(fragment.itemType==10){
                fragment.uuid="";
            } else{
                fragment.uuid=fragment.params.get("UUID").getAsString();
            }
            //post-->详情
            if(fragment.itemType==0||fragment.itemType==3||fragment.itemType==2){
                fragment.uuid=fragment.params.get("UUID").getAsString();
                fragment.intent=new Intent(fragment.getContext(), HotTipXqActivity.class);
                // extras is the fragment's single Bundle from onCreate and is not cleared here, so
                // keys put by an earlier click, such as this "type" of 6, are still present when a
                // later click of another type calls putExtras.
                fragment.extras.putInt("type",6);
                if(fragment.intent!=null){
                    fragment.intent.putExtra("uuid", fragment.uuid);
                    fragment.intent.putExtra("uuid2",""+fragment.itemUuid);
                    fragment.intent.putExtras(fragment.extras);
                    fragment.startActivity(fragment.intent);
                }
            }
            //圈子-->详情
            if(fragment.itemType==4||fragment.itemType==6){
                fragment.intent=new Intent(fragment.getContext(), TzXqActivity.class);
                if(fragment.intent!=null){
                    fragment.intent.putExtra("uuid", fragment.uuid);
                    fragment.intent.putExtra("uuid2",""+fragment.itemUuid);
                    fragment.intent.putExtras(fragment.extras);
                    fragment.startActivity(fragment.intent);
                }
            }
            //评论列表
            if(fragment.itemType==1||fragment.itemType==7){
                fragment.intent=new Intent(fragment.getContext(), CommenActivity.class);
                if(fragment.intent!=null){
                    fragment.intent.putExtra("uuid2",""+fragment.itemUuid);
                    fragment.intent.putExtra("uuid", fragment.uuid);
                    fragment.intent.putExtras(fragment.extras);
                    fragment.startActivity(fragment.intent);
                }
            }
            //私信
            if(fragment.itemType==5){
                fragment.intent=new Intent(fragment.getContext(), ChatActivity.class);
                // A private-message item must carry ReceiveUserID, NickName and SendUserID, which
                // ChatActivity receives through extras as "reciver", "name" and "sender".
                String reciver=fragment.params.get("ReceiveUserID").getAsString();
                String name=fragment.params.get("NickName").getAsString();
                String sender=fragment.params.get("SendUserID").getAsString();
                fragment.extras.putString("name",name);
                fragment.extras.putString("reciver",""+reciver);
                fragment.extras.putString("sender",""+sender);
                if(fragment.intent!=null){
                    fragment.intent.putExtra("uuid2",""+fragment.itemUuid);
                    fragment.intent.putExtra("uuid", fragment.uuid);
                    fragment.intent.putExtras(fragment.extras);
                    fragment.startActivity(fragment.intent);
                }
            }
            //医生解答列表/未解答列表
            if(fragment.itemType==8||fragment.itemType==9){
                // No activity starts here. Type 8 requests consultation type 0 and type 9 requests
                // type 1, both for the fragment's uuid read from the lowercase key above.
                // NoAnswerResponseListener handles the reply.
                if(fragment.itemType==8){
                    fragment.loadDocConsultation(0);
                }else if(fragment.itemType==9){
                    fragment.loadDocConsultation(1);
                }
            }

            //文章日报
            if(fragment.itemType==10){
                fragment.intent=new Intent(fragment.getContext(), ArticleOfDay.class);
                fragment.uuid="";
                // Article items supply ID, Url, Photo, PraiseCount and Title in params, and a
                // missing one throws before the activity starts.
                fragment.extras.putInt("ArticleID",fragment.params.get("ID").getAsInt());
                fragment.extras.putString("URL",fragment.params.get("Url").getAsString());
                fragment.extras.putString("Photo",fragment.params.get("Photo").getAsString());
                fragment.extras.putInt("PraiseCount",fragment.params.get("PraiseCount").getAsInt());
                fragment.extras.putString("Title",fragment.params.get("Title").getAsString());
                if(fragment.intent!=null){
                    fragment.intent.putExtra("uuid", fragment.uuid);
                    fragment.intent.putExtra("uuid2",""+fragment.itemUuid);
                    fragment.intent.putExtras(fragment.extras);
                    fragment.startActivity(fragment.intent);
                }
            }

            if(fragment.itemType==21){
                // Types 21, 28 and 29 send the mark-read request before opening their screen. The
                // request is not awaited, and no uuid or extras are passed to the new activity.
                fragment.markMessageRead(""+fragment.itemUuid);
                fragment.intent=new Intent(fragment.getContext(), ChatOnLineActivity.class);
                fragment.startActivity(fragment.intent);
            }
            //预约挂号
            if(fragment.itemType==28){
                fragment.markMessageRead(""+fragment.itemUuid);
                fragment.intent=new Intent(fragment.getContext(), MyOrderQuestActivity.class);
                fragment.startActivity(fragment.intent);
            }
            //回访表
            if(fragment.itemType==29){
                fragment.markMessageRead(""+fragment.itemUuid);
                fragment.intent=new Intent(fragment.getContext(), ReturnVisitFormActivity.class);
                fragment.startActivity(fragment.intent);
            }


        }
    }
}
