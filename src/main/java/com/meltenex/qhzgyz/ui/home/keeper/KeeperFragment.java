/*
 * A tab fragment with no setup of its own: it inflates fragment_keeper and turns each of eight
 * clickable entries into a start of the matching activity. Clicks arrive through viewOnclik, which
 * maps the clicked view's id to an activity class. It then launches that class with a plain Intent
 * that carries no extras.
 */
package com.meltenex.qhzgyz.ui.home.keeper;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.ui.home.hom.help.HelpGoodActivity;
import com.meltenex.qhzgyz.ui.home.hom.reserve.MyReserveActivity;
import com.meltenex.qhzgyz.ui.home.me.StroreSettledActivity;
import com.meltenex.qhzgyz.ui.home.me.coupon.MyCouponActivity;
import com.meltenex.qhzgyz.ui.nc.CommitteeIndustryActivity;
import com.meltenex.qhzgyz.ui.nc.NcEductionActivity;
import com.meltenex.qhzgyz.ui.nc.NcNoticeActivity;
import com.meltenex.qhzgyz.ui.repair.RepairActivity;

/**
 * The keeper tab of the home screen: the entries to the community's services that no other
 * screen opens (repairs, reservations, the committee's notices and menu, education, coupons,
 * help goods, settling a store).
 */
public class KeeperFragment extends BaseMvpFragment {
    /**
     * Empty because the layout needs no data; all behavior comes from the click bindings.
     */
    @Override
    protected void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_keeper;
    }

    @OnClick({R.id.keeper_repair, R.id.keeper_reserve, R.id.keeper_notice, R.id.keeper_committee,
            R.id.keeper_education, R.id.keeper_coupon, R.id.keeper_help_good, R.id.keeper_store_settled})
    public void viewOnclik(View v) {
        // Stays null for any id without a case, so such a view launches nothing.
        Class<?> screen = null;
        switch (v.getId()) {
            case R.id.keeper_repair:
                screen = RepairActivity.class;
                break;
            case R.id.keeper_reserve:
                screen = MyReserveActivity.class;
                break;
            case R.id.keeper_notice:
                screen = NcNoticeActivity.class;
                break;
            case R.id.keeper_committee:
                screen = CommitteeIndustryActivity.class;
                break;
            case R.id.keeper_education:
                screen = NcEductionActivity.class;
                break;
            case R.id.keeper_coupon:
                screen = MyCouponActivity.class;
                break;
            case R.id.keeper_help_good:
                screen = HelpGoodActivity.class;
                break;
            case R.id.keeper_store_settled:
                screen = StroreSettledActivity.class;
                break;
        }
        // The null check covers a view that is bound to this method but has no case in the switch,
        // such as one added to the annotation alone.
        if (screen != null) {
            // The hosting activity serves as the Intent's context, and it is attached while the
            // fragment receives clicks.
            startActivity(new Intent(getActivity(), screen));
        }
    }
}
