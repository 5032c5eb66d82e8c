/*
 * Fills the risk-factor fragment from the PhoneGetBabyEmrInfo reply. onOperation parses it with
 * BabyHealthRiskListToken's type, takes the first record, and maps each coded value to a Chinese
 * label through if/else chains before writing it to the fragment's TextViews. Two values act as
 * flags, zero versus anything else. The others are compared against fixed code ranges and leave
 * their view unchanged when no code matches. The drug line also appends YYYW2, and MYQQT is copied
 * unmapped.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import com.android.volley.VolleyError;
import com.zenvira.family.model.BabyFileinfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyHealthRiskListener extends StatusResponseHandler {
    final BabyHealthRiskFragment fragment;

    BabyHealthRiskListener(BabyHealthRiskFragment infofragment) {
        super();
        fragment = infofragment;
    }

    @Override
    public void onOperation(String s) {
        // Only record 0 is read, so a reply with null or empty data leaves the views as they are.
        ResponseEntity<List<BabyFileinfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new BabyHealthRiskListToken(this).getType(), s);
        if (responseEntity.getData() == null || responseEntity.getData().isEmpty()) {
            return;
        }
        // XZLC acts as a flag: 0 shows 无, and every other value, negatives included, shows 有.
        if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getXZLC()==0){
            fragment.tomiscarriageText.setText("无");
        }else{
            fragment.tomiscarriageText.setText("有");
        }
        // RSHBZ codes 1187 to 1191 each choose a label; other values skip the view.
        if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getRSHBZ()==1187){
            fragment.gestationalComplicationText.setText("无");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getRSHBZ()==1188){
            fragment.gestationalComplicationText.setText("妊娠期高血压");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getRSHBZ()==1189){
            fragment.gestationalComplicationText.setText("妊娠期糖尿病");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getRSHBZ()==1190){
            fragment.gestationalComplicationText.setText("妊娠期贫血");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getRSHBZ()==1191){
            fragment.gestationalComplicationText.setText("其他");
        }
        // JXGR uses only 1192 to 1194; an unmatched value keeps the current text.
        if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJXGR()==1192){
            fragment.infectionText.setText("无");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJXGR()==1193){
            fragment.infectionText.setText("TORCH感染");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJXGR()==1194){
            fragment.infectionText.setText("其他");
        }
        // A nonzero YYYW shows 有, three spaces and then YYYW2, so YYYW 1 with YYYW2 set to X shows
        // 有   X.
        if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getYYYW()==0){
            fragment.drugExposureText.setText("无");
        }else{
            fragment.drugExposureText.setText("有"+"   "+((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getYYYW2());
        }
        // JCYHWZ codes 1195 to 1201 select seven labels in order.
        if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJCYHWZ()==1195){
            fragment.harmfulExposureText.setText("无");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJCYHWZ()==1196){
            fragment.harmfulExposureText.setText("放射线");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJCYHWZ()==1197){
            fragment.harmfulExposureText.setText("重金属");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJCYHWZ()==1198){
            fragment.harmfulExposureText.setText("致畸物质");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJCYHWZ()==1199){
            fragment.harmfulExposureText.setText("药物");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJCYHWZ()==1200){
            fragment.harmfulExposureText.setText("毒药");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJCYHWZ()==1201){
            fragment.harmfulExposureText.setText("其他");
        }
        // JWYCYCS covers 1202 to 1205; anything else leaves the view unchanged.
        if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJWYCYCS()==1202){
            fragment.abnormalOutcomeText.setText("无");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJWYCYCS()==1203){
            fragment.abnormalOutcomeText.setText("死胎");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJWYCYCS()==1204){
            fragment.abnormalOutcomeText.setText("流产");
        }else if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getJWYCYCS()==1205){
            fragment.abnormalOutcomeText.setText("其他");
        }
        // Copied without mapping, unlike the coded values above.
        fragment.otherText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getMYQQT());
    }

    @Override
    public void onRequestError(String s) {
    }

    @Override
    public void onServerError(String s) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
    }
}
