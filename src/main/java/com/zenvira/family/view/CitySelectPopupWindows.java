/*
 * Shows a popup with a province list and a city list, both filled from the server. Each list has
 * an ArrayAdapter backed by a field list, and a ListLoader that serves as both the response
 * listener and the error listener for its request. When a loader finishes, a copy of its list goes
 * to the matching download listener. Tapping a province requests that province's cities, and
 * tapping a city reports it and closes the popup. The province request is sent from the
 * constructor.
 */
package com.zenvira.family.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.CityInfo;
import com.zenvira.family.model.impl.Provinces;
import com.zenvira.family.ui.consulting.ListLoader;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitySelectPopupWindows extends PopupWindow {
    private View menuView;
    OnSelectCityListener selectCityListener;
    OnGetProvincesListener getProvincesListener;
    OnGetCityListener getCityListener;
    /**
     * These backing lists are shared by the adapters, the loaders and the public getters as the
     * same objects, not copies.
     */
    List<Provinces> provincesList = new ArrayList<>();
    List<CityInfo> cityInfoList = new ArrayList<>();
    CityInfo cityInfo;
    private ArrayAdapter<Provinces> provincesArrayAdapter;
    private ArrayAdapter<CityInfo> cityInfoArrayAdapter;
    private ListLoader<Provinces> getProvincesListListener;
    private ListLoader<CityInfo> getCityInfoListListener;

    public CitySelectPopupWindows(Context context) {
        super(context);
        provincesArrayAdapter = new ArrayAdapter<>(context,android.R.layout.simple_list_item_1, provincesList);
        cityInfoArrayAdapter = new ArrayAdapter<>(context,android.R.layout.simple_list_item_1, cityInfoList);

        // The TypeToken gives the loader the full generic type ResponseEntity<List<Provinces>>,
        // which a plain class literal cannot express.
        getProvincesListListener = new ListLoader<Provinces>(context, provincesArrayAdapter, provincesList, new TypeToken<ResponseEntity<List<Provinces>>>() {
        }.getType());

        getProvincesListListener.setFinishListener(new ListLoader.FinishListener() {
            @Override
            public void onFinish() {
                if (getProvincesListener != null) {
                    // Passes a copy, so the receiver can keep or change it without touching what
                    // the adapter shows.
                    getProvincesListener.onDownloadFinish(new ArrayList<>(provincesList));
                }
            }
        });
        getCityInfoListListener = new ListLoader<CityInfo>(context,cityInfoArrayAdapter,cityInfoList,new TypeToken<ResponseEntity<List<CityInfo>>>() {
        }.getType());
        getCityInfoListListener.setFinishListener(new ListLoader.FinishListener() {
            @Override
            public void onFinish() {
                if (getCityListener!=null)
                    getCityListener.onDownloadFinish(new ArrayList<>(cityInfoList));
            }
        });
        LayoutInflater inflater = LayoutInflater.from(context);
        menuView = inflater.inflate(R.layout.custom_view_get_city, null);
        setContentView(menuView);
        ////////////////////////获取省市
        ListView lvProvince = (ListView) menuView.findViewById(R.id.lv_province);
        ListView lvCity = (ListView) menuView.findViewById(R.id.lv_city);

        lvProvince.setAdapter(provincesArrayAdapter);
        lvCity.setAdapter(cityInfoArrayAdapter);
        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped province's id is sent as the Province parameter of the city request.
                String provinceId = provincesList.get(i).getProvinceId();
                getCityList(provinceId);
            }
        });

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                cityInfo = cityInfoList.get(i);
                // With no select listener, the tap only records cityInfo and the popup stays open.
                if (selectCityListener != null) {
                    selectCityListener.onSelect(cityInfo);
                    dismiss();
                }
            }
        });
        // Runs before any setter can be called. setGetProvincesListener must therefore be called
        // before this reply arrives for that listener to get the first province list.
        getProvinceList();
    }

    public void setSelectCityListener(OnSelectCityListener selectCityListener) {
        this.selectCityListener = selectCityListener;
    }

    public void setGetProvincesListener(OnGetProvincesListener getProvincesListener) {
        this.getProvincesListener = getProvincesListener;
    }

    public void setGetCityListener(OnGetCityListener getCityListener) {
        this.getCityListener = getCityListener;
    }

    public interface OnSelectCityListener {
        void onSelect(CityInfo cityInfo);
    }

    public interface OnGetProvincesListener {
        void onDownloadFinish(List<Provinces> list);
    }

    public interface OnGetCityListener {
        void onDownloadFinish(List<CityInfo> list);
    }

    /**
     * 获取省级列表
     */
    public void getProvinceList() {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryProvince");
        // No extra headers are passed, but sendRequest still adds the stored token because this
        // tag is not one of its account tags. The tag also lets cancelRequests drop the request.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "getProvinceList", null, params, getProvincesListListener, getProvincesListListener);
    }

    /**
     * 获取市级列表
     */
    public void getCityList(String provincename) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryCity");
        params.put("Province", provincename);
        // Each tap sends a new request through the same loader, so replies for earlier provinces
        // are handled by it too.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "getCityList", null, params, getCityInfoListListener, getCityInfoListListener);
    }

    /**
     * Returns the live list that backs the province adapter.
     */
    public List<Provinces> getProvincesList() {
        return provincesList;
    }
    public List<CityInfo> getCityInfoList(){
        return cityInfoList;
    }
}
