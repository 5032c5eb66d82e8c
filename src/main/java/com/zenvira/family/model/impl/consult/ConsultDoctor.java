/*
 * Holds only a doctor id, which ConsultOrder sends as AskDoctor when a doctor is set.
 */
package com.zenvira.family.model.impl.consult;

import com.zenvira.family.model.base.Doctor;

import java.io.Serializable;

public class ConsultDoctor implements Doctor, Serializable {
	
	private int doctorId;

	public ConsultDoctor(int doctorId) {
		this.doctorId = doctorId;
	}
	
	@Override
	public int getDoctorId() {
		return doctorId;
	}

}
