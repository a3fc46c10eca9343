package com.velvador.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Request parameter objects to query maps, and masked phone numbers.
 */
public class StringUtils {

    /**
     * Each field that holds a value, by its name; null fields are left out.
     */
    public static HashMap<String, Object> objectToMap(Object obj) {
        HashMap<String, Object> map = new HashMap<>();
        for (Class<?> type = obj.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(obj);
                    if (value != null && !map.containsKey(field.getName())) map.put(field.getName(), value);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return map;
    }

    /**
     * The same as objectToMap, with each value as text.
     */
    public static HashMap<String, String> objectToMap01(Object obj) {
        HashMap<String, String> map = new HashMap<>();
        for (java.util.Map.Entry<String, Object> entry : objectToMap(obj).entrySet())
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        return map;
    }

    /**
     * Hides the middle four digits of an eleven-digit number: 13812345678 gives 138****5678.
     */
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
