/*
 * Holds a two-part description of an illness: the illness itself, and other notes on drugs and
 * inspections. Each part has text, one audio key and a list of image keys. uploadedMap turns those
 * keys into uploaded file names, which ConsultOrder sends.
 */
package com.zenvira.family.model.impl.consult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiseaseDesc {

	private String illnessText;

	private String illnessAudioFile;
	
	/**
	 * Key order here sets the order of names in the joined DescriptionDiseaseImage value.
	 */
	private List<String> illnessUrl;

	private String otherAudioFile;

	private String otherText;
	
	private List<String> otherUrl;
	
	/**
	 * Shared by both audio keys and both image lists; an image key missing here is left out of the
	 * request.
	 */
	private Map<String, String> uploadedMap;

	public DiseaseDesc() {
		illnessUrl = new ArrayList<String>();
		otherUrl = new ArrayList<String>();
		uploadedMap = new HashMap<String, String>();
	}

	public String getIllnessText() {
		return illnessText;
	}

	public void setIllnessText(String illnessText) {
		this.illnessText = illnessText;
	}

	public String getIllnessAudioFile() {
		return illnessAudioFile;
	}

	public void setIllnessAudioFile(String illnessAudioFile) {
		this.illnessAudioFile = illnessAudioFile;
	}

	public String getOtherAudioFile() {
		return otherAudioFile;
	}

	public void setOtherAudioFile(String otherAudioFile) {
		this.otherAudioFile = otherAudioFile;
	}

	public String getOtherText() {
		return otherText;
	}

	public void setOtherText(String otherText) {
		this.otherText = otherText;
	}

	public List<String> getIllnessUrl() {
		return illnessUrl;
	}
	
	public List<String> getOtherUrl() {
		return otherUrl;
	}
	
	public Map<String, String> getUploadedMap() {
		return uploadedMap;
	}

}
