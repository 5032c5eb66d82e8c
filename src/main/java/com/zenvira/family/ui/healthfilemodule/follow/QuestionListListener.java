/*
 * Receives the questionnaire list reply for QuestionnaireGridFragment and appends the parsed
 * questions to the fragment's questions list. It then builds a new SimpleAdapter that puts each
 * item's name into a grid cell. The error callbacks show a toast only while the fragment is
 * attached to an activity.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.util.Log;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.Questionnaire;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;
import java.util.Map;

class QuestionListListener extends StatusResponseHandler {
    private final QuestionnaireGridFragment fragment;

    QuestionListListener(QuestionnaireGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String rawData) {
        // The token keeps List<Questionnaire> as the data type, so Gson builds Questionnaire
        // objects rather than generic maps.
        ResponseEntity<List<Questionnaire>> response = GsonUtil.getInstance().fromJsonType(new QuestionListTypeToken(this).getType(), rawData);
        fragment. showLoadingDialog(true);
        Log.e("121212",rawData);

        // addAll appends, so a second reply adds its items after those already in the list instead
        // of replacing them.
        fragment.questions.addAll(response.getData());
        Log.e("listsise",""+fragment.questions.size());

        // Converted with the fragment's toMapList so SimpleAdapter can read a "name" key from each
        // map.
        List<? extends Map<String,?>> entityList = fragment.toMapList(fragment.questions);
        // from and to pair by position: each map's "name" value goes into the question_tv_item
        // view of the cell.
        String [] from = {"name"};
        int [] to = {R.id.question_tv_item};

        // A new adapter over the whole list is built and set on every reply.
        fragment.adapter = new SimpleAdapter(fragment.getActivity(), entityList,R.layout.question_gridview_item,from,to);
        fragment.gridView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String msg) {
        showError(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, msg).getMessage());
    }

    @Override
    public void onServerError(String msg) {
        showError(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, msg).getMessage());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // String.valueOf gives the VolleyError's toString text, or "null" if error is null.
        showError(String.valueOf(error));
    }

    private void showError(String msg) {
        // getActivity returns null once the fragment is detached, and Toast needs a Context.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
