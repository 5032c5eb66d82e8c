// Stand-in for Baidu's location address (not served by a registry): the fields the code reads.
package com.baidu.location;

public class Address {
    public String address;
    public String country;
    public String countryCode;
    public String province;
    public String city;
    public String cityCode;
    public String district;
    public String street;
    public String streetNumber;
}
