/*
 * Callback that receives the bean of the single list item selected.
 */
package com.meltenex.qhzgyz.common.adapter.listener;

import com.meltenex.qhzgyz.bean.common.SelectSingRvBean;

/**
 * <pre>
 *     desc   : 单个条目选择
 * </pre>
 */
public interface SelectSingRvListener {
    void  selectItem(SelectSingRvBean bean);
}
