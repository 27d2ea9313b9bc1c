// Stand-in for the NetEase AV SDK's call state observer (not served): told when the media connection of a call is up.
package com.netease.nimlib.sdk.avchat;

public interface AVChatStateObserver {
    void onCallEstablished();
}
