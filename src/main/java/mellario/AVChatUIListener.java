package mellario;

/**
 * What the buttons of the call screen's audio and video views ask AVChatUI to do.
 */
public interface AVChatUIListener {
    void onHangUp();// 挂断

    void onRefuse();// 拒接

    void onReceive();// 接听

    void toggleMute();// 静音开关

    void talkback();// 与门口机对讲

    /**
     * Name kept as it stands; the video view's screenshot button calls it.
     */
    void togglecSreenshot();// 截图

    void openDoor();// 开门
}
