package com.meltenex.qhzgyz.bean.neigh;

public class CircleNeighBean {
}
