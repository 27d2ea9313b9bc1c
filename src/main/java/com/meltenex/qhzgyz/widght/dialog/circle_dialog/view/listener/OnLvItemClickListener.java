package com.meltenex.qhzgyz.widght.dialog.circle_dialog.view.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * A row of a CircleDialog item list was tapped.
 */
public interface OnLvItemClickListener {
    /**
     * @return true closes the dialog; false keeps it open
     */
    boolean onItemClick(AdapterView<?> parent, View view, int position, long id);
}
