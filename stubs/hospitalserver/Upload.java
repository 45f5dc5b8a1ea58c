/*
 * Part of the hospital server stand-in: the image upload of the H5 pages (API "uploadImage"). The app sends it as a
 * multipart/form-data POST to /api: the part "requestData" (the request JSON) and the files "attachment_1".. .
 * The files are kept in data/files/upload (not in git), so GET /files/upload/<name> serves them; the answer is
 * {R: 200, imageUrl: <url of the first file>}. HospitalServer.api hands a multipart body here.
 */
package hospitalserver;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

final class Upload {

    static boolean isUpload(String contentType) {
        return contentType != null && contentType.startsWith("multipart/form-data");
    }

    static JSONObject answer(String contentType, byte[] body) throws Exception {
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.UTF_8);
        JSONObject out = new JSONObject().put("R", 200).put("I", "").put("D", "").put("page_count", 0);
        JSONObject request = new JSONObject();
        String imageUrl = null;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            if (head.contains("name=\"requestData\"")) {
                request = new JSONObject(new String(content, StandardCharsets.UTF_8));
            } else if (head.contains("filename=\"") && imageUrl == null) {
                String name = head.substring(head.indexOf("filename=\"") + 10);
                name = UUID.randomUUID().toString().substring(0, 8) + "_" + new File(name.substring(0, name.indexOf('"'))).getName();
                File dir = new File(HospitalServer.DATA + "/files/upload");
                dir.mkdirs();
                Files.write(new File(dir, name).toPath(), content);
                imageUrl = "http://127.0.0.1:" + HospitalServer.PORT + "/files/upload/" + name;
            }
            start = next;
        }
        if (!"uploadImage".equals(request.optString("api_name")) || imageUrl == null) {
            return out.put("R", 300).put("I", "上传失败");
        }
        return out.put("imageUrl", imageUrl);
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }
}
