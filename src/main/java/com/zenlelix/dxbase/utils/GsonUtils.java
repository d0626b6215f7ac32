/*
 * Serialises to and parses from JSON through one shared Gson instance that skips only the fields
 * declared by Throwable itself.
 */
package com.zenlelix.dxbase.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtils {
    /** Throwable's own fields (stack trace, cause) are left out, so an exception serialises as its fields. */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Only the exact declaring class counts, so a subclass's own fields are still written,
            // such as ServiceException's code.
            return f.getDeclaringClass() == Throwable.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
