/*
 * Holds one record as a flat set of private fields, each read and written only through its own
 * public getter/setter pair, with no logic between them. Most fields come in pairs that share a
 * letter prefix and numeric suffix: an int code plus a TXT_ string. These pairs are grouped by
 * prefix, and each group has its own uneven set of suffixes. Around the groups sit a few identity
 * ints and strings, a free-text field, and eleven Object-typed result slots plus one String
 * result. Fields can be set in any order, and setting one never changes another. Instances can
 * pass through default Java serialization because the class implements Serializable.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-arg one is used. A fresh instance has every int
 * at 0 and every String or Object at null until a setter runs. Because there is no custom
 * writeObject or serialVersionUID, default serialization writes each field, and the stream
 * identifier is computed from the class shape. Adding, removing or retyping any member changes
 * that identifier, and streams written earlier then fail to read back with InvalidClassException.
 */
public class MotionInfo implements Serializable {
    /**
     * Under JavaBeans naming, getHName/setHName define the property "HName" with its capital kept,
     * because a name whose first two letters are both uppercase is not decapitalized.
     */
    private String HName;

    /**
     * The property derived from getUserName is "userName", not "UserName". The second letter is
     * lowercase, so the first letter is lowered. Bean-based tools therefore see a name that
     * differs in case from this field.
     */
    private String UserName;
    /**
     * Defaults to 0 when never set, so a reader cannot tell an unset value from an explicit 0. The
     * same holds for every int field here.
     */
    private int CHILD_ID;
    /**
     * The DHQZZ group uses suffixes 1, 2, 3, 4, 5 and 7, with no 6. Each int has a TXT_ string
     * with the same suffix, stored separately. For example, after setDHQZZ1(2) alone, getDHQZZ1()
     * returns 2 while getTXT_DHQZZ1() still returns null.
     */
    private int DHQZZ1;
    private String TXT_DHQZZ1;
    private int DHQZZ2;
    private String TXT_DHQZZ2;
    private int DHQZZ3;
    private String TXT_DHQZZ3;
    private int DHQZZ4;
    private String TXT_DHQZZ4;
    private int DHQZZ5;
    private String TXT_DHQZZ5;
    private int DHQZZ7;
    private String TXT_DHQZZ7;

    /**
     * The DRLZZ group is the only prefix besides TBKZ whose suffixes run without a gap, 1 through
     * 4, each as an int and TXT_ pair.
     */
    private int DRLZZ1;
    private String TXT_DRLZZ1;
    private int DRLZZ2;
    private String TXT_DRLZZ2;
    private int DRLZZ3;
    private String TXT_DRLZZ3;
    private int DRLZZ4;
    private String TXT_DRLZZ4;

    /**
     * The DSYFY group uses suffixes 1 and 4 here and 6 a little further down, three pairs in all.
     */
    private int DSYFY1;
    private String TXT_DSYFY1;
    private int DSYFY4;
    private String TXT_DSYFY4;

    private int DSYFY6;
    private String TXT_DSYFY6;

    /**
     * The ATNR group uses suffixes 1, 4 and 7.
     */
    private int ATNR1;
    private String TXT_ATNR1;
    private int ATNR4;
    private String TXT_ATNR4;
    private int ATNR7;
    private String TXT_ATNR7;

    /**
     * The CXSWQ group has only two pairs, suffixes 1 and 3.
     */
    private int CXSWQ1;
    private  String TXT_CXSWQ1;
    private int CXSWQ3;
    private String TXT_CXSWQ3;


    /**
     * The LZZS group uses suffixes 1, 2, 4, 7 and 10.
     */
    private int LZZS1;
    private String TXT_LZZS1;
    private int LZZS2;
    private String TXT_LZZS2;
    private int LZZS4;
    private String TXT_LZZS4;
    private int LZZS7;
    private String TXT_LZZS7;
    private int LZZS10;
    private String TXT_LZZS10;

    /**
     * The TBKZ group runs 1 through 4 with no gap, like DRLZZ.
     */
    private int TBKZ1;
    private String TXT_TBKZ1;
    private int TBKZ2;
    private String TXT_TBKZ2;
    private int TBKZ3;
    private String TXT_TBKZ3;
    private int TBKZ4;
    private String TXT_TBKZ4;

    /**
     * TXT_FWW1 has no int FWW1 partner, the only TXT_ field without one. The ints in this group
     * start at 2 (2, 3, 4, 7), so bean lookup finds a TXT_FWW1 property but no FWW1 property.
     */
    private String TXT_FWW1;
    private int FWW2;
    private String TXT_FWW2;
    private int FWW3;
    private String TXT_FWW3;
    private int FWW4;
    private String TXT_FWW4;
    private int FWW7;
    private String TXT_FWW7;

    /**
     * WJZ, NSJJ, GWJ and ZBQJ all use the same suffix set 1, 4, 7 and 10, each as an int and TXT_
     * pair.
     */
    private int WJZ1;
    private String TXT_WJZ1;
    private int WJZ4;
    private String TXT_WJZ4;
    private int WJZ7;
    private String TXT_WJZ7;
    private int WJZ10;
    private String TXT_WJZ10;

    private int NSJJ1;
    private String TXT_NSJJ1;
    private int NSJJ4;
    private String TXT_NSJJ4;
    private int NSJJ7;
    private String TXT_NSJJ7;
    private int NSJJ10;
    private String TXT_NSJJ10;

    private int GWJ1;
    private String TXT_GWJ1;
    private int GWJ4;
    private String TXT_GWJ4;
    private int GWJ7;
    private String TXT_GWJ7;
    private int GWJ10;
    private String TXT_GWJ10;

    private int ZBQJ1;
    private String TXT_ZBQJ1;
    private int ZBQJ4;
    private String TXT_ZBQJ4;
    private int ZBQJ7;
    private String TXT_ZBQJ7;
    private int ZBQJ10;
    private String TXT_ZBQJ10;

    /**
     * The DZ group uses suffixes 1, 4, 5, 7 and 9.
     */
    private int DZ1;
    private String TXT_DZ1;
    private int DZ4;
    private String TXT_DZ4;
    private int DZ5;
    private String TXT_DZ5;
    private int DZ7;
    private String TXT_DZ7;
    private int DZ9;
    private String TXT_DZ9;

    /**
     * The SZDZW group starts at 2 rather than 1, running 2 through 7 and then 10, seven pairs in
     * all.
     */
    private int SZDZW2;
    private String TXT_SZDZW2;
    private int SZDZW3;
    private String TXT_SZDZW3;
    private int SZDZW4;
    private String TXT_SZDZW4;
    private int SZDZW5;
    private String TXT_SZDZW5;
    private int SZDZW6;
    private String TXT_SZDZW6;
    private int SZDZW7;
    private String TXT_SZDZW7;
    private int SZDZW10;
    private String TXT_SZDZW10;

    /**
     * The FS group uses suffixes 1, 4 and 6.
     */
    private int FS1;
    private String TXT_FS1;
    private int FS4;
    private String TXT_FS4;
    private int FS6;
    private String TXT_FS6;

    /**
     * ZDP and the XFS group that follows share the suffix set 1, 7, 8 and 10.
     */
    private int ZDP1;
    private String TXT_ZDP1;
    private int ZDP7;
    private String TXT_ZDP7;
    private int ZDP8;
    private String TXT_ZDP8;
    private int ZDP10;
    private String TXT_ZDP10;

    private int XFS1;
    private String TXT_XFS1;
    private int XFS7;
    private String TXT_XFS7;
    private int XFS8;
    private String TXT_XFS8;
    private int XFS10;
    private String TXT_XFS10;

    /**
     * The CMZCFY group uses suffixes 1, 7 and 9. JLSFY next uses 1, 8 and 10.
     */
    private int CMZCFY1;
    private String TXT_CMZCFY1;
    private int CMZCFY7;
    private String TXT_CMZCFY7;
    private int CMZCFY9;
    private String TXT_CMZCFY9;

    private int JLSFY1;
    private String TXT_JLSFY1;
    private int JLSFY8;
    private String TXT_JLSFY8;
    private int JLSFY10;
    private String TXT_JLSFY10;

    /**
     * CWWXCFY and LWXCFY share the suffix set 1, 4 and 8, the last paired groups before the result
     * fields.
     */
    private int CWWXCFY1;
    private String TXT_CWWXCFY1;
    private int CWWXCFY4;
    private String TXT_CWWXCFY4;
    private int CWWXCFY8;
    private String TXT_CWWXCFY8;

    private int LWXCFY1;
    private String TXT_LWXCFY1;
    private int LWXCFY4;
    private String TXT_LWXCFY4;
    private int LWXCFY8;
    private String TXT_LWXCFY8;
    /**
     * OTHER is a single free-text value with no int partner and no length or content check.
     */
    private String OTHER;
    /**
     * Both TEST_RESULT fields are typed Object, so any value or null can be stored. Readers must
     * cast, and a wrong cast fails at run time with ClassCastException. Default serialization also
     * requires whatever is stored here to be Serializable when the instance is written, or
     * NotSerializableException is thrown.
     */
    private Object TEST_RESULT_AUTO;
    private Object TEST_RESULT_WRITE;
    /**
     * CHECK_TIME is kept as text with no parsing or format check, so any ordering applied to it by
     * callers is string ordering.
     */
    private String CHECKER;
    private String CHECK_TIME;
    /**
     * RESULT1 to RESULT11 are Object and carry the same cast and serialization rules as the
     * TEST_RESULT fields. RESULT12 alone is typed String, so its setter takes only strings.
     */
    private Object RESULT1;
    private Object RESULT2;
    private Object RESULT3;
    private Object RESULT4;
    private Object RESULT5;
    private Object RESULT6;
    private Object RESULT7;
    private Object RESULT8;
    private Object RESULT9;
    private Object RESULT10;
    private Object RESULT11;
    private String RESULT12;

    /**
     * HOSPITAL and DOCTOR_ID are plain ints with no link to other fields enforced here. Both read
     * as 0 until set.
     */
    private int HOSPITAL;
    private int DOCTOR_ID;

    /**
     * Each getter returns the field directly, with no default substitution. A String getter
     * returns null for a value that was never set.
     */
    public String getHName() {
        return HName;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it, the
     * statement would assign the parameter to itself and leave the field unchanged.
     */
    public void setHName(String HName) {
        this.HName = HName;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter differs from the field only in the case of its first letter. Java names are
     * case-sensitive, so the unqualified UserName here is the field. Renaming the parameter to
     * UserName would turn this into a self-assignment.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getCHILD_ID() {
        return CHILD_ID;
    }

    /**
     * The parameter shadows the field, so this. is needed to reach the field.
     */
    public void setCHILD_ID(int CHILD_ID) {
        this.CHILD_ID = CHILD_ID;
    }

    public int getDHQZZ1() {
        return DHQZZ1;
    }

    /**
     * Here this. is not strictly needed because the lowercase parameter does not shadow the field.
     * From the next setter on, the same shape is written without it.
     */
    public void setDHQZZ1(int dhqzz1) {
        this.DHQZZ1 = dhqzz1;
    }

    public String getTXT_DHQZZ1() {
        return TXT_DHQZZ1;
    }

    public void setTXT_DHQZZ1(String txt_dhqzz1) {
        this.TXT_DHQZZ1 = txt_dhqzz1;
    }

    public int getDHQZZ2() {
        return DHQZZ2;
    }

    /**
     * An unqualified name on the left resolves to the field only because the lowercase parameter
     * name differs. This holds for every setter written this way below.
     */
    public void setDHQZZ2(int dhqzz2) {
        DHQZZ2 = dhqzz2;
    }

    public String getTXT_DHQZZ2() {
        return TXT_DHQZZ2;
    }

    public void setTXT_DHQZZ2(String txt_dhqzz2) {
        TXT_DHQZZ2 = txt_dhqzz2;
    }

    public int getDHQZZ3() {
        return DHQZZ3;
    }

    public void setDHQZZ3(int dhqzz3) {
        DHQZZ3 = dhqzz3;
    }

    public String getTXT_DHQZZ3() {
        return TXT_DHQZZ3;
    }

    public void setTXT_DHQZZ3(String txt_dhqzz3) {
        TXT_DHQZZ3 = txt_dhqzz3;
    }

    public int getDHQZZ4() {
        return DHQZZ4;
    }

    public void setDHQZZ4(int dhqzz4) {
        DHQZZ4 = dhqzz4;
    }

    public String getTXT_DHQZZ4() {
        return TXT_DHQZZ4;
    }

    public void setTXT_DHQZZ4(String txt_dhqzz4) {
        TXT_DHQZZ4 = txt_dhqzz4;
    }

    public int getDHQZZ5() {
        return DHQZZ5;
    }

    public void setDHQZZ5(int dhqzz5) {
        DHQZZ5 = dhqzz5;
    }

    public String getTXT_DHQZZ5() {
        return TXT_DHQZZ5;
    }

    public void setTXT_DHQZZ5(String txt_dhqzz5) {
        TXT_DHQZZ5 = txt_dhqzz5;
    }

    public int getDHQZZ7() {
        return DHQZZ7;
    }

    public void setDHQZZ7(int dhqzz7) {
        DHQZZ7 = dhqzz7;
    }

    public String getTXT_DHQZZ7() {
        return TXT_DHQZZ7;
    }

    public void setTXT_DHQZZ7(String txt_dhqzz7) {
        TXT_DHQZZ7 = txt_dhqzz7;
    }

    public int getDRLZZ1() {
        return DRLZZ1;
    }

    public void setDRLZZ1(int drlzz1) {
        DRLZZ1 = drlzz1;
    }

    public String getTXT_DRLZZ1() {
        return TXT_DRLZZ1;
    }

    public void setTXT_DRLZZ1(String txt_drlzz1) {
        TXT_DRLZZ1 = txt_drlzz1;
    }

    public int getDRLZZ2() {
        return DRLZZ2;
    }

    public void setDRLZZ2(int drlzz2) {
        DRLZZ2 = drlzz2;
    }

    public String getTXT_DRLZZ2() {
        return TXT_DRLZZ2;
    }

    public void setTXT_DRLZZ2(String txt_drlzz2) {
        TXT_DRLZZ2 = txt_drlzz2;
    }

    public int getDRLZZ3() {
        return DRLZZ3;
    }

    public void setDRLZZ3(int drlzz3) {
        DRLZZ3 = drlzz3;
    }

    public String getTXT_DRLZZ3() {
        return TXT_DRLZZ3;
    }

    public void setTXT_DRLZZ3(String txt_drlzz3) {
        TXT_DRLZZ3 = txt_drlzz3;
    }

    public int getDRLZZ4() {
        return DRLZZ4;
    }

    public void setDRLZZ4(int drlzz4) {
        DRLZZ4 = drlzz4;
    }

    public String getTXT_DRLZZ4() {
        return TXT_DRLZZ4;
    }

    public void setTXT_DRLZZ4(String txt_drlzz4) {
        TXT_DRLZZ4 = txt_drlzz4;
    }

    public int getDSYFY1() {
        return DSYFY1;
    }

    public void setDSYFY1(int dsyfy1) {
        DSYFY1 = dsyfy1;
    }

    public String getTXT_DSYFY1() {
        return TXT_DSYFY1;
    }

    public void setTXT_DSYFY1(String txt_dsyfy1) {
        TXT_DSYFY1 = txt_dsyfy1;
    }

    public int getDSYFY4() {
        return DSYFY4;
    }

    public void setDSYFY4(int dsyfy4) {
        DSYFY4 = dsyfy4;
    }

    public String getTXT_DSYFY4() {
        return TXT_DSYFY4;
    }

    public void setTXT_DSYFY4(String txt_dsyfy4) {
        TXT_DSYFY4 = txt_dsyfy4;
    }

    public int getDSYFY6() {
        return DSYFY6;
    }

    public void setDSYFY6(int dsyfy6) {
        DSYFY6 = dsyfy6;
    }

    public String getTXT_DSYFY6() {
        return TXT_DSYFY6;
    }

    public void setTXT_DSYFY6(String txt_dsyfy6) {
        TXT_DSYFY6 = txt_dsyfy6;
    }

    public int getATNR1() {
        return ATNR1;
    }

    public void setATNR1(int atnr1) {
        ATNR1 = atnr1;
    }

    public String getTXT_ATNR1() {
        return TXT_ATNR1;
    }

    public void setTXT_ATNR1(String txt_atnr1) {
        TXT_ATNR1 = txt_atnr1;
    }

    public int getATNR4() {
        return ATNR4;
    }

    public void setATNR4(int atnr4) {
        ATNR4 = atnr4;
    }

    public String getTXT_ATNR4() {
        return TXT_ATNR4;
    }

    public void setTXT_ATNR4(String txt_atnr4) {
        TXT_ATNR4 = txt_atnr4;
    }

    public int getATNR7() {
        return ATNR7;
    }

    public void setATNR7(int atnr7) {
        ATNR7 = atnr7;
    }

    public String getTXT_ATNR7() {
        return TXT_ATNR7;
    }

    public void setTXT_ATNR7(String txt_atnr7) {
        TXT_ATNR7 = txt_atnr7;
    }

    public int getCXSWQ1() {
        return CXSWQ1;
    }

    public void setCXSWQ1(int cxswq1) {
        CXSWQ1 = cxswq1;
    }

    public String getTXT_CXSWQ1() {
        return TXT_CXSWQ1;
    }

    public void setTXT_CXSWQ1(String txt_cxswq1) {
        TXT_CXSWQ1 = txt_cxswq1;
    }

    public int getCXSWQ3() {
        return CXSWQ3;
    }

    public void setCXSWQ3(int cxswq3) {
        CXSWQ3 = cxswq3;
    }

    public String getTXT_CXSWQ3() {
        return TXT_CXSWQ3;
    }

    public void setTXT_CXSWQ3(String txt_cxswq3) {
        TXT_CXSWQ3 = txt_cxswq3;
    }

    public int getLZZS1() {
        return LZZS1;
    }

    public void setLZZS1(int lzzs1) {
        LZZS1 = lzzs1;
    }

    public String getTXT_LZZS1() {
        return TXT_LZZS1;
    }

    public void setTXT_LZZS1(String txt_lzzs1) {
        TXT_LZZS1 = txt_lzzs1;
    }

    public int getLZZS2() {
        return LZZS2;
    }

    public void setLZZS2(int lzzs2) {
        LZZS2 = lzzs2;
    }

    public String getTXT_LZZS2() {
        return TXT_LZZS2;
    }

    public void setTXT_LZZS2(String txt_lzzs2) {
        TXT_LZZS2 = txt_lzzs2;
    }

    public int getLZZS4() {
        return LZZS4;
    }

    public void setLZZS4(int lzzs4) {
        LZZS4 = lzzs4;
    }

    public String getTXT_LZZS4() {
        return TXT_LZZS4;
    }

    public void setTXT_LZZS4(String txt_lzzs4) {
        TXT_LZZS4 = txt_lzzs4;
    }

    public int getLZZS7() {
        return LZZS7;
    }

    public void setLZZS7(int lzzs7) {
        LZZS7 = lzzs7;
    }

    public String getTXT_LZZS7() {
        return TXT_LZZS7;
    }

    public void setTXT_LZZS7(String txt_lzzs7) {
        TXT_LZZS7 = txt_lzzs7;
    }

    public int getLZZS10() {
        return LZZS10;
    }

    public void setLZZS10(int lzzs10) {
        LZZS10 = lzzs10;
    }

    public String getTXT_LZZS10() {
        return TXT_LZZS10;
    }

    public void setTXT_LZZS10(String txt_lzzs10) {
        TXT_LZZS10 = txt_lzzs10;
    }

    public int getTBKZ1() {
        return TBKZ1;
    }

    public void setTBKZ1(int tbkz1) {
        TBKZ1 = tbkz1;
    }

    public String getTXT_TBKZ1() {
        return TXT_TBKZ1;
    }

    public void setTXT_TBKZ1(String txt_tbkz1) {
        TXT_TBKZ1 = txt_tbkz1;
    }

    public int getTBKZ2() {
        return TBKZ2;
    }

    public void setTBKZ2(int tbkz2) {
        TBKZ2 = tbkz2;
    }

    public String getTXT_TBKZ2() {
        return TXT_TBKZ2;
    }

    public void setTXT_TBKZ2(String txt_tbkz2) {
        TXT_TBKZ2 = txt_tbkz2;
    }

    public int getTBKZ3() {
        return TBKZ3;
    }

    public void setTBKZ3(int tbkz3) {
        TBKZ3 = tbkz3;
    }

    public String getTXT_TBKZ3() {
        return TXT_TBKZ3;
    }

    public void setTXT_TBKZ3(String txt_tbkz3) {
        TXT_TBKZ3 = txt_tbkz3;
    }

    public int getTBKZ4() {
        return TBKZ4;
    }

    public void setTBKZ4(int tbkz4) {
        TBKZ4 = tbkz4;
    }

    public String getTXT_TBKZ4() {
        return TXT_TBKZ4;
    }

    public void setTXT_TBKZ4(String txt_tbkz4) {
        TXT_TBKZ4 = txt_tbkz4;
    }

    /**
     * The JavaBeans property here is "TXT_FWW1", unchanged because its first two letters are
     * uppercase. No matching "FWW1" property exists.
     */
    public String getTXT_FWW1() {
        return TXT_FWW1;
    }

    public void setTXT_FWW1(String txt_fww1) {
        TXT_FWW1 = txt_fww1;
    }

    /**
     * The FWW int accessors begin at 2, matching the fields.
     */
    public int getFWW2() {
        return FWW2;
    }

    public void setFWW2(int fww2) {
        FWW2 = fww2;
    }

    public String getTXT_FWW2() {
        return TXT_FWW2;
    }

    public void setTXT_FWW2(String txt_fww2) {
        TXT_FWW2 = txt_fww2;
    }

    public int getFWW3() {
        return FWW3;
    }

    public void setFWW3(int fww3) {
        FWW3 = fww3;
    }

    public String getTXT_FWW3() {
        return TXT_FWW3;
    }

    public void setTXT_FWW3(String txt_fww3) {
        TXT_FWW3 = txt_fww3;
    }

    public int getFWW4() {
        return FWW4;
    }

    public void setFWW4(int fww4) {
        FWW4 = fww4;
    }

    public String getTXT_FWW4() {
        return TXT_FWW4;
    }

    public void setTXT_FWW4(String txt_fww4) {
        TXT_FWW4 = txt_fww4;
    }

    public int getFWW7() {
        return FWW7;
    }

    public void setFWW7(int fww7) {
        FWW7 = fww7;
    }

    public String getTXT_FWW7() {
        return TXT_FWW7;
    }

    public void setTXT_FWW7(String txt_fww7) {
        TXT_FWW7 = txt_fww7;
    }

    public int getWJZ1() {
        return WJZ1;
    }

    public void setWJZ1(int wjz1) {
        WJZ1 = wjz1;
    }

    public String getTXT_WJZ1() {
        return TXT_WJZ1;
    }

    public void setTXT_WJZ1(String txt_wjz1) {
        TXT_WJZ1 = txt_wjz1;
    }

    public int getWJZ4() {
        return WJZ4;
    }

    public void setWJZ4(int wjz4) {
        WJZ4 = wjz4;
    }

    public String getTXT_WJZ4() {
        return TXT_WJZ4;
    }

    public void setTXT_WJZ4(String txt_wjz4) {
        TXT_WJZ4 = txt_wjz4;
    }

    public int getWJZ7() {
        return WJZ7;
    }

    public void setWJZ7(int wjz7) {
        WJZ7 = wjz7;
    }

    public String getTXT_WJZ7() {
        return TXT_WJZ7;
    }

    public void setTXT_WJZ7(String txt_wjz7) {
        TXT_WJZ7 = txt_wjz7;
    }

    public int getWJZ10() {
        return WJZ10;
    }

    public void setWJZ10(int wjz10) {
        WJZ10 = wjz10;
    }

    public String getTXT_WJZ10() {
        return TXT_WJZ10;
    }

    public void setTXT_WJZ10(String txt_wjz10) {
        TXT_WJZ10 = txt_wjz10;
    }

    public int getNSJJ1() {
        return NSJJ1;
    }

    public void setNSJJ1(int nsjj1) {
        NSJJ1 = nsjj1;
    }

    public String getTXT_NSJJ1() {
        return TXT_NSJJ1;
    }

    public void setTXT_NSJJ1(String txt_nsjj1) {
        TXT_NSJJ1 = txt_nsjj1;
    }

    public int getNSJJ4() {
        return NSJJ4;
    }

    public void setNSJJ4(int nsjj4) {
        NSJJ4 = nsjj4;
    }

    public String getTXT_NSJJ4() {
        return TXT_NSJJ4;
    }

    public void setTXT_NSJJ4(String txt_nsjj4) {
        TXT_NSJJ4 = txt_nsjj4;
    }

    public int getNSJJ7() {
        return NSJJ7;
    }

    public void setNSJJ7(int nsjj7) {
        NSJJ7 = nsjj7;
    }

    public String getTXT_NSJJ7() {
        return TXT_NSJJ7;
    }

    public void setTXT_NSJJ7(String txt_nsjj7) {
        TXT_NSJJ7 = txt_nsjj7;
    }

    public int getNSJJ10() {
        return NSJJ10;
    }

    public void setNSJJ10(int nsjj10) {
        NSJJ10 = nsjj10;
    }

    public String getTXT_NSJJ10() {
        return TXT_NSJJ10;
    }

    public void setTXT_NSJJ10(String txt_nsjj10) {
        TXT_NSJJ10 = txt_nsjj10;
    }

    public int getGWJ1() {
        return GWJ1;
    }

    public void setGWJ1(int gwj1) {
        GWJ1 = gwj1;
    }

    public String getTXT_GWJ1() {
        return TXT_GWJ1;
    }

    public void setTXT_GWJ1(String txt_gwj1) {
        TXT_GWJ1 = txt_gwj1;
    }

    public int getGWJ4() {
        return GWJ4;
    }

    public void setGWJ4(int gwj4) {
        GWJ4 = gwj4;
    }

    public String getTXT_GWJ4() {
        return TXT_GWJ4;
    }

    public void setTXT_GWJ4(String txt_gwj4) {
        TXT_GWJ4 = txt_gwj4;
    }

    public int getGWJ7() {
        return GWJ7;
    }

    public void setGWJ7(int gwj7) {
        GWJ7 = gwj7;
    }

    public String getTXT_GWJ7() {
        return TXT_GWJ7;
    }

    public void setTXT_GWJ7(String txt_gwj7) {
        TXT_GWJ7 = txt_gwj7;
    }

    public int getGWJ10() {
        return GWJ10;
    }

    public void setGWJ10(int gwj10) {
        GWJ10 = gwj10;
    }

    public String getTXT_GWJ10() {
        return TXT_GWJ10;
    }

    public void setTXT_GWJ10(String txt_gwj10) {
        TXT_GWJ10 = txt_gwj10;
    }

    public int getZBQJ1() {
        return ZBQJ1;
    }

    /**
     * In the four ZBQJ setters the parameters repeat the field names exactly, including case, so
     * this. is required in each. Dropping it would silently leave the field unchanged.
     */
    public void setZBQJ1(int ZBQJ1) {
        this.ZBQJ1 = ZBQJ1;
    }

    public String getTXT_ZBQJ1() {
        return TXT_ZBQJ1;
    }

    /**
     * The String parameter shadows the field of the same name, so only this.TXT_ZBQJ1 reaches the
     * field.
     */
    public void setTXT_ZBQJ1(String TXT_ZBQJ1) {
        this.TXT_ZBQJ1 = TXT_ZBQJ1;
    }

    public int getZBQJ4() {
        return ZBQJ4;
    }

    public void setZBQJ4(int ZBQJ4) {
        this.ZBQJ4 = ZBQJ4;
    }

    public String getTXT_ZBQJ4() {
        return TXT_ZBQJ4;
    }

    public void setTXT_ZBQJ4(String TXT_ZBQJ4) {
        this.TXT_ZBQJ4 = TXT_ZBQJ4;
    }

    public int getZBQJ7() {
        return ZBQJ7;
    }

    public void setZBQJ7(int ZBQJ7) {
        this.ZBQJ7 = ZBQJ7;
    }

    public String getTXT_ZBQJ7() {
        return TXT_ZBQJ7;
    }

    public void setTXT_ZBQJ7(String TXT_ZBQJ7) {
        this.TXT_ZBQJ7 = TXT_ZBQJ7;
    }

    public int getZBQJ10() {
        return ZBQJ10;
    }

    public void setZBQJ10(int ZBQJ10) {
        this.ZBQJ10 = ZBQJ10;
    }

    public String getTXT_ZBQJ10() {
        return TXT_ZBQJ10;
    }

    public void setTXT_ZBQJ10(String TXT_ZBQJ10) {
        this.TXT_ZBQJ10 = TXT_ZBQJ10;
    }

    public int getDZ1() {
        return DZ1;
    }

    public void setDZ1(int dz1) {
        DZ1 = dz1;
    }

    public String getTXT_DZ1() {
        return TXT_DZ1;
    }

    public void setTXT_DZ1(String txt_dz1) {
        TXT_DZ1 = txt_dz1;
    }

    public int getDZ4() {
        return DZ4;
    }

    public void setDZ4(int dz4) {
        DZ4 = dz4;
    }

    public String getTXT_DZ4() {
        return TXT_DZ4;
    }

    public void setTXT_DZ4(String txt_dz4) {
        TXT_DZ4 = txt_dz4;
    }

    public int getDZ5() {
        return DZ5;
    }

    public void setDZ5(int dz5) {
        DZ5 = dz5;
    }

    public String getTXT_DZ5() {
        return TXT_DZ5;
    }

    public void setTXT_DZ5(String txt_dz5) {
        TXT_DZ5 = txt_dz5;
    }

    public int getDZ7() {
        return DZ7;
    }

    public void setDZ7(int dz7) {
        DZ7 = dz7;
    }

    public String getTXT_DZ7() {
        return TXT_DZ7;
    }

    public void setTXT_DZ7(String txt_dz7) {
        TXT_DZ7 = txt_dz7;
    }

    public int getDZ9() {
        return DZ9;
    }

    public void setDZ9(int dz9) {
        DZ9 = dz9;
    }

    public String getTXT_DZ9() {
        return TXT_DZ9;
    }

    public void setTXT_DZ9(String txt_dz9) {
        TXT_DZ9 = txt_dz9;
    }

    public int getSZDZW2() {
        return SZDZW2;
    }

    /**
     * Parameters in this and the following groups differ from the field only in a lowercase first
     * letter, such as sZDZW2 against SZDZW2. That is enough to avoid shadowing.
     */
    public void setSZDZW2(int sZDZW2) {
        SZDZW2 = sZDZW2;
    }

    public String getTXT_SZDZW2() {
        return TXT_SZDZW2;
    }

    public void setTXT_SZDZW2(String txt_sZDZW2) {
        TXT_SZDZW2 = txt_sZDZW2;
    }

    public int getSZDZW3() {
        return SZDZW3;
    }

    public void setSZDZW3(int sZDZW3) {
        SZDZW3 = sZDZW3;
    }

    public String getTXT_SZDZW3() {
        return TXT_SZDZW3;
    }

    public void setTXT_SZDZW3(String txt_sZDZW3) {
        TXT_SZDZW3 = txt_sZDZW3;
    }

    public int getSZDZW4() {
        return SZDZW4;
    }

    public void setSZDZW4(int sZDZW4) {
        SZDZW4 = sZDZW4;
    }

    public String getTXT_SZDZW4() {
        return TXT_SZDZW4;
    }

    public void setTXT_SZDZW4(String txt_sZDZW4) {
        TXT_SZDZW4 = txt_sZDZW4;
    }

    public int getSZDZW5() {
        return SZDZW5;
    }

    public void setSZDZW5(int sZDZW5) {
        SZDZW5 = sZDZW5;
    }

    public String getTXT_SZDZW5() {
        return TXT_SZDZW5;
    }

    public void setTXT_SZDZW5(String txt_sZDZW5) {
        TXT_SZDZW5 = txt_sZDZW5;
    }

    public int getSZDZW6() {
        return SZDZW6;
    }

    public void setSZDZW6(int sZDZW6) {
        SZDZW6 = sZDZW6;
    }

    public String getTXT_SZDZW6() {
        return TXT_SZDZW6;
    }

    public void setTXT_SZDZW6(String txt_sZDZW6) {
        TXT_SZDZW6 = txt_sZDZW6;
    }

    public int getSZDZW7() {
        return SZDZW7;
    }

    public void setSZDZW7(int sZDZW7) {
        SZDZW7 = sZDZW7;
    }

    public String getTXT_SZDZW7() {
        return TXT_SZDZW7;
    }

    public void setTXT_SZDZW7(String txt_sZDZW7) {
        TXT_SZDZW7 = txt_sZDZW7;
    }

    public int getSZDZW10() {
        return SZDZW10;
    }

    public void setSZDZW10(int sZDZW10) {
        SZDZW10 = sZDZW10;
    }

    public String getTXT_SZDZW10() {
        return TXT_SZDZW10;
    }

    public void setTXT_SZDZW10(String txt_sZDZW10) {
        TXT_SZDZW10 = txt_sZDZW10;
    }

    public int getFS1() {
        return FS1;
    }

    public void setFS1(int fS1) {
        FS1 = fS1;
    }

    public String getTXT_FS1() {
        return TXT_FS1;
    }

    public void setTXT_FS1(String txt_fS1) {
        TXT_FS1 = txt_fS1;
    }

    public int getFS4() {
        return FS4;
    }

    public void setFS4(int fS4) {
        FS4 = fS4;
    }

    public String getTXT_FS4() {
        return TXT_FS4;
    }

    public void setTXT_FS4(String txt_fS4) {
        TXT_FS4 = txt_fS4;
    }

    public int getFS6() {
        return FS6;
    }

    public void setFS6(int fS6) {
        FS6 = fS6;
    }

    public String getTXT_FS6() {
        return TXT_FS6;
    }

    public void setTXT_FS6(String txt_fS6) {
        TXT_FS6 = txt_fS6;
    }

    public int getZDP1() {
        return ZDP1;
    }

    public void setZDP1(int zDP1) {
        ZDP1 = zDP1;
    }

    public String getTXT_ZDP1() {
        return TXT_ZDP1;
    }

    public void setTXT_ZDP1(String txt_zDP1) {
        TXT_ZDP1 = txt_zDP1;
    }

    public int getZDP7() {
        return ZDP7;
    }

    public void setZDP7(int zDP7) {
        ZDP7 = zDP7;
    }

    public String getTXT_ZDP7() {
        return TXT_ZDP7;
    }

    public void setTXT_ZDP7(String txt_zDP7) {
        TXT_ZDP7 = txt_zDP7;
    }

    public int getZDP8() {
        return ZDP8;
    }

    public void setZDP8(int zDP8) {
        ZDP8 = zDP8;
    }

    public String getTXT_ZDP8() {
        return TXT_ZDP8;
    }

    public void setTXT_ZDP8(String txt_zDP8) {
        TXT_ZDP8 = txt_zDP8;
    }

    public int getZDP10() {
        return ZDP10;
    }

    public void setZDP10(int zDP10) {
        ZDP10 = zDP10;
    }

    public String getTXT_ZDP10() {
        return TXT_ZDP10;
    }

    public void setTXT_ZDP10(String txt_zDP10) {
        TXT_ZDP10 = txt_zDP10;
    }

    public int getXFS1() {
        return XFS1;
    }

    public void setXFS1(int xFS1) {
        XFS1 = xFS1;
    }

    public String getTXT_XFS1() {
        return TXT_XFS1;
    }

    public void setTXT_XFS1(String txt_xFS1) {
        TXT_XFS1 = txt_xFS1;
    }

    public int getXFS7() {
        return XFS7;
    }

    public void setXFS7(int xFS7) {
        XFS7 = xFS7;
    }

    public String getTXT_XFS7() {
        return TXT_XFS7;
    }

    public void setTXT_XFS7(String txt_xFS7) {
        TXT_XFS7 = txt_xFS7;
    }

    public int getXFS8() {
        return XFS8;
    }

    public void setXFS8(int xFS8) {
        XFS8 = xFS8;
    }

    public String getTXT_XFS8() {
        return TXT_XFS8;
    }

    public void setTXT_XFS8(String txt_xFS8) {
        TXT_XFS8 = txt_xFS8;
    }

    public int getXFS10() {
        return XFS10;
    }

    public void setXFS10(int xFS10) {
        XFS10 = xFS10;
    }

    public String getTXT_XFS10() {
        return TXT_XFS10;
    }

    public void setTXT_XFS10(String txt_xFS10) {
        TXT_XFS10 = txt_xFS10;
    }

    public int getCMZCFY1() {
        return CMZCFY1;
    }

    public void setCMZCFY1(int cMZCFY1) {
        CMZCFY1 = cMZCFY1;
    }

    public String getTXT_CMZCFY1() {
        return TXT_CMZCFY1;
    }

    public void setTXT_CMZCFY1(String txt_cMZCFY1) {
        TXT_CMZCFY1 = txt_cMZCFY1;
    }

    public int getCMZCFY7() {
        return CMZCFY7;
    }

    public void setCMZCFY7(int cMZCFY7) {
        CMZCFY7 = cMZCFY7;
    }

    public String getTXT_CMZCFY7() {
        return TXT_CMZCFY7;
    }

    public void setTXT_CMZCFY7(String txt_cMZCFY7) {
        TXT_CMZCFY7 = txt_cMZCFY7;
    }

    public int getCMZCFY9() {
        return CMZCFY9;
    }

    public void setCMZCFY9(int cMZCFY9) {
        CMZCFY9 = cMZCFY9;
    }

    public String getTXT_CMZCFY9() {
        return TXT_CMZCFY9;
    }

    public void setTXT_CMZCFY9(String txt_cMZCFY9) {
        TXT_CMZCFY9 = txt_cMZCFY9;
    }

    public int getJLSFY1() {
        return JLSFY1;
    }

    public void setJLSFY1(int jLSFY1) {
        JLSFY1 = jLSFY1;
    }

    public String getTXT_JLSFY1() {
        return TXT_JLSFY1;
    }

    public void setTXT_JLSFY1(String txt_jLSFY1) {
        TXT_JLSFY1 = txt_jLSFY1;
    }

    public int getJLSFY8() {
        return JLSFY8;
    }

    public void setJLSFY8(int jLSFY8) {
        JLSFY8 = jLSFY8;
    }

    public String getTXT_JLSFY8() {
        return TXT_JLSFY8;
    }

    public void setTXT_JLSFY8(String txt_jLSFY8) {
        TXT_JLSFY8 = txt_jLSFY8;
    }

    public int getJLSFY10() {
        return JLSFY10;
    }

    public void setJLSFY10(int jLSFY10) {
        JLSFY10 = jLSFY10;
    }

    public String getTXT_JLSFY10() {
        return TXT_JLSFY10;
    }

    public void setTXT_JLSFY10(String txt_jLSFY10) {
        TXT_JLSFY10 = txt_jLSFY10;
    }

    public int getCWWXCFY1() {
        return CWWXCFY1;
    }

    public void setCWWXCFY1(int cWWXCFY1) {
        CWWXCFY1 = cWWXCFY1;
    }

    public String getTXT_CWWXCFY1() {
        return TXT_CWWXCFY1;
    }

    public void setTXT_CWWXCFY1(String txt_cWWXCFY1) {
        TXT_CWWXCFY1 = txt_cWWXCFY1;
    }

    public int getCWWXCFY4() {
        return CWWXCFY4;
    }

    public void setCWWXCFY4(int cWWXCFY4) {
        CWWXCFY4 = cWWXCFY4;
    }

    public String getTXT_CWWXCFY4() {
        return TXT_CWWXCFY4;
    }

    public void setTXT_CWWXCFY4(String txt_cWWXCFY4) {
        TXT_CWWXCFY4 = txt_cWWXCFY4;
    }

    public int getCWWXCFY8() {
        return CWWXCFY8;
    }

    public void setCWWXCFY8(int cWWXCFY8) {
        CWWXCFY8 = cWWXCFY8;
    }

    public String getTXT_CWWXCFY8() {
        return TXT_CWWXCFY8;
    }

    public void setTXT_CWWXCFY8(String txt_cWWXCFY8) {
        TXT_CWWXCFY8 = txt_cWWXCFY8;
    }

    public int getLWXCFY1() {
        return LWXCFY1;
    }

    public void setLWXCFY1(int lWXCFY1) {
        LWXCFY1 = lWXCFY1;
    }

    public String getTXT_LWXCFY1() {
        return TXT_LWXCFY1;
    }

    public void setTXT_LWXCFY1(String txt_lWXCFY1) {
        TXT_LWXCFY1 = txt_lWXCFY1;
    }

    public int getLWXCFY4() {
        return LWXCFY4;
    }

    public void setLWXCFY4(int lWXCFY4) {
        LWXCFY4 = lWXCFY4;
    }

    public String getTXT_LWXCFY4() {
        return TXT_LWXCFY4;
    }

    public void setTXT_LWXCFY4(String txt_lWXCFY4) {
        TXT_LWXCFY4 = txt_lWXCFY4;
    }

    public int getLWXCFY8() {
        return LWXCFY8;
    }

    public void setLWXCFY8(int lWXCFY8) {
        LWXCFY8 = lWXCFY8;
    }

    public String getTXT_LWXCFY8() {
        return TXT_LWXCFY8;
    }

    public void setTXT_LWXCFY8(String txt_lWXCFY8) {
        TXT_LWXCFY8 = txt_lWXCFY8;
    }

    /**
     * Returns the stored string as is, and null if it was never set.
     */
    public String getOTHER() {
        return OTHER;
    }

    public void setOTHER(String oTHER) {
        OTHER = oTHER;
    }

    /**
     * Returns the stored reference itself. If the object is mutable, changes the caller makes to
     * it are seen by every later reader of this field.
     */
    public Object getTEST_RESULT_AUTO() {
        return TEST_RESULT_AUTO;
    }

    /**
     * Accepts any object, including null, with no type or content check. The stored value is only
     * checked later, when a reader casts it or when the instance is serialized.
     */
    public void setTEST_RESULT_AUTO(Object tEST_RESULT_AUTO) {
        TEST_RESULT_AUTO = tEST_RESULT_AUTO;
    }

    public Object getTEST_RESULT_WRITE() {
        return TEST_RESULT_WRITE;
    }

    public void setTEST_RESULT_WRITE(Object tEST_RESULT_WRITE) {
        TEST_RESULT_WRITE = tEST_RESULT_WRITE;
    }

    public String getCHECKER() {
        return CHECKER;
    }

    public void setCHECKER(String cHECKER) {
        CHECKER = cHECKER;
    }

    /**
     * Returns the time exactly as it was set, with no conversion.
     */
    public String getCHECK_TIME() {
        return CHECK_TIME;
    }

    public void setCHECK_TIME(String cHECK_TIME) {
        CHECK_TIME = cHECK_TIME;
    }

    /**
     * Callers must cast the result to the type their writer stored. The field records nothing
     * about which type that was.
     */
    public Object getRESULT1() {
        return RESULT1;
    }

    public void setRESULT1(Object rESULT1) {
        RESULT1 = rESULT1;
    }

    public Object getRESULT2() {
        return RESULT2;
    }

    public void setRESULT2(Object rESULT2) {
        RESULT2 = rESULT2;
    }

    public Object getRESULT3() {
        return RESULT3;
    }

    public void setRESULT3(Object rESULT3) {
        RESULT3 = rESULT3;
    }

    public Object getRESULT4() {
        return RESULT4;
    }

    public void setRESULT4(Object rESULT4) {
        RESULT4 = rESULT4;
    }

    public Object getRESULT5() {
        return RESULT5;
    }

    public void setRESULT5(Object rESULT5) {
        RESULT5 = rESULT5;
    }

    public Object getRESULT6() {
        return RESULT6;
    }

    public void setRESULT6(Object rESULT6) {
        RESULT6 = rESULT6;
    }

    public Object getRESULT7() {
        return RESULT7;
    }

    public void setRESULT7(Object rESULT7) {
        RESULT7 = rESULT7;
    }

    public Object getRESULT8() {
        return RESULT8;
    }

    public void setRESULT8(Object rESULT8) {
        RESULT8 = rESULT8;
    }

    public Object getRESULT9() {
        return RESULT9;
    }

    public void setRESULT9(Object rESULT9) {
        RESULT9 = rESULT9;
    }

    public Object getRESULT10() {
        return RESULT10;
    }

    public void setRESULT10(Object rESULT10) {
        RESULT10 = rESULT10;
    }

    public Object getRESULT11() {
        return RESULT11;
    }

    public void setRESULT11(Object rESULT11) {
        RESULT11 = rESULT11;
    }

    /**
     * Unlike the other RESULT getters, this one returns a String, so no cast is needed.
     */
    public String getRESULT12() {
        return RESULT12;
    }

    public void setRESULT12(String rESULT12) {
        RESULT12 = rESULT12;
    }

    /**
     * Returns 0 when never set, the same as an explicit 0.
     */
    public int getHOSPITAL() {
        return HOSPITAL;
    }

    public void setHOSPITAL(int hOSPITAL) {
        HOSPITAL = hOSPITAL;
    }


    public int getDOCTOR_ID() {
        return DOCTOR_ID;
    }

    /**
     * Stores any int, including 0 or a negative value, without a range check.
     */
    public void setDOCTOR_ID(int dOCTOR_ID) {
        DOCTOR_ID = dOCTOR_ID;
    }

}
