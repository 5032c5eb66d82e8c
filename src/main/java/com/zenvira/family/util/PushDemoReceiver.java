/*
 * Handles push broadcasts. For action 10001 it decodes the byte payload as JSON, reads TYPE and
 * the DATA object, and opens the screen matching TYPE as a new task, passing the item's uuid and
 * the badgeID as extras. TYPE 8 and 9 differ: with a nonzero loginUser they send a network request
 * through requestAnswer instead of opening a screen. Per-broadcast values are kept in fields, and
 * requestAnswer reads uuid and loginUser from them, so it must run after both are set. Action
 * 10002 only reads the client id; other actions are ignored.
 */
package com.zenvira.family.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.EventTracker;
import com.zenvira.family.ui.main.find.TzXqActivity;
import com.zenvira.family.ui.main.home.CommenActivity;
import com.zenvira.family.ui.main.home.NoAnswerActivity;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class PushDemoReceiver extends BroadcastReceiver {

    Intent intent;
    String uuid;
    Context context;
    private String type;
    private String data;

    String extraLabel;
    int extraCount;
    String extraText;

    private String receiverId,nickName;
    private String senderId;

    JsonObject dataJson;
    Bundle bundle;

    String badgeId;

    boolean firstRun = true;

    private int loginUser = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        // Read again on every broadcast, with 0 as the default when the setting is absent; the
        // TYPE 8/9 branch tests this value for zero.
        loginUser = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);

        Bundle extras = intent.getExtras();

        Log.e("receiver", "PushDemoReceiver.onReceive");

        switch (extras.getInt("action")) {
            case 10001:
                // 获取透传数据
                String taskid = extras.getString("taskid");
                String messageid = extras.getString("messageid");
                byte[] payload = extras.getByteArray("payload");
                if (payload != null) {
                    // Bytes are decoded with the platform default charset.
                    String data = new String(payload);
                    // The payload must be a JSON object holding a TYPE string and a DATA object.
                    // Otherwise Gson throws here or on the next lines, since getAsJsonObject fails
                    // on a non-object and get returns null for a missing key.
                    JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
                    type = jsonObject.get("TYPE").getAsString();
                    // DATA is turned back into JSON text and parsed again. For example,
                    // {"UUID":"12","badgeID":"3"} becomes that string and then dataJson.
                    this.data = jsonObject.get("DATA").toString();
                    dataJson = new JsonParser().parse(this.data).getAsJsonObject();
                    Log.e("receiverdata", data);
                    Log.e("receivertype", type.length() + "");
                    Log.e("receivertype", type);
                    bundle = new Bundle();
                    // Read before any TYPE check, so every payload needs badgeID; it travels as
                    // the "uuid2" extra.
                    badgeId = dataJson.get("badgeID").getAsString();

                    // each TYPE opens its own screen
                    if ("4".equals(type)) {
                        // The TYPE checks are separate ifs, but since TYPE holds one value only
                        // one branch can match. For example, "3" reaches only the HotTipXqActivity
                        // branch, and an unlisted TYPE opens nothing.
                        uuid = dataJson.get("UUID").getAsString();
                        Intent intent1 = new Intent(context, TzXqActivity.class);
                        if (intent1 != null) {
                            // A receiver context is not an activity, so Android requires NEW_TASK
                            // to start an activity from it.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.putExtra("uuid", uuid);
                            intent1.putExtra("uuid2", badgeId);
                            // The bundle is new for each payload, so for TYPE 4 it carries no
                            // extras and nothing from an earlier push leaks in.
                            intent1.putExtras(bundle);
                            context.startActivity(intent1);
                        }
                    }

                    if ("0".equals(type) || "3".equals(type)) {
                        uuid = dataJson.get("UUID").getAsString();
                        Intent intent1 = new Intent(context, HotTipXqActivity.class);
                        bundle.putInt("type", 6);
                        if (intent1 != null) {
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.putExtra("uuid", uuid);
                            intent1.putExtra("uuid2", badgeId);
                            intent1.putExtras(bundle);
                            context.startActivity(intent1);
                        }
                    }

                    if ("1".equals(type) || "7".equals(type)) {
                        uuid = dataJson.get("UUID").getAsString();
                        Intent intent1 = new Intent(context, CommenActivity.class);
                        if (intent1 != null) {
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.putExtra("uuid", uuid);
                            intent1.putExtra("uuid2", badgeId);
                            intent1.putExtras(bundle);
                            context.startActivity(intent1);
                        }
                    }

                    if ("5".equals(type)) {
                        uuid = dataJson.get("UUID").getAsString();
                        // TYPE 5 also needs ReceiveUserID, NickName and SendUserID; they go into
                        // the bundle under the keys "name", "reciver" and "sender" exactly as
                        // spelled.
                        receiverId= dataJson.get("ReceiveUserID").getAsString();
                        nickName= dataJson.get("NickName").getAsString();
                        senderId= dataJson.get("SendUserID").getAsString();
                        Intent intent1 = new Intent(context, ChatActivity.class);
                        bundle.putString("name", nickName );
                        bundle.putString("reciver", receiverId + "");
                        bundle.putString("sender", senderId + "");
                        if (intent1 != null) {
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.putExtra("uuid", uuid);
                            intent1.putExtra("uuid2", badgeId);
                            intent1.putExtras(bundle);
                            context.startActivity(intent1);
                        }
                    }

                    if ("8".equals(type) || "9".equals(type)) {
                        // The 8/9 branch reads a lowercase "uuid" key, unlike the "UUID" key the
                        // other branches use.
                        uuid = dataJson.get("uuid").getAsString();
                        // With a nonzero loginUser, TYPE 8 requests with "0" and TYPE 9 with "1",
                        // and no screen is opened.
                        if(loginUser!=0){
                            if("8".equals(type)){
                                requestAnswer("0");
                            }
                            if("9".equals(type)){
                                requestAnswer("1");
                            }
                        }

                        if(loginUser==0){
                            Intent intent1 = new Intent(context, NoAnswerActivity.class);

                            // Each of these keys must be present and of the right JSON type, or
                            // the getAs call throws before the screen is started.
                            int Type = dataJson.get("type").getAsInt();
                            int Expert_ID=dataJson.get("Expert_ID").getAsInt();
                            String ConsultationContent=dataJson.get("ConsultationContent").getAsString();
                            String image1=dataJson.get("Image1").getAsString();
                            String image2=dataJson.get("Image2").getAsString();
                            String image3=dataJson.get("Image3").getAsString();
                            String Title=dataJson.get("CreateTime").getAsString();
                            int HeartCount=dataJson.get("HearCount").getAsInt();
                            String imageUrl=dataJson.get("ImageUrl").getAsString();
                            String DoctorName=dataJson.get("DoctorName").getAsString();
                            int ID=dataJson.get("uuid").getAsInt();
                            AnswerInfo answerInfo = new AnswerInfo();
                            // uuid must be decimal integer text: "42" gives 42, while anything
                            // else makes parseInt throw NumberFormatException.
                            answerInfo.setUuid(Integer.parseInt(uuid));

                            bundle.putSerializable("object", answerInfo);
                            if (intent1 != null) {
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent1.putExtra("uuid", uuid);
                                intent1.putExtra("uuid2", badgeId);
                                intent1.putExtras(bundle);
                                context.startActivity(intent1);
                            }
                        }
                    }

                    if (type.equals("10")) {
                        Intent intent1 = new Intent(context, ArticleOfDay.class);
                        // Set to an empty string so the extra and the log below carry "" for this
                        // branch; no uuid2 extra is added here.
                        uuid = "";
                        bundle.putInt("ArticleID", dataJson.get("ID").getAsInt());
                        bundle.putString("URL", dataJson.get("Url").getAsString());
                        bundle.putString("Photo", dataJson.get("Photo").getAsString());
                        bundle.putInt("PraiseCount", dataJson.get("PraiseCount").getAsInt());
                        bundle.putString("Title", dataJson.get("Title").getAsString());

                        bundle.putInt("isPush",1);
                        // The tracking event is sent with the article ID as its value before the
                        // article screen is started.
                        EventTracker.getInstance().setAction("收到").
                                setLabel("文章推送").
                                setValue(dataJson.get("ID").getAsInt()).
                                send();
                        if (intent1 != null) {
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.putExtra("uuid", uuid);
                            intent1.putExtras(bundle);
                            context.startActivity(intent1);
                        }
                    }
                    // String concatenation prints a null uuid as "null" instead of throwing.
                    Log.e("receiveruuid", uuid + "");
                }
                break;

            case 10002:
                // 获取ClientID(CID)
                String cid = extras.getString("clientid");
                break;

            default:
                break;
        }
    }


    /**
     * Sends a form request naming the action, the user id, the "0" or "1" type passed in and the
     * current uuid field. The VolleyManager call gets one listener object in both listener
     * positions.
     */
    private void requestAnswer(String type) {
        // The listener is built with a reference to this receiver, so it can reach the receiver's
        // fields when the response arrives.
        AnswerRequestListener requestListener = new AnswerRequestListener(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetDocAnwerConsultationV1");
        // Concatenation turns the int into decimal text, so 57 is sent as "57".
        params.put("UserID", loginUser + "");
        params.put("Type", type + "");
        params.put("UUID", uuid + "");
        VolleyManager.getInstance().sendRequest("http://api.example:8084/Mobile/Mobile.do", "GetDocAnwerConsultationV1", null, params,
                requestListener, requestListener);
    }

}
