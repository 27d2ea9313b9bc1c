/*
 * Runtime-visible marker annotation for fields, with no values, readable through reflection.
 */
package com.meltenex.qhzgyz.base.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface PresenterVariable {
}
