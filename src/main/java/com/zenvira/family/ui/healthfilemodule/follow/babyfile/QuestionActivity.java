/*
 * Shows evaluation results by placing a QuestionnaireGridFragment in frameLayout under the title
 * 测评结果. The fragment receives "Key" set to 1 and the intent's babyId through its arguments, and
 * getIntExtra falls back to 0 when the extra is missing.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.ui.healthfilemodule.follow.QuestionnaireGridFragment;

public class QuestionActivity extends BackActivity {
	private int babyId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question);
		setBackButtonEnabled(true);
		setTitle("测评结果");
		
		Bundle bundle = new Bundle();
		bundle.putInt("Key", 1);
		// The ID is passed on under the same key it arrives with, "babyId".
		bundle.putInt("babyId", getIntent().getIntExtra("babyId", 0));
		babyId=getIntent().getIntExtra("babyId", 0);
		QuestionnaireGridFragment mFragment = new QuestionnaireGridFragment();
		mFragment.setArguments(bundle);
	
        Fragment newFragment = mFragment;
        if(newFragment != null){
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            // commit schedules the transaction, so the fragment is attached after onCreate returns
            // rather than on this line.
            fragmentTransaction.replace(R.id.frameLayout, newFragment).commit();
        }
		
	}
}
