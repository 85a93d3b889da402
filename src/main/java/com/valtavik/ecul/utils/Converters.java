/*
 * Room type converters that store a List<OrderItem> as one JSON string and rebuild it with Gson,
 * with null mapping to null in both directions.
 */
package com.valtavik.ecul.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtavik.ecul.models.OrderItem;

import java.lang.reflect.Type;
import java.util.List;

public class Converters {
    private static final Gson gson = new Gson();

    /**
     * The TypeToken keeps the generic element type, so fromJson builds OrderItem objects rather
     * than generic maps; it is built once and shared by both converters.
     */
    private static final Type orderItemListType = new TypeToken<List<OrderItem>>() {}.getType();

    @TypeConverter
    public static String fromListOfOrderItemsToString(List<OrderItem> orderItems) {
        if (orderItems == null) {
            return null;
        }
        return gson.toJson(orderItems, orderItemListType);
    }

    @TypeConverter
    public static List<OrderItem> fromStringToListOfOrderItems(String value) {
        if (value == null) {
            return null;
        }
        return gson.fromJson(value, orderItemListType);
    }
}
