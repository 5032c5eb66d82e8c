/*
 * Holds the case details a user fills in for a consultation, which ConsultOrder reads field by
 * field when it builds the submission request. The three collections are created in the
 * constructor, so callers add to the lists and map returned by the getters instead of setting
 * them. The photo lists hold keys, and filePhotoList turns each key into the uploaded file name
 * that is actually sent.
 */
package com.zenvira.family.model.impl.consult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseHistory implements Serializable {

	private String babyName;

	private String illness;
	
	private String fileCheckDesc;

	private String timeOfIllness;
	
	/**
	 * Stored as an int flag and sent as its decimal text under IsInspect, e.g. 1 becomes "1".
	 */
	private int isToHospital;

	private int isBeenToDoctor;

	private int departmentId;

	private DiseaseDesc diseaseDesc;
	
	/**
	 * Keys into filePhotoList; in the request these names come after those from otherPhotoList.
	 */
	private List<String> infectedAreaPhotoList;

	private List<String> otherPhotoList;

	/**
	 * A photo key with no entry here is left out of the joined image value.
	 */
	private Map<String, String> filePhotoList;

	public CaseHistory() {
		// Delegates with a null name so that the collections are created on both constructor
		// paths.
		this(null);
	}

	public CaseHistory(String babyName) {
		this.babyName = babyName;
		infectedAreaPhotoList = new ArrayList<String>();
		otherPhotoList = new ArrayList<String>();
		filePhotoList = new HashMap<String, String>();
	}

	public void setBabyName(String babyName) {
		this.babyName = babyName;
	}

	public String getBabyName() {
		return babyName;
	}

	public String getIllness() {
		return illness;
	}

	public void setIllness(String illness) {
		this.illness = illness;
	}
	
	public String getFileCheckDesc() {
		return fileCheckDesc;
	}
	
	public void setFileCheckDesc(String fileCheckDesc) {
		this.fileCheckDesc = fileCheckDesc;
	}

	public String getTimeOfIllness() {
		return timeOfIllness;
	}

	public void setTimeOfIllness(String timeOfIllness) {
		this.timeOfIllness = timeOfIllness;
	}
	
	public int getIsToHospital() {
		return isToHospital;
	}
	
	public void setIsToHospital(int isToHospital) {
		this.isToHospital = isToHospital;
	}

	public DiseaseDesc getDiseaseDesc() {
		return diseaseDesc;
	}

	public void setDiseaseDesc(DiseaseDesc diseaseDesc) {
		this.diseaseDesc = diseaseDesc;
	}

	public List<String> getInfectedAreaPhotoList() {
		return infectedAreaPhotoList;
	}

	public List<String> getOtherPhotoList() {
		return otherPhotoList;
	}

	public Map<String, String> getFilePhotoList() {
		return filePhotoList;
	}
	
	/**
	 * Replaces the whole map; keys in the photo lists that the new map lacks are dropped from the
	 * submission.
	 */
	public void setFilePhotoMap(Map<String, String> filePhotoList) {
		this.filePhotoList = filePhotoList;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public int getIsBeenToDoctor() {
		return isBeenToDoctor;
	}

	public void setIsBeenToDoctor(int isBeenToDoctor) {
		this.isBeenToDoctor = isBeenToDoctor;
	}

}
