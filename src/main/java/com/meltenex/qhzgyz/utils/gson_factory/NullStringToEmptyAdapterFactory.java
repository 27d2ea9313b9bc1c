package com.meltenex.qhzgyz.utils.gson_factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Makes every String field null-free: a null string is written as "" and a JSON null read into
 * a String gives "". Other types keep Gson's own handling.
 */
public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

    /**
     * The cast holds because the adapter is only returned when the raw type is String.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Null tells Gson this factory does not handle the type, so the next factory is asked.
        // Only exact String matches.
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringNullAdapter();
    }

    static class StringNullAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                // The null token must be consumed, or the reader stays on it and the next read
                // fails.
                return "";
            }
            // A JSON number is returned as its text. An object, array or boolean throws.
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Written as "" instead of null, so the output never holds a null string.
            writer.value(value == null ? "" : value);
        }
    }
}
