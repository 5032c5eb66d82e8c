/*
 * Processes the server reply after the baby profile is submitted. A success body is parsed as a
 * ResponseEntity through BabyFileUpdateTypeToken. When its message matches the success text, the
 * activity is finished. Separately, if the image-pick callback set a head portrait path,
 * uploadHeadPortrait is called. Volley errors show the error text, while request and server errors
 * show the message parsed from the body.
 */
package com.zenvira.family.ui.main.home;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Handles the reply to a baby profile update; its error callbacks show a toast.
 */
class BabyFileUpdateListener extends StatusResponseHandler
{
  final BabyfilemanagementActivity activity;

  BabyFileUpdateListener(BabyfilemanagementActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    Toast.makeText(this.activity, error.toString(), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onOperation(String response)
  {
    // This is an exact match on the server's message text, so any other wording leaves the
    // activity open.
    if (((ResponseEntity) GsonUtil.getInstance().fromJsonType(new BabyFileUpdateTypeToken(this).getType(), response)).getMessage().toString().equals("修改成功"))
    {
      this.activity.finish();
    }
    // This check runs whether or not the message matched, so the upload call can follow finish().
    if ((this.activity.headPortraitUrl != null) && (!this.activity.headPortraitUrl.equals("")))
      this.activity.uploadHeadPortrait();
  }

  @Override
  public void onRequestError(String response)
  {
    Toast.makeText(this.activity, GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response).getMessage(), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onServerError(String response)
  {
    Toast.makeText(this.activity, GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response).getMessage(), Toast.LENGTH_SHORT).show();
  }
}
