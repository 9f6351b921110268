/*
 * Holds one refund record, with its line items and an operation log, and moves it between Android
 * components as a Parcel. writeToParcel flattens the top-level fields, then the DetailsBean list,
 * the OperateLogBean list and the image list. The Parcel constructor, reached through CREATOR,
 * reads them back in exactly that sequence, because a Parcel carries no field names. Both nested
 * beans follow the same pattern for their own fields, and writeTypedList and createTypedArrayList
 * call their writeToParcel and CREATOR once per element. Getters and setters hand out and store
 * the same objects without copying them.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor takes a Parcel, so within this file new instances come solely from CREATOR.
 * Field declarations are split above and below the accessors, but only the order of statements
 * inside writeToParcel and the constructor matters for parcelling.
 */
public class OrderRefundInfoBean implements Parcelable {
    private String refundNo;
    private String orderNumber;
    private String chatID;
    private String nickName;
    private double payMoney;
    private int payWay;
    private String payWayDesc;
    private double applyMoney;
    private String applyTimeAt;

    /**
     * Each value is read in the position where writeToParcel wrote it. Adding, removing or
     * reordering a field in one method without the other shifts every later read; for example, an
     * extra string before payMoney would make readDouble consume that string's bytes.
     */
    protected OrderRefundInfoBean(Parcel in) {
        // readString returns null where writeString was given null, so any of the string fields
        // may come back null.
        refundNo = in.readString();
        orderNumber = in.readString();
        chatID = in.readString();
        nickName = in.readString();
        payMoney = in.readDouble();
        payWay = in.readInt();
        payWayDesc = in.readString();
        applyMoney = in.readDouble();
        applyTimeAt = in.readString();
        // applyTime is a long read right after the applyTimeAt string. Both travel independently,
        // and nothing here keeps the two in step.
        applyTime = in.readLong();
        returnReason = in.readString();
        returnMoney = in.readDouble();
        returnTimeAt = in.readString();
        returnTime = in.readLong();
        refuseTimeAt = in.readString();
        refuseTime = in.readLong();
        refuseReason = in.readString();
        status = in.readInt();
        statusDesc = in.readString();
        statusTitle = in.readString();
        statusTitleDesc = in.readString();
        // details and operateLog are read here in the same order writeToParcel writes them.
        details = in.createTypedArrayList(DetailsBean.CREATOR);
        operateLog = in.createTypedArrayList(OperateLogBean.CREATOR);
        // createStringArrayList yields null if a null list was written, and a new list otherwise.
        voucherImgs = in.createStringArrayList();
    }

    /**
     * Android calls createFromParcel to rebuild one object and newArray to allocate arrays of this
     * type when unparcelling. The nested types in the lists are rebuilt through their own CREATOR
     * constants.
     */
    public static final Creator<OrderRefundInfoBean> CREATOR = new Creator<OrderRefundInfoBean>() {
        @Override
        public OrderRefundInfoBean createFromParcel(Parcel in) {
            return new OrderRefundInfoBean(in);
        }

        @Override
        public OrderRefundInfoBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the unparcelling
            // code fills them.
            return new OrderRefundInfoBean[size];
        }
    };

    public double getApplyMoney() {
        return applyMoney;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getApplyTimeAt() {
        return applyTimeAt;
    }

    public String getChatID() {
        return chatID;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean. It is null if the
     * list was parcelled as null or set to null.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getNickName() {
        return nickName;
    }

    public List<OperateLogBean> getOperateLog() {
        return operateLog;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getPayWayDesc() {
        return payWayDesc;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public long getRefuseTime() {
        return refuseTime;
    }

    public String getRefuseTimeAt() {
        return refuseTimeAt;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public String getReturnTimeAt() {
        return returnTimeAt;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getStatusTitleDesc() {
        return statusTitleDesc;
    }

    /**
     * The returned list is the field itself, not a copy, as with getDetails.
     */
    public List<String> getVoucherImgs() {
        return voucherImgs;
    }

    public void setApplyMoney(double applyMoney) {
        this.applyMoney = applyMoney;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyTimeAt(String applyTimeAt) {
        this.applyTimeAt = applyTimeAt;
    }

    public void setChatID(String chatID) {
        this.chatID = chatID;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show up here and in
     * the next writeToParcel.
     */
    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOperateLog(List<OperateLogBean> operateLog) {
        this.operateLog = operateLog;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setPayWayDesc(String payWayDesc) {
        this.payWayDesc = payWayDesc;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setRefuseTime(long refuseTime) {
        this.refuseTime = refuseTime;
    }

    public void setRefuseTimeAt(String refuseTimeAt) {
        this.refuseTimeAt = refuseTimeAt;
    }

    public void setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    public void setReturnTimeAt(String returnTimeAt) {
        this.returnTimeAt = returnTimeAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setStatusTitleDesc(String statusTitleDesc) {
        this.statusTitleDesc = statusTitleDesc;
    }

    public void setVoucherImgs(List<String> voucherImgs) {
        this.voucherImgs = voucherImgs;
    }

    private long applyTime;
    private String returnReason;
    private double returnMoney;
    private String returnTimeAt;
    private long returnTime;
    private String refuseTimeAt;
    private long refuseTime;
    private String refuseReason;
    private int status;
    private String statusDesc;
    private String statusTitle;
    private String statusTitleDesc;
    private List<String> voucherImgs;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Top-level numbers and strings are written first, in the order the Parcel constructor
        // reads them; keep the two sequences of statements aligned when editing.
        dest.writeString(refundNo);
        dest.writeString(orderNumber);
        dest.writeString(chatID);
        dest.writeString(nickName);
        dest.writeDouble(payMoney);
        dest.writeInt(payWay);
        dest.writeString(payWayDesc);
        dest.writeDouble(applyMoney);
        dest.writeString(applyTimeAt);
        dest.writeLong(applyTime);
        dest.writeString(returnReason);
        dest.writeDouble(returnMoney);
        dest.writeString(returnTimeAt);
        dest.writeLong(returnTime);
        dest.writeString(refuseTimeAt);
        dest.writeLong(refuseTime);
        dest.writeString(refuseReason);
        dest.writeInt(status);
        dest.writeString(statusDesc);
        dest.writeString(statusTitle);
        dest.writeString(statusTitleDesc);
        // details and operateLog are written before voucherImgs, matching the reading constructor.
        dest.writeTypedList(details);
        dest.writeTypedList(operateLog);
        dest.writeStringList(voucherImgs);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled values are file descriptors, which is what the
        // flag bits of describeContents report.
        return 0;
    }

    /**
     * Holds one refunded line item. It is Parcelable so that the details list can be written with
     * writeTypedList and rebuilt with createTypedArrayList through its CREATOR.
     */
    public static class DetailsBean implements Parcelable {
        private String spuID;
        private String spuName;
        private String skuID;
        private String skuIDesc;
        private String imgUrl;
        private int quantity;
        private double price;
        private double payMoney;
        private double refundMoney;

        /**
         * Reads the nine fields in the order writeToParcel below writes them, so the two methods
         * must change together.
         */
        protected DetailsBean(Parcel in) {
            spuID = in.readString();
            spuName = in.readString();
            skuID = in.readString();
            skuIDesc = in.readString();
            imgUrl = in.readString();
            // The read calls switch type here, an int for quantity and then three doubles, and
            // must match the writeInt and writeDouble calls in writeToParcel.
            quantity = in.readInt();
            price = in.readDouble();
            payMoney = in.readDouble();
            refundMoney = in.readDouble();
        }

        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel in) {
                return new DetailsBean(in);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };

        public String getImgUrl() {
            return imgUrl;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public String getSkuID() {
            return skuID;
        }

        public String getSkuIDesc() {
            return skuIDesc;
        }

        public String getSpuID() {
            return spuID;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        public void setSkuID(String skuID) {
            this.skuID = skuID;
        }

        public void setSkuIDesc(String skuIDesc) {
            this.skuIDesc = skuIDesc;
        }

        public void setSpuID(String spuID) {
            this.spuID = spuID;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(spuID);
            dest.writeString(spuName);
            dest.writeString(skuID);
            dest.writeString(skuIDesc);
            dest.writeString(imgUrl);
            dest.writeInt(quantity);
            dest.writeDouble(price);
            dest.writeDouble(payMoney);
            dest.writeDouble(refundMoney);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Holds the line items, which are written and read between statusTitleDesc and operateLog in
     * the parcel. It is declared after the nested class but is still an instance field of the
     * outer bean.
     */
    private List<DetailsBean> details;


    /**
     * Holds one log entry made of two strings; its parcel form is time followed by desc.
     */
    public static class OperateLogBean implements Parcelable {
        private String time;
        private String desc;

        /**
         * Reads time before desc, matching writeToParcel. Because both values are strings,
         * swapping the order on one side would silently swap the two values rather than fail.
         */
        protected OperateLogBean(Parcel in) {
            time = in.readString();
            desc = in.readString();
        }

        public static final Creator<OperateLogBean> CREATOR = new Creator<OperateLogBean>() {
            @Override
            public OperateLogBean createFromParcel(Parcel in) {
                return new OperateLogBean(in);
            }

            @Override
            public OperateLogBean[] newArray(int size) {
                return new OperateLogBean[size];
            }
        };

        public String getDesc() {
            return desc;
        }

        public String getTime() {
            return time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeString(desc);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Holds the log entries, which are parcelled after details and before voucherImgs.
     */
    private List<OperateLogBean> operateLog;
}
