/*
 * On pull-to-refresh, empties the doctor list, resets to page 1, re-sends the request for the
 * current filters, then stops the spinner.
 */
package com.zenvira.family.ui.main.profile.answer;

class AnswerRefreshListener implements com.aspsine.swipetoloadlayout.OnRefreshListener
{

  final AnswerFragment activity;


  AnswerRefreshListener(AnswerFragment answerFragment)
  {
    activity = answerFragment;
  }


  @Override
  public void onRefresh()
  {
    activity.doctors.clear();
    activity.pageIndex = 1;
    activity.applyFilter();
    activity.swipeLayout.setRefreshing(false);
  }
}
