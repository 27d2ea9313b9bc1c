package com.meltenex.qhzgyz.widght.select.jdcity.listener;

import com.meltenex.qhzgyz.widght.select.jdcity.bean.CityBean;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.DistrictBean;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.ProvinceBean;

/**
 * Told the province, city and district chosen in a JDCityPicker.
 */
public interface OnCityItemClickListener {
    /**
     * Called once the dialog has closed, with the choice made at each of the three levels.
     */
    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);
}
