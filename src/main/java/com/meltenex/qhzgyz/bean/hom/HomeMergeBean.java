/*
 * Combines the home screen data into one object: a HomeUnreadBean record, a HomeWeatherBean sky
 * and a list of HomeServiceBean notices. Only the notice list is guarded against null.
 */
package com.meltenex.qhzgyz.bean.hom;

import java.util.ArrayList;
import java.util.List;

public class HomeMergeBean {


    /**
     * record : {"count":"55","phonelist":[{"id":"14","name_one":"供水","name_two":"齐河县自来水公司"},{"id":"14","name_one":"供水","name_two":"齐河县自来水公司"}]}
     * notice : [{"eid":"28","title":"退役军人活动日","description":"退役军人活动日退役军人活动日退役军人活动日退役军人活动日退役军人活动日"},{"eid":"27","title":"测试","description":"测试测试测试测试测试测试测试"},{"eid":"26","title":"更新公告","description":"更新公告，脫拖服务需求我，导致版本升级"}]
     */

    private HomeUnreadBean record;
    private HomeWeatherBean sky;

    private List<HomeServiceBean> notice;

    public HomeWeatherBean getSky() {
        return sky;
    }

    public void setSky(HomeWeatherBean sky) {
        this.sky = sky;
    }

    /**
     * When notice is null this returns a new empty list each time. Items added to that list are
     * not kept, because the field stays null.
     */
    public List<HomeServiceBean> getNotice() {
        if (notice == null)
            return new ArrayList<>();
        return notice;
    }

    public void setNotice(List<HomeServiceBean> notice) {
        this.notice = notice;
    }

    public HomeUnreadBean getRecord() {
        return record;
    }

    public void setRecord(HomeUnreadBean record) {
        this.record = record;
    }
}
