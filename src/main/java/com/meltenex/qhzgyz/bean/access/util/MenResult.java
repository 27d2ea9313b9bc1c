package com.meltenex.qhzgyz.bean.access.util;

public class MenResult {
}
