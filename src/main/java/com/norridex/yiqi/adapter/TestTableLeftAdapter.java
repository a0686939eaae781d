/*
 * Shows a list of strings, one per row, each beside its one-based row number. When the adapter is
 * built with pageFrom equal to 1, tapping a row's text opens a CommomDialog showing that row's
 * full string, and either dialog button just closes it. Rows are recycled through a ViewHolder
 * stored in the view's tag.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norridex.yiqi.R;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class TestTableLeftAdapter extends BaseAdapter {
    private int pageFrom;
    private Context context;
    private List<String> invoiceUnit;
    /**
     * Assigned only inside getView and only when pageFrom is 1; for any other pageFrom it stays
     * null but is then never read.
     */
    private String dialogTitle;
    public TestTableLeftAdapter(Context context, List<String> invoiceUnit,int pageFrom){
        this.context=context;
        this.invoiceUnit=invoiceUnit;
        this.pageFrom=pageFrom;

    }
    @Override
    public int getCount() {
        return invoiceUnit.size();
    }

    @Override
    public Object getItem(int position) {
        return invoiceUnit.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_test_table_left_item, null);
             viewHolder = new ViewHolder(convertView);
           convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // Set before the listener is attached; the listener reads the field at click time, so the
        // title is in place by then.
        if (pageFrom==1){
            dialogTitle="出票单位";
        }
        viewHolder.tvLvPersonalincomeItemCixu.setText(invoiceUnit.get(position));
        // Adding one gives one-based numbering: position 0 shows "1" and position 4 shows "5".
        viewHolder.tvLvPersonalincomgItemPosi.setText((position + 1) + "");

        // pageFrom is fixed per adapter, so either every row gets a listener or none does. A
        // recycled view's listener is replaced each time, so it always opens the text for its
        // current position.
        if (1==pageFrom){
            viewHolder.tvLvPersonalincomeItemCixu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm flag is ignored: both choices simply dismiss the dialog, which
                    // uses the dialog style and shows this row's string.
                    new CommomDialog(context, R.style.dialog, invoiceUnit.get(position), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle(dialogTitle).show();
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_lv_personalincome_item_posi)
        TextView tvLvPersonalincomgItemPosi;
        @BindView(R.id.tv_lv_personalincome_item_cixu)
        TextView tvLvPersonalincomeItemCixu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
