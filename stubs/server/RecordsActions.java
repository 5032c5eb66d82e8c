/*
 * Part of the stand-in for the app's backend (see BackendServer): the health records of
 * ui/healthfilemodule and the perinatal wizard of ui/baby. Medical records and check sheets with
 * their photos (model.MedicalRecordsInfo, HospitalInspectionFilesInfo, Image), the follow-up visits
 * (model.FollowRecordInfo) and the chart pages built from them, the questionnaires that the parent
 * answered and the scores they got (model.Questionnaire, QuestionEntity), the hospital's
 * development tests of a child (model.MotionInfo, ChildrenInfo, HostOneInfo, DDSTinfo,
 * HeartScaleInfo: seeded like the screening records, matched by the child's name and birth date),
 * and the baby's EMR file (model.BabyFileinfo and impl.babyProfile.BabyProfileTemp read one record)
 * with the dictionary that its wizard picks from.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import server.Store.Reply;
import server.Store.Req;

final class RecordsActions {

    /** The hosts whose upload.do callers read {"Result": path} as the answer's data. */
    private static final String[] RESULT_UPLOADS = {"health-archive.example", "api.example", "health.example"};
    /** Chart page -> the visit field that it charts and its heading. */
    private static final String[][] CHARTS = {{"MRWY", "MRWY", "母乳喂养（次/天）"}, {"peifangnai", "PFNWY", "配方奶（毫升/天）"},
            {"shuimian", "SM", "睡眠（小时/天）"}, {"dabian", "DB", "大便（次/天）"}, {"yingyangbuchong", "WSS", "维生素AD"},
            {"GJ", "GJ", "钙剂"}, {"TJ", "TJ", "铁剂"}};
    /** Wizard parameter -> EMR field, for the four later steps (numbers where a reader takes an int). */
    private static final String[][] STEPS = {{"Gestational_Age", "GESTATIONAL_AGE"}, {"Pregnancy", "#PREGNANCY_MODE"},
            {"Pregnancy_Mark", "pregnancy_Mark"}, {"Tire_Num", "#TIRE_SINGLE_DOUBLE"}, {"Which_Tire", "#TIRE_NUMBER"},
            {"Child_Birth", "#BIRTH_WAY"}, {"Abortion", "#XZLC"}, {"Pregnancy_Complications", "#RSHBZ"},
            {"Pregnancy_Complications_Mark", "RSHBZ2"}, {"Acute_Infection", "#JXGR"}, {"Acute_Infection_Mark", "JXGR2"},
            {"Applied_Drugs", "#YYYW"}, {"Applied_Drugs_Mark", "YYYW2"}, {"Hazardous_Substances", "#JCYHWZ"},
            {"Hazardous_Substances_Mark", "JCYHWZ2"}, {"Abnormal_Pregnancy", "#JWYCYCS"}, {"Abnormal_Pregnancy_Mark", "JWYCYCS2"},
            {"Pregnancy_Other", "MYQQT"}, {"Family_History", "#JZYCS1"}, {"Family_History_Mark", "JZYCS2"},
            {"Father_BearingAge", "#FQSYNL"}, {"Father_Education", "#FQWHCD"}, {"Father_EverDisease", "#FQCHJB1"},
            {"Father_EverDisease_Mark", "FQCHJB2"}, {"Mother_BearingAge", "#MQSYNL"}, {"Mother_Education", "#MQWHCD"},
            {"Mother_EverDisease", "#MQCHJB1"}, {"Mother_EverDisease_Mark", "MQCHJB2"}, {"Rise", "TT"}, {"Turn_Over", "FS"},
            {"Sit_Steadily", "ZW"}, {"Overlooking_Climb", "FP"}, {"Handknee_Climb", "SXP"}, {"Stand_Alone", "DZ"},
            {"Walk_Alone", "DX"}, {"Up_Stairs", "PLT"}, {"Run", "P"}, {"Jump_TwoFoot", "SJT"}, {"Stand_OneFoot", "DJZL"},
            {"Jump_OneFoot", "DJT"}, {"Reaching_Object", "SSGW"}, {"Pinch", "MSZDN"}, {"Call_BaMa", "JBM"},
            {"Say_Goods", "SWP"}, {"Say_Phrase", "ESDY"}, {"Call_OwnName", "ZJMZ"}};
    /** The step-one parameters -> EMR fields that the baby archive itself doesn't keep. */
    private static final String[][] BASE = {{"Nation", "#NATION"}, {"Child_Nation", "#CHILD_NATION"},
            {"IDentity_Code", "IDentity_Code"}, {"Guargian_ID", "Guargian_ID"}, {"Guargian_Name", "GUARGIAN_NAME"},
            {"Guargian_Relation", "#GUARGIAN_RELATION"}, {"Child_TEL", "CHILD_TEL"}, {"Child_Address", "CHILD_ADDRESS"},
            {"Birth_Way", "#BIRTH_WAY"}, {"Birth_Hospital", "BIRTHHOSPITAL"}};

    private RecordsActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("QueryEmrList", q -> Store.ok("获取成功", records("emrRecords", q, "CHILDNAME")));
        actions.put("QueryEmrInfo", q -> Store.ok("获取成功", photos("emrImages", "EMRID", q.i("EMRID", 0))));
        actions.put("AddEMR", q -> add("emrRecords", "emrImages", "EMRImg", q));
        actions.put("AddEmrImgContinuingly", q -> addPhoto("emrRecords", "emrImages", "EMRID", "EMRImg", q));
        actions.put("QueryPacsList", q -> Store.ok("获取成功", records("pacsRecords", q, "CHILD_NAME")));
        actions.put("QueryPacsInfo", q -> Store.ok("获取成功", photos("pacsImages", "PacsID", q.i("PacsID", 0))));
        actions.put("QueryInspectionItems", q -> Store.ok("获取成功", Store.list("inspectionItems")));
        actions.put("AddPACS", q -> add("pacsRecords", "pacsImages", "PacsImg", q));
        actions.put("AddLisImgContinuingly", q -> addPhoto("pacsRecords", "pacsImages", "PacsID", "PacsImg", q));
        actions.put("QueryScreenningRecord", RecordsActions::visit);
        actions.put("AddScreenningRecord", RecordsActions::addVisit);
        actions.put("QueryParentUpGauge", RecordsActions::gauges);
        actions.put("QueryGaugeList", RecordsActions::gaugeList);
        actions.put("QueryGauge", RecordsActions::gauge);
        actions.put("GetEHR_Erxin_Result", q -> tests(q, "ERXIN"));
        actions.put("GetGESELLByChildID", q -> tests(q, "GESELL"));
        actions.put("GetEHR_DDST_Result", q -> tests(q, "DDST"));
        actions.put("GetScaleMeaSureByTableNameAndChildID", q -> tests(q, q.s("tableName")));
        actions.put("GetChildRecordsByBabyID", RecordsActions::screeningPages);
        actions.put("Query_Data_Dictionary", q -> Store.ok("获取成功", Store.list("dictionary")));
        actions.put("PhoneQueryNation", q -> Store.ok("获取成功", PlacesActions.within("dictionary", "Parent_ID", "60")));
        actions.put("PhoneQueryNationality", q -> Store.ok("获取成功", PlacesActions.within("dictionary", "Parent_ID", "796")));
        actions.put("PhoneGetBabyEmrInfo", RecordsActions::emrInfo);
        actions.put("PhoneAddBabyEmr", q -> saveBase(q, BabyActions.add(q)));
        actions.put("PhoneEditAllBabyEmr", q -> saveBase(q, BabyActions.edit(q)));
        actions.put("PhoneAddBirthCondition", RecordsActions::saveStep);
        actions.put("PhoneAddPregnancy", RecordsActions::saveStep);
        actions.put("PhoneAddFamilyHistory", RecordsActions::saveStep);
        actions.put("PhoneAddDevelopment", RecordsActions::saveStep);
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    private static JsonObject baby(int id) {
        return Store.find("babies", "Child_ID", id);
    }

    /** The caller's records of the list, newest first, with the names of the hospital, user and child. */
    private static JsonArray records(String list, Req q, String childField) {
        JsonObject user = AccountActions.user(q);
        JsonArray found = new JsonArray();
        for (JsonObject r : Store.where(list, "UserID", Store.caller(q))) {
            JsonObject item = r.deepCopy();
            JsonObject hospital = Store.find("hospitals", "keyid", Store.intOf(r, "HospitalID", 0));
            JsonObject baby = baby(Store.intOf(r, "BabyID", 0));
            JsonObject checked = Store.find("inspectionItems", "id", Store.intOf(r, "PacsItem", 0));
            item.add("HName", hospital == null ? null : hospital.get("HName"));
            item.add("UserName", user == null ? null : user.get("UserName"));
            item.add(childField, baby == null ? null : baby.get("Child_Name"));
            item.add("ym", checked == null ? null : checked.get("ym"));
            found.add(item);
        }
        JsonArray newest = new JsonArray();
        for (int k = found.size() - 1; k >= 0; k--) {
            newest.add(found.get(k));
        }
        return newest;
    }

    private static JsonArray photos(String list, String field, int record) {
        JsonArray found = new JsonArray();
        for (JsonObject photo : Store.where(list, field, record)) {
            found.add(photo);
        }
        return found;
    }

    /** A record (AddEMR, AddPACS) of the caller's baby at a hospital, with its first photo. */
    private static Reply add(String list, String photos, String photoField, Req q) {
        if (Store.find("hospitals", "keyid", q.i("HospitalID", 0)) == null || baby(q.i("BabyID", 0)) == null
                || q.s("Url") == null) {
            return Store.fail(404, "请选择医院并上传图片");
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", Store.nextId(list, "id"));
        for (String field : new String[]{"ConsultationDate", "ChiefComplaint", "EMRContent", "PacsContent", "PacsTitle"}) {
            record.addProperty(field, q.s(field));
        }
        record.addProperty("UserID", Store.caller(q));
        record.addProperty("HospitalID", q.i("HospitalID", 0));
        record.addProperty("BabyID", q.i("BabyID", 0));
        record.addProperty("PacsItem", q.i("PacsItem", 0));
        record.addProperty("InspectTime", String.valueOf(Store.seconds(q.s("InspectTime"))));
        Store.list(list).add(record);
        attach(photos, record.get("id").getAsInt(), list.startsWith("emr") ? "EMRID" : "PacsID", photoField, q.s("Url"));
        return Store.ok("添加成功", record);
    }

    private static void attach(String photos, int record, String recordField, String photoField, String url) {
        JsonObject photo = new JsonObject();
        photo.addProperty("Id", Store.nextId(photos, "Id"));
        photo.addProperty(recordField, record);
        photo.addProperty(photoField, url);
        Store.list(photos).add(photo);
    }

    /** One more photo (under "Url") for the caller's record named by its id field. */
    private static Reply addPhoto(String list, String photos, String recordField, String photoField, Req q) {
        JsonObject record = Store.find(list, "id", q.i(recordField, 0));
        if (record == null || Store.intOf(record, "UserID", 0) != Store.caller(q) || q.s("Url") == null) {
            return Store.fail(404, "记录不存在");
        }
        attach(photos, record.get("id").getAsInt(), recordField, photoField, q.s("Url"));
        return Store.ok("添加成功", null);
    }

    /** The baby's follow-up visit on the day (Time), or none. */
    static Reply visit(Req q) {
        long day = Store.seconds(q.s("Time"));
        for (JsonObject v : Store.where("visitRecords", "BABYID", q.i("BabyID", 0))) {
            if (v.get("SCTIME").getAsLong() == day) {
                return Store.ok("获取成功", v);
            }
        }
        return Store.ok("此日未录入信息", null);
    }

    /** Saves the visit of the baby on the day SCTIME, replacing one already saved that day. */
    static Reply addVisit(Req q) {
        long day = Store.seconds(q.s("SCTIME"));
        if (baby(q.i("BABYID", 0)) == null || day == 0) {
            return Store.fail(404, "宝宝档案不存在");
        }
        JsonObject visit = null;
        for (JsonObject v : Store.where("visitRecords", "BABYID", q.i("BABYID", 0))) {
            visit = v.get("SCTIME").getAsLong() == day ? v : visit;
        }
        if (visit == null) {
            visit = new JsonObject();
            visit.addProperty("ID", Store.nextId("visitRecords", "ID"));
            Store.list("visitRecords").add(visit);
        }
        for (String field : new String[]{"NL", "MRWY", "YYBC", "PFNWY", "FSTJ", "SM", "YN", "KN", "DB", "WSS", "TJ", "GJ", "QT", "TZ", "SG", "TW"}) {
            visit.addProperty(field, q.s(field));
        }
        visit.addProperty("BABYID", q.i("BABYID", 0));
        visit.addProperty("SCTIME", day);
        visit.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return Store.ok("录入成功", visit);
    }

    /**
     * The chart page (/wap/NAME.aspx?userid=BABY) of the baby's follow-up visits, by day, or a
     * screening report's page (its StaticPage) with its measures; null for any other path.
     */
    static String page(URI uri) {
        String path = uri.getPath();
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        for (String[] chart : CHARTS) {
            if (path.equals("/wap/" + chart[0] + ".aspx") && query.startsWith("userid=")) {
                JsonObject baby = baby(Integer.parseInt("0" + query.substring(7).replaceAll("\\D.*", "")));
                StringBuilder rows = new StringBuilder();
                for (JsonObject v : Store.where("visitRecords", "BABYID", baby == null ? -1 : baby.get("Child_ID").getAsInt())) {
                    rows.append("<tr><td>").append(day(v.get("SCTIME").getAsLong())).append("</td><td>")
                            .append(v.get(chart[1]).getAsString()).append("</td></tr>");
                }
                return "<html><head><meta charset=\"utf-8\"><title>" + chart[2] + "</title></head><body><h3>"
                        + (baby == null ? "" : baby.get("Child_Name").getAsString()) + " " + chart[2] + "</h3>"
                        + (rows.length() == 0 ? "<p>暂无随访记录</p>" : "<table><tr><th>日期</th><th>" + chart[2] + "</th></tr>" + rows + "</table>")
                        + "</body></html>";
            }
        }
        for (JsonElement e : Store.list("screeningRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (path.equals(r.get("StaticPage").getAsString())) {
                String title = r.get("Child_Name").getAsString() + " 筛查报告 " + r.get("InsertTime").getAsString().substring(0, 10);
                return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>月龄 "
                        + r.get("ExactAge").getAsString() + "，体重 " + r.get("Weight").getAsString() + " kg，身长 "
                        + r.get("BodyHeight").getAsString() + " cm，头围 " + r.get("HeadGirth").getAsString() + " cm</p></body></html>";
            }
        }
        return null;
    }

    /** upload.do's data: the health-file hosts' callers read it as {"Result": "path,count"}. */
    static Object uploadAnswer(String host, String uploaded) {
        for (String name : RESULT_UPLOADS) {
            if (name.equals(host) && uploaded != null) {
                JsonObject result = new JsonObject();
                result.addProperty("Result", uploaded);
                return result;
            }
        }
        return uploaded;
    }

    /** The baby's scored evaluations (EvalSaveV1), oldest first; those seeded without a score count only on the home strip. */
    private static JsonArray evaluations(int babyId, int table) {
        JsonArray found = new JsonArray();
        for (JsonObject r : Store.where("evalRecords", "ChildID", babyId)) {
            if (r.has("ID") && (table == 0 || Store.intOf(r, "TID", 0) == table)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The questionnaires that the parent answered for the baby. */
    static Reply gauges(Req q) {
        JsonArray found = new JsonArray();
        for (JsonElement t : Store.list("evalTables")) {
            int table = t.getAsJsonObject().get("TID").getAsInt();
            if (evaluations(q.i("BabyID", 0), table).size() > 0) {
                JsonObject gauge = new JsonObject();
                gauge.addProperty("ID", table);
                gauge.add("Name", t.getAsJsonObject().get("Name"));
                found.add(gauge);
            }
        }
        return Store.ok("获取成功", found);
    }

    /** The baby's answers to the questionnaire TypeID, each with the baby's age on that day. */
    static Reply gaugeList(Req q) {
        JsonObject baby = baby(q.i("BabyID", 0));
        JsonArray found = new JsonArray();
        for (JsonElement e : evaluations(q.i("BabyID", 0), q.i("TypeID", 0))) {
            JsonObject r = e.getAsJsonObject();
            long time = Store.seconds(r.get("Time").getAsString().substring(0, 10));
            JsonObject gauge = new JsonObject();
            gauge.addProperty("GaugeID", r.get("ID").getAsInt());
            gauge.addProperty("InsertTime", time);
            gauge.addProperty("InsertAge", baby == null ? "" : Store.age(Math.max(time - baby.get("Birth_Date").getAsLong(), 0) / 86400));
            found.add(gauge);
        }
        return Store.ok("获取成功", found);
    }

    /** The result of one answered questionnaire: its band by the score, as a text. */
    static Reply gauge(Req q) {
        for (JsonElement e : evaluations(q.i("BabyID", 0), 0)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("ID").getAsInt() == q.i("ID", 0)) {
                int score = Store.intOf(r, "SCORE", 0);
                for (JsonObject band : Store.where("evalResults", "TID", r.get("TID").getAsInt())) {
                    if (Store.intOf(band, "MinScore", 0) <= score && score <= Store.intOf(band, "MaxScore", 0)) {
                        return Store.ok("获取成功", band.get("Name").getAsString() + "（" + score + "分）：" + band.get("CONTENT").getAsString());
                    }
                }
            }
        }
        return Store.fail(404, "测评不存在");
    }

    /** The seeded records of the list that name the baby (childId, or "babyid") by name and birth date. */
    private static JsonArray ofChild(String list, int babyId) {
        JsonObject baby = baby(babyId);
        JsonArray found = new JsonArray();
        for (JsonElement e : Store.list(list)) {
            JsonObject r = e.getAsJsonObject();
            if (baby != null && r.get("Child_Name").getAsString().equals(baby.get("Child_Name").getAsString())
                    && Store.seconds(r.get("Birth_Date").getAsString()) == baby.get("Birth_Date").getAsLong()) {
                found.add(r);
            }
        }
        return found;
    }

    /** The hospital's development tests of the kind (table) for the child. */
    static Reply tests(Req q, String table) {
        JsonArray found = new JsonArray();
        for (JsonElement e : ofChild("developmentTests", q.i("childId", 0))) {
            if (e.getAsJsonObject().get("Table").getAsString().equals(table)) {
                JsonObject test = e.getAsJsonObject().deepCopy();
                test.addProperty("CHILD_ID", q.i("childId", 0));
                found.add(test);
            }
        }
        return Store.ok("获取成功", found);
    }

    /** The baby's screening reports as the evaluation grid reads them: the day and the report page. */
    static Reply screeningPages(Req q) {
        JsonArray found = new JsonArray();
        for (JsonElement e : ofChild("screeningRecords", q.i("babyid", 0))) {
            JsonObject page = new JsonObject();
            page.addProperty("ExamDate", e.getAsJsonObject().get("InsertTime").getAsString().substring(0, 10));
            page.addProperty("StaticPage", "https://app-server.example" + e.getAsJsonObject().get("StaticPage").getAsString());
            found.add(page);
        }
        return Store.ok("获取成功", found);
    }

    private static JsonObject emr(int babyId) {
        JsonObject emr = Store.find("babyEmrs", "Child_ID", babyId);
        if (emr == null) {
            emr = new JsonObject();
            emr.addProperty("Child_ID", babyId);
            Store.list("babyEmrs").add(emr);
        }
        return emr;
    }

    private static void fill(JsonObject emr, Req q, String[][] fields) {
        for (String[] f : fields) {
            if (q.s(f[0]) != null && f[1].startsWith("#")) {
                emr.addProperty(f[1].substring(1), q.i(f[0], 0));
            } else if (q.s(f[0]) != null) {
                emr.addProperty(f[1], q.s(f[0]));
            }
        }
    }

    /** Step one: the archive was added or edited (answer); its EMR fields are saved with it, and the id answered. */
    static Reply saveBase(Req q, Reply answer) {
        if (answer.Status != 200) {
            return answer;
        }
        int id = answer.Data == null ? q.i("Child_ID", 0) : ((JsonObject) answer.Data).get("ResultID").getAsInt();
        fill(emr(id), q, BASE);
        return Store.ok(answer.Message, id);
    }

    /** A later step of the wizard: its fields join the baby's EMR file. */
    static Reply saveStep(Req q) {
        JsonObject baby = baby(q.i("Child_ID", 0));
        if (baby == null) {
            return Store.fail(404, "请先保存宝宝的基本信息");
        }
        JsonObject emr = emr(q.i("Child_ID", 0));
        fill(emr, q, STEPS);
        if (q.s("Fetus_Num") != null) {
            emr.addProperty("BIRTH_HISTORY", q.i("Fetus_Num", 0) + "_" + q.i("Birth_Num", 0));
        }
        return Store.ok("保存成功", baby.get("Child_ID").getAsInt());
    }

    /** The baby's EMR file: the archive's own fields and what the wizard saved. */
    static Reply emrInfo(Req q) {
        JsonObject baby = baby(q.i("BabyID", 0));
        if (baby == null) {
            return Store.fail(404, "宝宝档案不存在");
        }
        JsonObject info = emr(baby.get("Child_ID").getAsInt()).deepCopy();
        info.add("CHILD_NAME", baby.get("Child_Name"));
        info.add("CHILD_SEX", baby.get("Child_Sex"));
        info.add("BIRTH_DATE", baby.get("Birth_Date"));
        info.addProperty("BIRTH_WEIGHT", baby.get("Birth_Weight").getAsFloat());
        info.addProperty("BIRTH_HEIGHT", baby.get("Birth_Height").getAsFloat());
        JsonArray list = new JsonArray();
        list.add(info);
        return Store.ok("获取成功", list);
    }
}
