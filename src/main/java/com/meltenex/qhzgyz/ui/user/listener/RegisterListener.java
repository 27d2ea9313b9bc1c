/*
 * Callback signalled when registration succeeds; it takes no arguments.
 */
package com.meltenex.qhzgyz.ui.user.listener;

public interface RegisterListener {
    void registSuccess();
}
