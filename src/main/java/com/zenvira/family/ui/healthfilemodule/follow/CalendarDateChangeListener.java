/*
 * Reacts to a day picked in a CalendarView. The picked date is saved on FollowRecordFragment and
 * then compared with the date held in calendar. An earlier date sends the follow-up query with
 * initialListener, the same date sends it with babyListener, and a later date only shows a toast.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.widget.CalendarView;

import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择日期打开的监听
 */

class CalendarDateChangeListener implements CalendarView.OnDateChangeListener {

    final FollowRecordFragment owner;
    final Calendar calendar;

    CalendarDateChangeListener (final FollowRecordFragment owner, Calendar calendar) {
        this.owner = owner;
        this.calendar = calendar;
    }

    @Override
    public void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
        // The fields are filled as they stand: year into month, the zero-based month into
        // dayOfMonth and the day into hour; the visit listeners rebuild SCTIME from them in that
        // order.
        owner.month = year;
        owner.dayOfMonth = month;
        owner.hour = dayOfMonth;
        // Each date is packed as year*10000 + (month+1)*100 + day, so integer order matches date
        // order; for example, year 1, month index 2 and day 5 give 10000+300+5 = 10305.
        if ((calendar.get(Calendar.YEAR)*10000 + (calendar.get(Calendar.MONTH)+1)*100 +
                calendar.get(Calendar.DATE))> (year*10000 + (month + 1)*100 + dayOfMonth)) {
            Map<String, String> map = new HashMap<>();
            map.put("ActionName", "QueryScreenningRecord");
            map.put("BabyID", ""+owner.year);
            // Time is not zero padded: month index 2 and day 5 give "Y-3-5" for year Y.
            map.put("Time", year+"-"+(month+1)+"-"+dayOfMonth);
            VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "followRecord", null, map,
                    owner.initialListener, owner.initialListener);
        } else if ((calendar.get(Calendar.YEAR)*10000 + (calendar.get(Calendar.MONTH)+1)*100 +
                calendar.get(Calendar.DATE)) == (year*10000 + (month + 1)*100 + dayOfMonth)) {
            Map<String, String> map = new HashMap<>();
            map.put("ActionName", "QueryScreenningRecord");
            map.put("BabyID", ""+owner.year);
            map.put("Time", year+"-"+(month+1)+"-"+dayOfMonth);
            VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "followRecord", null, map,
                    owner.babyListener, owner.babyListener);
        } else {
            owner.showToast("请录取当天随访信息");
        }
    }
}
