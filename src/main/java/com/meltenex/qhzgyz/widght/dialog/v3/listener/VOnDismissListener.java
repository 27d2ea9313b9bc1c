package com.meltenex.qhzgyz.widght.dialog.v3.listener;

/**
 * Told when a v3 dialog has gone away, whether it closed by itself (a tip after its time) or by a
 * button.
 */
public interface VOnDismissListener {
    /**
     * Passes no dialog reference, so a caller needing one must keep its own.
     */
    void onDismiss();
}
