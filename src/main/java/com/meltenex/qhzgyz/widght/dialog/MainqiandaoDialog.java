/*
 * Shows a pop-up from the mainqiandao_dialog layout with an amount and a description, two controls
 * that close it, and a rules link that opens ShareWebPageActivity on a small HTML page. initData
 * binds the views and click handlers, setData writes the texts once those views exist, and
 * getHtmlData builds the page handed to the activity.
 */
package com.meltenex.qhzgyz.widght.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.BasePopDialog;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class MainqiandaoDialog extends BasePopDialog {
    String total_price = "";
    String describe = "";
    private TextView total_priceTV;
    private TextView describeTV;
    /**
     * Kept so the rules click handler can start the activity.
     */
    private Context context;

    public MainqiandaoDialog(Context context, String total_price, String describe) {
        super(context);
        this.context = context;
        this.total_price = total_price;
        this.describe = describe;
        setData(total_price, describe);
    }

    /**
     * Writes only to the text views, not to the fields, and does nothing while either view is
     * unbound; the amount gets a plus sign, so "10" shows as "+10".
     */
    public void setData(String total_price, String describe) {
        if (total_priceTV == null || describeTV == null) return;
        total_priceTV.setText("+"+total_price);
        describeTV.setText(describe);
        Log.e("initData", total_price+"-"+describe);
    }

    /**
     * Stores the two text views for setData; the sure and close views both just dismiss the
     * dialog.
     */
    public void initData(View view) {

        total_priceTV = view.findViewById(R.id.total_price);
        describeTV = view.findViewById(R.id.describe);
        RoundTextView roundTextView = view.findViewById(R.id.sure);
        ImageView close = view.findViewById(R.id.close);
        // initData runs from the super constructor, before the fields are set, so the constructor
        // puts its strings into the text views afterwards; a later setData call replaces them.
        Log.e("initData", total_price+"-"+describe);

        roundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

      view.findViewById(R.id.guize).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Intent intent = new Intent(context, ShareWebPageActivity.class);
              intent.putExtra("web_title", "签到有好礼");
              intent.putExtra("web_share_desc", "签到有好礼");
              intent.putExtra("web_share_title", "签到有好礼");
              // The web_url extra carries the whole HTML page from getHtmlData, wrapping one
              // image, not an address.
              intent.putExtra("web_url", getHtmlData("<img src=\"http://cdn.app.example/give_rule.png\"/>"));
              context.startActivity(intent);

          }
      });

    }

    /**
     * Prepends a fixed head with a non-zoomable device-width viewport and a style stretching every
     * img to full width with proportional height, then closes body and html.
     */
    public String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto; display:block; margin:0 auto;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }
    @Override
    public int getViewResId() {
        return R.layout.mainqiandao_dialog;
    }
}
