/*
 * Serializable contract for doctor objects, exposing nothing beyond an integer identifier.
 */
package com.zenvira.family.model.base;

import java.io.Serializable;

public interface Doctor extends Serializable{
	int getDoctorId();
}
