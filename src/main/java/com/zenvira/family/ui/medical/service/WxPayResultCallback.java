/*
 * Checks the server's payment result after a Wx payment and unlocks the content that was paid for.
 * The reply's message is toasted whenever it parses. On state SUCCESS it sends message 3 to the
 * host's playHandler, shows the text popup or downloads the voice, and sets result code 654 with
 * IsPay from isReplying. The failure callbacks are empty, so no error is shown.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.ui.main.home.PopupBuilder;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxPayResultCallback extends StatusResponseHandler {
    final HotTipXqActivity hostActivity;

    WxPayResultCallback(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

    @Override
    public void onOperation(String jsonObject) {
        ResponseEntity<Ifwxpay> wxPay = GsonUtil.getInstance().fromJsonType(new WxPayResultType(this).getType(), jsonObject);
        if (wxPay != null) {
            Toast.makeText(this.hostActivity, wxPay.getMessage(), Toast.LENGTH_LONG).show();
            // Case-sensitive match. Data may be absent, e.g. on an error reply.
            if (wxPay.getData() != null && (wxPay.getData()).getState().equals("SUCCESS")) {
                Message message = new Message();
                message.what = 3;
                this.hostActivity.playHandler.sendMessage(message);
                // payContentType was stored on the play tap; 1 shows mainContent in a popup
                // anchored to voiceHintView, replacing any open popup, and other values download
                // the audio.
                if (this.hostActivity.payContentType == 1) {
                    if (this.hostActivity.pollingHelper != null) {
                        this.hostActivity.pollingHelper.dismiss();
                    }
                    this.hostActivity.pollingHelper = PopupBuilder.attach(this.hostActivity).setAnchor(this.hostActivity.voiceHintView).setContent(this.hostActivity.mainContent).show();
                } else {
                    this.hostActivity.downloadVoice();
                }
                // A new intent is used instead of the shared resultIntent, so earlier extras are
                // not part of this result.
                Intent intent1 = new Intent();
                intent1.putExtra("IsPay", this.hostActivity.isReplying);
                this.hostActivity.setResult(654, intent1);
            }
        }
    }

    @Override
    public void onRequestError(String s) {
    }

    @Override
    public void onServerError(String s) {
    }
}
