// Stand-in for the NetEase IM SDK's OnlineClient (not served): another device logged in to the same account.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class OnlineClient implements Serializable {
}
