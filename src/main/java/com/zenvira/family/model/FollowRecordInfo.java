/*
 * Mirrors FollowRecordData field for field, except that SCTIME is an int rather than a String;
 * every other field is a String apart from the int ID. Each getter returns its field and each
 * setter overwrites it without validation, so the object holds exactly the last values set. The
 * accessors are grouped differently from the declarations, with CreateTime, DB, QT and TZ first.
 */
package com.zenvira.family.model;

public class FollowRecordInfo
{

	private int ID;
	private String Child_Record;
	private String KN;
	private String PFNWY;
	private String GJ;
	private String WSS;
	private String SSNL;
	private String SG;
	private String YYBC;
	private String TW;
	private String NL;
	private String MRWY;
	private String SM;
	private String YN;
	/**
	 * Being an int, an unset SCTIME reads 0 rather than null, so callers cannot tell "never set"
	 * from a stored 0. Converting to FollowRecordData's String form takes String.valueOf, which
	 * turns 15 into "15".
	 */
	private int SCTIME;
	private String FSTJ;
	private String TJ;
	private String QT;
	private String DB;
	private String TZ;
	/**
	 * Stays textual even though SCTIME is numeric, so the two time-like fields need different
	 * handling.
	 */
	private String CreateTime;

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}

	public String getDB() {
		return DB;
	}

	public void setDB(String DB) {
		this.DB = DB;
	}

	public String getQT() {
		return QT;
	}

	public void setQT(String QT) {
		this.QT = QT;
	}

	public String getTZ() {
		return TZ;
	}

	public void setTZ(String TZ) {
		this.TZ = TZ;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getChild_Record() {
		return Child_Record;
	}

	public void setChild_Record(String Child_Record) {
		this.Child_Record = Child_Record;
	}

	public String getKN() {
		return KN;
	}

	public void setKN(String KN) {
		this.KN = KN;
	}

	public String getPFNWY() {
		return PFNWY;
	}

	public void setPFNWY(String PFNWY) {
		this.PFNWY = PFNWY;
	}

	public String getGJ() {
		return GJ;
	}

	public void setGJ(String GJ) {
		this.GJ = GJ;
	}

	public String getWSS() {
		return WSS;
	}

	public void setWSS(String WSS) {
		this.WSS = WSS;
	}

	public String getSSNL() {
		return SSNL;
	}

	public void setSSNL(String SSNL) {
		this.SSNL = SSNL;
	}

	public String getSG() {
		return SG;
	}

	public void setSG(String SG) {
		this.SG = SG;
	}

	public String getYYBC() {
		return YYBC;
	}

	public void setYYBC(String YYBC) {
		this.YYBC = YYBC;
	}

	public String getTW() {
		return TW;
	}

	public void setTW(String TW) {
		this.TW = TW;
	}

	public String getNL() {
		return NL;
	}

	public void setNL(String NL) {
		this.NL = NL;
	}

	public String getMRWY() {
		return MRWY;
	}

	public void setMRWY(String MRWY) {
		this.MRWY = MRWY;
	}

	public String getSM() {
		return SM;
	}

	public void setSM(String SM) {
		this.SM = SM;
	}

	public String getYN() {
		return YN;
	}

	public void setYN(String YN) {
		this.YN = YN;
	}

	public int getSCTIME() {
		return SCTIME;
	}

	public void setSCTIME(int SCTIME) {
		this.SCTIME = SCTIME;
	}

	public String getFSTJ() {
		return FSTJ;
	}

	public void setFSTJ(String FSTJ) {
		this.FSTJ = FSTJ;
	}

	public String getTJ() {
		return TJ;
	}

	public void setTJ(String TJ) {
		this.TJ = TJ;
	}
}
