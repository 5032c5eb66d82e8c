/*
 * Receives a location fix from the Baidu location SDK for DoctorListFragment and stops location
 * updates first. For the listed result types it stores the address's city in cityName and logs the
 * address, address string and points of interest. It then asks the city popup for the cities of
 * the province whose name matches the fix, and sets the city menu title to cityName. Any other
 * type is only logged.
 */
package com.zenvira.family.ui.consulting.detail;

import android.util.Log;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.Provinces;
import com.zenvira.family.util.LocationHelper;

import java.util.List;

class DoctorListLocationListener implements BDLocationListener {

    final DoctorListFragment fragment;

    DoctorListLocationListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Updates are stopped before the result is examined, whatever its type turns out to be.
        LocationHelper.getInstance().stopLocation();

        int locType = bdLocation.getLocType();
        Log.d("Baidu Location SDK", "百度定位 LocType ：" + locType);
        switch (locType) {
            // location types that carry a usable result
            case 61:

            case 65:

            case 66:

            case 161:
                Address address = bdLocation.getAddress();
                // A missing address leaves cityName at its earlier value, which the menu title
                // below then shows.
                if (address != null) {
                    String city = address.city;
                    fragment.cityName = city;
                    Log.d("Baidu Location SDK", "百度定位 Address: [" + "city:" + city + "\n" +
                            "cityCode:" + address.cityCode + "\n" +
                            "address:" + address.address + "\n" +
                            "country:" + address.country + "\n" +
                            "countryCode:" + address.countryCode + "\n" +
                            "district:" + address.district + "\n" +
                            "province:" + address.province + "\n" +
                            "street:" + address.street + "\n" +
                            "streetNumber:" + address.streetNumber + "\n" +
                            "]");
                }

                Log.d("Baidu Location SDK", "百度定位 AddrStr: [" + bdLocation.getAddrStr() + "]");
                List<Poi> poiList = bdLocation.getPoiList();
                // Points of interest are only logged; nothing from them is kept.
                for (Poi poi : poiList) {
                    Log.d("Baidu Location SDK", "百度定位 Poi: [id:" + poi.getId() + ", name:" +
                            poi.getName() + ", rank" + poi.getRank() + "]");
                }

                List<Provinces> provinceList = fragment.cityPopup.getProvincesList();
                // Province names are compared exactly with String.equals. The first match requests
                // that province's cities through getCityList and ends the search; with no match
                // the popup is not asked for any cities.
                for (Provinces provinces : provinceList) {
                    if (provinces.getProvinceName().equals(bdLocation.getProvince())) {
                        fragment.cityPopup.getCityList(provinces.getProvinceId());
                        break;
                    }
                }
                // The title is set from cityName whether or not this fix supplied an address.
                fragment.menu.findItem(R.id.action_city_name).setTitle(fragment.cityName);
                break;
            default:
                Log.d("Baidu Location SDK", "百度定位失败");
                break;
        }
    }
}
