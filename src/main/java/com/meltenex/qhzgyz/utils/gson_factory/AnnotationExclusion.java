package com.meltenex.qhzgyz.utils.gson_factory;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Leaves out of the JSON every field marked with {@link Exclude}.
 */
public class AnnotationExclusion implements ExclusionStrategy {

    /**
     * Marks a field that Gson with this strategy neither writes nor reads.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Exclude {
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // Works only because Exclude has runtime retention. Without it getAnnotation finds nothing
        // and the field is kept.
        return f.getAnnotation(Exclude.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // Whole classes are never skipped, only marked fields.
        return false;
    }
}
