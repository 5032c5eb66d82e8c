/*
 * Opens the tapped record's static page in HealthEvaluationActivityH5, passing its address as the
 * url extra.
 */
package com.zenvira.family.ui.healthfilemodule.healthEvaluation;

import android.content.Intent;
import android.view.View;

//recyclerview点击实现类
class RecordClickListener implements HealthEvaluationAdapter.OnItemClickListener {

    final HealthEvaluationFragment fragment;

    RecordClickListener(HealthEvaluationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(View view, int position) {
        // The position indexes fragment.records directly, which holds because the adapter shows
        // that same list in order.
        String url= fragment.records.get(position).getStaticPage();
        Intent intent = new Intent(fragment.getActivity(),HealthEvaluationActivityH5.class);
        intent.putExtra("url",url);
        fragment.startActivity(intent);
    }
}
