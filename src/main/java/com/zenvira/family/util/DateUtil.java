package com.zenvira.family.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类，时间以毫秒计，按设备的默认时区
 */
public class DateUtil {

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    public static String format(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /**
     * 解析失败时返回 0
     */
    public static long parseDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long parseToMillis(String date, String pattern) {
        return parseDate(date, pattern);
    }

    public static long todayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 距结束时间（秒）还剩的时间，如 "1小时5分钟"；已结束时返回 ""
     */
    public static String formatRemainingTime(long endSeconds) {
        long minutes = (endSeconds * 1000 - System.currentTimeMillis()) / 60000;
        if (minutes <= 0) {
            return "";
        }
        return minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
    }
}
