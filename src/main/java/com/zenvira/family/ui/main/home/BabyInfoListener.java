/*
 * Processes the result of the baby info request for BabyProfileFragment. On success it parses the
 * JSON into a BabyInfo and saves the baby id, user id and gender to the "ID" preferences. It then
 * passes the id to the hosting MainActivity, derives the baby's age from the birthday and asks the
 * fragment for that day's reminder. The age fields and the 1-based dayIndex it leaves on the
 * fragment are read later by the reminder click listeners. Every failure callback hides mrtxText
 * and stops the swipe refresh.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.model.impl.DiffTime;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.util.DateUtil;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.VolleyResponseListener;

//查询宝宝信息的网络请求监听
class BabyInfoListener extends VolleyResponseListener {
    final BabyProfileFragment homeFragment;

    BabyInfoListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onOperation(String responses) {
        // The token subclass carries the full generic type ResponseEntity<BabyInfo>, so Gson
        // builds data as a BabyInfo rather than a generic map.
        ResponseEntity<BabyInfo> responseEntity = GsonUtil.getInstance().fromJson(new BabyInfoTypeToken(this).getType(), responses);
        if (responseEntity != null) {
            // A response with null data still sets babyInfo to null, which the click listeners
            // then treat as having no baby.
            homeFragment.babyInfo = responseEntity.getData();
            if (homeFragment.babyInfo != null) {
                homeFragment.babyId = homeFragment.babyInfo.getId();
                // A detached fragment has no activity, so nothing is saved and no age or reminder
                // request follows.
                if (homeFragment.getActivity() != null) {
                    SharedPreferences baby = homeFragment.getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE);
                    // The editor is kept on the fragment. Values put on it here are written by
                    // the commit in either branch below.
                    homeFragment.prefsEditor = baby.edit();
                    homeFragment.prefsEditor.putInt("babyid", homeFragment.babyId);
                    homeFragment.prefsEditor.putInt("userid", homeFragment.userId);
                    homeFragment.prefsEditor.putInt("babysex", homeFragment.babyInfo.getGender());
                    ((MainActivity) homeFragment.getActivity()).setBabyId(homeFragment.babyId);
                    homeFragment.mrtxText.setVisibility(View.VISIBLE);

                    String birthday = homeFragment.babyInfo.getBirthday();
                    long birthdayMills = DateUtil.parseToMillis(birthday, "yyyy-MM-dd");
                    //计算宝宝的年龄
                    long diff = System.currentTimeMillis() - birthdayMills;
                    // A birthday later than now is rejected: the ids and gender are still
                    // committed, but the birthday is not saved and no age or reminder request is
                    // made.
                    if (diff < 0) {
                        homeFragment.prefsEditor.commit();
                        Toast.makeText(homeFragment.getActivity(), "生日数据异常", Toast.LENGTH_SHORT).show();
                    } else {
                        // Whole days since birth, truncated, so 100 days and 5 hours gives 100.
                        long day = diff / (24 * 60 * 60 * 1000);
                        FamilyApplication.setBabyDays(day);
                        //一个月
                        long month = 24 * 60 * 60 * 30 * 1000L;
                        //一年
                        long year = 24 * 60 * 60 * 365 * 1000L;
                        // Years and months use fixed lengths of 365 and 30 days, so the split is
                        // approximate; for 400 days diffYear is 1, diffMonth is 35 / 30 = 1 and
                        // diffDayOfMonth is 35 % 30 = 5.
                        homeFragment.diffYear = diff / year;
                        homeFragment.prefsEditor.putString("birthday", birthday);
                        homeFragment.prefsEditor.commit();
                        long diffMonth = diff % year / month;
                        homeFragment.diffDayOfMonth = (diff % year % month / (24 * 60 * 60 * 1000));
                        long diffDay = diff / (24 * 60 * 60 * 1000);

                        Log.e("diffYear", "====" + homeFragment.diffYear);
                        // Days are shown 1-based, so a baby under one day old gets 0 years, 0
                        // months, day 1, and the 400-day example gets day 6.
                        if (homeFragment.diffYear == 0 && diffMonth == 0 && homeFragment.diffDayOfMonth == 0) {
                            homeFragment.diffTime = new DiffTime(homeFragment.diffYear, diffMonth, 1);
                        } else {
                            homeFragment.diffTime = new DiffTime(homeFragment.diffYear, diffMonth, homeFragment.diffDayOfMonth + 1);
                        }
                        // dayIndex counts from 1 on the birth day, so 400 elapsed days gives 401.
                        homeFragment.dayIndex = (int) (diffDay + 1);
                        Log.d("today", homeFragment.diffTime.toString() + "   toDayIndex:" + homeFragment.dayIndex + "  ");

                        homeFragment.requestRemind(homeFragment.dayIndex);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestError(String responses) {
        // Undoes the visibility set on success and ends the refresh indicator.
        homeFragment.mrtxText.setVisibility(View.GONE);
        homeFragment.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onServerError(String s) {
        homeFragment.mrtxText.setVisibility(View.GONE);
        homeFragment.swipeLayout.setRefreshing(false);
        // The error body is parsed as a plain ResponseEntity only to show its message in a long
        // toast.
        ResponseEntity re = GsonUtil.getInstance().fromJson(ResponseEntity.class, s);
        Toast.makeText(homeFragment.getActivity(), re.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        homeFragment.mrtxText.setVisibility(View.GONE);
        homeFragment.swipeLayout.setRefreshing(false);
    }
}
