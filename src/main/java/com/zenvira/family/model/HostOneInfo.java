/*
 * Holds one result record with plain getters and setters and no checks. It includes hospital and
 * user names; child, diagnosis, behavior, hospital and doctor ids; the DA and DQ values;
 * judgement, diagnosis and observation text; and the tester and test date. TEST_DATE stays a
 * String that the class never parses.
 */
package com.zenvira.family.model;

import java.io.Serializable;

public class HostOneInfo implements Serializable{
	private String HName;
	private String UserName;
	
	/**
	 * The ids are ints that read as 0 when never set, which looks the same as a real id of 0.
	 */
	private int CHILD_ID;
	private int DIAG_ID;
	private int BEHAVIOR_ID;
	/**
	 * DA is a double while DQ is an int, so moving a DA value into DQ needs a cast that drops the
	 * fraction; for example, 12.7 becomes 12.
	 */
	private double DA;
	private int DQ;
	private String JUDGEMENT;
	private String DIAGNOSIS;
	private String BEHAVIOR_OBSERV;
	private String TEST_PERSON;
	private String TEST_DATE;
	private int HOSPITAL_ID;
	private int DOCTOR_ID;
	
	

	
	public String getHName() {
		return HName;
	}
	public void setHName(String hName) {
		HName = hName;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public int getCHILD_ID() {
		return CHILD_ID;
	}
	public void setCHILD_ID(int cHILD_ID) {
		CHILD_ID = cHILD_ID;
	}
	public int getDIAG_ID() {
		return DIAG_ID;
	}
	public void setDIAG_ID(int dIAG_ID) {
		DIAG_ID = dIAG_ID;
	}
	public int getBEHAVIOR_ID() {
		return BEHAVIOR_ID;
	}
	public void setBEHAVIOR_ID(int bEHAVIOR_ID) {
		BEHAVIOR_ID = bEHAVIOR_ID;
	}
	public double getDA() {
		return DA;
	}
	public void setDA(double dA) {
		DA = dA;
	}
	public int getDQ() {
		return DQ;
	}
	public void setDQ(int dQ) {
		DQ = dQ;
	}
	public String getJUDGEMENT() {
		return JUDGEMENT;
	}
	public void setJUDGEMENT(String jUDGEMENT) {
		JUDGEMENT = jUDGEMENT;
	}
	public String getDIAGNOSIS() {
		return DIAGNOSIS;
	}
	public void setDIAGNOSIS(String dIAGNOSIS) {
		DIAGNOSIS = dIAGNOSIS;
	}
	public String getBEHAVIOR_OBSERV() {
		return BEHAVIOR_OBSERV;
	}
	public void setBEHAVIOR_OBSERV(String bEHAVIOR_OBSERV) {
		BEHAVIOR_OBSERV = bEHAVIOR_OBSERV;
	}
	public String getTEST_PERSON() {
		return TEST_PERSON;
	}
	public void setTEST_PERSON(String tEST_PERSON) {
		TEST_PERSON = tEST_PERSON;
	}
	public String getTEST_DATE() {
		return TEST_DATE;
	}
	public void setTEST_DATE(String tEST_DATE) {
		TEST_DATE = tEST_DATE;
	}
	public int getHOSPITAL_ID() {
		return HOSPITAL_ID;
	}
	public void setHOSPITAL_ID(int hOSPITAL_ID) {
		HOSPITAL_ID = hOSPITAL_ID;
	}
	public int getDOCTOR_ID() {
		return DOCTOR_ID;
	}
	public void setDOCTOR_ID(int dOCTOR_ID) {
		DOCTOR_ID = dOCTOR_ID;
	}
	
	
	

	
}
