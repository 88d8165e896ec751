/*
 * A cart ListView adapter that switches each row between a selection layout (checkbox and info
 * block) and an edit layout (quantity controls and delete area), based on isEdit, which is read on
 * every getView. Checked state is not kept in the CheckBox. The caller puts row positions into
 * checkMap, and getView ticks exactly the rows whose position is a key, so callers update checkMap
 * and then refresh the list. Taps on the two quantity images and the delete area are forwarded
 * with the row position to OnListViewItemClick. That listener is called without a null check, so
 * it must be set before any tap. checkMapAll gets a null entry for every index at construction and
 * on setDatas.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.ShoppingSelectBean;
import com.talvifen.utils.L;
import com.zhy.changeskin.SkinManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：；购物车的适配器
 */
public class ShoppingSelectAdapter extends BaseAdapter {

    /**
     * When true, getView hides the checkbox and info block and shows the edit controls; the change
     * takes effect on the next getView.
     */
    private boolean isEdit = false;
    /**
     * Checked after the mode branch in getView, so when true it hides the checkbox in both modes.
     */
    public boolean invisiableCheckBox = false;
    /**
     * Only stored and returned here; getView does not read it.
     */
    private boolean isAllCheck = false;
    /**
     * Holds keys 0 to size-1 with null values, added by initData. Keys are never removed: after
     * setDatas shrinks a list of 5 to 3, keys 3 and 4 remain.
     */
    private Map<Integer, View> checkMapAll = new HashMap<Integer, View>();
    /**
     * Its keys are the positions of checked rows and are matched by index, not by cart entry; the
     * values are not read in this class.
     */
    private Map<Integer, View> checkMap = new HashMap<Integer, View>();

    private Context context;
    private LayoutInflater inflater;
    private List<ShoppingSelectBean.DataBean.CartsBean> cartsBeanList;

    public OnListViewItemClick mOnListViewItemClick;

    public List<ShoppingSelectBean.DataBean.CartsBean> getCartsBeanList() {
        return cartsBeanList;
    }

    /**
     * Replaces the list without calling initData, so checkMapAll is not extended for the new
     * indices.
     */
    public void setCartsBeanList(List<ShoppingSelectBean.DataBean.CartsBean> cartsBeanList) {
        this.cartsBeanList = cartsBeanList;
    }

    public ShoppingSelectAdapter(Context context, List<ShoppingSelectBean.DataBean.CartsBean> cartsBeanList) {
        this.context = context;
        this.cartsBeanList = cartsBeanList;
        inflater = LayoutInflater.from(this.context);
        // initData needs cartsBeanList to be set already; a null list throws here.
        initData();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isAllCheck() {
        return isAllCheck;
    }

    public void setAllCheck(boolean allCheck) {
        isAllCheck = allCheck;
    }

    public boolean isInvisiableCheckBox() {
        return invisiableCheckBox;
    }

    public void setInvisiableCheckBox(boolean invisiableCheckBox) {
        this.invisiableCheckBox = invisiableCheckBox;
    }

    public Map<Integer, View> getCheckMapAll() {
        return checkMapAll;
    }

    public void setCheckMapAll(Map<Integer, View> checkMapAll) {
        this.checkMapAll = checkMapAll;
    }

    /**
     * put overwrites existing keys with null, so any View a caller stored under an index in
     * checkMapAll is dropped.
     */
    public void initData() {
        for (int i = 0; i < cartsBeanList.size(); i++) {
            getCheckMapAll().put(i, null);
        }
    }

    @Override
    public int getCount() {
        return cartsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return cartsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_cart_listview, null);
            // Skin injection runs once per inflated row, not on each rebind.
            SkinManager.getInstance().injectSkin(convertView);
            viewHolder.selectcart_image = (ImageView) convertView.findViewById(R.id.selectcart_image);
            viewHolder.cart_sharelistview_image1 = (ImageView) convertView.findViewById(R.id.cart_sharelistview_image1);
            viewHolder.cart_sharelistview_image2 = (ImageView) convertView.findViewById(R.id.cart_sharelistview_image2);
            viewHolder.selectcart_check = (CheckBox) convertView.findViewById(R.id.selectcart_check);
            viewHolder.selectcart_text = (TextView) convertView.findViewById(R.id.selectcart_text);
            viewHolder.selectcart_text1 = (TextView) convertView.findViewById(R.id.selectcart_text1);
            viewHolder.selectcart_text2 = (TextView) convertView.findViewById(R.id.selectcart_text2);
            viewHolder.cart_sharelistview_text = (TextView) convertView.findViewById(R.id.cart_sharelistview_text);
            viewHolder.cart_sharelistview_rel = (RelativeLayout) convertView.findViewById(R.id.cart_sharelistview_rel);
            viewHolder.cart_listview_rell = (RelativeLayout) convertView.findViewById(R.id.cart_listview_rell);
            viewHolder.cartlistview_lin = (LinearLayout) convertView.findViewById(R.id.cartlistview_lin);

            // The listeners are created once per inflated row but read viewHolder.position when
            // clicked, so a recycled row reports the row it is showing now.
            // getOnListViewItemClick() must be non-null by then.
            viewHolder.cart_sharelistview_rel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    getOnListViewItemClick().onItemClick(viewHolder.position, v);
                }
            });

            viewHolder.cart_sharelistview_image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnListViewItemClick().onItemClick(viewHolder.position, v);
                }
            });

            viewHolder.cart_sharelistview_image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnListViewItemClick().onItemClick(viewHolder.position, v);
                }
            });
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // recycled views must report the row they currently show
        viewHolder.position = position;

        String name="";
        if (cartsBeanList.get(position).getCommodity() != null) {
            if(cartsBeanList.get(position).getCommodity().getName()!=null){
                name=cartsBeanList.get(position).getCommodity().getName();
                viewHolder.selectcart_text.setText(name);
            }
            viewHolder.selectcart_text1.setText(""+cartsBeanList.get(position).getCommodity().getPrice());
        }
        // The total is written to both the info block and the edit-mode quantity field, so both
        // layouts show the same count; for example, 2 is shown as "2".
        viewHolder.selectcart_text2.setText(cartsBeanList.get(position).getTotal() + "");
        viewHolder.cart_sharelistview_text.setText(cartsBeanList.get(position).getTotal() + "");

        // The image is loaded only when there is a commodity with a non-empty image list.
        // Otherwise any pending load is cancelled and the drawable is removed, so a recycled row
        // shows no stale image.
        if (cartsBeanList.get(position).getCommodity() != null
                && cartsBeanList.get(position).getCommodity().getComimglist() != null && cartsBeanList.get(position).getCommodity().getComimglist().size() > 0) {
            Glide.with(context)
                    .load(cartsBeanList.get(position)
                            .getCommodity()
                            .getComimglist()
                            .get(0)
                            .getUrl())
                    .asBitmap()
                    .into(viewHolder.selectcart_image);
        } else {
            Glide.clear(viewHolder.selectcart_image);
            viewHolder.selectcart_image.setImageDrawable(null);
        }
        if (isEdit) {
            viewHolder.selectcart_check.setVisibility(View.GONE);
            viewHolder.cartlistview_lin.setVisibility(View.GONE);
            viewHolder.cart_listview_rell.setVisibility(View.VISIBLE);
            viewHolder.cart_sharelistview_rel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectcart_check.setVisibility(View.VISIBLE);
            viewHolder.cartlistview_lin.setVisibility(View.VISIBLE);
            viewHolder.cart_listview_rell.setVisibility(View.GONE);
            viewHolder.cart_sharelistview_rel.setVisibility(View.GONE);

            // Logging only: every key is logged once per entry, so n keys produce n×n lines, for
            // example 9 lines for 3 keys. No state changes.
            for (int i = 0; i < checkMap.size(); i++) {
                for (Integer key : checkMap.keySet()) {
                    L.i("key===" + key);
                }
            }
            // Presence of the position in checkMap ticks the box and absence unticks it, so a
            // recycled row always matches checkMap rather than the row it showed before.
            if (checkMap.containsKey(position)) {
                if (!viewHolder.selectcart_check.isChecked()) {
                    viewHolder.selectcart_check.setChecked(true);
                }
            } else {
                if (viewHolder.selectcart_check.isChecked()) {
                    viewHolder.selectcart_check.setChecked(false);
                }
            }

        }
        // Runs after the mode branch, so in normal mode it overrides the VISIBLE set on the
        // checkbox above.
        if (invisiableCheckBox) {
            viewHolder.selectcart_check.setVisibility(View.GONE);
        }
        return convertView;
    }

    public Map<Integer, View> getCheckMap() {
        return checkMap;
    }

    /**
     * The new map is consulted from the next getView on.
     */
    public void setCheckMap(Map<Integer, View> checkMap) {
        this.checkMap = checkMap;
    }

    public List<ShoppingSelectBean.DataBean.CartsBean> getDatas() {
        return cartsBeanList;
    }

    /**
     * Unlike setCartsBeanList, this also runs initData to add null entries to checkMapAll.
     * checkMap is left as it is, so its positions now refer to rows of the new list.
     */
    public void setDatas(List<ShoppingSelectBean.DataBean.CartsBean> dataBeen) {
        this.cartsBeanList = dataBeen;
        initData();
    }

    class ViewHolder {
        /**
         * The position of the row currently bound, updated in every getView and read by the click
         * listeners.
         */
        int position;
        ImageView selectcart_image;
        public CheckBox selectcart_check;
        TextView selectcart_text;
        TextView selectcart_text1;
        TextView selectcart_text2;
        TextView cart_sharelistview_text;
        ImageView cart_sharelistview_image1;
        ImageView cart_sharelistview_image2;
        RelativeLayout cart_sharelistview_rel;
        RelativeLayout cart_listview_rell;
        LinearLayout cartlistview_lin;
    }

    /**
     * May return null if no listener was set; the row click handlers call it without checking.
     */
    public OnListViewItemClick getOnListViewItemClick() {
        return mOnListViewItemClick;
    }

    public void setOnListViewItemClick(OnListViewItemClick onListViewItemClick) {
        this.mOnListViewItemClick = onListViewItemClick;
    }

    public interface OnListViewItemClick {
        /**
         * Receives the bound row position and the tapped view; the view tells which control was
         * used.
         */
        public void onItemClick(int position, View v);
    }

}
