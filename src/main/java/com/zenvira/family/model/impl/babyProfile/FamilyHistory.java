/*
 * Holds a family history and sends it through submitData: a family disease flag, each parent's
 * bearing age, education level and disease flag, and optional notes. It uses the same babyId guard
 * as the other profile sections, so ids of 1 or less lead to a toast, a closed loading dialog and
 * a return to page 0. Past the guard, all seven int fields are sent even when left at 0. Each of
 * the three notes is sent only when non-null and non-empty. The map is logged as JSON and then
 * handed to VolleyManager.
 */
package com.zenvira.family.model.impl.babyProfile;

import android.support.annotation.IntRange;
import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 家族史 model
 */

public class FamilyHistory {
    /**
     * Set only through the one-argument constructor, so the no-arg constructor leaves it at 0.
     */
    private int userId;
    private int babyId;//宝宝编号
    private int familyHistory;//家族病史
    private String familyHistoryMark;//家族备注
    /**
     * Both bearing ages are always sent, so an unset age reaches the server as "0".
     */
    private int fatherBearingAge;//生养年龄
    /**
     * fatherEducation's setter carries a 0..8 lint annotation and motherEducation's setter carries
     * none; neither is checked at run time.
     */
    private int fatherEducation;//父亲学历
    private int fatherEverDisease;//父亲患病史
    private String fatherEverDiseaseMark;//父亲备注
    private int motherBearingAge;//生养年龄
    private int motherEducation;//母亲学历
    /**
     * Unlike the father's disease flag, this setter has no 0..1 annotation, and the value is sent
     * as given.
     */
    private int motherEverDisease;//母亲患病史
    private String motherEverDiseaseMark;//母亲备注
    private BabyInfoSubmitListener listener;


    public FamilyHistory() {
    }

    public FamilyHistory(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public int getBabyId() {
        return babyId;
    }

    public void setBabyId(@IntRange(from = 0) int babyId) {
        this.babyId = babyId;
    }

    public int getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(@IntRange(from = 0, to = 1) int familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getFamilyHistoryMark() {
        return familyHistoryMark;
    }

    public void setFamilyHistoryMark(String familyHistoryMark) {
        this.familyHistoryMark = familyHistoryMark;
    }

    public int getFatherBearingAge() {
        return fatherBearingAge;
    }

    public void setFatherBearingAge(@IntRange(from = 0) int fatherBearingAge) {
        this.fatherBearingAge = fatherBearingAge;
    }

    public int getFatherEducation() {
        return fatherEducation;
    }

    public void setFatherEducation(@IntRange(from = 0, to = 8) int fatherEducation) {
        this.fatherEducation = fatherEducation;
    }

    public int getFatherEverDisease() {
        return fatherEverDisease;
    }

    public void setFatherEverDisease(@IntRange(from = 0, to = 1) int fatherEverDisease) {
        this.fatherEverDisease = fatherEverDisease;
    }

    public String getFatherEverDiseaseMark() {
        return fatherEverDiseaseMark;
    }

    public void setFatherEverDiseaseMark(String fatherEverDiseaseMark) {
        this.fatherEverDiseaseMark = fatherEverDiseaseMark;
    }

    public int getMotherBearingAge() {
        return motherBearingAge;
    }

    public void setMotherBearingAge(@IntRange(from = 0) int motherBearingAge) {
        this.motherBearingAge = motherBearingAge;
    }

    public int getMotherEducation() {
        return motherEducation;
    }

    public void setMotherEducation(int motherEducation) {
        this.motherEducation = motherEducation;
    }

    public int getMotherEverDisease() {
        return motherEverDisease;
    }

    public void setMotherEverDisease(int motherEverDisease) {
        this.motherEverDisease = motherEverDisease;
    }

    public String getMotherEverDiseaseMark() {
        return motherEverDiseaseMark;
    }

    public void setMotherEverDiseaseMark(String motherEverDiseaseMark) {
        this.motherEverDiseaseMark = motherEverDiseaseMark;
    }

    public void setListener(BabyInfoSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Needs babyId of 2 or more; below that, it only restores the host UI and sends nothing.
     */
    public void submitData() {

        // 0, the default, and 1 both count as the basic profile not yet being saved.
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
            params.put("ActionName","PhoneAddFamilyHistory");
            params.put("Child_ID",  babyId+"");//宝宝编号
            params.put("UserID", userId + "");//用户Id
            // Ints are added with no condition. With nothing set, the map has ten entries:
            // ActionName, Child_ID, UserID and seven fields at "0".
            params.put("Family_History", familyHistory + "");//家族病史

            // Each note is added only when it has text, so a full submission has at most thirteen
            // entries.
            if (familyHistoryMark != null && !familyHistoryMark.isEmpty()) {
                params.put("Family_History_Mark", familyHistoryMark);
            }
            params.put("Father_BearingAge", fatherBearingAge + "");//父亲生养年龄

            params.put("Father_Education", fatherEducation+"");//父亲学历

            params.put("Father_EverDisease", fatherEverDisease + "");//父亲患病史

            if (fatherEverDiseaseMark != null && !fatherEverDiseaseMark.isEmpty()) {
                params.put("Father_EverDisease_Mark", fatherEverDiseaseMark);
            }
            params.put("Mother_BearingAge",  motherBearingAge+"");//母亲生养年龄

            params.put("Mother_Education", motherEducation + "");//母亲学历

            params.put("Mother_EverDisease", motherEverDisease+ "");//母亲患病史

            if (motherEverDiseaseMark != null && !motherEverDiseaseMark.isEmpty()) {
                params.put("Mother_EverDisease_Mark", motherEverDiseaseMark);
            }

            // Logs the whole map as JSON under the tag DL before sending.
            Log.d("DL",GsonUtil.getInstance().toJson(params));
            // Uses the same endpoint, tag and listener arguments as the other sections.
            VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "inputProfile", null, params, listener,listener);
        }

    }

}
