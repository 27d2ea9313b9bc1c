/*
 * Single-method callback through which a chosen PublicJobTypeItemBean is handed to whoever
 * implements it.
 */
package com.meltenex.qhzgyz.ui.job.listener;

import com.meltenex.qhzgyz.bean.job.PublicJobTypeItemBean;

public interface PublicJobTypeListener {

    void selectType(PublicJobTypeItemBean bean);

}
