package com.meltenex.qhzgyz.network.response;

/**
 * 服务器返回的json中的data为空的情况下，使用的data类型
 *
 */

public class CommonEmptyData {
}
