/*
 * Builds the order confirmation list, where row 0 shows the shipping address and each later row
 * shows one shop's order from the settlement data. getItemViewType maps a position to a row type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, shifting
 * positions by one to index listOrders. The host supplies orders through setData and the address
 * through setAddressData, and both redraw every row. A tap on the address row is passed on through
 * AddressInterFace. Each shop's remark text is written by its holder's text watcher into a map
 * shared by all holders, and the host reads it back with getRemarkEditTextValue.
 */
package com.calridex.microkernel.netshop.ordermanagement.createorder;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;
import com.calridex.microkernel.microkernel.model.api.shop.CartSettleBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.microkernel.widget.commentwidget.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount and binding work before any data arrives; setData
     * may later replace it with null, which getItemCount handles.
     */
    private List<CartSettleBean.OrdersBean> listOrders = new ArrayList<>();
    private Context mContext;
    private LayoutInflater layoutInflater;
    public static final int TYPE_ADDRS = 0;
    private CreateOrderActivity createOrderActivity;
    public static final int TYPE_ORDER = 1;
    public static final int TYPE_TOTAL = 2;
    /**
     * Maps an order index (adapter position minus one) to the last remark typed for that shop. The
     * holders' watchers write it, and binding and getRemarkEditTextValue read it. Nothing here
     * ever clears it.
     */
    private final Map<Integer, String> remarks = new HashMap<>();
    private AddressBean addressBean;

    public CreateOrderAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        // The context must be a CreateOrderActivity, because this cast throws ClassCastException
        // for any other Context.
        createOrderActivity = (CreateOrderActivity) context;
    }

    public CreateOrderAdapter(Context context, List<CartSettleBean.OrdersBean> listOrders) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        createOrderActivity = (CreateOrderActivity) context;
        // Keeps the caller's list reference as given, so the rows follow that list's contents
        // whenever the adapter is notified.
        CreateOrderAdapter.this.listOrders = listOrders;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the address row and every other position is an order row, so this
        // method returns only TYPE_ADDRS or TYPE_ORDER.
        if (position == 0) {
            return TYPE_ADDRS;
        } else {
            return TYPE_ORDER;
        }
    }

    @Override
    public int getItemCount() {
        if (listOrders != null) {
            // Adds one row for the address header, so three shops give four rows.
            return listOrders.size() + 1;
        } else {
            // This branch runs only when listOrders is null; only the address row is shown.
            return 1;
        }
    }

    /**
     * Remark texts are kept by order index, so the value belongs to that shop even after its row
     * has been recycled.
     */
    public String getRemarkEditTextValue(int position) {
        String remark = remarks.get(position);
        return remark == null ? "" : remark;
    }

    /**
     * 判断是否选择了收货地址
     *
     * @return true：选择了收货地址，false: 没选择收货地址
     */
    public boolean isChonseAddres() {
        if (addressBean == null) {
            return false;
        } else {
            if (addressBean != null) {
                String province = addressBean.getProvince();
                String city = addressBean.getCity();
                String district = addressBean.getDistrict();
                // A missing or empty province, city or district counts as no address. For example,
                // a bean with an empty district makes this return false.
                if (province == null || province.equals("") || city == null || city.equals("")
                        || district == null || district.equals("")) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressViewHolder) {
            // 已选择地址时显示地址详情，否则显示新建收货地址提示
            if (addressBean != null && addressBean.getProvince() != null && addressBean.getCity() !=
                    null && addressBean.getDistrict() != null) {
                ((AddressViewHolder) holder).tvDetailAddrs.setVisibility(View.VISIBLE);
                ((AddressViewHolder) holder).tvProvince.setTextColor(mContext.getResources().getColor
                        (R.color.textColor666666));
                // The three parts are joined with no separator, so "A", "B" and "C" show as "ABC".
                String provinces = addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict();
                ((AddressViewHolder) holder).tvProvince.setText(provinces);
                ((AddressViewHolder) holder).tvDetailAddrs.setText(addressBean.getAddress());
                ((AddressViewHolder) holder).llName.setVisibility(View.VISIBLE);
                ((AddressViewHolder) holder).tvName.setText(addressBean.getConsignee());
                ((AddressViewHolder) holder).tvPhoneNub.setText(addressBean.getPhone());
            } else {
                ((AddressViewHolder) holder).tvDetailAddrs.setVisibility(View.GONE);
                ((AddressViewHolder) holder).llName.setVisibility(View.GONE);
                ((AddressViewHolder) holder).tvProvince.setTextColor(mContext.getResources().getColor
                        (R.color.textColor333333));
                ((AddressViewHolder) holder).tvProvince.setText("新建收货地址");
                ((AddressViewHolder) holder).tvDetailAddrs.setText("");
                ((AddressViewHolder) holder).tvName.setText("");
                ((AddressViewHolder) holder).tvPhoneNub.setText("");
            }
        } else if (holder instanceof CreateOrderViewHolder) {
            ((CreateOrderViewHolder) holder).tvName.setText(listOrders.get(position - 1).getShopName());
            // Row 0 is the address, so position 1 reads listOrders.get(0) and position n reads
            // order n-1.
            List<CartSettleBean.OrdersBean.DetailsBean> details = listOrders.get(position - 1)
                    .getDetails();
            ((CreateOrderViewHolder) holder).llCreateOrderProds.removeAllViews();
            if (details != null && details.size() > 0) {
                for (int i = 0; i < details.size(); i++) {
                    CartSettleBean.OrdersBean.DetailsBean detailsBean = details.get(i);
                    // Inflated with a null parent so the view is not attached yet; addView below
                    // attaches it. With no parent, the layout params of the XML root are not
                    // applied.
                    View view = layoutInflater.inflate(R.layout.item_createorder_prods_layout, null);
                    ImageView imgPic = (ImageView) view.findViewById(R.id.img_ord_pic_id);
                    TextView tvProdTitle = (TextView) view.findViewById(R.id.tv_prodTitle_id);
                    TextView tvSku = (TextView) view.findViewById(R.id.tv_sku_id);
                    TextView tvPrice = (TextView) view.findViewById(R.id.tv_ord_price_id);
                    TextView tvQuantity = (TextView) view.findViewById(R.id.tv_quantity_id);
                    ImageLoadManager.INSTANCE.loadImage(imgPic, detailsBean.getImUrl());
                    tvProdTitle.setText(detailsBean.getTitle());
                    tvSku.setText(detailsBean.getSkuIDesc());
                    // Price and quantity are shown as is, with a "¥ " or "X " prefix and no number
                    // formatting.
                    tvPrice.setText("¥ "+detailsBean.getUnitPrice());
                    tvQuantity.setText("X " + detailsBean.getBuyCount());
                    ((CreateOrderViewHolder) holder).llCreateOrderProds.addView(view);
                }
            }
            ((CreateOrderViewHolder) holder).tvFreight.setText("¥ "+listOrders.get(position - 1).getFreight());
            // The holder may be recycled from another shop's row, so the remark is restored by index.
            ((CreateOrderViewHolder) holder).orderIndex = position - 1;
            // orderIndex is set before setText below because setText fires afterTextChanged. In
            // the other order, the restored text would be stored under the previous shop's index.
            String remark = remarks.get(position - 1);
            ((CreateOrderViewHolder) holder).tvReMark.setText(remark == null ? "" : remark);
            ((CreateOrderViewHolder) holder).tvSuttotalPrice.setText("¥ " + listOrders.get(position - 1).getTotalMoney());
            ((CreateOrderViewHolder) holder).tvSutotal.setText(listOrders.get(position - 1).getTotalBuyCount() + "件");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The viewType comes from getItemViewType, so only position 0 gets the address layout.
        if (viewType == TYPE_ADDRS) {
            View view = layoutInflater.inflate(R.layout.item_createorder_addres_layout, parent, false);
            viewHolder = new AddressViewHolder(view);
        } else if (viewType == TYPE_ORDER) {
            View view = layoutInflater.inflate(R.layout.item_createorder_layout, parent, false);
            viewHolder = new CreateOrderViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Holds one shop's order block. Its product rows are added into llCreateOrderProds at bind
     * time, and its remark text is kept by order index for getRemarkEditTextValue.
     */
    public class CreateOrderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvFreight, tvSutotal, tvSuttotalPrice;
        private RelativeLayout relat;
        private ImageView imgProd;
        private TextView tvTitle, tvSku, tvOrdPrice, tvQuantity;
        private EditText tvReMark;
        private LinearLayout llCreateOrderProds;
        /**
         * Stays NO_POSITION until the first bind, so the watcher ignores any text change that
         * comes before the holder is tied to an order.
         */
        private int orderIndex = RecyclerView.NO_POSITION;

        public CreateOrderViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_ord_shopname_id);
            tvFreight = view.findViewById(R.id.tv_freight_id);
            tvReMark = view.findViewById(R.id.ed_remark_id);
            tvSutotal = view.findViewById(R.id.tv_Subtotal_id);
            tvSuttotalPrice = view.findViewById(R.id.tv_Subtotal_price_id);
            relat = view.findViewById(R.id.rl_freight_id);
            llCreateOrderProds = view.findViewById(R.id.ll_createorder_prods_id);
            // A single watcher is attached for the holder's lifetime. It reads orderIndex at the
            // moment of each change, so it follows whichever order the holder is bound to at that
            // time.
            tvReMark.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (orderIndex != RecyclerView.NO_POSITION) {
                        remarks.put(orderIndex, s.toString());
                    }
                }
            });

        }
    }

    /**
     * Holds the address header row. Its content is switched between address details and the
     * new-address prompt in onBindViewHolder.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout chooseRelat;
        private View llName;
        private TextView tvProvince, tvDetailAddrs, tvName, tvPhoneNub;

        public AddressViewHolder(@NonNull View view) {
            super(view);
            chooseRelat = view.findViewById(R.id.rl_addrs_id);
            tvProvince = view.findViewById(R.id.tv_prov_id);
            tvDetailAddrs = view.findViewById(R.id.tv_detail_addrs_id);
            tvName = view.findViewById(R.id.tv_name_id);
            tvPhoneNub = view.findViewById(R.id.tv_phoneNub_id);
            llName = view.findViewById(R.id.llName);
            // Clicks on the whole address block are forwarded to the host.
            chooseRelat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener has been set through setAddressInterFace, the click is
                    // ignored.
                    if (addressInterFace != null) {
                        addressInterFace.addressChooseClick();
                    }
                }
            });
        }
    }

    public class TalolViewHolder extends RecyclerView.ViewHolder {
        public TalolViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setData(List<CartSettleBean.OrdersBean> listOrders) {
        // Replaces the list reference and redraws every row; the remarks typed so far stay, kept
        // by order index.
        CreateOrderAdapter.this.listOrders = listOrders;
        notifyDataSetChanged();
    }

    public void setAddressData(AddressBean addressBean) {
        // Passing null puts the header back to the "新建收货地址" prompt and makes isChonseAddres return
        // false. In both cases every row is rebound.
        CreateOrderAdapter.this.addressBean = addressBean;
        notifyDataSetChanged();
    }

    /**
     * Null until the host calls setAddressInterFace, and the address row click checks for that.
     */
    private AddressInterFace addressInterFace;

    public void setAddressInterFace(AddressInterFace addressInterFace) {
        this.addressInterFace = addressInterFace;
    }

    /**
     * The host implements this to be told when the address row is tapped. The adapter passes no
     * arguments, so the host decides what to show.
     */
    public interface AddressInterFace {
        void addressChooseClick();
    }
}
