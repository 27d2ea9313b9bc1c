// Stand-in for ycbjie webviewlib's InterWebListener (not served): the page-load listener a web screen implements.
package com.ycbjie.webviewlib;

public interface InterWebListener {
    /** The page finished loading. */
    void hindProgressBar();

    /** The page failed to load. */
    void showErrorView();

    /** Loading progress, 0 to 100. */
    void startProgress(int newProgress);
}
