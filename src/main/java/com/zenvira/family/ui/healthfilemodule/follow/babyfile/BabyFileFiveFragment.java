/*
 * Shows the development page of the baby record. onCreate binds a BabyFileInfoCallback to this
 * fragment. onCreateView finds the eighteen text views and then sends PhoneGetBabyEmrInfo for the
 * ID held in BabyFileActivity.babyId. The callback writes straight into the package-visible text
 * fields, so the lookups must finish before the request goes out.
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

import java.util.HashMap;
import java.util.Map;

/**
 * 发育情况
 */

public class BabyFileFiveFragment extends BaseFragment {
    /**
     * Package-visible so that BabyFileInfoCallback, in the same package, can set their text. They
     * stay null until onCreateView runs.
     */
    TextView fsText,zwText,fpText,sxpText,dzText,dxText,lttjText,pbText,
            taitouText, sjtText,djzlText,djtText,ssgwText ,mszdnText,bamaText,wupinText, duanyuText, nameText;
    private StatusResponseHandler listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and reused for each request this fragment sends.
        listener = new BabyFileInfoCallback(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_file_five, container, false);
        taitouText=(TextView)view.findViewById(R.id.tv_five_taitou);
        fsText=(TextView)view.findViewById(R.id.tv_five_fs);
        zwText=(TextView)view.findViewById(R.id.tv_five_zw);
        fpText=(TextView)view.findViewById(R.id.tv_five_fp);
        sxpText=(TextView)view.findViewById(R.id.tv_five_sxp);
        dzText=(TextView)view.findViewById(R.id.tv_five_dz);
        dxText=(TextView)view.findViewById(R.id.tv_five_dx);
        lttjText=(TextView)view.findViewById(R.id.tv_five_lttj);
        pbText=(TextView)view.findViewById(R.id.tv_five_pb);
        sjtText=(TextView)view.findViewById(R.id.tv_five_sjt);
        djzlText=(TextView)view.findViewById(R.id.tv_five_djzl);
        djtText=(TextView)view.findViewById(R.id.tv_five_djt);
        ssgwText=(TextView)view.findViewById(R.id.tv_five_ssgw);
        mszdnText=(TextView)view.findViewById(R.id.tv_five_mszdn);
        bamaText=(TextView)view.findViewById(R.id.tv_five_bama);
        wupinText=(TextView)view.findViewById(R.id.tv_five_wupin);
        duanyuText=(TextView)view.findViewById(R.id.tv_five_duanyu);
        nameText=(TextView)view.findViewById(R.id.tv_five_name);
        // Sent only after every field is assigned, so the callback never finds an unset view. A
        // recreated view sends the request again.
        loadBabyFile();
        return view;
    }

    private void loadBabyFile() {
        Map<String, String> parametersMap = new HashMap<>();
        parametersMap.put("ActionName", "PhoneGetBabyEmrInfo");
        // Reads the static ID set by BabyFileActivity.onCreate, which runs before its pager
        // creates this page.
        parametersMap.put("BabyID", BabyFileActivity.babyId);
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "babyfile", null,
                parametersMap, listener, listener);
    }
}
