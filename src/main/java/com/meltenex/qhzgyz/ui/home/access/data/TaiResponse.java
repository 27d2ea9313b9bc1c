/*
 * Empty generic class with type parameter T, declaring no fields or methods.
 */
package com.meltenex.qhzgyz.ui.home.access.data;

public class TaiResponse<T> {
}
