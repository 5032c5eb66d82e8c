/*
 * Holds the editable basic-information section of one child's record and submits it to the server.
 * submitData turns the fields into a string parameter map. A babyId above 0 selects the edit
 * action with Child_ID, and any other value selects the add action. Some optional fields are added
 * only when they are set. VolleyManager sends the map under the tag "inputProfile", and the one
 * listener is passed for both callback arguments.
 */
package com.zenvira.family.model.impl.babyProfile;

import android.support.annotation.IntRange;
import android.util.Log;

import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 儿童基本信息
 */
public class BaseInfo {

    private int userId;
    private int babyId;  // 0:新建儿童

    // 基本信息
    private String babyName;
    private int babyGender;
    private int babyNationalityId; //儿童国籍id
    private int babyNationalId;    //儿童民族id
    /**
     * Sent as IDentity_Code only when it is non-empty. Even then, the IDentity_Code field replaces
     * it whenever that field is non-null.
     */
    private String idCode;
    private String guardianName;        // 监护人名称
    private int guardianRelation;       // 监护人与儿童关系
    private String guardianIdCode;      // 监护人身份证号
    private String telephone;           // 手机号
    private String address;
    /**
     * In submitData this wins over guardianIdCode for the Guargian_ID key whenever it is non-null.
     * An empty string still replaces a non-empty guardianIdCode.
     */
    private String Guargian_ID;
    private String IDentity_Code;

    private String birthday;            // 出生日期
    private float birthWeight;            // 出生体重
    private float birthHeight;            // 出生身高
    private int birthWay;               // 分娩方式
    private String birthHospitalName;     // 出生地点


    /**
     * Passed to VolleyManager as both listener arguments, so it should be set before submitData
     * runs.
     */
    private BabyInfoSubmitListener listener;

    public BaseInfo() {}

    public String getIDentity_Code() {
        return IDentity_Code;
    }

    public void setIDentity_Code(String iDentity_Code) {
        IDentity_Code = iDentity_Code;
    }

    public String getGuargian_ID() {
        return Guargian_ID;
    }

    public void setGuargian_ID(String guargian_ID) {
        Guargian_ID = guargian_ID;
    }

    /**
     * babyId stays 0 until setBabyId is called, so a newly built instance submits as an add.
     */
    public BaseInfo(int userId){
        this.userId=userId;
    }


    public int getUserId() {
        return userId;
    }

    public int getBabyId() {
        return babyId;
    }

    public void setBabyId(@IntRange(from = 0) int babyId) {
        this.babyId = babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public int getBabyGender() {
        return babyGender;
    }

    /**
     * The range is checked only by lint. A gender that was never set stays 0, and submitData still
     * sends it as "0" because Child_Sex is put without any condition.
     */
    public void setBabyGender(@IntRange(from = 1, to = 2) int babyGender) {
        this.babyGender = babyGender;
    }

    public int getBabyNationalityId() {
        return babyNationalityId;
    }

    public void setBabyNationalityId(int babyNationalityId) {
        this.babyNationalityId = babyNationalityId;
    }

    public int getBabyNationalId() {
        return babyNationalId;
    }

    public void setBabyNationalId(int babyNationalId) {
        this.babyNationalId = babyNationalId;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public int getGuardianRelation() {
        return guardianRelation;
    }

    public void setGuardianRelation(int guardianRelation) {
        this.guardianRelation = guardianRelation;
    }

    public String getGuardianIdCode() {
        return guardianIdCode;
    }

    public void setGuardianIdCode(String guardianIdCode) {
        this.guardianIdCode = guardianIdCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public float getBirthWeight() {
        return birthWeight;
    }

    public void setBirthWeight(float birthWeight) {
        this.birthWeight = birthWeight;
    }

    public float getBirthHeight() {
        return birthHeight;
    }

    public void setBirthHeight(float birthHeight) {
        this.birthHeight = birthHeight;
    }

    public int getBirthWay() {
        return birthWay;
    }

    public void setBirthWay(@IntRange(from=1,to=3) int birthWay) {
        this.birthWay = birthWay;
    }

    public String getBirthHospitalName() {
        return birthHospitalName;
    }

    public void setBirthHospitalName(String birthHospitalName) {
        this.birthHospitalName = birthHospitalName;
    }

    public void setListener(BabyInfoSubmitListener listener) {
        this.listener = listener;
    }

    public void submitData(){
        Map<String, String> map = new HashMap<>();
        // For example, babyId 17 sends the edit action with Child_ID "17", while babyId 0 sends
        // the add action with no Child_ID.
        if (this.getBabyId() > 0) {
            map.put("ActionName", "PhoneEditAllBabyEmr");
            map.put("Child_ID", "" + this.getBabyId());
        } else {
            map.put("ActionName", "PhoneAddBabyEmr");
        }



        // Concatenating with "" turns the int into decimal text, so userId 42 becomes "42".
        map.put("UserID", "" + userId);
        // Child_Name, Guargian_Name, Child_TEL, Child_Address and Birth_Date are put with no
        // condition. If those fields are unset, HashMap stores null values for their keys.
        map.put("Child_Name", babyName);
        map.put("Child_Sex", "" + babyGender);
        // An id of 0, the value of a field that was never set, leaves the key out of the map
        // entirely.
        if (babyNationalityId > 0) {
            map.put("Child_Nation", "" + babyNationalityId);
        }
        if (babyNationalId > 0) {
            map.put("Nation", "" + babyNationalId);
        }
        if (idCode != null && !idCode.isEmpty()) {
            map.put("IDentity_Code", idCode);
        }

        map.put("Guargian_Name", guardianName);
        map.put("Guargian_Relation", "" + guardianRelation);
        if (guardianIdCode != null && !guardianIdCode.isEmpty()) {
            map.put("Guargian_ID", guardianIdCode);
        }
        // These two puts run after the optional ones above and reuse the same keys. The
        // IDentity_Code and Guargian_ID fields therefore replace any values taken from idCode and
        // guardianIdCode, when they are not null.
        if (IDentity_Code != null) {
            map.put("IDentity_Code", IDentity_Code);        //身份证号
        }
        if (Guargian_ID != null) {
            map.put("Guargian_ID", Guargian_ID);
        }

        map.put("Child_TEL", telephone);
        map.put("Child_Address", address);

        map.put("Birth_Date", birthday);
        // Float values are turned into text by Float.toString, so 3.5f is sent as "3.5". Zero and
        // negative values are left out.
        if (birthWeight > 0) {
            map.put("Birth_Weight", "" + birthWeight);
        }
        if (birthHeight > 0) {
            map.put("Birth_Height", "" + birthHeight);
        }
        // A birth way of 0 means it was never set, so the key is left out.
        if (birthWay > 0) {
            map.put("Birth_Way", "" + birthWay);
        }
        if (birthHospitalName != null && !birthHospitalName.isEmpty()) {
            map.put("Birth_Hospital", birthHospitalName);
        }
        // Logs every parameter in the map as JSON at debug level under the tag "DL".
        Log.d("DL",GsonHelper.getInstance().toJson(map));
        // The request tag is "inputProfile". The same listener object fills both listener
        // arguments, so it receives the outcome whichever callback VolleyManager calls.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "inputProfile", null, map, listener, listener);
    }
}
