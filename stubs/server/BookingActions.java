/*
 * Part of the stand-in for the app's backend (see BackendServer): booking a doctor's time slot, the
 * orders of the consultation wizard, followed doctors and family-doctor sign-up.
 * A doctor's slots on a day (model.CanBookingTime) follow the doctor's schedule (doctorSchedules)
 * and are made the first time that day is asked for; a booking takes one place of its slot, and a
 * full slot is no longer offered. The bookings of a day are listed as model.impl.doctor.BookingItem.
 * A consultation order is stored under its order number; paying it is the billing services' part,
 * which stands in unpaid, so PhoneAddPaymentInfo always answers that it is unpaid.
 * Signing a baby up with a family doctor on one of the doctor's packages (familyDoctorPackages,
 * DoctorID 0 for every doctor's) lays out the baby's health scheme from the package's plan
 * (packagePlans, days from the sign-up).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class BookingActions {

    private BookingActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("QueryDoctor_Appointment", BookingActions::slots);
        actions.put("InsertBookingOrder", BookingActions::book);
        actions.put("QueryChildren_Bespeak", BookingActions::bookings);
        actions.put("PhoneAddConsultation", BookingActions::addConsultation);
        actions.put("PhoneAddPaymentInfo", q -> Store.fail(404, "订单未支付"));
        actions.put("AddCollection", BookingActions::follow);
        actions.put("RemoveCollection", BookingActions::unfollow);
        actions.put("QueryUserCollection", BookingActions::followed);
        actions.put("QueryDoctorPackageList", BookingActions::packages);
        actions.put("AddFamilyDoctor", BookingActions::addFamilyDoctor);
        actions.put("QueryHealthyMain", BookingActions::schemes);
        // the app sends these two under the request tag "login", which goes without the Token
        BackendServer.OPEN.add("QueryChildren_Bespeak");
        BackendServer.OPEN.add("QueryHealthyMain");
    }

    /** The day of a date such as "2024-3-7", as the app writes it, or null. */
    private static String day(String date) {
        long seconds = Store.seconds(date);
        return seconds == 0 ? null : new SimpleDateFormat("yyyy-M-d").format(new Date(seconds * 1000));
    }

    /** The doctor's slots on ApppintDate that still have a place. */
    static Reply slots(Req q) {
        String date = day(q.s("ApppintDate"));
        if (date == null) {
            return Store.fail(404, "请选择预约日期");
        }
        int doctor = q.i("DoctorID", 0);
        JsonArray open = new JsonArray();
        for (JsonObject time : Store.where("doctorSchedules", "DoctorID", doctor)) {
            JsonObject slot = null;
            for (JsonObject s : Store.where("appointmentSlots", "DoctorID", doctor)) {
                if (s.get("AppointmentDate").getAsString().equals(date) && s.get("AppointmentTime").equals(time.get("AppointmentTime"))) {
                    slot = s;
                }
            }
            if (slot == null) {
                slot = new JsonObject();
                slot.addProperty("ID", Store.nextId("appointmentSlots", "ID"));
                slot.addProperty("DoctorID", doctor);
                slot.addProperty("AppointmentDate", date);
                slot.add("AppointmentTime", time.get("AppointmentTime"));
                slot.add("AppointmentCount", time.get("AppointmentCount"));
                slot.addProperty("AlreadyCout", 0);
                Store.list("appointmentSlots").add(slot);
            }
            if (Store.intOf(slot, "AlreadyCout", 0) < Store.intOf(slot, "AppointmentCount", 0)) {
                open.add(slot);
            }
        }
        return Store.ok("获取成功", open);
    }

    /** Books a place of the slot ApppintID with its doctor for the user's baby. */
    static Reply book(Req q) {
        JsonObject slot = Store.find("appointmentSlots", "ID", q.i("ApppintID", 0));
        if (slot == null || slot.get("DoctorID").getAsInt() != q.i("DoctorID", 0)) {
            return Store.fail(404, "请选择预约时段");
        }
        if (Store.intOf(slot, "AlreadyCout", 0) >= Store.intOf(slot, "AppointmentCount", 0)) {
            return Store.fail(404, "该时段已约满");
        }
        slot.addProperty("AlreadyCout", Store.intOf(slot, "AlreadyCout", 0) + 1);
        JsonObject booking = new JsonObject();
        booking.addProperty("ID", Store.nextId("bookings", "ID"));
        booking.addProperty("UserID", Store.caller(q));
        booking.addProperty("BabyID", q.i("BabyID", 0));
        booking.addProperty("HospitalID", q.i("HospitalID", 0));
        booking.addProperty("DepartID", q.i("DepartID", 0));
        booking.add("DoctorID", slot.get("DoctorID"));
        booking.add("ApppintID", slot.get("ID"));
        Store.list("bookings").add(booking);
        return Store.ok("预约成功", booking.get("ID"));
    }

    /** The user's bookings on Date, with their doctor, place and contact phone. */
    static Reply bookings(Req q) {
        String date = day(q.s("Date"));
        JsonObject user = AccountActions.user(q);
        JsonArray list = new JsonArray();
        for (JsonObject booking : Store.where("bookings", "UserID", Store.caller(q))) {
            JsonObject slot = Store.find("appointmentSlots", "ID", booking.get("ApppintID").getAsInt());
            if (!slot.get("AppointmentDate").getAsString().equals(date)) {
                continue;
            }
            JsonObject doctor = PlacesActions.profile(Store.find("doctors", "DoctorID", booking.get("DoctorID").getAsInt()));
            JsonObject item = new JsonObject();
            item.add("id", booking.get("ID"));
            item.add("BespeakDate", slot.get("AppointmentDate"));
            item.add("BespeakTime", slot.get("AppointmentTime"));
            item.add("DoctorName", doctor.get("UserName"));
            item.add("AcademicTitle", doctor.get("ProfessionalName"));
            item.add("Depart_Name", doctor.get("DepartName"));
            item.add("BespeakAddress", doctor.get("HName"));
            item.add("BespeakLinkPhone", user == null ? null : user.get("Phone"));
            item.addProperty("BespeakType", "门诊预约");
            list.add(item);
        }
        return Store.ok("获取成功", list);
    }

    /** Stores the wizard's consultation order and answers its order number (OrderNum). */
    static Reply addConsultation(Req q) {
        if (q.s("BabyName") == null) {
            return Store.fail(404, "请选择宝宝");
        }
        JsonObject order = new JsonObject();
        int id = Store.nextId("phoneConsultations", "AskID");
        order.addProperty("AskID", id);
        order.addProperty("OrderNum", "ZX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        order.addProperty("UserID", Store.caller(q));
        for (String field : new String[]{"BabyName", "DiseaseName", "BeIllDate", "IsInspect", "InspectionData",
                "InspectionDataImage", "DescriptionDisease", "DescriptionDiseaseAudio", "DescriptionDiseaseImage",
                "DrugAndInspect", "DrugAndInspectAudio", "DrugAndInspectImage", "AskDepart", "AskDoctor", "IsAskDoctor"}) {
            order.addProperty(field, q.s(field));
        }
        order.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Store.list("phoneConsultations").add(order);
        JsonObject data = new JsonObject();
        data.add("OrderNum", order.get("OrderNum"));
        return Store.ok("提交成功", data);
    }

    /** The user's follow of the doctor, or null. */
    private static JsonObject followOf(Req q) {
        for (JsonObject f : Store.where("doctorCollections", "UserID", Store.caller(q))) {
            if (f.get("DoctorID").getAsInt() == q.i("DoctorID", 0)) {
                return f;
            }
        }
        return null;
    }

    static Reply follow(Req q) {
        if (Store.find("doctors", "DoctorID", q.i("DoctorID", 0)) == null) {
            return Store.fail(404, "医生不存在");
        }
        if (followOf(q) == null) {
            JsonObject f = new JsonObject();
            f.addProperty("UserID", Store.caller(q));
            f.addProperty("DoctorID", q.i("DoctorID", 0));
            Store.list("doctorCollections").add(f);
        }
        return Store.ok("关注成功", null);
    }

    static Reply unfollow(Req q) {
        Store.list("doctorCollections").remove(followOf(q));
        return Store.ok("已取消关注", null);
    }

    /** The doctors that the user follows, as model.impl.DoctorProfile. */
    static Reply followed(Req q) {
        JsonArray doctors = new JsonArray();
        for (JsonObject f : Store.where("doctorCollections", "UserID", Store.caller(q))) {
            doctors.add(PlacesActions.profile(Store.find("doctors", "DoctorID", f.get("DoctorID").getAsInt())));
        }
        return Store.ok("获取成功", doctors);
    }

    /** The packages that the doctor offers: the doctor's own and every doctor's. */
    static Reply packages(Req q) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("familyDoctorPackages")) {
            int doctor = e.getAsJsonObject().get("DoctorID").getAsInt();
            if (doctor == 0 || doctor == q.i("DoctorID", 0)) {
                list.add(e);
            }
        }
        return Store.ok("获取成功", list);
    }

    /** Signs the baby up with the doctor on the package; the package's plan becomes the baby's scheme. */
    static Reply addFamilyDoctor(Req q) {
        JsonObject pack = Store.find("familyDoctorPackages", "id", q.i("PackageID", 0));
        int doctor = q.i("DoctorID", 0);
        int baby = q.i("BabyID", 0);
        if (pack == null || Store.find("doctors", "DoctorID", doctor) == null || Store.find("babies", "Child_ID", baby) == null
                || pack.get("DoctorID").getAsInt() != 0 && pack.get("DoctorID").getAsInt() != doctor) {
            return Store.fail(404, "签约信息有误");
        }
        JsonObject signUp = new JsonObject();
        signUp.addProperty("ID", Store.nextId("familyDoctors", "ID"));
        signUp.addProperty("UserID", Store.caller(q));
        signUp.addProperty("DoctorID", doctor);
        signUp.addProperty("BabyID", baby);
        signUp.add("PackageID", pack.get("id"));
        Store.list("familyDoctors").add(signUp);
        // a new sign-up replaces the baby's scheme
        JsonArray schemes = Store.list("healthSchemes");
        for (int k = schemes.size() - 1; k >= 0; k--) {
            if (schemes.get(k).getAsJsonObject().get("BabyID").getAsInt() == baby) {
                schemes.remove(k);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject step : Store.where("packagePlans", "PackageID", pack.get("id").getAsInt())) {
            JsonObject scheme = new JsonObject();
            scheme.addProperty("id", Store.nextId("healthSchemes", "id"));
            scheme.addProperty("BabyID", baby);
            scheme.add("HealthyName", step.get("HealthyName"));
            scheme.add("HealthyContent", step.get("HealthyContent"));
            long start = now + step.get("Days").getAsLong() * 86400;
            scheme.addProperty("StarDate", start);
            scheme.addProperty("EndDate", start + step.get("Length").getAsLong() * 86400);
            schemes.add(scheme);
        }
        return Store.ok("签约成功", signUp.get("ID"));
    }

    /** The baby's health scheme, as model.impl.healthScheme.HealthSchemeInfo. */
    static Reply schemes(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject scheme : Store.where("healthSchemes", "BabyID", q.i("BabyID", 0))) {
            list.add(scheme);
        }
        return Store.ok("获取成功", list);
    }
}
