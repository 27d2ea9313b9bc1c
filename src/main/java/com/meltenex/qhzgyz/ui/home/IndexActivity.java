/*
 * Main tab screen built on a RadioGroup. Each checked button maps to an index from 0 to 4, and
 * selectFragment turns that index into one of five tagged fragments, which addFragment adds or
 * shows in fl_home_content while hiding the others. fIndex holds the current index and is saved
 * with the instance state, so after recreation the fragments are found again by tag and the same
 * tab is reselected. The center open image only checks the open radio button and leaves the switch
 * to the group listener.
 */
package com.meltenex.qhzgyz.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.OnClick;

import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.system.PermissionUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.ui.home.hom.HomeFragment;
import com.meltenex.qhzgyz.ui.home.keeper.KeeperFragment;
import com.meltenex.qhzgyz.ui.home.me.MeFragment;
import com.meltenex.qhzgyz.ui.home.neigh.NeighFragment;
import com.meltenex.qhzgyz.ui.home.open.OpenFragment;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.notify.NotificationUtils;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class IndexActivity extends AppCompatActivity implements View.OnClickListener {

    private RadioGroup mRadioGroup;
    private RadioButton mRbTabOpen;
    private ImageView mIvOpen;

    /**
     * Holds the five fragments in tab order; addFragment hides every entry here except the one
     * being shown.
     */
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();
    private HomeFragment mHomeFragment;
    private NeighFragment mNeighFragment;
    private OpenFragment mOpenFragment;
    private KeeperFragment mKeeperFragment;
    private MeFragment mMeFragment;
    /**
     * Bundle key under which onSaveInstanceState stores fIndex.
     */
    private String KEY_INDEX = "home_Index";
    /**
     * Index of the last selected tab, 0 on start.
     */
    private int fIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        ActivityUtils.getManager().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        int pushId = getIntent().getIntExtra("pushId",0);
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.clearNotificationById(pushId);
        PermissionUtils.requestNotifications(this);

        mRadioGroup = findViewById(R.id.rg_home);
        mRbTabOpen = findViewById(R.id.rb_home_tab_open);
        mIvOpen = findViewById(R.id.iv_home_open);
        mIvOpen.setOnClickListener(this);

        // On recreation the manager may already hold the tagged fragments. Reusing them by tag
        // keeps the list pointing at the instances on screen, and only missing tags get fresh
        // fragments.
        if (savedInstanceState != null) {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
            mNeighFragment = (NeighFragment) getSupportFragmentManager().findFragmentByTag("neigh");
            mOpenFragment = (OpenFragment) getSupportFragmentManager().findFragmentByTag("open");
            mKeeperFragment = (KeeperFragment) getSupportFragmentManager().findFragmentByTag("keeper");
            mMeFragment = (MeFragment) getSupportFragmentManager().findFragmentByTag("me");
            if (mHomeFragment == null) mHomeFragment = new HomeFragment();
            if (mNeighFragment == null) mNeighFragment = new NeighFragment();
            if (mOpenFragment == null) mOpenFragment = new OpenFragment();
            if (mKeeperFragment == null) mKeeperFragment = new KeeperFragment();
            if (mMeFragment == null) mMeFragment = new MeFragment();
            mFragmentList.add(mHomeFragment);
            mFragmentList.add(mNeighFragment);
            mFragmentList.add(mOpenFragment);
            mFragmentList.add(mKeeperFragment);
            mFragmentList.add(mMeFragment);
            // getInt returns 0 when the key is absent, which reopens the home tab.
            selectFragment(savedInstanceState.getInt(KEY_INDEX));
        } else {
            mHomeFragment = new HomeFragment();
            mNeighFragment = new NeighFragment();
            mOpenFragment = new OpenFragment();
            mKeeperFragment = new KeeperFragment();
            mMeFragment = new MeFragment();

            mFragmentList.add(mHomeFragment);
            mFragmentList.add(mNeighFragment);
            mFragmentList.add(mOpenFragment);
            mFragmentList.add(mKeeperFragment);
            mFragmentList.add(mMeFragment);

            // First launch shows home directly without going through selectFragment, so fIndex
            // stays 0.
            addFragment(mHomeFragment, "home");
        }


        /**
         * 底部Tab选中时切换到对应的Fragment
         */
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio button ids map to indexes in the same order as mFragmentList; an unknown
                // id falls back to home.
                switch (checkedId) {
                    case R.id.rb_home_tab_home:
                        selectFragment(0);
                        break;
                    case R.id.rb_home_tab_neigh:
                        selectFragment(1);
                        break;
                    case R.id.rb_home_tab_open:
                        selectFragment(2);
                        break;
                    case R.id.rb_home_tab_keeper:
                        selectFragment(3);
                        break;
                    case R.id.rb_home_tab_me:
                        selectFragment(4);
                        break;
                    default:
                        selectFragment(0);
                        break;
                }
            }
        });
    }


    /**
     * Records the index in fIndex before resolving it, so the saved state holds exactly what was
     * passed. Any index outside 0 to 4 shows home under the tag "home". Example: index 3 shows
     * mKeeperFragment tagged "keeper".
     */
    private void selectFragment(int currentPosition) {
        this.fIndex = currentPosition;
        BaseMvpFragment baseMvpFragment;
        String tag;
        switch (currentPosition) {
            case 0:
                baseMvpFragment = mHomeFragment;
                tag = "home";
                break;
            case 1:
                baseMvpFragment = mNeighFragment;
                tag = "neigh";
                break;
            case 2:
                baseMvpFragment = mOpenFragment;
                tag = "open";
                break;
            case 3:
                baseMvpFragment = mKeeperFragment;
                tag = "keeper";
                break;
            case 4:
                baseMvpFragment = mMeFragment;
                tag = "me";
                break;
            default:
                baseMvpFragment = mHomeFragment;
                tag = "home";
                break;
        }
        addFragment(baseMvpFragment, tag);
    }


    /**
     * @desc 向容器添加Fragment
     */
    private void addFragment(BaseMvpFragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adds only when no fragment with this tag is in the manager, so each tab is added once
        // and later selections just show it.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            transaction.add(R.id.fl_home_content, fragment, tag);
        }
        // Hides by identity against mFragmentList, then shows the target in the same transaction.
        // Example: the first selection of "neigh" adds it, hides home, open, keeper and me, and
        // shows neigh.
        for (Fragment fragment1 : mFragmentList) {
            if (fragment1 != fragment) {
                transaction.hide(fragment1);
            }
        }
        transaction.show(fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        ClickUtils.exitBy2Click();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the tab index so onCreate can reselect it after recreation.
        outState.putInt(KEY_INDEX, fIndex);
    }

    /**
     * ButterKnife click target with the same effect as onClick: checking the open radio button
     * fires the group listener, which selects index 2.
     */
    @OnClick(R.id.iv_home_open)
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.iv_home_open:
                mRbTabOpen.setChecked(true);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityUtils.getManager().removeActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_home_open:
                // setChecked fires the group listener only when the button was not already
                // checked, so tapping the image while the open tab is active does nothing.
                mRbTabOpen.setChecked(true);
                break;
            default:
                break;

        }
    }
}
