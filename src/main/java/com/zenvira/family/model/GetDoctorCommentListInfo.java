/*
 * Holds one doctor comment: a row number, its own id, a star count, advice texts, a time, the
 * user, doctor and Rapidly_id ids, a type code and two disease names. Each accessor reads or
 * writes its field directly.
 */
package com.zenvira.family.model;

public class GetDoctorCommentListInfo
{

	private int RowID;
	private int id;
	/**
	 * A plain int with no range check; unset reads 0.
	 */
	private int Star;
	private String DoctorAdvice;
	/**
	 * Kept as text, so parsing it is up to the caller.
	 */
	private String CreateTime;
	private int User_id;
	private int Doctor_id;
	private int Rapidly_id;
	private String AppAdvice;
	/**
	 * An int code with no named constants here, so callers interpret its values themselves.
	 */
	private int type;
	private String NickName;
	private String DiseaseName;
	/**
	 * Separate from DiseaseName; its accessors are getUDiseaseName and setUDiseaseName, with the u
	 * uppercased after get and set.
	 */
	private String uDiseaseName;

	public int getRowID() {
		return RowID;
	}

	public void setRowID(int RowID) {
		this.RowID = RowID;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getStar() {
		return Star;
	}

	public void setStar(int Star) {
		this.Star = Star;
	}

	public String getDoctorAdvice() {
		return DoctorAdvice;
	}

	public void setDoctorAdvice(String DoctorAdvice) {
		this.DoctorAdvice = DoctorAdvice;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}

	public int getUser_id() {
		return User_id;
	}

	public void setUser_id(int User_id) {
		this.User_id = User_id;
	}

	public int getDoctor_id() {
		return Doctor_id;
	}

	public void setDoctor_id(int Doctor_id) {
		this.Doctor_id = Doctor_id;
	}

	public int getRapidly_id() {
		return Rapidly_id;
	}

	public void setRapidly_id(int Rapidly_id) {
		this.Rapidly_id = Rapidly_id;
	}

	public String getAppAdvice() {
		return AppAdvice;
	}

	public void setAppAdvice(String AppAdvice) {
		this.AppAdvice = AppAdvice;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String NickName) {
		this.NickName = NickName;
	}

	public String getDiseaseName() {
		return DiseaseName;
	}

	public void setDiseaseName(String DiseaseName) {
		this.DiseaseName = DiseaseName;
	}

	public String getUDiseaseName() {
		return uDiseaseName;
	}

	public void setUDiseaseName(String uDiseaseName) {
		this.uDiseaseName = uDiseaseName;
	}
}
