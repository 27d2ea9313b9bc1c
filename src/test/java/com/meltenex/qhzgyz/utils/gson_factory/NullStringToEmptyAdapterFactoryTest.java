/*
 * Builds Gson with serializeNulls, the null-string adapter factory and the annotation exclusion,
 * and checks both writing and reading on a small model.
 */
package com.meltenex.qhzgyz.utils.gson_factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The Gson the model editor sends with: null strings become "", marked fields stay out, other
 * nulls are written as null.
 */
public class NullStringToEmptyAdapterFactoryTest {

    static class Model {
        String id;
        String name;
        Integer count;
        @AnnotationExclusion.Exclude
        String local = "kept here";
    }

    /**
     * serializeNulls keeps the null count in the output; the factory changes only how String
     * fields treat null.
     */
    private final Gson gson = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
            .setExclusionStrategies(new AnnotationExclusion())
            .create();

    @Test
    public void nullStringsAreWrittenEmptyAndExcludedFieldsLeftOut() {
        Model model = new Model();
        model.id = "7";
        // Only id is set: null name is written as an empty string, null count stays null, and the
        // excluded local field is left out though it has a value.
        assertEquals("{\"id\":\"7\",\"name\":\"\",\"count\":null}", gson.toJson(model));
    }

    @Test
    public void jsonNullIsReadAsEmptyString() {
        Model model = gson.fromJson("{\"id\":null,\"name\":\"规格\",\"count\":null,\"local\":\"x\"}", Model.class);
        assertEquals("", model.id);
        assertEquals("规格", model.name);
        assertEquals(null, model.count);
        // Exclusion holds on reading too, so the JSON value x is ignored and the field keeps its
        // initial value.
        assertEquals("kept here", model.local);
    }
}
