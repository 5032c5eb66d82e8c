/*
 * Part of the stand-in for the app's backend (see BackendServer): the listen record that a pay to
 * hear an answer notes before the payment is offered. No payment service stands behind it: the
 * order stays unpaid, since only the billing service could mark it paid. Also the files that the answers name: each
 * image path in the store gets one plain placeholder picture (stubs/server/placeholder.png), and
 * each version's Download_URL a small package that names the version, and each voice path that
 * a question or follow-up names a second of silence as a WAV file.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import server.Store.Reply;
import server.Store.Req;

final class PlatformActions {

    private PlatformActions() {
    }

    static void register(Map<String, BackendServer.Action> actions) {
        actions.put("InsertListenQuestionRecords", PlatformActions::insertListenRecord);
    }

    /** Notes which consultation an order of the caller is for; the callers offer the payment on "成功!". */
    static Reply insertListenRecord(Req q) {
        if (Store.find("payOrders", "OrderID", q.s("OrderID")) == null) {
            return Store.fail(404, "订单不存在");
        }
        JsonObject record = new JsonObject();
        record.addProperty("UserID", Store.caller(q));
        record.addProperty("ConsultationID", q.i("ConsultationID", 0));
        record.addProperty("Expert_ID", q.i("Expert_ID", 0));
        record.addProperty("OrderID", q.s("OrderID"));
        Store.list("listenRecords").add(record);
        return Store.ok("成功!", null);
    }

    /** The bytes that a GET of the path serves, when the store's answers name it; else null. */
    static byte[] file(String path) throws IOException {
        if (path.matches(".*\\.(png|jpg|jpeg|gif)") && Store.db.toString().contains(path)) {
            return Files.readAllBytes(Paths.get("stubs/server/placeholder.png"));
        }
        if (Store.find("consultations", "VoiceUrl", path) != null || Store.find("consultationTraces", "VoiceUrl", path) != null) {
            // a second of silence as a plain WAV file, for the voice that a question or follow-up names
            byte[] silence = new byte[16000];
            ByteArrayOutputStream wav = new ByteArrayOutputStream();
            AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(silence), new AudioFormat(8000, 16, 1, true, false), 8000),
                    AudioFileFormat.Type.WAVE, wav);
            return wav.toByteArray();
        }
        for (JsonElement e : Store.list("appVersions")) {
            JsonObject version = e.getAsJsonObject();
            if (path.equals(URI.create(version.get("Download_URL").getAsString()).getPath())) {
                ByteArrayOutputStream apk = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                    zip.putNextEntry(new ZipEntry("version.txt"));
                    zip.write((version.get("Version").getAsString() + " (" + version.get("InnerVersion").getAsInt() + ")")
                            .getBytes(StandardCharsets.UTF_8));
                }
                return apk.toByteArray();
            }
        }
        return null;
    }
}
