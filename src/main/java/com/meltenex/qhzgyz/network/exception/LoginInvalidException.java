package com.meltenex.qhzgyz.network.exception;

/**
 * The server answered code 401: the login has expired. Callers check for it before ApiException
 * and send it to the view's loginInvalid.
 */
public class LoginInvalidException extends ApiException {

    /**
     * A subclass, so any catch of ApiException also catches this one.
     */
    public LoginInvalidException(int code, String displayMessage) {
        super(code, displayMessage);
    }
}
