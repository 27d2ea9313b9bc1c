/*
 * Receives share results from the WeChat open SDK, shows a toast for the outcome and sends the
 * user back to the page the share started from. onCreate and onNewIntent both hand the incoming
 * intent to the SDK, which calls onResp on this activity. onResp reads the share origin type and
 * id from the default shared preferences under "wchat_share_type" and "wchat_share_type_intent".
 * It then closes any open copy of the matching page and starts a fresh one carrying that id.
 */
package com.meltenex.qhzgyz.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ui.home.hom.community.CommunityActDetailActivity;
import com.meltenex.qhzgyz.ui.home.hom.community.CommunityVoteActivity;
import com.meltenex.qhzgyz.ui.home.hom.community.QuestionnaireActivity;
import com.meltenex.qhzgyz.ui.shop.ShopGoodInfoActivity;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;

/**
 * 带回调的微信分享
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * SDK handle created in onCreate; onNewIntent dereferences it without a check, so it must be
     * set first.
     */
    private IWXAPI mMsgApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The launching intent carries the SDK response; handleIntent dispatches it to onReq or
        // onResp on this object.
        mMsgApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the newest response rather
        // than the one that first created this instance.
        setIntent(intent);
        mMsgApi.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.d("WXEntryActivity-->" + baseResp.errCode + baseResp.errCode);
        // Only responses whose type is 2 get a toast and navigation; any other type just closes
        // the activity.
        if (baseResp.getType() == 2) {
            String result = "";
            // The toast text is chosen from the SDK error code: success, cancel or denied, with
            // any other code falling to a generic "returned" message.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "分享成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "分享取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "分享被拒绝";
                    break;
                default:
                    result = "分享返回";
                    break;
            }
            // Both values default to an empty string when nothing was stored, so no branch below
            // matches and intent stays null.
            String intentTypeStr = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type", "");
            String intentStr = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type_intent", "");
            Intent intent = null;
            // Each branch first finishes the open page of that class, so the page started below
            // replaces it instead of stacking a second copy; the goods page gets the stored id as
            // "g_id", the three community pages as "c_id".
            if ("good_info".equals(intentTypeStr)) {
                ActivityUtils.getManager().finishActivity(ShopGoodInfoActivity.class);
                intent = new Intent(this, ShopGoodInfoActivity.class);
                intent.putExtra("g_id", intentStr);
            } else if ("act_quest".equals(intentTypeStr)) {
                ActivityUtils.getManager().finishActivity(QuestionnaireActivity.class);
                intent = new Intent(this, QuestionnaireActivity.class);
                intent.putExtra("c_id", intentStr);
            } else if ("act_sign_up".equals(intentTypeStr)) {
                ActivityUtils.getManager().finishActivity(CommunityActDetailActivity.class);
                intent = new Intent(this, CommunityActDetailActivity.class);
                intent.putExtra("c_id", intentStr);
            } else if ("act_vote".equals(intentTypeStr)) {
                ActivityUtils.getManager().finishActivity(CommunityVoteActivity.class);
                intent = new Intent(this, CommunityVoteActivity.class);
                intent.putExtra("c_id", intentStr);
            }
            // The toast shows for every type-2 response, whether or not a page is reopened.
            ToastYcUtils.showRoundRectToast(result);
            // The activity finishes on both paths; with a null intent (empty or unknown type) the
            // user simply returns to whatever lies beneath.
            if (intent != null) {
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
