/*
 * Binds String items into cart rows through CommonAdapter, wiring each row's minus and plus images
 * to a quantity TextView and its delete area to a confirmation dialog. The item string itself is
 * never read. The quantity exists only as the TextView's text, which is parsed and rewritten on
 * each tap and not written back to the list. Both dialog buttons only dismiss the dialog and show
 * a toast.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.CustomDialog;

import java.util.List;

/**
 * 购物车适配器
 */

public class ShoppingCartAdapter extends CommonAdapter<String> {
    public ShoppingCartAdapter(Context context, List<String> ls, int layoutId) {
        super(context, ls, layoutId);
    }

    @Override
    public void convert(final ViewHolder holder, final String s) {
        holder.getPosition();
         ImageView cart_sharelistview_image1=holder.getView(R.id.cart_sharelistview_image1);
         ImageView cart_sharelistview_image2=holder.getView(R.id.cart_sharelistview_image2);
         RelativeLayout cart_sharelistview_rel =holder.getView(R.id.cart_sharelistview_rel);
         final TextView cart_sharelistview_text=holder.getView(R.id.cart_sharelistview_text);
        cart_sharelistview_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = cart_sharelistview_text.getText().toString();
                // The text must be a decimal integer; parseInt throws NumberFormatException for
                // anything else, such as an empty field.
                int nn = Integer.parseInt(s);
                nn--;
                // The quantity has a floor of 1: "3" becomes "2", and "1" becomes 0, which is
                // shown as "1".
                cart_sharelistview_text.setText(String.valueOf(nn < 1 ? 1 : nn));
            }
        });
        cart_sharelistview_image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = cart_sharelistview_text.getText().toString();
                int nn = Integer.parseInt(s);
                // There is no upper bound. At Integer.MAX_VALUE the increment wraps to
                // Integer.MIN_VALUE, and the next minus tap then clamps the value back to 1.
                nn++;
                cart_sharelistview_text.setText(String.valueOf(nn));
            }
        });
        cart_sharelistview_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the context field inherited from CommonAdapter.
                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                builder.setMessage("这个就是自定义的提示框");

                builder.setTitle("确认要删除该商品?");
                // The positive button is labelled "back": it dismisses the dialog and reports that
                // the deletion was abandoned.
                builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Toast.makeText(mContext, "您放弃了删除", Toast.LENGTH_SHORT).show();
                    }
                });

                // The negative button is labelled "confirm": it dismisses the dialog and reports
                // the item as deleted.
                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Toast.makeText(mContext, "您删除了该商品", Toast.LENGTH_SHORT).show();
                    }
                });

                builder.create().show();
            }
        });
    }
}
