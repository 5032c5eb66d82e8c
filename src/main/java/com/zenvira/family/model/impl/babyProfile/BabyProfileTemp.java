/*
 * Holds one child's record as flat fields and turns it into a BabyProfile with its five sections.
 * getBabyProfile copies each field to one section setter. The string fields that hold perinatal
 * numbers are parsed to int only when they are non-null and non-empty. The userId and babyId
 * setters must run before getBabyProfile, because babyId decides whether a profile is built and
 * userId goes into every section.
 */
package com.zenvira.family.model.impl.babyProfile;

public class BabyProfileTemp {
    private int userId;
    private int babyId;
    private String CHILD_NAME;
    private int CHILD_SEX;
    private int NATION;
    private int CHILD_NATION;
    private String IDentity_Code;
    private String Guargian_ID;
    private String GUARGIAN_NAME;
    private int GUARGIAN_RELATION;
    private String CHILD_TEL;
    private String CHILD_ADDRESS;
    private String BIRTH_DATE;
    /**
     * These five text fields feed int setters on Perinatal, so getBabyProfile parses them rather
     * than copying them.
     */
    private String GESTATIONAL_AGE;
    private String BIRTH_HISTORY;
    private String PREGNANCY_MODE;
    private String pregnancy_Mark;
    private String TIRE_SINGLE_DOUBLE;
    private String TIRE_NUMBER;
    private int BIRTH_WAY;
    private float BIRTH_WEIGHT;
    private float BIRTH_HEIGHT;
    private String BIRTHHOSPITAL;
    /**
     * From here to MYQQT the fields feed DuringPregnancy. Each int field (XZLC, RSHBZ, JXGR and so
     * on) goes to a value setter, and the matching String field with a 2 suffix goes to that
     * setter's Mark counterpart.
     */
    private int XZLC;
    private int RSHBZ;
    private String RSHBZ2;
    private int JXGR;
    private String JXGR2;
    private int YYYW;
    private String YYYW2;
    private int JCYHWZ;
    private String JCYHWZ2;
    private int JWYCYCS;
    private String JWYCYCS2;
    private String MYQQT;
    /**
     * The fields from JZYCS1 to MQCHJB2 go to FamilyHistory. Fields ending in 1 go to a value
     * setter and fields ending in 2 go to its Mark setter.
     */
    private int JZYCS1;
    private String JZYCS2;
    private int FQSYNL;
    private int FQWHCD;
    private int FQCHJB1;
    private String FQCHJB2;
    private int MQSYNL;
    private int MQWHCD;
    private int MQCHJB1;
    private String MQCHJB2;
    /**
     * The String fields from TT to ZJMZ each map onto one Developmental setter, in the order
     * listed.
     */
    private String TT;
    private String FS;
    private String ZW;
    private String FP;
    private String SXP;
    private String DZ;
    private String DX;
    private String PLT;
    private String P;
    private String SJT;
    private String DJZL;
    private String DJT;
    private String SSGW;
    private String MSZDN;
    private String JBM;
    private String SWP;
    private String ESDY;
    private String ZJMZ;


    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    /**
     * Returns null when babyId is still 0, which is its default when setBabyId was never called.
     * Callers must check for null before using the result.
     */
    public BabyProfile getBabyProfile(){
        if(babyId==0){
            return null;
        }
        // The int constructor builds all five sections with userId, and setBabyId then copies the
        // id into each of them.
        BabyProfile profile = new BabyProfile(userId);
        profile.setBabyId(babyId);
        profile.getBaseInfo().setAddress(CHILD_ADDRESS);
        profile.getBaseInfo().setBabyGender(CHILD_SEX);
        profile.getBaseInfo().setBabyName(CHILD_NAME);
        profile.getBaseInfo().setBabyNationalId(NATION);
        profile.getBaseInfo().setBabyNationalityId(CHILD_NATION);
        profile.getBaseInfo().setBirthday(BIRTH_DATE);
        profile.getBaseInfo().setBirthHeight(BIRTH_HEIGHT);
        profile.getBaseInfo().setBirthHospitalName(BIRTHHOSPITAL);
        // The two ID strings go to setIDentity_Code and setGuargian_ID, not to setIdCode or
        // setGuardianIdCode. In BaseInfo.submitData they are therefore sent by the later puts that
        // override those keys.
        profile.getBaseInfo().setIDentity_Code(IDentity_Code);
        profile.getBaseInfo().setGuargian_ID(Guargian_ID);
        profile.getBaseInfo().setBirthWay(BIRTH_WAY);
        profile.getBaseInfo().setBirthWeight(BIRTH_WEIGHT);

        profile.getBaseInfo().setGuardianName(GUARGIAN_NAME);
        profile.getBaseInfo().setGuardianRelation(GUARGIAN_RELATION);
        profile.getBaseInfo().setTelephone(CHILD_TEL);

        profile.getPerinatal().setBabyId(babyId);
        // Only null and empty text is skipped. Any other non-numeric text makes Integer.parseInt
        // throw NumberFormatException, which aborts the whole conversion. When the field is
        // skipped, Perinatal keeps its own default.
        if(GESTATIONAL_AGE!=null && !GESTATIONAL_AGE.isEmpty()) {
            profile.getPerinatal().setGestationalAge(Integer.parseInt(GESTATIONAL_AGE));
        }
        // BIRTH_HISTORY holds "fetusNum_birthNum"
        if(BIRTH_HISTORY!=null && !BIRTH_HISTORY.isEmpty()) {
            // For "2_1", fetusNum becomes 2 and birthNum becomes 1, and for "3" only fetusNum is
            // set. For "_", split drops the trailing empty strings and returns no parts, so
            // neither value is set. For "_1", the first part is empty and parseInt throws
            // NumberFormatException.
            String[] fetus = BIRTH_HISTORY.split("_");
            if (fetus.length > 0)
                profile.getPerinatal().setFetusNum(Integer.parseInt(fetus[0]));
            if (fetus.length > 1)
                profile.getPerinatal().setBirthNum(Integer.parseInt(fetus[1]));
        }
        if(PREGNANCY_MODE!=null && !PREGNANCY_MODE.isEmpty())
            profile.getPerinatal().setPregnancy(Integer.parseInt(PREGNANCY_MODE));
        profile.getPerinatal().setPregnancyMark(pregnancy_Mark);
        if(TIRE_SINGLE_DOUBLE!=null && !TIRE_SINGLE_DOUBLE.isEmpty())
            profile.getPerinatal().setTireNum(Integer.parseInt(TIRE_SINGLE_DOUBLE));
        if(TIRE_NUMBER!=null && !TIRE_NUMBER.isEmpty())
            profile.getPerinatal().setWhichTire(Integer.parseInt(TIRE_NUMBER));
        // BIRTH_WAY feeds two setters: BaseInfo.setBirthWay above and Perinatal.setChildBirth
        // here.
        profile.getPerinatal().setChildBirth(BIRTH_WAY);

        // MYQQT has no matching int field, so only the other-mark text is set.
        profile.getDuringPregnancy().setAbortion(XZLC);
        profile.getDuringPregnancy().setPregnancyComplications(RSHBZ);
        profile.getDuringPregnancy().setPregnancyComplicationsMark(RSHBZ2);
        profile.getDuringPregnancy().setAcuteInfection(JXGR);
        profile.getDuringPregnancy().setAcuteInfectionMark(JXGR2);
        profile.getDuringPregnancy().setAppliedDrugs(YYYW);
        profile.getDuringPregnancy().setAppliedDrugsMark(YYYW2);
        profile.getDuringPregnancy().setHazardousSubstances(JCYHWZ);
        profile.getDuringPregnancy().setHazardousSubstancesMark(JCYHWZ2);
        profile.getDuringPregnancy().setAbnormalPregnancy(JWYCYCS);
        profile.getDuringPregnancy().setAbnormalPregnancyMark(JWYCYCS2);
        profile.getDuringPregnancy().setPregnancyOtherMark(MYQQT);

        profile.getFamilyHistory().setFamilyHistory(JZYCS1);
        profile.getFamilyHistory().setFamilyHistoryMark(JZYCS2);
        profile.getFamilyHistory().setFatherBearingAge(FQSYNL);
        profile.getFamilyHistory().setFatherEducation(FQWHCD);
        profile.getFamilyHistory().setFatherEverDisease(FQCHJB1);
        profile.getFamilyHistory().setFatherEverDiseaseMark(FQCHJB2);
        profile.getFamilyHistory().setMotherBearingAge(MQSYNL);
        profile.getFamilyHistory().setMotherEducation(MQWHCD);
        profile.getFamilyHistory().setMotherEverDisease(MQCHJB1);
        profile.getFamilyHistory().setMotherEverDiseaseMark(MQCHJB2);

        // These values are copied as strings, with no parsing or checks.
        profile.getDevelopmental().setRise(TT);
        profile.getDevelopmental().setTurnOver(FS);
        profile.getDevelopmental().setSitSteadily(ZW);
        profile.getDevelopmental().setOverlookingClimb(FP);
        profile.getDevelopmental().setHandkneeClimb(SXP);
        profile.getDevelopmental().setStandAlone(DZ);
        profile.getDevelopmental().setWalkAlone(DX);
        profile.getDevelopmental().setUpStairs(PLT);
        profile.getDevelopmental().setRun(P);
        profile.getDevelopmental().setJumpTwoFoot(SJT);
        profile.getDevelopmental().setStandOneFoot(DJZL);
        profile.getDevelopmental().setJumpOneFoot(DJT);
        profile.getDevelopmental().setReachingObject(SSGW);
        profile.getDevelopmental().setPinch(MSZDN);
        profile.getDevelopmental().setCallBaMa(JBM);
        profile.getDevelopmental().setSayGoods(SWP);
        profile.getDevelopmental().setSayPhrase(ESDY);
        profile.getDevelopmental().setCallOwnName(ZJMZ);
        return profile;
    }
}
