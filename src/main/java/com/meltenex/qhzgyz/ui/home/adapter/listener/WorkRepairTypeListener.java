/*
 * WorkRepairTypeAdapter calls this with the child repair type whose title was tapped.
 */
package com.meltenex.qhzgyz.ui.home.adapter.listener;

import com.meltenex.qhzgyz.bean.repair.PuclicRepairTypeChildBean;

public interface WorkRepairTypeListener {
    void selectType(PuclicRepairTypeChildBean puclicRepairTypeChildBean);
}
