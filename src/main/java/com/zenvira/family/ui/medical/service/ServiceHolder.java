/*
 * Holds an optional StarRatingPopup reference that clear drops.
 */
package com.zenvira.family.ui.medical.service;

public class ServiceHolder {
    private StarRatingPopup helper;

    public void clear() {
        helper = null;
    }
}
