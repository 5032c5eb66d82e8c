// Stand-in for Baidu's point of interest (not served by a registry).
package com.baidu.location;

public class Poi {
    private String id;
    private String name;
    private double rank;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getRank() {
        return rank;
    }
}
