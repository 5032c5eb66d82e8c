/*
 * Fills the basic-info fragment from the PhoneGetBabyEmrInfo reply. onOperation parses the text
 * with BabyInfoListToken's type, reads the first record, and writes names, mapped codes,
 * measurements and contact data into the fragment's TextViews. Coded values go through if/else
 * chains, and three of the four leave their view untouched when no code matches. The birth date
 * passes through BabyInfoFragment.formatDate. The two error callbacks parse the reply as a single
 * record through their own token types.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import com.android.volley.VolleyError;
import com.zenvira.family.model.BabyFileinfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyInfoListener extends StatusResponseHandler {
    final BabyInfoFragment fragment;

    BabyInfoListener(BabyInfoFragment infofragment) {
        super();
        fragment = infofragment;
    }

    @Override
    public void onOperation(String s) {
        // Only record 0 is read, so a reply with null or empty data leaves the views as they are.
        ResponseEntity<List<BabyFileinfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new BabyInfoListToken(this).getType(), s);
        if (responseEntity.getData() == null || responseEntity.getData().isEmpty()) {
            return;
        }
        fragment.nameText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NAME());
        // Only 1 shows 男; every other value, 0 included, shows 女.
        if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_SEX() == 1) {
            fragment.sexText.setText("男");
        } else {
            fragment.sexText.setText("女");
        }
        // Only code 797 sets a label; any other value keeps the current text.
        if(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getNATION()==797){
            fragment.nationalityText.setText("中国");
        }
        // CHILD_NATION uses 61 and 62, then 1445 to 1452; values outside these keep the current
        // text.
        if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NATION() == 61) {
            fragment.ethnicityText.setText("汉族");
        } else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NATION() == 62) {
            fragment.ethnicityText.setText("回族");
        } else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NATION() == 1445) {
            fragment.ethnicityText.setText("壮族");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NATION() == 1446) {
            fragment.ethnicityText.setText("满族");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NATION() == 1447) {
            fragment.ethnicityText.setText("维吾尔族");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NATION() == 1448) {
            fragment.ethnicityText.setText("彝族");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NATION() == 1449) {
            fragment.ethnicityText.setText("土家族");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NATION() == 1450) {
            fragment.ethnicityText.setText("蒙古族");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NATION() == 1451) {
            fragment.ethnicityText.setText("藏族");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_NATION() == 1452) {
            fragment.ethnicityText.setText("其他");
        }
        // Each measurement is concatenated with its unit after two spaces, with no rounding or
        // conversion.
        fragment.weightText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_WEIGHT() + "  kg");
        fragment.heightText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_HEIGHT() + "  cm");
        // The formatted date set later in this method replaces this raw value.
        fragment.birthdayText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_DATE()+"");
        fragment.hospitalText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTHHOSPITAL());
        // GUARGIAN_RELATION 1140 to 1146 map in order onto seven labels.
        if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getGUARGIAN_RELATION() == 1140) {
            fragment.relationText.setText("母亲");
        } else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getGUARGIAN_RELATION() == 1141) {
            fragment.relationText.setText("父亲");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getGUARGIAN_RELATION() == 1142) {
            fragment.relationText.setText("祖父");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getGUARGIAN_RELATION() == 1143) {
            fragment.relationText.setText("祖母");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getGUARGIAN_RELATION() == 1144) {
            fragment.relationText.setText("曾祖父");
        }
        else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getGUARGIAN_RELATION() == 1145) {
            fragment.relationText.setText("曾祖母");
        }else if (((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getGUARGIAN_RELATION() == 1146) {
            fragment.relationText.setText("其他");
        }
        // A birth date of 0 makes formatDate return "", so the birthday view ends up blank.
        String date = BabyInfoFragment.formatDate("yyyy-MM-dd",((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getBIRTH_DATE());
        fragment.birthdayText.setText(date);
        // The remaining identity, guardian and contact values are copied without mapping.
        fragment.identityCodeText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getIDentity_Code());
        fragment.guardianIdText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getGuargian_ID());
        fragment.guardianNameText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getGUARGIAN_NAME());
        fragment.addressText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_ADDRESS());
        fragment.phoneText.setText(((BabyFileinfo) ((List) responseEntity.getData()).get(0)).getCHILD_TEL());
    }

    @Override
    public void onRequestError(String s) {
        // Request-error replies are parsed as ResponseEntity<BabyFileinfo>, a single record rather
        // than a list, which is why a separate token type is used.
        ResponseEntity<BabyFileinfo> reqerror = GsonUtil.getInstance().fromJsonType(new BabyInfoRequestErrorToken(this).getType(), s);

    }

    @Override
    public void onServerError(String s) {
        // Server-error replies use the same single-record shape through their own token.
        ResponseEntity<BabyFileinfo> sereeor = GsonUtil.getInstance().fromJsonType(new BabyInfoServerErrorToken(this).getType(), s);
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
    }
}
