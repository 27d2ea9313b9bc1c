/*
 * Holds one code_num value as a string, returned unparsed exactly as set.
 */
package com.meltenex.qhzgyz.bean.integral_mall;

public class IntegralInfoBean {


    /**
     * code_num : 100
     */

    private String code_num;

    public String getCode_num() {
        return code_num;
    }

    public void setCode_num(String code_num) {
        this.code_num = code_num;
    }
}
