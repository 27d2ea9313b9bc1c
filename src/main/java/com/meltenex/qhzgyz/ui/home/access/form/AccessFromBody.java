package com.meltenex.qhzgyz.ui.home.access.form;

public class AccessFromBody {
}
