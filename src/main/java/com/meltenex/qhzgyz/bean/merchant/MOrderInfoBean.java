package com.meltenex.qhzgyz.bean.merchant;

public class MOrderInfoBean {
}
