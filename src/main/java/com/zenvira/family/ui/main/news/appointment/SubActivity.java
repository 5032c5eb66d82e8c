/*
 * Hosts one fragment chosen by the integer extra "fragmentid" of the launching intent. Only id 2
 * is handled; it shows AppointmentSuccessFragment with all extras as arguments, and any other id
 * leaves the content area empty. Saving state copies the intent extras into the state bundle.
 * Restoring copies them back and shows the fragment again.
 */
package com.zenvira.family.ui.main.news.appointment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zenvira.family.R;

public class SubActivity extends FragmentActivity{

	public static String EXTRA_FRAGMENT_ID = "fragmentid";
	private Fragment currentFragment;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.sub_activity);
		showFragment();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if(outState!=null){
			outState.clear();
			// putAll throws if the launching intent carried no extras, because getExtras then
			// returns null.
			outState.putAll(getIntent().getExtras());
			super.onSaveInstanceState(outState);
		}
		
	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		if(savedInstanceState!=null){
			// getExtras returns a copy of the intent's extras, so clearing and filling it leaves
			// the intent unchanged. showFragment then reads the intent's own extras.
			getIntent().getExtras().clear();
			getIntent().getExtras().putAll(savedInstanceState);
			showFragment();
			super.onRestoreInstanceState(savedInstanceState);
		}
	}
	 

	public void showFragment() {
		Bundle bundle = getIntent().getExtras();
		// getInt returns 0 when the key is absent, which matches no case, so no fragment is shown.
		int fragmentId = bundle.getInt(EXTRA_FRAGMENT_ID);
		AppointmentSuccessFragment fragment = null;
		switch (fragmentId) {
		case 2:
			fragment = AppointmentSuccessFragment.newInstance(bundle);
			break;
		
		default:
			break;
		}
		if (null != fragment) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.v_content, fragment).commit();
			currentFragment = fragment;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
