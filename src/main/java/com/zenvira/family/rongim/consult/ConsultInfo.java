package com.zenvira.family.rongim.consult;

/**
 * 当前咨询的患者信息，会话界面顶部显示
 */
public class ConsultInfo {

    private static int gender;
    private static int age;
    private static String name;
    private static String diagnosis;
    private static boolean onlineConsult;
    private static boolean referral;

    public static int getGender() {
        return gender;
    }

    public static int getAge() {
        return age;
    }

    public static String getName() {
        return name;
    }

    public static String getDiagnosis() {
        return diagnosis;
    }

    public static boolean isOnlineConsult() {
        return onlineConsult;
    }

    public static boolean isReferral() {
        return referral;
    }
}
