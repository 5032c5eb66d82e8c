/*
 * Groups three lists of Middle, High and Low entries with getters only, so each list is null until
 * filled from outside. The list of High entries is named height, so its getter is getHeight, not
 * getHigh.
 */
package com.zenvira.family.model;

import com.zenvira.family.model.wallet.High;
import com.zenvira.family.model.wallet.Low;
import com.zenvira.family.model.wallet.Middle;

import java.util.List;

public class BabyGrowthData {


    private List<Middle> middle;
    private List<High> height;
    private List<Low> low;


    public List<Middle> getMiddle() {
        return middle;
    }

    public List<High> getHeight() {
        return height;
    }

    public List<Low> getLow() {
        return low;
    }


}
