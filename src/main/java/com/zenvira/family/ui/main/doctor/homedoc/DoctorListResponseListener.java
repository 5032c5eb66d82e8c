/*
 * Handles the doctor-list response. On success it appends the page to the fragment's doctors,
 * records the server total and advances pageIndex. On any failure it reopens paging and shows the
 * server or network message in a long toast.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListResponseListener extends StatusResponseHandler
{
	final HomeDoctorFragment fragment;

	DoctorListResponseListener(HomeDoctorFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onOperation(String response)
	{
		// The dialog is dismissed on success and on each error path below.
		fragment.loadingDialog.dismiss();
		ResponseEntity<List<DoctorProfile>> doctorRes = GsonUtil.getInstance()
				.fromJsonType(
						new DoctorListTypeToken(this).getType(),
						response);
		// addAll appends, so pages build up one list, and a new hospital or department must clear
		// doctors first, as DepartmentSelectListener does.
		fragment.doctors.addAll(doctorRes.getData());
		fragment.doctorAdapter.notifyDataSetChanged();

		// LoadMoreScrollListener clears canLoadMore before each page request, and setting it back
		// here and in every error path allows the next request. Example: with totalCount 45 and 20
		// per page, pages 1 to 3 load and pageIndex ends at 4.
		fragment.canLoadMore=true;
		fragment.totalCount=doctorRes.getTotalCount();
		fragment.pageIndex++;
	}

	@Override
	public void onRequestError(String response)
	{
		fragment.loadingDialog.dismiss();
		fragment.canLoadMore=true;
		ResponseEntity<?> res = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class,
				response);
		Toast.makeText(fragment.getActivity(), res.getMessage(),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void onServerError(String response)
	{
		fragment.loadingDialog.dismiss();
		fragment.canLoadMore=true;
		ResponseEntity<?> res = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class,
				response);
		Toast.makeText(fragment.getActivity(), res.getMessage(),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		fragment.loadingDialog.dismiss();
		fragment.canLoadMore=true;
		// doctorListener is this same handler, since the fragment passes it to every doctor
		// request; a null message falls back to the error's own text.
		String msg = fragment.doctorListener.getErrorResponseMessage(error);
		Toast.makeText(fragment.getActivity(), msg == null ? error.toString() : msg,
				Toast.LENGTH_LONG).show();
	}
}
