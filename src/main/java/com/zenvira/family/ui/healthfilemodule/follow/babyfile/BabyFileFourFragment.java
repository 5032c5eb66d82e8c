/*
 * Shows the family-history page of the baby record. onCreate binds a BabyFileFourCallback, and
 * onCreateView finds seven text views and then requests PhoneGetBabyEmrInfo for
 * BabyFileActivity.babyId. The callback fills these views from the first returned record.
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
 * 家庭史
 */
public class BabyFileFourFragment extends BaseFragment {
    /**
     * Package-visible so that BabyFileFourCallback can set them directly. They are null until
     * onCreateView runs.
     */
    TextView jaycsText,fqSynlText,fqEhcdText,fqChjbText,mqSynlText,mqWhcdText,mqChjbText;
    private StatusResponseHandler listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = new BabyFileFourCallback(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_file_four, container, false);
        jaycsText=(TextView)view.findViewById(R.id.tv_four_jaycs);
        fqSynlText=(TextView)view.findViewById(R.id.tv_fq_synl);
        fqEhcdText=(TextView)view.findViewById(R.id.tv_fq_ehcd);
        fqChjbText=(TextView)view.findViewById(R.id.tv_fq_chjb);
        mqSynlText=(TextView)view.findViewById(R.id.tv_mq_synl);
        mqWhcdText=(TextView)view.findViewById(R.id.tv_mq_whcd);
        mqChjbText=(TextView)view.findViewById(R.id.tv_mq_chjb);
        // Sent after all seven lookups, so the callback always finds assigned views.
        loadBabyFile();
        return view;
    }

    private void loadBabyFile() {
        Map<String, String> parametersMap = new HashMap<>();
        parametersMap.put("ActionName","PhoneGetBabyEmrInfo");
        // The same request as on the development page; each page sends its own copy and parses it
        // with its own callback.
        parametersMap.put("BabyID", BabyFileActivity.babyId);
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "babyfile", null,
                parametersMap, listener, listener);
    }
}
