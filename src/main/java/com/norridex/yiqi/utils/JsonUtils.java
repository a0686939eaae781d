package com.norridex.yiqi.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON for the "data" field of every request, and for the QR code payloads.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();
    // Leaves '=', '&', '<', '>' as they are, so image URLs and keys reach the server unescaped.
    private static final Gson otherGson = new GsonBuilder().disableHtmlEscaping().create();

    public static String serialize(Object object) {
        return gson.toJson(object);
    }

    /**
     * Like serialize, without HTML escaping.
     */
    public static String otherSerialize(Object object) {
        return otherGson.toJson(object);
    }

    /**
     * The JSON of the object, encrypted with AES256Encryption.
     */
    public static String serializeAes(Object object) {
        try {
            return AES256Encryption.encrypt(serialize(object));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws JsonSyntaxException when the text is not JSON of that shape.
     */
    public static <T> T deserialize(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
