/*
 * Handles one location fix from the Baidu location SDK. Location updates are stopped first. For a
 * GPS, offline, network or cached fix, the address's city becomes the fragment's cityName, the fix
 * details are logged, the matching province's city list is requested from the popup, and the city
 * title is set in the menu. Any other fix type is only logged as a failure. The cityName set here
 * is what CityListener later matches when the popup delivers cities.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.util.Log;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.Provinces;
import com.zenvira.family.util.LocationHelper;

/**
 *
 * Receiver for baidu location.
 *
 */
class LocationReceiver implements BDLocationListener
{
    final HomeDoctorFragment fragment;

    LocationReceiver(HomeDoctorFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location)
    {
        // Receive Location
        LocationHelper.getInstance().stopLocation();
        int lctType = location.getLocType();
        Log.d("Baidu Location SDK", "百度定位 LocType ：" + lctType);
        // The four accepted fix types share one block by falling through their empty cases.
        switch (lctType)
        {
            // ( 61)：GPS定位结果
            case BDLocation.TypeGpsLocation:
                // ( 66)：离线定位结果
            case BDLocation.TypeOffLineLocation:
                // (161)：网络定位结果
            case BDLocation.TypeNetWorkLocation:
                // ( 65)：定位缓存的结果
            case BDLocation.TypeCacheLocation:

            {
                Address address = location.getAddress();
                // A null address leaves cityName unchanged, yet the title below is still set from
                // it.
                if (address != null)
                {
                    fragment.cityName = address.city;
                    Log.d("Baidu Location SDK", "百度定位 Address: [" + "city:" + address.city + "\n"
                            + "cityCode:"
                            + address.cityCode + "\n" + "address:"
                            + address.address + "\n" + "country:"
                            + address.country + "\n" + "countryCode:"
                            + address.countryCode + "\n" + "district:"
                            + address.district + "\n" + "province:"
                            + address.province + "\n" + "street:"
                            + address.street + "\n" + "streetNumber:"
                            + address.streetNumber + "\n]");
                }
                Log.d("Baidu Location SDK", "百度定位 AddrStr: [" + location.getAddrStr() + "]");

                // POIs are only logged and do not affect the chosen city.
                for (Poi poi : location.getPoiList())
                {
                    Log.d("Baidu Location SDK", "百度定位 Poi: [id:" + poi.getId() + ", name:" + poi.getName()
                            + ", rank" + poi.getRank() + "]");
                }
                // The province is matched by exact name against the popup's provinces, and only
                // the first match asks for its city list. With no match, no city list is requested
                // from here.
                for (Provinces item : fragment.cityPopup.getProvincesList())
                {
                    if (item.getProvinceName().equals(location.getProvince()))
                    {
                        //获取当前省下的城市列表
                        fragment.cityPopup.getCityList(item.getProvinceId());
                        break;
                    }
                }
                //设置城市名称
                fragment.optionMenu.findItem(R.id.action_city_name).setTitle(fragment.cityName);
                break;
            }

            default:
            {
                Log.d("Baidu Location SDK", "百度定位失败");
                break;
            }
        }
    }
}
