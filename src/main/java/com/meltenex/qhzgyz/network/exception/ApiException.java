package com.meltenex.qhzgyz.network.exception;

/**
 * A failed request as the screens see it: a code (the server's mapped code, or one of
 * CustomException's codes for transport and parse failures) and a text to show the user.
 */
public class ApiException extends Exception {
    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage) {
        // The same text goes to super, so getMessage() and getDisplayMessage() agree.
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
