/*
 * Stand-in for the upload server of the Qiniu cloud (not the real service): the endpoint the
 * stand-in PLShortVideoUploader sends files to (multipart form: token, key, file). It keeps each file
 * in memory and answers {"data": {"fileId", "fileUrl"}}, the fields the app reads; the file is served
 * back at qiniu/file?id=... . An upload without a token is refused.
 */
package standin.backend;

import com.qiniu.pili.droid.shortvideo.PLUploadSetting;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Uploaded files live in a map kept in the backend's shared state, so they last as long as that
 * state does, and ids come from a shared counter starting at 1. register also points
 * PLUploadSetting at its own upload route. The multipart parser finds each boundary with a plain
 * byte search and keeps only the part names and their bytes.
 */
final class QiniuUploadRoutes {

    private QiniuUploadRoutes() {
    }

    static void register(Backend b) {
        Map<String, byte[]> files = b.state("qiniu.files", ConcurrentHashMap::new);
        AtomicLong ids = b.state("qiniu.ids", AtomicLong::new);
        PLUploadSetting.setUploadUrl(b.baseUrl() + "qiniu/upload");
        b.routeUnsigned("POST", "qiniu/upload", call -> {
            Map<String, byte[]> parts = multipart(call);
            byte[] token = parts.get("token");
            byte[] file = parts.get("file");
            if (token == null || token.length == 0) {
                throw new IllegalArgumentException("upload token missing");
            }
            if (file == null) {
                throw new IllegalArgumentException("file missing");
            }
            String id = String.valueOf(ids.incrementAndGet());
            files.put(id, file);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fileId", id);
            data.put("fileUrl", b.baseUrl() + "qiniu/file?id=" + id);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 200);
            reply.put("data", data);
            return reply;
        });
        b.routeUnsigned("GET", "qiniu/file", call -> {
            byte[] file = files.get(call.param("id"));
            if (file == null) {
                throw new IllegalArgumentException("no such file");
            }
            return file;
        });
    }

    /** The parts of a multipart/form-data body, by field name. */
    private static Map<String, byte[]> multipart(Backend.Call call) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "");
        byte[] body = call.body();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart >= body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                int contentStart = headersEnd + 4;
                int contentEnd = next - 2;
                byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
                System.arraycopy(body, contentStart, content, 0, content.length);
                parts.put(name, content);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
