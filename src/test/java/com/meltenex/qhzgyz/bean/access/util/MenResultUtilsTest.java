package com.meltenex.qhzgyz.bean.access.util;

import android.app.Application;

import com.meltenex.qhzgyz.bean.access.AccessAdminListBean;
import com.meltenex.qhzgyz.bean.access.AccessCreatePwdBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The access server's answers read into a MenResult: success only with a parsed busObject, the
 * failure text otherwise. (Robolectric for org.json.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenResultUtilsTest {

    @Test
    public void successReadsBusObjectIntoTheBean() {
        MenResult<AccessCreatePwdBean> r = MenResultUtils.handleMenDataCla(
                "{\"success\":true,\"busObject\":{\"oneTimePwd\":\"1234\",\"emergencyPwd\":\"9999\"}}",
                AccessCreatePwdBean.class, "none");
        assertTrue(r.isSuccess());
        assertEquals("1234", r.getData().getOneTimePwd());
        assertEquals("9999", r.getData().getEmergencyPwd());

        MenResult<List<AccessAdminListBean>> list = MenResultUtils.handleMenDataList(
                "{\"success\":true,\"busObject\":[{\"callClientId\":\"c1\",\"gatewayName\":\"Gate\"}]}",
                AccessAdminListBean.class, "none");
        assertTrue(list.isSuccess());
        assertEquals("c1", list.getData().get(0).getCallClientId());
    }

    @Test
    public void failureIsNotSuccessAndCarriesTheMessage() {
        MenResult<AccessCreatePwdBean> r = MenResultUtils.handleMenDataCla(
                "{\"success\":false,\"errorMessage\":\"busy\"}", AccessCreatePwdBean.class, "none");
        assertFalse(r.isSuccess());
        assertEquals("请求失败busy", r.getMsg());
        assertNull(r.getData());

        assertFalse(MenResultUtils.handleMenNoData(null).isSuccess());
        assertFalse(MenResultUtils.handleMenDataCla("not json", AccessCreatePwdBean.class, "none").isSuccess());
    }
}
