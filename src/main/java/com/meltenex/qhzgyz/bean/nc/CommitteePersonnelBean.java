package com.meltenex.qhzgyz.bean.nc;

public class CommitteePersonnelBean {
}
