/*
 * Holds one reservation of a resource: its times and a status, without ids or names.
 */
package com.meltenex.qhzgyz.bean.reserve;

/**
 * A reservation of a resource by someone.
 */
public class ReserveChatBean {

    private String begin_time;
    private String end_time;
    /**
     * reservation_time is stored apart from begin_time and end_time; none of them is parsed here.
     */
    private String reservation_time;
    private String status;

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public String getStatus() {
        return status;
    }
}
