/*
 * Runtime-visible annotation for types that lists presenter classes; the empty default means no
 * presenter is named.
 */
package com.meltenex.qhzgyz.base.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface CreatePresenter {
    Class<?>[] presenter() default {};
}
