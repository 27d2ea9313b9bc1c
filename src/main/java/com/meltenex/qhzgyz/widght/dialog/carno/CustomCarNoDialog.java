/*
 * Shows a pop-up licence-plate keyboard: a text view holding the plate passed in, and a ten-column
 * grid of keys read from two string-array resources, province keys and letter-and-digit keys.
 * initData fills both lists, binds the views and starts the grid on the province keys. Tapping a
 * key labelled "ABC\n123" or "省" swaps the adapter's contents to the matching list in place.
 */
package com.meltenex.qhzgyz.widght.dialog.carno;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.BasePopDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomCarNoDialog extends BasePopDialog {

    private TextView mTvNo;//车牌
    private CarKeyAdapter mAdapter;
    private List<String> provinceList = new ArrayList<>();
    private List<String> numList = new ArrayList<>();
    private String mInputCarNo = "";

    public CustomCarNoDialog(Context context,String inputCarNo) {
        super(context);
        this.mInputCarNo = inputCarNo;
        // initData ran from the super constructor before this field was set.
        mTvNo.setText(inputCarNo);
        Logger.d("CustomCarNoDialog-->"+inputCarNo);
    }

    public void initData(View view) {
        Logger.d("CustomCarNoDialog-initData->"+mInputCarNo);
        initKeys(view.getContext());
        RecyclerView rvKey = view.findViewById(R.id.rv_custom_carno_dialog);
        mTvNo = view.findViewById(R.id.tv_custom_carno_dialog);
        mTvNo.setText(mInputCarNo);
        // Ten keys per row, so key i lands in row i/10, column i%10; key 23 sits in row 2, column
        // 3.
        rvKey.setLayoutManager(new GridLayoutManager(view.getContext(),10));
        // the adapter works on its own copy so switching keyboards keeps the source lists intact
        mAdapter = new CarKeyAdapter(view.getContext(), new ArrayList<>(provinceList));
        rvKey.setAdapter(mAdapter);

    }

    @Override
    public int getViewResId() {
        return R.layout.custom_carno_dialog;
    }

    /**
     * 初始化键盘数据
     */

    private void initKeys(Context context) {
        // Lists are created if still null, so this works even if it runs before the field
        // initializers have assigned them. Clearing first stops a repeat call from appending the
        // resource keys twice.
        if (provinceList == null) provinceList = new ArrayList<>();
        if (numList == null) numList = new ArrayList<>();
        provinceList.clear();
        numList.clear();
        String[] arrayProvince = context.getResources().getStringArray(R.array.car_no_province);
        String[] arrayNums = context.getResources().getStringArray(R.array.car_no_nums);

        Collections.addAll(provinceList, arrayProvince);
        Collections.addAll(numList, arrayNums);

    }

    /**
     * Holds keyList, a list separate from the dialog's source lists, and refills it in place when
     * the keyboard switches.
     */
    private class CarKeyAdapter extends RecyclerView.Adapter<CarKeyAdapter.CarKeyViewHolder> {
        private List<String> keyList;
        private Context keyContext;

        public CarKeyAdapter(Context context, List<String> list) {
            this.keyContext = context;
            this.keyList = list;
        }

        @NonNull
        @Override
        public CarKeyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(keyContext).inflate(R.layout.custom_carno_dialog_item, viewGroup, false);
            return new CarKeyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final CarKeyViewHolder carKeyViewHolder, int i) {
            final String key = keyList.get(i);
            carKeyViewHolder.tvKey.setText(key);

            // An empty key gets background resource 0, meaning none, so it renders as a blank gap
            // in the grid.
            carKeyViewHolder.tvKey.setBackgroundResource(TextUtils.isEmpty(key) ? 0 : R.drawable.custom_carno_dialog_item_bg);
            carKeyViewHolder.tvKey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only these two labels react to a tap here: the first loads numList, the
                    // second provinceList.
                    if (key.equals("ABC\n123")) {
                        setNewData(numList);
                    } else if (key.equals("省")) {
                        setNewData(provinceList);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return keyList.size();
        }

        /**
         * Clears and refills the adapter's own list, then redraws every cell. keyList is never the
         * same object as provinceList or numList, so clearing it cannot empty the list being
         * copied in.
         */
        public void setNewData(List<String> newData) {
            keyList.clear();
            this.keyList.addAll(newData);
            notifyDataSetChanged();
        }

        /**
         * Caches the key's text view so onBindViewHolder does not look it up on every bind.
         */
        class CarKeyViewHolder extends RecyclerView.ViewHolder {
            TextView tvKey;

            public CarKeyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvKey = itemView.findViewById(R.id.tv_custom_carno_dialog_item);
            }
        }
    }

}
