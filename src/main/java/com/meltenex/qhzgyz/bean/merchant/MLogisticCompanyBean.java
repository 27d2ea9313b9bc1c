package com.meltenex.qhzgyz.bean.merchant;

public class MLogisticCompanyBean {
}
