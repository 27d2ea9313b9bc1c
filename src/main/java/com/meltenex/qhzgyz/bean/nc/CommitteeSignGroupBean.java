/*
 * Pairs a CommitteePersonnelBean under proprietor with a CommitteeSignUpInfoBean under info. Both
 * start null and stay null until set, so check them before reading.
 */
package com.meltenex.qhzgyz.bean.nc;

public class CommitteeSignGroupBean {
    private CommitteePersonnelBean proprietor;
    private CommitteeSignUpInfoBean info;

    public CommitteePersonnelBean getProprietor() {
        return proprietor;
    }

    public void setProprietor(CommitteePersonnelBean proprietor) {
        this.proprietor = proprietor;
    }

    public CommitteeSignUpInfoBean getInfo() {
        return info;
    }

    public void setInfo(CommitteeSignUpInfoBean info) {
        this.info = info;
    }
}
