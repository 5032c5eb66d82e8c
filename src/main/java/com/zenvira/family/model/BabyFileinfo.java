/*
 * Holds one child's birth and family record as a flat set of String, int and float fields, each
 * read through its own getter. Guargian_ID and IDentity_Code are the only fields with setters. No
 * method here writes any other field, so a new instance holds null, 0 or 0.0f there until
 * something fills it without going through these methods. No field is checked, converted or
 * derived from another.
 */
package com.zenvira.family.model;

public class BabyFileinfo {
    private String name;
    private String BIRTH_HISTORY;
    /**
     * Both fields are copied verbatim by their setters below, with no null, empty or format check,
     * so whatever string is passed in is what the getters return.
     */
    private String Guargian_ID, IDentity_Code;
    private String ZW;
    private String TT;
    /**
     * JCYHWZ2 is a String while JCYHWZ further down is an int. The same pairing of an int field
     * with a String field suffixed 2 holds for JWYCYCS, RSHBZ, JXGR and YYYW, so code reading one
     * of these must pick the getter of the right type.
     */
    private String JCYHWZ2;
    private String JWYCYCS2;
    private String MYQQT;
    private String JZYCS2;
    /**
     * FQCHJB2 and MQCHJB2 have String counterparts FQCHJB1 and MQCHJB1 below, as JZYCS2 has
     * JZYCS1. Each half has its own getter and nothing here keeps the two in step.
     */
    private String FQCHJB2;
    private String MQCHJB2;
    private String DJT;
    private String SJT;
    private String P;
    private String DJZL;
    private String SWP;
    private String RSHBZ2;
    private String JXGR2;
    private String YYYW2;
    /**
     * Weight and height are floats, so a value such as 3.1 is stored as the nearest float. Widened
     * to a double for printing, it shows as 3.0999999046325684 rather than 3.1.
     */
    private float BIRTH_WEIGHT;
    private float BIRTH_HEIGHT;
    /**
     * BIRTH_DATE is a plain int rather than a date type, so any conversion to a calendar date is
     * left to callers, and an unset record reads as 0.
     */
    private int BIRTH_DATE;
    /**
     * PREGNANCY_MODE, CHILD_SEX and the other int codes below carry numbers whose meaning is not
     * defined in this class. An unset field reads as 0, which a caller cannot tell apart from a
     * real code 0.
     */
    private int PREGNANCY_MODE;
    private int CHILD_SEX;
    /**
     * CHILD_NAME is separate from name at the top of the class, and CHILD_NATION from NATION. Each
     * has its own getter and nothing links their values.
     */
    private String CHILD_NAME;
    private int CHILD_NATION;
    private int NATION;
    private String CHILD_ADDRESS;
    private String BIRTHHOSPITAL;
    private int GUARGIAN_RELATION;
    private String GUARGIAN_NAME;
    /**
     * GESTATIONAL_AGE is a String, not a number, so comparisons or arithmetic on it need parsing
     * by the caller.
     */
    private String GESTATIONAL_AGE;
    private int TIRE_SINGLE_DOUBLE;
    private int BIRTH_WAY;
    private int TIRE_NUMBER;
    private String CHILD_TEL;
    private int RSHBZ;
    private int YYYW;
    private int JWYCYCS;
    private int JXGR;

    private int XZLC;
    private String JZYCS1;
    private int JCYHWZ;
    private String FQSYNL;
    private String FQWHCD;
    private String FQCHJB1;
    private String MQSYNL;
    private String MQWHCD;
    private String MQCHJB1;

    private String PLT;
    private String ZJMZ;
    private String FP;
    private String DX;
    private String ESDY;
    private String DZ;
    private String SXP;

    private String MSZDN;
    private String JBM;
    private String FS;
    private String SSGW;

    /**
     * pregnancy_mark and which_tire sit apart from the upper-case fields but, like them, have
     * getters and no setters.
     */
    private String pregnancy_mark;
    private int which_tire;

    public String getPregnancy_mark() {

        return pregnancy_mark;
    }

    public int getWhich_tire() {
        return which_tire;
    }

    public String getName() {
        return name;
    }

    public String getBIRTH_HISTORY() {
        return BIRTH_HISTORY;
    }

    public int getBIRTH_DATE() {
        return BIRTH_DATE;
    }

    public String getGuargian_ID() {
        return Guargian_ID;
    }

    /**
     * Assigns without the this prefix because the parameter differs from the field only in case.
     * Renaming the parameter to Guargian_ID would make this line assign the parameter to itself
     * and leave the field unchanged.
     */
    public void setGuargian_ID(String guargian_ID) {
        Guargian_ID = guargian_ID;
    }

    public String getIDentity_Code() {
        return IDentity_Code;
    }

    /**
     * Here the parameter has exactly the field's name, so the this prefix is what makes the
     * assignment reach the field.
     */
    public void setIDentity_Code(String IDentity_Code) {
        this.IDentity_Code = IDentity_Code;
    }

    public int getPREGNANCY_MODE() {
        return PREGNANCY_MODE;
    }

    public String getCHILD_NAME() {
        return CHILD_NAME;
    }

    public int getCHILD_SEX() {
        return CHILD_SEX;
    }

    public float getBIRTH_WEIGHT() {
        return BIRTH_WEIGHT;
    }

    public int getCHILD_NATION() {
        return CHILD_NATION;
    }

    public int getNATION() {
        return NATION;
    }

    public float getBIRTH_HEIGHT() {
        return BIRTH_HEIGHT;
    }

    public String getBIRTHHOSPITAL() {
        return BIRTHHOSPITAL;
    }

    public String getGUARGIAN_NAME() {
        return GUARGIAN_NAME;
    }

    public int getGUARGIAN_RELATION() {
        return GUARGIAN_RELATION;
    }

    public String getCHILD_ADDRESS() {
        return CHILD_ADDRESS;
    }

    public String getCHILD_TEL() {
        return CHILD_TEL;
    }

    public String getGESTATIONAL_AGE() {
        return GESTATIONAL_AGE;
    }

    public int getTIRE_SINGLE_DOUBLE() {
        return TIRE_SINGLE_DOUBLE;
    }

    public int getTIRE_NUMBER() {
        return TIRE_NUMBER;
    }

    public int getBIRTH_WAY() {
        return BIRTH_WAY;
    }

    public int getRSHBZ() {
        return RSHBZ;
    }

    public String getRSHBZ2() {
        return RSHBZ2;
    }

    public String getJXGR2() {
        return JXGR2;
    }

    public String getYYYW2() {
        return YYYW2;
    }

    public String getJCYHWZ2() {
        return JCYHWZ2;
    }

    public String getJWYCYCS2() {
        return JWYCYCS2;
    }

    public String getMYQQT() {
        return MYQQT;
    }

    public String getJZYCS2() {
        return JZYCS2;
    }

    public String getFQCHJB2() {
        return FQCHJB2;
    }

    public String getPLT() {
        return PLT;
    }

    public String getZJMZ() {
        return ZJMZ;
    }

    public String getESDY() {
        return ESDY;
    }

    public String getSWP() {
        return SWP;
    }

    public String getJBM() {
        return JBM;
    }

    public String getMSZDN() {
        return MSZDN;
    }

    public String getSSGW() {
        return SSGW;
    }

    public String getDJT() {
        return DJT;
    }

    public String getSJT() {
        return SJT;
    }

    public String getP() {
        return P;
    }

    public String getDJZL() {
        return DJZL;
    }

    public String getMQCHJB2() {
        return MQCHJB2;
    }

    public int getJXGR() {
        return JXGR;
    }

    public int getXZLC() {
        return XZLC;
    }

    public int getYYYW() {
        return YYYW;
    }

    public int getJWYCYCS() {
        return JWYCYCS;
    }

    public String getJZYCS1() {
        return JZYCS1;
    }

    public int getJCYHWZ() {
        return JCYHWZ;
    }

    public String getFQSYNL() {
        return FQSYNL;
    }

    public String getFQWHCD() {
        return FQWHCD;
    }

    public String getFQCHJB1() {
        return FQCHJB1;
    }

    public String getMQSYNL() {
        return MQSYNL;
    }

    public String getMQWHCD() {
        return MQWHCD;
    }

    public String getMQCHJB1() {
        return MQCHJB1;
    }

    public String getTT() {
        return TT;
    }

    public String getFS() {
        return FS;
    }

    public String getZW() {
        return ZW;
    }

    public String getFP() {
        return FP;
    }
    public String getSXP() {
        return SXP;
    }
    public String getDZ() {
        return DZ;
    }
    public String getDX() {
        return DX;
    }

}
