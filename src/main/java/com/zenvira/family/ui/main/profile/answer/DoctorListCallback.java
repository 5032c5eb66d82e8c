package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;

/**
 * Appends one page of doctors to the fragment's list and refreshes the adapter. The error
 * callbacks dismiss the wait dialog and stop the spinners.
 */
class DoctorListCallback extends StatusResponseHandler
{

 final AnswerFragment activity;

  DoctorListCallback(AnswerFragment answerFragment)
  {
    super();
    activity = answerFragment;
  }

  @Override
  public void onErrorResponse(VolleyError param1)
  {
    stopWaiting();
  }

  private void stopWaiting()
  {
    activity.waitDialog.dismiss();
    activity.swipeLayout.setRefreshing(false);
    activity.swipeLayout.setLoadingMore(false);
    // LoadMoreForwarder raises pageIndex before the request, so a failed page is asked again next time.
    if (activity.pageIndex > 1) {
      activity.pageIndex -= 1;
    }
  }

  @Override
  public void onOperation(String json)
  {
    ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new DoctorListTypeToken(this).getType(), json);
    // Dismissed on every successful response, even one with no data.
    activity.waitDialog.dismiss();
    if(entity.getData()!=null) {
      // Appends, so a refresh must clear doctors before requesting page 1.
      activity.doctors.addAll((Collection<? extends AnswerDoctorProfile>) entity.getData());
      Log.d("list",activity.doctors.size()+"");
    }
    activity.doctorAdapter.notifyDataSetChanged();
    activity.swipeLayout.setRefreshing(false);
    activity.swipeLayout.setLoadingMore(false);

  }

  @Override
  public void onRequestError(String json)
  {
    stopWaiting();
  }

  @Override
  public void onServerError(String json)
  {
    stopWaiting();
  }
}
