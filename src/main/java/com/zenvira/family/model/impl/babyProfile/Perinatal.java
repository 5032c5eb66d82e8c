/*
 * Holds perinatal birth details and sends them through submitData with the same babyId guard and
 * host-UI recovery as the other profile sections. Unlike the other sections, each numeric field is
 * sent only when it passes a check. Gestational age must be 26 to 52 inclusive, and the other ints
 * must be above 0. So the default 0 means unanswered and is omitted. The note is sent when
 * non-empty, and the map is logged as JSON before it goes to VolleyManager.
 */
package com.zenvira.family.model.impl.babyProfile;

import android.support.annotation.IntRange;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.annotations.Expose;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 围产期信息 model
 */

public class Perinatal {
    /**
     * Unlike the other sections, this class has a setter, so the no-arg constructor can be
     * followed by setUserId.
     */
    private int userId;//用户Id
    private int babyId;//宝宝编号
    /**
     * Sent only when it is 26 to 52 inclusive, so the default 0 is left out.
     */
    private int gestationalAge;//孕周
    private int fetusNum;//胎数
    private int birthNum;//生产个数
    private int pregnancy;//临产状况
    private String pregnancyMark;//怀孕备注
    private int tireNum;//胎次
    private int whichTire;//第几胎
    private int childBirth;//宝宝出生
    @Expose(deserialize = false, serialize = false)
    private BabyInfoSubmitListener listener;

    public Perinatal() {
    }

    public Perinatal(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBabyId() {
        return babyId;
    }

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    public int getGestationalAge() {
        return gestationalAge;
    }

    public void setGestationalAge(int gestationalAge) {
        this.gestationalAge = gestationalAge;
    }

    public int getFetusNum() {
        return fetusNum;
    }

    public void setFetusNum(@IntRange(from = 0) int fetusNum) {
        this.fetusNum = fetusNum;
    }

    public int getBirthNum() {
        return birthNum;
    }

    public void setBirthNum(@IntRange(from = 0) int birthNum) {
        this.birthNum = birthNum;
    }

    public int getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(@IntRange(from = 0, to = 3) int pregnancy) {
        this.pregnancy = pregnancy;
    }

    public String getPregnancyMark() {
        return pregnancyMark;
    }

    public void setPregnancyMark(String pregnancyMark) {
        this.pregnancyMark = pregnancyMark;
    }

    public int getTireNum() {
        return tireNum;
    }

    public void setTireNum(int tireNum) {
        this.tireNum = tireNum;
    }

    public int getWhichTire() {
        return whichTire;
    }

    public void setWhichTire(@IntRange(from = 0) int whichTire) {
        this.whichTire = whichTire;
    }

    public int getChildBirth() {
        return childBirth;
    }

    public void setChildBirth(int childBirth) {
        this.childBirth = childBirth;
    }


    public BabyInfoSubmitListener getListener() {
        return listener;
    }

    public void setListener(BabyInfoSubmitListener listener) {
        this.listener = listener;
    }


    /**
     * Below babyId 2, restores the host UI and stops; above it, builds a map in which only
     * answered fields appear.
     */
    public void submitData() {
        if (babyId <= 1) {
            Toast.makeText(FamilyApplication.getInstance(), "请先保存基础资料", Toast.LENGTH_SHORT).show();
            if (null != listener && null != listener.getHost() && null != listener.getHost().getLoadingDialog()) {
                listener.getHost().getLoadingDialog().dismiss();
            }

            if (null != listener && null != listener.getHost() && null != listener.getHost().getViewPager()) {
                listener.getHost().getViewPager().setCurrentItem(0, true);
            }
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("ActionName","PhoneAddBirthCondition");
            params.put("Child_ID",  babyId+"");//宝宝编号
            params.put("UserID", userId+"");//用户编号
            // Example: 25 and 53 are left out, while 26 is sent as "26" and 52 as "52".
            if ((26 <= gestationalAge) && (gestationalAge <= 52)) {
                params.put("Gestational_Age", gestationalAge+"");//胎龄
            }

            // The remaining ints use 0 as unset: any value above 0 is sent, and 0 or less is
            // dropped. For example, fetusNum 2 gives Fetus_Num = "2".
            if (fetusNum > 0) {
                params.put("Fetus_Num", fetusNum + "");//胎数
            }

            if (birthNum > 0) {
                params.put("Birth_Num", birthNum + "");//生育个数
            }

            // The setter's lint range is 0 to 3, and 0 counts as no answer, so in practice 1 to 3
            // are sent.
            if (pregnancy > 0) {
                params.put("Pregnancy", pregnancy + "");//临产状态
            }

            if (pregnancyMark != null && !pregnancyMark.isEmpty()) {
                params.put("Pregnancy_Mark", pregnancyMark);//备注
            }

            if (tireNum > 0) {
                params.put("Tire_Num", tireNum+"");//母亲胎数
            }
            if (whichTire > 0) {
                params.put("Which_Tire", whichTire + "");//母亲第几胎
            }
            if (childBirth > 0) {
                params.put("Child_Birth", childBirth+"");//母亲生产婴儿阅
            }

            // Logs the filtered map as JSON under the tag DL.
            Log.d("DL",GsonUtil.getInstance().toJson(params));

            // Same endpoint, tag and listener arguments as the other sections; only ActionName and
            // the fields differ.
            VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "inputProfile", null, params, listener,listener);

        }
    }
}
