package com.meltenex.qhzgyz.bean.reserve;

public class ReserveChatBean {
}
