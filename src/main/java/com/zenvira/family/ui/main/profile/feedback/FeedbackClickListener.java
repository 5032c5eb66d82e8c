/*
 * Sends the feedback form when the commit button is clicked. Empty or whitespace-only content
 * shows a toast and sends nothing; otherwise the content, phone text and user id go to the server,
 * and the fragment's response listener handles the reply.
 */
package com.zenvira.family.ui.main.profile.feedback;

import android.view.View;
import android.widget.Toast;

import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class FeedbackClickListener implements View.OnClickListener {
    final FeedbackFragment fragment;

    FeedbackClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        Map< String, String> map= new HashMap<>();
        map.put("ActionName","AddHelp");
        map.put("UserID",""+fragment.userId);
        map.put("Content", fragment.contentInput.getText().toString());
        String check="^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(fragment.phoneInput.getText().toString());
        // Trimmed before comparing, so content made only of spaces counts as empty.
        if(fragment.contentInput.getText().toString().trim().equals("")){
            Toast.makeText(fragment.getActivity(), "不能提交空内容", Toast.LENGTH_LONG).show();
      }else {
  map.put("Tel", fragment.phoneInput.getText().toString());
  map.put("QQ", "empty");
  VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "to sign", null, map, fragment.listener, fragment.listener);
            }
    }
}
