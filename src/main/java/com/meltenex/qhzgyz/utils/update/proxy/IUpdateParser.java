package com.meltenex.qhzgyz.utils.update.proxy;

import com.meltenex.qhzgyz.utils.update.entity.UpdateEntity;

/**
 * Turns the update address's answer into an UpdateEntity; null means there is nothing to offer.
 */
public interface IUpdateParser {
    /**
     * Runs on a background thread; any exception is treated like null.
     */
    UpdateEntity parseJson(String json) throws Exception;
}
