// Stand-in for the NetEase AV SDK's AVChatNotifyOption (not served): what the callee's notification carries.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNotifyOption {
    public String extendMessage;
}
