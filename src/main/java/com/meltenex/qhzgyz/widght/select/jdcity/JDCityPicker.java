/*
 * init() loads the provinces from an asset into beans and must run first, because the dialog is
 * built with its context. showCityPicker builds the dialog once and always opens at the province
 * level. List clicks and tabs share mLevel, mProvince and mCity: a list click stores the choice
 * and moves one level down, and a tab click redraws that level. showLevel rebuilds both the list
 * and the three tabs for the current level. Choosing a district closes the dialog before the
 * listener is told.
 */
package com.meltenex.qhzgyz.widght.select.jdcity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.CityBean;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.DistrictBean;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.ProvinceBean;
import com.meltenex.qhzgyz.widght.select.jdcity.listener.OnCityItemClickListener;
import com.meltenex.qhzgyz.widght.select.jdcity.utils.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog choosing a province, then one of its cities, then one of that city's districts,
 * from the asset CITY_DATA. Tabs above the list show the choices so far and go back to a level
 * when tapped. Choosing a district reports all three and closes the dialog.
 */
public class JDCityPicker {
    /** Asset with the list of provinces, each {id, name, cityList: [city {id, name, cityList: [district {id, name}]}]}. */
    public static final String CITY_DATA = "china_city_data.json";

    private Context mContext;
    private OnCityItemClickListener mListener;
    private List<ProvinceBean> mProvinces = new ArrayList<>();

    private Dialog mDialog;
    private TextView[] mTabs;
    private ListView mListView;
    private ProvinceBean mProvince;
    private CityBean mCity;
    private int mLevel;

    public void init(Context context) {
        mContext = context;
        try {
            // Gson fills the beans by field name; a missing asset or bad JSON ends in the catch,
            // and a null result keeps the existing list.
            List<ProvinceBean> list = new Gson().fromJson(utils.getJson(context, CITY_DATA),
                    new TypeToken<List<ProvinceBean>>() {
                    }.getType());
            if (list != null) mProvinces = list;
        } catch (Exception e) {
            // no city data: the picker shows an empty list
            mProvinces = new ArrayList<>();
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        // Built once and reused; the last province and city stay stored, but each opening starts
        // at level 0.
        if (mDialog == null) buildDialog();
        showLevel(0);
        mDialog.show();
    }

    private void buildDialog() {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout tabs = new LinearLayout(mContext);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(tabs);
        mTabs = new TextView[3];
        for (int i = 0; i < 3; i++) {
            // Copied to a final local so each tab's click returns to its own level.
            final int level = i;
            TextView tab = new TextView(mContext);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(level);
                }
            });
            tabs.addView(tab);
            mTabs[i] = tab;
        }
        mListView = new ListView(mContext);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, mContext.getResources().getDisplayMetrics());
        // Fixed 320dp height, so the list keeps one height whatever its length.
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemChosen(position);
            }
        });

        mDialog = new Dialog(mContext);
        // Must come before setContentView, as Android requires window features to be requested
        // before content is added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void onItemChosen(int position) {
        if (mLevel == 0) {
            mProvince = mProvinces.get(position);
            // A new province clears the city, so no districts can be reached until a city of this
            // province is chosen.
            mCity = null;
            showLevel(1);
        } else if (mLevel == 1) {
            // position indexes the same list that showLevel built the names from, so it is in
            // range.
            mCity = mProvince.getCityList().get(position);
            showLevel(2);
        } else {
            DistrictBean district = mCity.getCityList().get(position);
            // Dismissed before the callback, so the listener sees the dialog already closed.
            mDialog.dismiss();
            if (mListener != null) mListener.onSelected(mProvince, mCity, district);
        }
    }

    private void showLevel(int level) {
        // Clamps a tab level that has no selection behind it: with no city chosen, level 2 falls
        // back to 1.
        if (level >= 1 && mProvince == null) level = 0;
        if (level >= 2 && mCity == null) level = 1;
        mLevel = level;
        List<String> names = new ArrayList<>();
        if (level == 0) {
            for (ProvinceBean p : mProvinces) names.add(p.getName());
        } else if (level == 1 && mProvince.getCityList() != null) {
            for (CityBean c : mProvince.getCityList()) names.add(c.getName());
        } else if (level == 2 && mCity.getCityList() != null) {
            for (DistrictBean d : mCity.getCityList()) names.add(d.getName());
        }
        mListView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));

        String choose = mContext.getString(R.string.widget_city_choose);
        // Level 0 shows only a prompt tab. Level 1 shows the province name, then a prompt. Level 2
        // shows the province, the city and a prompt.
        mTabs[0].setText(level > 0 ? mProvince.getName() : choose);
        mTabs[1].setText(level > 1 ? mCity.getName() : choose);
        mTabs[1].setVisibility(level >= 1 ? View.VISIBLE : View.GONE);
        mTabs[2].setText(choose);
        mTabs[2].setVisibility(level >= 2 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < 3; i++) {
            // The tab for the current level gets the accent colour and the others get the plain
            // one.
            mTabs[i].setTextColor(Color.parseColor(i == level ? "#88C947" : "#333333"));
        }
    }
}
