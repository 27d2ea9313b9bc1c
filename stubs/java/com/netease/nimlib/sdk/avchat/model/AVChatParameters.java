// Stand-in for the NetEase AV SDK's AVChatParameters (not served): call parameters; the app sets none.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatParameters {
}
