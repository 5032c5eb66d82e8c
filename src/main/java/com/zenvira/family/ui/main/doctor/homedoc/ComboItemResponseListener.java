/*
 * Fills a list owned by the caller with combo items from a JSON response and refreshes its
 * adapter, or shows the request, server or network error message in one reused short toast.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.familyDoctor.ComboItem;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

public class ComboItemResponseListener extends StatusResponseHandler
{
	/**
	 * The toast is built once with empty text, and each error path only replaces its text before
	 * showing it again.
	 */
	private Toast toast;
	private List<ComboItem> items;
	private ComboAdapter adapter;

	public ComboItemResponseListener(Context context, List<ComboItem> items, ComboAdapter adapter)
	{
		toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
		this.items = items;
		this.adapter = adapter;
	}

	@Override
	public void onOperation(String response)
	{
		// The list is cleared before parsing, so a response with no data leaves it empty and the
		// adapter is still notified.
		items.clear();
		ResponseEntity<List<ComboItem>> res
				= GsonUtil.getInstance()
				.fromJsonType(new ComboItemTypeToken(this).getType(), response);
		if (res != null && res.getData() != null)
		{
			items.addAll(res.getData());
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRequestError(String response)
	{
		// Both status error paths parse the body as an untyped ResponseEntity just to read its
		// message.
		ResponseEntity<?> res = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
		toast.setText(res.getMessage());
		toast.show();
	}

	@Override
	public void onServerError(String response)
	{
		ResponseEntity<?> res = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
		toast.setText(res.getMessage());
		toast.show();
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		String msg = getErrorResponseMessage(error);
		toast.setText(msg);
		toast.show();
	}
}
