/*
 * Gson hook for Date in both directions. serialize writes getTime as a JSON number. deserialize
 * accepts a number, a string of digits, or text matching one of the patterns tried in order. It
 * returns null for JSON null or blank text.
 */
package com.calridex.microkernel.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the API writes them: a number (milliseconds since the epoch) or a text date
 * ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss" with optional fraction, or "yyyy-MM-dd").
 * Dates are sent as milliseconds.
 */
public class GsonDateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    /**
     * Order matters because parse reads from the start of the text and may ignore text left over
     * at the end. A pattern that is a leading part of another must come later; otherwise the
     * date-only pattern would accept a full timestamp and drop its time. No time zone is set, so
     * text dates are read in the device's default zone.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"
    };

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? null : new JsonPrimitive(src.getTime());
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // An object or array here makes getAsJsonPrimitive throw instead of returning null.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return new Date(primitive.getAsLong());
        }
        String text = primitive.getAsString().trim();
        if (text.isEmpty()) {
            return null;
        }
        // A string of digits, with an optional minus sign, is taken as epoch milliseconds, so
        // "1500" means 1.5 seconds after the epoch.
        if (text.matches("-?\\d+")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : PATTERNS) {
            try {
                // A new formatter is made for each attempt because SimpleDateFormat keeps mutable
                // state and is not thread-safe.
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        // Text that no pattern accepts makes Gson fail the parse of the whole enclosing document.
        throw new JsonParseException("Unparseable date: " + text);
    }
}
