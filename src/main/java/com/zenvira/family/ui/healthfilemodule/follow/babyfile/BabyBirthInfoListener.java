/*
 * Turns the PhoneGetBabyEmrInfo reply into the birth-info fragment's text. onOperation parses the
 * string with BabyBirthInfoListToken's type, reads only the first record, and writes each value
 * straight into the fragment's package-private TextViews. Numeric codes become fixed Chinese
 * labels through if/else chains. A code that matches no branch leaves that view's current text in
 * place.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import com.android.volley.VolleyError;
import com.zenvira.family.model.BabyFileinfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyBirthInfoListener extends StatusResponseHandler {
    final BabyBirthInfoFragment fragment;

    BabyBirthInfoListener(BabyBirthInfoFragment infofragment) {
        super();
        fragment = infofragment;
    }

    @Override
    public void onOperation(String s) {
        // Every setter below reads record 0, so a reply with null or empty data leaves the views
        // as they are.
        ResponseEntity<List<BabyFileinfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new BabyBirthInfoListToken(this).getType(), s);
        if (responseEntity.getData() == null || responseEntity.getData().isEmpty()) {
            return;
        }
        // Gestational age is copied as the model returns it, without mapping.
        fragment.gestationalAgeText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getGESTATIONAL_AGE());
        String birthHistory=((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_HISTORY();
        // A null birth history leaves the view as it was, while a value shorter than three
        // characters blanks it.
        if(birthHistory!=null) {
            // needs characters at index 0 and 2
            if(birthHistory.length()<3){
                fragment.birthHistoryText.setText("");
            }else {

                // Only single characters are taken. A value such as "2-1" shows 第2胎  第1产, while
                // "12-1" gives 第1胎  第-产 because index 2 holds '-'.
                char pregnancyNumber = birthHistory.charAt(0);
                char deliveryNumber = birthHistory.charAt(2);
                String pregnancyText = String.valueOf(pregnancyNumber);
                String deliveryText = String.valueOf(deliveryNumber);
                fragment.birthHistoryText.setText("第" + pregnancyText + "胎  第" + deliveryText + "产");
            }
        }
        // PREGNANCY_MODE 1, 2 or 3 picks one of three labels; any other value, 0 included, leaves
        // the view unchanged.
        if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getPREGNANCY_MODE() == 1) {
            fragment.pregnancyModeText.setText("自然受孕");
        } else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getPREGNANCY_MODE() == 2) {
            fragment.pregnancyModeText.setText("人工受孕");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getPREGNANCY_MODE() == 3) {
            fragment.pregnancyModeText.setText("体外助孕");
        }
        // TIRE_SINGLE_DOUBLE 1166 to 1169 picks the label, and TIRE_NUMBER is appended to it. So
        // 1167 with TIRE_NUMBER 2 shows 双胞胎    第2个出生. Other codes leave the view unchanged.
        if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getTIRE_SINGLE_DOUBLE() == 1166) {
            fragment.fetusCountText.setText("单胎    第" +
                    ((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getTIRE_NUMBER() +"个出生");
        } else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getTIRE_SINGLE_DOUBLE() == 1167) {
            fragment.fetusCountText.setText("双胞胎    第" +
                    ((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getTIRE_NUMBER() +"个出生");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getTIRE_SINGLE_DOUBLE() == 1168) {
            fragment.fetusCountText.setText("三胞胎    第" +
                    ((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getTIRE_NUMBER() +"个出生");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getTIRE_SINGLE_DOUBLE() == 1169) {
            fragment.fetusCountText.setText("四胎    第" +
                    ((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getTIRE_NUMBER() +"个出生");
        }
        // BIRTH_WAY 1160 to 1165 map in order onto six labels; any other value sets nothing.
        if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_WAY() == 1160) {
            fragment.deliveryModeText.setText("顺产");
        } else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_WAY() == 1161) {
            fragment.deliveryModeText.setText("剖宫产");
        } else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_WAY() == 1162) {
            fragment.deliveryModeText.setText("吸引");
        } else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_WAY() == 1163) {
            fragment.deliveryModeText.setText("钳产");
        } else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_WAY() == 1164) {
            fragment.deliveryModeText.setText("臂助");
        } else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_WAY() == 1165) {
            fragment.deliveryModeText.setText("臂牵");
        }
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
