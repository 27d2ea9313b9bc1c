package com.meltenex.qhzgyz.bean.access.form;

public class BindAccessForm {
}
