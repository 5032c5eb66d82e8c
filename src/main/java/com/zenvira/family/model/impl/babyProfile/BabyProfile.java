/*
 * Groups one child's record into five section objects, all built with the same user id. It also
 * copies a single baby id into every section, so each section works on the same child.
 */
package com.zenvira.family.model.impl.babyProfile;

public class BabyProfile {

    private int userId;
    private int babyId;

    private BaseInfo baseInfo;
    private Perinatal perinatal;
    private DuringPregnancy duringPregnancy;
    private FamilyHistory familyHistory;
    private Developmental developmental;

    /**
     * Leaves all five sections null. Only the int constructor makes them usable.
     */
    public BabyProfile() {}

    public BabyProfile(int userId){
        this.userId = userId;
        baseInfo = new BaseInfo(userId);
        perinatal=new Perinatal(userId);
        duringPregnancy=new DuringPregnancy(userId);
        familyHistory=new FamilyHistory(userId);
        developmental=new Developmental(userId);
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Pushes the id into all five sections so that they stay in step. If the instance came from
     * the no-argument constructor, the sections are null and this call throws
     * NullPointerException.
     */
    public void setBabyId(int babyId) {
        this.babyId = babyId;
        baseInfo.setBabyId(babyId);
        perinatal.setBabyId(babyId);
        duringPregnancy.setBabyId(babyId);
        familyHistory.setBabyId(babyId);
        developmental.setBabyId(babyId);
    }

    public int getBabyId() {
        return babyId;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public Perinatal getPerinatal() {
        return perinatal;
    }

    public DuringPregnancy getDuringPregnancy() {
        return duringPregnancy;
    }

    public FamilyHistory getFamilyHistory() {
        return familyHistory;
    }

    public Developmental getDevelopmental() {
        return developmental;
    }
}
