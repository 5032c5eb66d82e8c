/*
 * Requests the next doctor page when scrolling changes state with the end of the list in view and
 * the server still has more doctors.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener
{
	final HomeDoctorFragment fragment;

	LoadMoreScrollListener(HomeDoctorFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		super.onScrolled(recyclerView, dx, dy);
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState)
	{
		super.onScrollStateChanged(recyclerView, newState);
		int visibleCount = fragment.layoutManager.getChildCount();
		int totalCount = fragment.layoutManager.getItemCount();
		int firstVisibleIndex = fragment.layoutManager
				.findFirstVisibleItemPosition();

		// Example: 20 doctors are loaded out of a totalCount of 45, 12 are visible and the first
		// is position 8, so 8 + 12 >= 20 asks for page 2. canLoadMore is cleared first so that
		// further scroll events send no more requests until a response sets it again.
		if (fragment.doctors.size() < fragment.totalCount && fragment.canLoadMore && (visibleCount
				+ firstVisibleIndex >= totalCount))
		{
			fragment.canLoadMore = false;
			fragment.queryDoctors(fragment.hospitalId, fragment.departmentId);
		}
	}
}
