/*
 * Holds a pregnancy history as int flags, each with an optional free-text note, and sends it
 * through submitData. It uses the same babyId guard as the other profile sections: ids of 1 or
 * less show a toast, close the host's loading dialog and return the pager to page 0. Past the
 * guard, each flag is always added, even at its default 0. A note is added only when it is
 * non-null and non-empty. The finished map is written to the debug log as JSON and then handed to
 * VolleyManager.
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
 * 孕期信息 model
 */

public class DuringPregnancy {
    /**
     * Set only by the one-argument constructor; with the no-arg constructor it stays 0 and is sent
     * as "0".
     */
    private int userId;
    /**
     * The setter has no range annotation, but submitData still sends nothing unless this is 2 or
     * more.
     */
    private int babyId;

    /**
     * The int flags default to 0 and are always sent, so an unset flag reaches the server as "0".
     * The setters for abortion and appliedDrugs carry a 0..1 lint annotation that is not enforced
     * at run time; the other flag setters carry none.
     */
    private int abortion;//流产史
    /**
     * Notes are optional: submitData drops a note when it is null or empty.
     */
    private String abortionMark;//流产备注情况
    private int pregnancyComplications;//妊娠并发症
    private String pregnancyComplicationsMark;//妊娠并发症备注
    private int acuteInfection;//急性传染病
    private String acuteInfectionMark;//急性传染病备注
    private int appliedDrugs;//用药情况
    private String appliedDrugsMark;//用药备注
    private int hazardousSubstances;//接触有毒有害物质
    private String hazardousSubstancesMark;//接触有毒有害备注信息
    private int abnormalPregnancy;//孕期异常
    private String abnormalPregnancyMark;//孕期异常备注
    /**
     * Sent under the key Pregnancy_Other, without the _Mark suffix that the other notes use.
     */
    private String pregnancyOtherMark;//其他

    private BabyInfoSubmitListener listener;

    public DuringPregnancy() {
    }

    public DuringPregnancy(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public int getBabyId() {
        return babyId;
    }

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    public int getAbortion() {
        return abortion;
    }

    public void setAbortion(@IntRange(from = 0, to = 1) int abortion) {
        this.abortion = abortion;
    }

    public String getAbortionMark() {
        return abortionMark;
    }

    public void setAbortionMark(String abortionMark) {
        this.abortionMark = abortionMark;
    }

    public int getPregnancyComplications() {
        return pregnancyComplications;
    }

    public void setPregnancyComplications(int pregnancyComplications) {
        this.pregnancyComplications = pregnancyComplications;
    }

    public String getPregnancyComplicationsMark() {
        return pregnancyComplicationsMark;
    }

    public void setPregnancyComplicationsMark(String pregnancyComplicationsMark) {
        this.pregnancyComplicationsMark = pregnancyComplicationsMark;
    }

    public int getAcuteInfection() {
        return acuteInfection;
    }

    public void setAcuteInfection(int acuteInfection) {
        this.acuteInfection = acuteInfection;
    }

    public String getAcuteInfectionMark() {
        return acuteInfectionMark;
    }

    public void setAcuteInfectionMark(String acuteInfectionMark) {
        this.acuteInfectionMark = acuteInfectionMark;
    }

    public int getAppliedDrugs() {
        return appliedDrugs;
    }

    public void setAppliedDrugs(@IntRange(from = 0, to = 1) int appliedDrugs) {
        this.appliedDrugs = appliedDrugs;
    }

    public String getAppliedDrugsMark() {
        return appliedDrugsMark;
    }

    public void setAppliedDrugsMark(String appliedDrugsMark) {
        this.appliedDrugsMark = appliedDrugsMark;
    }

    public int getHazardousSubstances() {
        return hazardousSubstances;
    }

    public void setHazardousSubstances(int hazardousSubstances) {
        this.hazardousSubstances = hazardousSubstances;
    }

    public String getHazardousSubstancesMark() {
        return hazardousSubstancesMark;
    }

    public void setHazardousSubstancesMark(String hazardousSubstancesMark) {
        this.hazardousSubstancesMark = hazardousSubstancesMark;
    }

    public int getAbnormalPregnancy() {
        return abnormalPregnancy;
    }

    public void setAbnormalPregnancy(int abnormalPregnancy) {
        this.abnormalPregnancy = abnormalPregnancy;
    }

    public String getAbnormalPregnancyMark() {
        return abnormalPregnancyMark;
    }

    public void setAbnormalPregnancyMark(String abnormalPregnancyMark) {
        this.abnormalPregnancyMark = abnormalPregnancyMark;
    }

    public String getPregnancyOtherMark() {
        return pregnancyOtherMark;
    }

    public void setPregnancyOtherMark(String pregnancyOtherMark) {
        this.pregnancyOtherMark = pregnancyOtherMark;
    }

    public void setListener(BabyInfoSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Past the shared guard, every flag is added, and each note only if it has text.
     */
    public void submitData() {
        // A babyId of 0 or 1 stops here; 2 and above go on to build the request.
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
            params.put("ActionName", "PhoneAddPregnancy");
            params.put("Child_ID",  babyId+"");//宝宝编号
            params.put("UserID", userId + "");//用户Id
            // Example: if setAbortion was never called, the map gets Abortion = "0".
            params.put("Abortion", abortion + "");//流产史

            // Unlike the milestone strings in Developmental, an empty note is skipped as well as a
            // null one, so "" never reaches the server.
            if (abortionMark != null && !abortionMark.isEmpty()) {
                params.put("Abortion_Mark", abortionMark);
            }
            params.put("Pregnancy_Complications",   pregnancyComplications+ "");//妊娠并发症

            if (pregnancyComplicationsMark != null && !pregnancyComplicationsMark.isEmpty()) {
                params.put("Pregnancy_Complications_Mark", pregnancyComplicationsMark);
            }
            params.put("Acute_Infection", acuteInfection + "");//急性传染病

            if (acuteInfectionMark != null && !acuteInfectionMark.isEmpty()) {
                params.put("Acute_Infection_Mark", acuteInfectionMark);
            }
            params.put("Applied_Drugs", appliedDrugs + "");//用药情况

            if (appliedDrugsMark != null && !appliedDrugsMark.isEmpty()) {
                params.put("Applied_Drugs_Mark", appliedDrugsMark);
            }
            params.put("Hazardous_Substances", hazardousSubstances + "");//接触有毒有害物质

            if (hazardousSubstancesMark != null && !hazardousSubstancesMark.isEmpty()) {
                params.put("Hazardous_Substances_Mark", hazardousSubstancesMark);
            }
            params.put("Abnormal_Pregnancy", abnormalPregnancy + "");//孕期异常
            if (abnormalPregnancyMark != null && !abnormalPregnancyMark.isEmpty()) {
                params.put("Abnormal_Pregnancy_Mark", abnormalPregnancyMark);
            }
            if(pregnancyOtherMark != null && !pregnancyOtherMark.isEmpty()) {
                // The key differs from the field name, so a rename must keep Pregnancy_Other as
                // the key.
                params.put("Pregnancy_Other",pregnancyOtherMark);
            }
            // Writes the whole map, notes included, as JSON to the debug log under the tag DL
            // before sending.
            Log.d("DL",GsonUtil.getInstance().toJson(params));
            // Same endpoint, tag and listener arguments as the other sections; only the map
            // contents differ.
            VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "inputProfile", null, params, listener,listener);
        }
    }
}
