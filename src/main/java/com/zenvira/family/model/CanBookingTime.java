/*
 * Describes one appointment slot for a doctor: its ID, DoctorID, date and time strings,
 * AppointmentCount and AlreadyCout, all exposed only through getters.
 */
package com.zenvira.family.model;

import com.zenvira.family.model.base.Doctor;

public class CanBookingTime implements Doctor {

    private int ID;
    private int DoctorID;
    private String AppointmentDate;
    private String AppointmentTime;
    private int AppointmentCount;
    private int AlreadyCout;

    public int getDoctorID() {
        return DoctorID;
    }

    public String getAppointmentDate() {
        return AppointmentDate;
    }

    public int getAppointmentCount() {
        return AppointmentCount;
    }

    public int getAlreadyCout() {
        return AlreadyCout;
    }

    /**
     * Fulfils Doctor by returning the same DoctorID that getDoctorID returns; the two getters
     * differ only in the case of their names.
     */
    @Override
    public int getDoctorId() {
        return DoctorID;
    }

    public int getID() {
        return ID;
    }

    public String getAppointmentTime() {
        return AppointmentTime;
    }
}
