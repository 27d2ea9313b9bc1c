package com.meltenex.qhzgyz.bean.party;

/**
 * A party activity's details. The app reads none of its fields.
 */
public class PartyActInfoBean {


}
