/*
 * Groups one ReserveManageBean with two lists of ReserveMeBean records, self_record and
 * other_record. All three are plain get/set fields with no defaults, so each stays null until set.
 */
package com.meltenex.qhzgyz.bean.reserve;

import java.util.List;

public class ReserveGroupBean {

    private ReserveManageBean duty;
    private List<ReserveMeBean> self_record;
    private List<ReserveMeBean> other_record;


    public ReserveManageBean getDuty() {
        return duty;
    }

    public void setDuty(ReserveManageBean duty) {
        this.duty = duty;
    }

    public List<ReserveMeBean> getSelf_record() {
        return self_record;
    }

    public void setSelf_record(List<ReserveMeBean> self_record) {
        this.self_record = self_record;
    }

    public List<ReserveMeBean> getOther_record() {
        return other_record;
    }

    public void setOther_record(List<ReserveMeBean> other_record) {
        this.other_record = other_record;
    }
}
