package com.meltenex.qhzgyz.bean.job;

public class PublicJobTypeBean {
}
