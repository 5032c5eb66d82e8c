/*
 * Receives the weight advice reply requested by WeightFragment.requestAdvice and writes it into
 * that fragment's advice and result views. The reply is parsed with the type from
 * WeightAdviceResponseType, and only a message equal to "成功!" fills the views. An unparseable
 * reply, another message, or any request, server or Volley error ends in a toast. Each path first
 * checks that the fragment still has a context, so a reply arriving after it has been detached is
 * dropped.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.AdviseEntity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class WeightAdviceCallback extends StatusResponseHandler {
    WeightAdviceCallback(WeightFragment owner) {
        this.owner = owner;
    }

    final WeightFragment owner;

    @Override
    public void onOperation(String response) {
        // A detached fragment has no context to show a toast with, so the reply is ignored.
        if (owner.getContext() == null) {
            return;
        }
        Type type = new WeightAdviceResponseType(this).getType();
        ResponseEntity<AdviseEntity> entity = GsonUtil.getInstance().fromJsonType(type, response);
        if (entity == null) {
            Toast.makeText(owner.getContext(), "服务器数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (entity.getMessage().equals("成功!")) {
            // With a success message but no data, the advice view shows "没建议" and resultView keeps
            // its old text.
            if (entity.getData() == null) {
                owner.adviceView.setText("没建议");
            } else {
                AdviseEntity adviseEntity = entity.getData();
                // Replaces each two-character backslash-n sequence in the advice with a real line
                // break, so the advice shows on separate lines.
                String advice = adviseEntity.getAdviseContent().replace("\\n", "\n");
                owner.adviceView.setText(advice);
                // adviseResult -1, 0 and 1 map to thin, normal and heavy. Any other value leaves
                // the previous result text in place.
                if (adviseEntity.getAdviseResult() == 0) {
                    owner.resultView.setText("正常");
                } else if (adviseEntity.getAdviseResult() == -1) {
                    owner.resultView.setText("偏瘦");
                } else if (adviseEntity.getAdviseResult() == 1) {
                    owner.resultView.setText("偏胖");
                }
            }
        } else {
            Toast.makeText(owner.getContext(), "获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestError(String message) {
        showFailure();
    }

    @Override
    public void onServerError(String message) {
        showFailure();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        showFailure();
    }

    private void showFailure() {
        if (owner.getContext() != null) {
            Toast.makeText(owner.getContext(), "获取失败", Toast.LENGTH_SHORT).show();
        }
    }
}
