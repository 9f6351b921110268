/*
 * Shows cart rows in a RecyclerView: image, title, SKU text, price, a quantity field with minus
 * and plus buttons, and a checkbox. Each bind attaches listeners that write into that row's bean,
 * recompute the checked total with allCheckCount and report it through ShopCartInterFace. The
 * isRefresh flag decides whether a quantity change is also passed on as editTextChanged. The minus
 * and plus buttons clear the flag, and the forwarded change sets it again. The list is held by
 * reference, so the caller and the adapter share it.
 */
package com.calridex.microkernel.netshop.shoppingcart;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.CartListOrderBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ShopCartViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<CartListOrderBean> listCart = new ArrayList<>();
    private ShopCartInterFace shopCartInterFace;
    /**
     * While true, afterTextChanged reports only the total. The minus and plus buttons set it false
     * so their next text change also reaches editTextChanged.
     */
    private boolean isRefresh = true;

    /**
     * Clears the shared list in place, so a caller holding the same list sees it emptied too.
     */
    public void cleanData() {
        if (listCart != null) {
            listCart.clear();
            notifyDataSetChanged();
        }
    }


    public void setShopCartInterFace(ShopCartInterFace shopCartInterFace) {
        this.shopCartInterFace = shopCartInterFace;
    }


    /**
     * Callbacks for the screen hosting the list; every call site checks for null first, so none
     * need be set.
     */
    public interface ShopCartInterFace {
        void onCheckedChanged(int position, double checkedMoney, boolean ischecked, CartListOrderBean orderBean);

        void onItemClick(int position, String spuId);

        void onLongClick(int position, CartListOrderBean orderBean);

        void editTextChanged(int position, String str, CartListOrderBean orderBean);
    }

    /**
     * The list is kept as given and not copied, and getData returns that same instance.
     */
    public ShopCartAdapter(Context context, List<CartListOrderBean> list) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        listCart = list;
    }

    public List<CartListOrderBean> getData() {
        return listCart;
    }

    /**
     * Only the index equal to position is removed, so at most one row goes. With a list of 3 and
     * position 5, nothing changes.
     */
    public void deleteCartOrder(int position) {
        for (int i = listCart.size() - 1; i >= 0; i--) {
            if (position == i) {
                listCart.remove(position);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets isRefresh before the full rebind, so later text changes report only the total until a
     * button clears it again.
     */
    public void setCartOrderCount(int pos, int count) {
        if (listCart != null) {
            listCart.get(pos).setBuyCount(count);
            setIsRefresh(true);
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public ShopCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_shopcart_layout, parent, false);
        return new ShopCartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopCartViewHolder holder, final int position) {

        CartListOrderBean orderBean = listCart.get(position);
        ImageLoadManager.INSTANCE.loadImage(holder.imgPic, orderBean.getImgUrl());
        holder.prodName.setText(orderBean.getTitle());
        holder.skuTextView.setText(orderBean.getSkuIDesc());
        holder.cartPric.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(orderBean.getPrice()));
        String text = String.valueOf(orderBean.getBuyCount());

        //  解决EditText 复用与TextWatcher回调冲突问题
        if (holder.ediTextinput.getTag() instanceof TextWatcher) {
            // The tag holds the watcher from this view's last bind, which still refers to the
            // previous bean and position.
            holder.ediTextinput.removeTextChangedListener((TextWatcher) holder.ediTextinput.getTag());
        }
        // The text is set while no watcher is attached, so binding does not report a quantity
        // change.
        holder.ediTextinput.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is ignored, which leaves the bean's count at its last value while
                // the user clears the field.
                if (s.toString().isEmpty()) {
                    return;
                }
                // Integer.valueOf throws NumberFormatException for text that is not a decimal int.
                int countNum = Integer.valueOf(s.toString());
                // The position is captured at bind time; if the list has since shrunk, the stale
                // row does nothing.
                if (position >= listCart.size()) {
                    return;
                }
                orderBean.setBuyCount(countNum);
                // The count is written to the bean first so the recomputed total already includes
                // it.
                double chackMonye = allCheckCount(listCart);
                if (shopCartInterFace != null) {
                    //回調結算
                    shopCartInterFace.onCheckedChanged(position, chackMonye, false, orderBean);
                }
                // 购物车业务。
                if (isRefresh) {
                    return;
                }
                if (shopCartInterFace != null) {
                    shopCartInterFace.editTextChanged(position, s.toString(), orderBean);
                    Log.e("shopCartInterFace  === ", " ==== " + orderBean.getCartId());
                    // Set back to true so that only the next button-driven change is forwarded.
                    setIsRefresh(true);
                }
            }
        };
        holder.ediTextinput.addTextChangedListener(watcher);
        // Stored so that the next bind of this view can remove this watcher.
        holder.ediTextinput.setTag(watcher);

        // The listener left from a recycled row is removed first, so setting the state here does
        // not write into its old bean.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(orderBean.isChecked());

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same stale-position guard as the text watcher.
                if (position >= listCart.size()) {
                    return;
                }
                orderBean.setChecked(isChecked);
                double chackMonye = allCheckCount(listCart);
                if (shopCartInterFace != null) {
                    //會回調結算加工
                    shopCartInterFace.onCheckedChanged(position, chackMonye, isChecked, orderBean);
                }
            }
        });
        holder.textMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the field is rewritten, so the watcher forwards the new count
                // through editTextChanged.
                setIsRefresh(false);
                minusAndPlus(orderBean, holder.ediTextinput, "-", orderBean.getStock());
            }
        });
        holder.textPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsRefresh(false);
                minusAndPlus(orderBean, holder.ediTextinput, "+", orderBean.getStock());
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (shopCartInterFace != null) {
                    shopCartInterFace.onLongClick(position, orderBean);
                }
                // Returning true consumes the long click, so the ordinary click does not fire too.
                return true;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopCartInterFace != null) {
                    shopCartInterFace.onItemClick(position, orderBean.getProductId());
                }
            }
        });


    }


    //对加减进行封装处理
    private void minusAndPlus(CartListOrderBean orderBean, EditText et_content, String operate, int stock) {
        // Works from the field's text, not the bean, and writes the result back to the field,
        // which fires the row's watcher.
        String s = et_content.getText().toString();
        // An empty field is left as it is; otherwise it is assumed to hold a valid integer.
        if (s.isEmpty()) {
            // Nothing is written, so isRefresh is restored here instead of by the watcher.
            setIsRefresh(true);
            return;
        }
        int preEt = Integer.valueOf(s);
        int number = preEt;

        // Minus never goes below one step. With step 2, "6" becomes 4 and "3" becomes 2.
        if (operate.equals("-")) {
            number = preEt - orderBean.getStepNumber();  //步骤改变
            if (number < orderBean.getStepNumber()) {
                number = orderBean.getStepNumber();
            }
        } else if (operate.equals("+") && preEt < stock) {  // 限制
            number = preEt + orderBean.getStepNumber();  //步骤改变
            if (number > stock) {
                number = number - orderBean.getStepNumber();
            }
        }
        et_content.setText(String.valueOf(number));


    }


    public void setIsRefresh(boolean fresh) {
        this.isRefresh = fresh;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (listCart != null) {
            return listCart.size();
        }
        return 0;
    }

    /**
     * The old list is cleared before it is swapped out, so a caller still holding it sees it
     * emptied. Passing the same list as the current one keeps its contents.
     */
    public void setCartListData(List<CartListOrderBean> cartListOrderBeans) {
        // A null argument is ignored and the current list stays.
        if (cartListOrderBeans != null) {
            if (listCart != cartListOrderBeans) {
                listCart.clear();
            }
            listCart = cartListOrderBeans;
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's child views once, so binds reuse them.
     */
    public class ShopCartViewHolder extends RecyclerView.ViewHolder {


        private CheckBox checkBox;
        private ImageView imgPic;
        private TextView prodName;
        private TextView cartPric;
        private EditText ediTextinput;
        private TextView textMinus;
        private TextView textPlus;
        private TextView skuTextView;

        public ShopCartViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.ck_id);
            imgPic = itemView.findViewById(R.id.iv_pic_id);
            prodName = itemView.findViewById(R.id.tv_productname_id);
            cartPric = itemView.findViewById(R.id.tv_cart_pric_id);
            textMinus = itemView.findViewById(R.id.btn_sku_quantity_minus);
            textPlus = itemView.findViewById(R.id.btn_sku_quantity_plus);
            ediTextinput = itemView.findViewById(R.id.et_sku_quantity_input);
            skuTextView = itemView.findViewById(R.id.tv_sku_id);
        }
    }


    /**
     * 计算选中商品金额总数
     */
    public double allCheckCount(List<CartListOrderBean> lists) {
        // Sums price times buy count over the checked beans as a double. With one checked bean at
        // 2.5 × 4 and one unchecked, the result is 10.0. A null list gives 0.
        double isCheckMoney = 0;
        if (lists == null) {
            return 0;
        }
        for (int i = 0; i < lists.size(); i++) {
            CartListOrderBean cartListOrderBean = lists.get(i);
            if (cartListOrderBean.isChecked()) {
                isCheckMoney += cartListOrderBean.getPrice() * cartListOrderBean.getBuyCount();
            }
        }
        return isCheckMoney;
    }


    /**
     * 获取已经选择的订单
     */
    public List<String> allCheckCartIds() {
        // Returns null for a null list and otherwise the checked cart IDs in list order, which may
        // be an empty list.
        List<String> cartIds = new ArrayList<>();
        if (listCart == null) {
            return null;
        }
        for (int i = 0; i < listCart.size(); i++) {
            CartListOrderBean cartListOrderBean = listCart.get(i);
            if (cartListOrderBean.isChecked()) {
                cartIds.add(cartListOrderBean.getCartId());
            }
        }

        return cartIds;
    }



}
