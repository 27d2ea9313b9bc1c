/*
 * Feeds handleMenDataCla, handleMenNoData and handleMenDataList a refused answer, null, non-JSON
 * text and a success whose payload has the wrong shape, and expects none of them to report
 * success. The refused answer also shows how the message is built and that no data object is
 * produced.
 */
package com.meltenex.qhzgyz.bean.access.util;

import android.app.Application;

import com.meltenex.qhzgyz.bean.access.AccessCreatePwdBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The access server's answers read into a MenResult: a refused or unreadable answer is no
 * success and carries the failure text. (Robolectric for org.json.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenResultUtilsTest {

    @Test
    public void failureIsNotSuccessAndCarriesTheMessage() {
        MenResult<AccessCreatePwdBean> r = MenResultUtils.handleMenDataCla(
                "{\"success\":false,\"errorMessage\":\"busy\"}", AccessCreatePwdBean.class, "none");
        assertFalse(r.isSuccess());
        // The fixed prefix is joined to errorMessage directly, with no separator.
        assertEquals("请求失败busy", r.getMsg());
        assertNull(r.getData());

        assertFalse(MenResultUtils.handleMenNoData(null).isSuccess());
        assertFalse(MenResultUtils.handleMenDataCla("not json", AccessCreatePwdBean.class, "none").isSuccess());
        // success is true but busObject is a plain string, so both the object reader and the list
        // reader must still refuse it.
        String textPayload = "{\"success\":true,\"busObject\":\"busy\"}";
        assertFalse(MenResultUtils.handleMenDataCla(textPayload, AccessCreatePwdBean.class, "none").isSuccess());
        assertFalse(MenResultUtils.handleMenDataList(textPayload, AccessCreatePwdBean.class, "none").isSuccess());
    }
}
