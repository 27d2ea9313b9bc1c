// Stand-in for the NetEase IM SDK's UserInfo (not served): a user as the provider returns it (the app returns none).
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
}
