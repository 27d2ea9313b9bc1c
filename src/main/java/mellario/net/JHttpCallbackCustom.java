/*
 * Receives either the success payload or a failure message from a request.
 */
package mellario.net;

public interface JHttpCallbackCustom {
    void onSuccess(String result);
    void onFailed(String msg);
}
