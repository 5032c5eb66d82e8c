/*
 * Shows a baby's basic record. onCreate builds a BabyInfoListener bound to this fragment.
 * onCreateView inflates the layout, binds fourteen TextViews into package-private fields, and then
 * requests PhoneGetBabyEmrInfo for BabyFileActivity.babyId. The listener fills those fields when
 * the reply arrives. formatDate is a static helper the listener calls to turn the record's birth
 * date, given in seconds, into text.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BabyInfoFragment extends BaseFragment {
    TextView addressText;
    TextView birthdayText;
    TextView ethnicityText;
    TextView guardianIdText;
    TextView guardianNameText;
    TextView heightText;
    TextView hospitalText;
    TextView identityCodeText;
    TextView nameText;
    TextView nationalityText;
    private StatusResponseHandler listener;
    TextView sexText;
    TextView phoneText;
    TextView relationText;
    TextView weightText;

    public BabyInfoFragment() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created before onCreateView, so loadBabyInfo always has a non-null handler to pass.
        listener = new BabyInfoListener(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.fragment_file_one, viewgroup, false);
        nameText = (TextView) view.findViewById(R.id.tv_one_name);
        sexText = (TextView) view.findViewById(R.id.tv_one_sex);
        nationalityText = (TextView) view.findViewById(R.id.tv_one_guoji);
        ethnicityText = (TextView) view.findViewById(R.id.tv_one_minzu);
        weightText = (TextView) view.findViewById(R.id.tc_one_tizhong);
        heightText = (TextView) view.findViewById(R.id.tv_one_shenchang);
        birthdayText = (TextView) view.findViewById(R.id.tv_one_birthday);
        hospitalText = (TextView) view.findViewById(R.id.tv_one_yiyuan);
        relationText = (TextView) view.findViewById(R.id.tv_one_shenfen);
        guardianNameText = (TextView) view.findViewById(R.id.tv_one_jianhuren);
        addressText = (TextView) view.findViewById(R.id.tv_one_dizhi);
        phoneText = (TextView) view.findViewById(R.id.tv_one_phone);
        guardianIdText = (TextView) view.findViewById(R.id.Guargian_ID);
        identityCodeText = (TextView) view.findViewById(R.id.IDentity_Code);
        // Runs only after all fourteen views are bound, since the listener writes to each of them.
        loadBabyInfo();
        return view;
    }

    //婴幼儿基本信息
    private void loadBabyInfo() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "PhoneGetBabyEmrInfo");
        map.put("BabyID", BabyFileActivity.babyId);
        // The handler is passed twice, filling both listener arguments of sendRequest. babyId must
        // be set before this runs.
        VolleyManager.getInstance().sendRequest("https://records-service.example/Mobile/Mobile.do", "babyfile",
                null, map, listener, listener);
    }

    // time is in seconds; 0 yields an empty string
    public static String formatDate(String pattern, long time) {
        // Only exactly 0 is special; a negative time is formatted as a date before 1970.
        if (time == 0) {
            return "";
        }
        // A new SimpleDateFormat is built on each call, in the device's default time zone. No
        // instance is shared between calls, since the class is not thread-safe.
        java.text.DateFormat df = new SimpleDateFormat(pattern);
        // Seconds become milliseconds here. A time of 86400 with pattern yyyy-MM-dd gives
        // 1970-01-02 in a UTC zone.
        return df.format(new Date(time * 1000));
    }
}
