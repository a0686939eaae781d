// Server replacement: endpoints of the app's net/OSSService (port 22600, below OSSApi/). Not part of the app.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.format.DateTimeFormatter;
import java.util.UUID;

/**
 * Paths are OSSService's @POST values. Add an endpoint with one more routes.add line in
 * register() and a method below. The uploads themselves go to the object store on
 * {@link YiqiServer#ossEndpoint()}.
 */
final class OssApi {
    /** Folders by uploadFolder number, as the app's oss/OSSUploadFolderEnum numbers them. */
    static final String[] FOLDERS = {"headImg", "images", "OA文档管理", "car", "devicelend", "dining",
            "equipment", "happyBirthday", "information", "mobileaccount", "note", "reimburSement"};

    private OssApi() {
    }

    static Routes register(Routes routes) {
        return routes
                .add("getAccessToken", OssApi::getAccessToken)
                .add("download", OssApi::download);
    }

    /**
     * {"rw","uploadFolder","fileList":[names]} -> STS-style credentials, the object store's
     * "endpoint", and "uploadPath": per file, in request order, {name: objectKey} with the key
     * &lt;folder&gt;/&lt;yyyyMMdd&gt;/&lt;id&gt;_&lt;name&gt;.
     */
    static Object getAccessToken(Req r) {
        int folder = r.num("uploadFolder");
        if (folder < 0 || folder >= FOLDERS.length) throw Reply.fail("上传目录不存在");
        JsonElement files = r.get("fileList");
        if (files == null || !files.isJsonArray() || files.getAsJsonArray().size() == 0) throw Reply.fail("缺少参数fileList");
        String day = r.store.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray uploadPath = new JsonArray();
        for (JsonElement f : files.getAsJsonArray()) {
            String name = f.getAsString();
            uploadPath.add(Reply.obj(name, FOLDERS[folder] + "/" + day + "/" + r.store.nextId() + "_" + name));
        }
        return Reply.ok(Reply.obj(
                "acessKeyId", "STS." + r.store.nextId(),
                "accessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                "securityToken", UUID.randomUUID().toString().replace("-", ""),
                "expiration", r.store.now().plusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
                "uploadPath", uploadPath,
                "endpoint", YiqiServer.ossEndpoint(),
                "bucket", YiqiServer.ossBucket()));
    }

    /** {"ossPath"} -> the stored object's bytes (HTTP 404 when there is none). */
    static Object download(Req r) {
        String key = YiqiServer.objectKey(r.need("ossPath"));
        Store.StoredObject o = r.store.object(key);
        if (o == null) return Reply.notFound("NoSuchKey " + key);
        return Reply.bytes(o.bytes, o.contentType);
    }

    /**
     * The request's dataImage {"imag0": key, ...} (at most 5) of objects already uploaded -> their
     * URLs; none gives [] (FAIL when required).
     */
    static JsonArray images(Req r, boolean required) {
        JsonArray photos = new JsonArray();
        String text = r.str("dataImage");
        if (text == null || text.trim().isEmpty()) {
            if (required) throw Reply.fail("请拍照上传");
            return photos;
        }
        JsonObject images;
        try {
            images = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw Reply.fail("图片信息错误");
        }
        if (images.size() > 5) throw Reply.fail("最多上传5张图片");
        for (String k : images.keySet()) {
            String key = YiqiServer.objectKey(images.get(k).getAsString());
            if (r.store.object(key) == null) throw Reply.fail("图片未上传成功，请重新上传");
            photos.add(url(key));
        }
        if (required && photos.size() == 0) throw Reply.fail("请拍照上传");
        return photos;
    }

    /** The URL an uploaded object is served at. */
    static String url(String objectKey) {
        return YiqiServer.ossEndpoint() + "/" + objectKey;
    }
}
