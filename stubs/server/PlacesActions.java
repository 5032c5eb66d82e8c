/*
 * Part of the stand-in for the app's backend (see BackendServer): the places and doctors that the
 * doctor lists pick from. Provinces and their cities (model.impl.Provinces and CityInfo, ssqId and
 * ssqName), the hospitals of a city (model.impl.HospitalInfo), the departments of a hospital
 * (model.impl.DepartmentInfo) and the doctors of a hospital's department (model.impl.DoctorProfile,
 * with the hospital's and department's names joined in).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class PlacesActions {

    private PlacesActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("PhoneQueryProvince", q -> Store.ok("获取成功", Store.list("provinces")));
        actions.put("PhoneQueryCity", q -> Store.ok("获取成功", within("cities", "Province", q.s("Province"))));
        actions.put("PhoneQueryHospital", q -> Store.ok("获取成功", within("hospitals", "City", q.s("City"))));
        actions.put("PhoneQueryDepart", q -> Store.ok("获取成功", within("departments", "HospitalID", q.s("HospitalID"))));
        actions.put("PhoneQueryDoctor", q -> Store.page(doctors(q, false), q));
        actions.put("PhoneQueryDoctorOnlineList", q -> Store.page(doctors(q, true), q));
        actions.put("PhoneQueryDoctorInfo", PlacesActions::doctorInfo);
    }

    /** The records of the list whose field is the value; all of them when no value is given. */
    static JsonArray within(String name, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : Store.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || value.isEmpty() || o.get(field).getAsString().equals(value)) {
                found.add(o);
            }
        }
        return found;
    }

    /** The doctors of the hospital's department; the online list holds only those online now. */
    static JsonArray doctors(Req q, boolean online) {
        JsonArray found = new JsonArray();
        for (JsonElement e : Store.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("Hospital").getAsInt() == q.i("Hospital", 0) && d.get("Department").getAsInt() == q.i("Department", 0)
                    && (!online || Store.intOf(d, "OnLineState", 0) != 0)) {
                found.add(profile(d));
            }
        }
        return found;
    }

    /** The doctor as model.impl.DoctorProfile reads it, with the names of its hospital and department. */
    static JsonObject profile(JsonObject doctor) {
        JsonObject profile = doctor.deepCopy();
        JsonObject hospital = Store.find("hospitals", "keyid", doctor.get("Hospital").getAsInt());
        JsonObject department = Store.find("departments", "ID", doctor.get("Department").getAsInt());
        profile.add("HName", hospital == null ? null : hospital.get("HName"));
        profile.add("DepartName", department == null ? null : department.get("DepartName"));
        return profile;
    }

    static Reply doctorInfo(Req q) {
        JsonObject doctor = Store.find("doctors", "DoctorID", q.i("DoctorID", 0));
        return doctor == null ? Store.fail(404, "医生不存在") : Store.ok("获取成功", profile(doctor));
    }
}
