/*
 * Holds one product's detail data (identity, shop and contact strings, prices, counters, media,
 * security notes, spec and SKU lists, qualification links) in plain fields, and carries it between
 * Android components as a Parcel. ProductDetailsBean and each nested type write their fields in a
 * fixed order in writeToParcel and read them back in that same order in a Parcel constructor. The
 * outer type also has readFromParcel, so it keeps three sequences that must match field for field.
 * Nested beans travel either as single Parcelables or as typed lists rebuilt through their CREATOR
 * fields. The spec value list is held in memory but never parcelled, and one SKU spec field is
 * bound to a JSON key by a Gson annotation.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable holder whose getters hand back the stored references as they are, so a list fetched
 * with getSkuData and then edited changes this bean's own data. Nothing here copies, validates or
 * derives fields from one another.
 */
public class ProductDetailsBean implements Parcelable {

    /**
     * These eleven String fields, productId through shopLogo, are the first eleven values in the
     * parcel, in this declaration order; any of them may be null.
     */
    private String productId;
    private String title;
    private String subTitle;
    private String sellingPoint;
    private String shopId;
    private String shopUserId;
    private String customerUserId;
    private String customer;
    private String mobile;
    private String shopName;
    private String shopLogo;
    /**
     * Written as a double right after the eleven strings; it is kept apart from minPrice, maxPrice
     * and showPrice, and nothing in this class relates them.
     */
    private double markedPrice;
    /**
     * The five int counters viewCount, favCount, likeCount, skuSales and skuStock follow
     * markedPrice in the parcel in this order; none is bounded or checked here.
     */
    private int viewCount;
    private int favCount;
    private int likeCount;
    private int skuSales;
    private int skuStock;
    /**
     * minPrice and maxPrice are stored as given and are not computed from the skuData prices
     * anywhere in this class.
     */
    private double minPrice;
    private double maxPrice;
    /**
     * A String, unlike the double prices, so it is parcelled with writeString after maxPrice and
     * can be null.
     */
    private String showPrice;
    /**
     * Read through isFav() and written through setFav(boolean); in the parcel it takes one byte, 1
     * for true and 0 for false.
     */
    private boolean isFav;
    /**
     * videoData and showImg are single nested objects, each written with writeParcelable so that a
     * null value survives the round trip as null.
     */
    private VideoDataBean videoData;
    private ShowImgBean showImg;
    private String detailContent;
    /**
     * The six lists from securityData to qualificationList are written with writeTypedList and
     * rebuilt with createTypedArrayList, so each element type must have a CREATOR.
     */
    private List<SecurityDataBean> securityData;
    private List<ImgDataBean> imgData;
    private List<SpecDataBean> specData;
    private List<SkuDataBean> skuData;
    private List<DetailImgDataBean> detailImgData;
    private List<Qualification> qualificationList;
    /**
     * A single object, parcelled last, separate from the securityData list above; its own list
     * travels in the untyped list format.
     */
    private SecurityDataBMXX securityDataBMXX;

    /**
     * Leaves every reference null, every number zero and isFav false until setters fill them in.
     */
    public ProductDetailsBean() {
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public List<DetailImgDataBean> getDetailImgData() {
        return detailImgData;
    }

    public int getFavCount() {
        return favCount;
    }

    public List<ImgDataBean> getImgData() {
        return imgData;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public double getMarkedPrice() {
        return markedPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    /**
     * Returns the value as set or parcelled; an unset bean gives 0.0.
     */
    public double getMinPrice() {
        return minPrice;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProductId() {
        return productId;
    }

    public List<Qualification> getQualificationList() {
        return qualificationList;
    }

    public List<SecurityDataBean> getSecurityData() {
        return securityData;
    }

    public SecurityDataBMXX getSecurityDataBMXX() {
        return securityDataBMXX;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopUserId() {
        return shopUserId;
    }

    public ShowImgBean getShowImg() {
        return showImg;
    }

    public String getShowPrice() {
        return showPrice;
    }

    /**
     * Returns the stored list itself, which is null when it was never set or when a null list was
     * parcelled.
     */
    public List<SkuDataBean> getSkuData() {
        return skuData;
    }

    public int getSkuSales() {
        return skuSales;
    }

    /**
     * A product-level figure stored on its own; nothing here sums the per-SKU stock values into
     * it.
     */
    public int getSkuStock() {
        return skuStock;
    }

    /**
     * Entries rebuilt from a parcel have a null values list, because SpecDataBean does not parcel
     * it.
     */
    public List<SpecDataBean> getSpecData() {
        return specData;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public VideoDataBean getVideoData() {
        return videoData;
    }

    public int getViewCount() {
        return viewCount;
    }

    /**
     * The getter drops the "get" prefix for this boolean; the matching setter is setFav.
     */
    public boolean isFav() {
        return isFav;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public void setDetailImgData(List<DetailImgDataBean> detailImgData) {
        this.detailImgData = detailImgData;
    }

    /**
     * The parameter is named fav while the field is isFav, so no this. qualifier is needed.
     */
    public void setFav(boolean fav) {
        isFav = fav;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public void setImgData(List<ImgDataBean> imgData) {
        this.imgData = imgData;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMarkedPrice(double markedPrice) {
        this.markedPrice = markedPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQualificationList(List<Qualification> qualificationList) {
        this.qualificationList = qualificationList;
    }

    public void setSecurityData(List<SecurityDataBean> securityData) {
        this.securityData = securityData;
    }

    public void setSecurityDataBMXX(SecurityDataBMXX securityDataBMXX) {
        this.securityDataBMXX = securityDataBMXX;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopUserId(String shopUserId) {
        this.shopUserId = shopUserId;
    }

    public void setShowImg(ShowImgBean showImg) {
        this.showImg = showImg;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setSkuData(List<SkuDataBean> skuData) {
        this.skuData = skuData;
    }

    public void setSkuSales(int skuSales) {
        this.skuSales = skuSales;
    }

    public void setSkuStock(int skuStock) {
        this.skuStock = skuStock;
    }

    public void setSpecData(List<SpecDataBean> specData) {
        this.specData = specData;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoData(VideoDataBean videoData) {
        this.videoData = videoData;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Two strings, url then coverUrl, make up this video bean's whole parcel form.
     */
    public static class VideoDataBean  implements Parcelable {
        /**
         * Android finds this static field by name to rebuild instances; newArray only sizes an
         * array whose slots start null.
         */
        public static final Creator<VideoDataBean> CREATOR = new Creator<VideoDataBean>() {
            @Override
            public VideoDataBean createFromParcel(Parcel in) {
                return new VideoDataBean(in);
            }

            @Override
            public VideoDataBean[] newArray(int size) {
                return new VideoDataBean[size];
            }
        };

        private String url;
        private String coverUrl;

        public VideoDataBean() {
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Zero means the parcel holds no file descriptors that need special handling.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.coverUrl);
        }

        /**
         * Both fields are strings, so reading them in a different order than writeToParcel would
         * not fail; it would silently swap url and coverUrl.
         */
        protected VideoDataBean(Parcel in) {
            this.url = in.readString();
            this.coverUrl = in.readString();
        }
    }

    /**
     * Holds an image as url plus originalUrl, parcelled in that order; the same two-string layout
     * repeats in ImgDataBean, DetailImgDataBean and SkuDataBean.ImgBean.
     */
    public static class ShowImgBean implements Parcelable {

        public static final Creator<ShowImgBean> CREATOR = new Creator<ShowImgBean>() {
            @Override
            public ShowImgBean createFromParcel(Parcel in) {
                return new ShowImgBean(in);
            }

            @Override
            public ShowImgBean[] newArray(int size) {
                return new ShowImgBean[size];
            }
        };

        private String url;
        private String originalUrl;

        public ShowImgBean() {
        }

        public String getOriginalUrl() {
            return originalUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.originalUrl);
        }

        protected ShowImgBean(Parcel in) {
            this.url = in.readString();
            this.originalUrl = in.readString();
        }

    }

    /**
     * Exposes public fields with no accessors; title and dataList are written in that order.
     */
    public static class SecurityDataBMXX implements Parcelable {
        public static final Creator<SecurityDataBMXX> CREATOR = new Creator<SecurityDataBMXX>() {
            @Override
            public SecurityDataBMXX createFromParcel(Parcel in) {
                return new SecurityDataBMXX(in);
            }

            @Override
            public SecurityDataBMXX[] newArray(int size) {
                return new SecurityDataBMXX[size];
            }
        };

        public String title;
        public List<SecurityDataBean> dataList;

        public SecurityDataBMXX() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            // writeList stores each element together with its class name, unlike the typed lists
            // of the outer bean, so reading needs a class loader that can resolve
            // SecurityDataBean.
            dest.writeList(this.dataList);
        }

        protected SecurityDataBMXX(Parcel in) {
            this.title = in.readString();
            // readList appends into the list it is given, so a fresh ArrayList is needed first; a
            // null dataList written here reads back as an empty list, not as null.
            this.dataList = new ArrayList<SecurityDataBean>();
            in.readList(this.dataList, SecurityDataBean.class.getClassLoader());
        }
    }

    /**
     * Three strings, securityId, name and explain, in that parcel order; instances travel inside
     * the outer securityData typed list and inside SecurityDataBMXX.dataList.
     */
    public static class SecurityDataBean implements Parcelable {

        public static final Creator<SecurityDataBean> CREATOR = new Creator<SecurityDataBean>() {
            @Override
            public SecurityDataBean createFromParcel(Parcel in) {
                return new SecurityDataBean(in);
            }

            @Override
            public SecurityDataBean[] newArray(int size) {
                return new SecurityDataBean[size];
            }
        };

        private String securityId;
        private String name;
        private String explain;

        public SecurityDataBean() {
        }

        public String getExplain() {
            return explain;
        }

        public String getName() {
            return name;
        }

        public String getSecurityId() {
            return securityId;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSecurityId(String securityId) {
            this.securityId = securityId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.securityId);
            dest.writeString(this.name);
            dest.writeString(this.explain);
        }

        /**
         * The read order must mirror writeToParcel exactly; all three values are strings, so a
         * mismatch would mix up fields without an error.
         */
        protected SecurityDataBean(Parcel in) {
            this.securityId = in.readString();
            this.name = in.readString();
            this.explain = in.readString();
        }

    }

    /**
     * One gallery image in the outer imgData list, as url plus originalUrl.
     */
    public static class ImgDataBean implements Parcelable {

        public static final Creator<ImgDataBean> CREATOR = new Creator<ImgDataBean>() {
            @Override
            public ImgDataBean createFromParcel(Parcel in) {
                return new ImgDataBean(in);
            }

            @Override
            public ImgDataBean[] newArray(int size) {
                return new ImgDataBean[size];
            }
        };

        private String url;
        private String originalUrl;

        public ImgDataBean() {
        }

        public String getOriginalUrl() {
            return originalUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.originalUrl);
        }

        protected ImgDataBean(Parcel in) {
            this.url = in.readString();
            this.originalUrl = in.readString();
        }

    }

    /**
     * A spec group with an id, a name and an int sort; its values list lives only in memory.
     */
    public static class SpecDataBean implements Parcelable {

        public static final Creator<SpecDataBean> CREATOR = new Creator<SpecDataBean>() {
            @Override
            public SpecDataBean createFromParcel(Parcel in) {
                return new SpecDataBean(in);
            }

            @Override
            public SpecDataBean[] newArray(int size) {
                return new SpecDataBean[size];
            }
        };

        // values are not written to or read from the parcel
        private List<ValuesBean> values;

        private String specId;
        private String name;
        private int sort;

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }

        public String getSpecId() {
            return specId;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only specId, name and sort; after a round trip values is null even if it held
         * items before.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.specId);
            dest.writeString(this.name);
            dest.writeInt(this.sort);
        }

        /**
         * Reads specId, name and sort in write order and leaves values unset.
         */
        protected SpecDataBean(Parcel in) {
            this.specId = in.readString();
            this.name = in.readString();
            this.sort = in.readInt();
        }
        /**
         * A plain name and sort pair that does not implement Parcelable, so it cannot be written
         * with writeTypedList as it stands.
         */
        public static class ValuesBean {
            private String name;
            private int sort;

            public String getName() {
                return name;
            }

            public int getSort() {
                return sort;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }

    /**
     * One purchasable variant; its parcel form is ten values ending with stepNumber, and two of
     * them are nested Parcelables.
     */
    public static class SkuDataBean implements Parcelable {
        public static final Creator<SkuDataBean> CREATOR = new Creator<SkuDataBean>() {
            @Override
            public SkuDataBean createFromParcel(Parcel in) {
                return new SkuDataBean(in);
            }

            @Override
            public SkuDataBean[] newArray(int size) {
                return new SkuDataBean[size];
            }
        };

        /**
         * skuId is the first value in this bean's parcel; an unset one is written and read back as
         * null.
         */
        private String skuId;
        private double price;
        private int stock;
        private int sales;
        private int weight;
        /**
         * specJson and specStr are kept as given; nothing here parses specJson or keeps it in step
         * with spec or specStr.
         */
        private String specJson;
        private String specStr;
        /**
         * spec and img are nested Parcelables written with writeParcelable, so either may be null
         * in memory and after a round trip.
         */
        private SkuDataBean.SpecBean spec;
        private SkuDataBean.ImgBean img;
        private int stepNumber;

        public SkuDataBean() {
        }

        /**
         * Wraps one spec string for the SKU, parcelled as a single string.
         */
        public static class SpecBean implements Parcelable {

            public static final Creator<SkuDataBean.SpecBean> CREATOR = new Creator<SkuDataBean.SpecBean>() {
                @Override
                public SkuDataBean.SpecBean createFromParcel(Parcel in) {
                    return new SkuDataBean.SpecBean(in);
                }

                @Override
                public SkuDataBean.SpecBean[] newArray(int size) {
                    return new SkuDataBean.SpecBean[size];
                }
            };
            /**
             * Gson binds this field to the JSON key named in the annotation rather than to the
             * field name standard, so renaming the field does not change parsing, but changing the
             * annotation does.
             */
            @SerializedName("规格")
            private String standard;

            public SpecBean() {
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.standard);
            }

            /**
             * A single readString, matching the single writeString in writeToParcel.
             */
            protected SpecBean(Parcel in) {
                this.standard = in.readString();
            }

        }

        /**
         * Image for one SKU, url then originalUrl, carried inside SkuDataBean through
         * writeParcelable.
         */
        public static class ImgBean implements Parcelable {

            public static final Creator<SkuDataBean.ImgBean> CREATOR = new Creator<SkuDataBean.ImgBean>() {
                @Override
                public SkuDataBean.ImgBean createFromParcel(Parcel in) {
                    return new SkuDataBean.ImgBean(in);
                }

                @Override
                public SkuDataBean.ImgBean[] newArray(int size) {
                    return new SkuDataBean.ImgBean[size];
                }
            };

            private String url;
            private String originalUrl;

            public ImgBean() {
            }

            public String getOriginalUrl() {
                return originalUrl;
            }

            public String getUrl() {
                return url;
            }

            public void setOriginalUrl(String originalUrl) {
                this.originalUrl = originalUrl;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
                dest.writeString(this.originalUrl);
            }

            protected ImgBean(Parcel in) {
                this.url = in.readString();
                this.originalUrl = in.readString();
            }

        }

        /**
         * Returns the stored nested image object, null when none was set or parcelled.
         */
        public ImgBean getImg() {
            return img;
        }

        /**
         * Always a double, whichever setPrice overload stored it.
         */
        public double getPrice() {
            return price;
        }

        public int getSales() {
            return sales;
        }

        public String getSkuId() {
            return skuId;
        }

        public SkuDataBean.SpecBean getSpec() {
            return spec;
        }

        public String getSpecJson() {
            return specJson;
        }

        public String getSpecStr() {
            return specStr;
        }

        /**
         * Returned as stored; the only thing this class does with it is move it through the parcel
         * as the last int.
         */
        public int getStepNumber() {
            return stepNumber;
        }

        /**
         * Per-SKU stock, independent of the product-level skuStock field.
         */
        public int getStock() {
            return stock;
        }

        public int getWeight() {
            return weight;
        }

        public void setImg(SkuDataBean.ImgBean img) {
            this.img = img;
        }

        /**
         * The int is widened into the double field, so setPrice(12) stores 12.0; Java picks this
         * overload for int arguments and the double overload for values like 12.5.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSpec(SkuDataBean.SpecBean spec) {
            this.spec = spec;
        }

        public void setSpecJson(String specJson) {
            this.specJson = specJson;
        }

        public void setSpecStr(String specStr) {
            this.specStr = specStr;
        }

        public void setStepNumber(int stepNumber) {
            this.stepNumber = stepNumber;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        /**
         * The double overload stores fractional prices as given, for example 19.9.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order is skuId, price, stock, sales, weight, specJson, specStr, spec, img, stepNumber;
         * the constructor below reads the same ten values in this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.skuId);
            dest.writeDouble(this.price);
            dest.writeInt(this.stock);
            dest.writeInt(this.sales);
            dest.writeInt(this.weight);
            dest.writeString(this.specJson);
            dest.writeString(this.specStr);
            // writeParcelable writes the class name before the contents, and a null object is
            // written as a null name that reads back as null.
            dest.writeParcelable(this.spec, flags);
            dest.writeParcelable(this.img, flags);
            dest.writeInt(this.stepNumber);
        }

        /**
         * Each read must line up with writeToParcel; for example, reading stepNumber before img
         * would consume bytes of the nested image instead.
         */
        protected SkuDataBean(Parcel in) {
            this.skuId = in.readString();
            this.price = in.readDouble();
            this.stock = in.readInt();
            this.sales = in.readInt();
            this.weight = in.readInt();
            this.specJson = in.readString();
            this.specStr = in.readString();
            // Passes SpecBean's class loader so readParcelable can resolve the nested class name
            // stored with the object.
            this.spec = in.readParcelable(SpecBean.class.getClassLoader());
            this.img = in.readParcelable(ImgBean.class.getClassLoader());
            this.stepNumber = in.readInt();
        }

    }

    /**
     * One long-description image in the outer detailImgData list, as url plus originalUrl.
     */
    public static class DetailImgDataBean implements Parcelable {

        public static final Creator<DetailImgDataBean> CREATOR = new Creator<DetailImgDataBean>() {
            @Override
            public DetailImgDataBean createFromParcel(Parcel in) {
                return new DetailImgDataBean(in);
            }

            @Override
            public DetailImgDataBean[] newArray(int size) {
                return new DetailImgDataBean[size];
            }
        };

        private String url;
        private String originalUrl;

        public DetailImgDataBean() {
        }

        public String getOriginalUrl() {
            return originalUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.originalUrl);
        }

        protected DetailImgDataBean(Parcel in) {
            this.url = in.readString();
            this.originalUrl = in.readString();
        }
    }


    /**
     * Wire order: eleven strings, markedPrice, five ints, minPrice, maxPrice, showPrice, the isFav
     * byte, videoData, showImg, detailContent, six typed lists and securityDataBMXX. Both
     * readFromParcel and the Parcel constructor depend on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.sellingPoint);
        dest.writeString(this.shopId);
        dest.writeString(this.shopUserId);
        dest.writeString(this.customerUserId);
        dest.writeString(this.customer);
        dest.writeString(this.mobile);
        dest.writeString(this.shopName);
        dest.writeString(this.shopLogo);
        dest.writeDouble(this.markedPrice);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.favCount);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.skuSales);
        dest.writeInt(this.skuStock);
        dest.writeDouble(this.minPrice);
        dest.writeDouble(this.maxPrice);
        dest.writeString(this.showPrice);
        // Parcel has no boolean write here, so true becomes byte 1 and false byte 0.
        dest.writeByte(this.isFav ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.videoData, flags);
        dest.writeParcelable(this.showImg, flags);
        dest.writeString(this.detailContent);
        // writeTypedList writes a null list as a length of -1, which createTypedArrayList turns
        // back into null; an empty list comes back empty.
        dest.writeTypedList(this.securityData);
        dest.writeTypedList(this.imgData);
        dest.writeTypedList(this.specData);
        dest.writeTypedList(this.skuData);
        dest.writeTypedList(this.detailImgData);
        dest.writeTypedList(this.qualificationList);
        // Written last, so it must also be read last in both readers below.
        dest.writeParcelable(this.securityDataBMXX, flags);
    }

    /**
     * Overwrites every field of an existing instance from a parcel positioned at data that
     * writeToParcel produced; it repeats the constructor's reads step for step, so a field added
     * to one must be added to the other.
     */
    public void readFromParcel(Parcel source) {
        this.productId = source.readString();
        this.title = source.readString();
        this.subTitle = source.readString();
        this.sellingPoint = source.readString();
        this.shopId = source.readString();
        this.shopUserId = source.readString();
        this.customerUserId = source.readString();
        this.customer = source.readString();
        this.mobile = source.readString();
        this.shopName = source.readString();
        this.shopLogo = source.readString();
        this.markedPrice = source.readDouble();
        this.viewCount = source.readInt();
        this.favCount = source.readInt();
        this.likeCount = source.readInt();
        this.skuSales = source.readInt();
        this.skuStock = source.readInt();
        this.minPrice = source.readDouble();
        this.maxPrice = source.readDouble();
        this.showPrice = source.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for isFav.
        this.isFav = source.readByte() != 0;
        this.videoData = source.readParcelable(VideoDataBean.class.getClassLoader());
        this.showImg = source.readParcelable(ShowImgBean.class.getClassLoader());
        this.detailContent = source.readString();
        // Each list is rebuilt through its element type's CREATOR, so an element type without a
        // CREATOR could not be read this way.
        this.securityData = source.createTypedArrayList(SecurityDataBean.CREATOR);
        this.imgData = source.createTypedArrayList(ImgDataBean.CREATOR);
        this.specData = source.createTypedArrayList(SpecDataBean.CREATOR);
        this.skuData = source.createTypedArrayList(SkuDataBean.CREATOR);
        this.detailImgData = source.createTypedArrayList(DetailImgDataBean.CREATOR);
        this.qualificationList = source.createTypedArrayList(Qualification.CREATOR);
        this.securityDataBMXX = source.readParcelable(SecurityDataBMXX.class.getClassLoader());
    }

    /**
     * Called by CREATOR.createFromParcel; it mirrors writeToParcel in order, and a mismatch would
     * shift every later value, for example reading an int where a double was written.
     */
    protected ProductDetailsBean(Parcel in) {
        this.productId = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.sellingPoint = in.readString();
        this.shopId = in.readString();
        this.shopUserId = in.readString();
        this.customerUserId = in.readString();
        this.customer = in.readString();
        this.mobile = in.readString();
        this.shopName = in.readString();
        this.shopLogo = in.readString();
        this.markedPrice = in.readDouble();
        this.viewCount = in.readInt();
        this.favCount = in.readInt();
        this.likeCount = in.readInt();
        this.skuSales = in.readInt();
        this.skuStock = in.readInt();
        this.minPrice = in.readDouble();
        this.maxPrice = in.readDouble();
        this.showPrice = in.readString();
        this.isFav = in.readByte() != 0;
        this.videoData = in.readParcelable(VideoDataBean.class.getClassLoader());
        this.showImg = in.readParcelable(ShowImgBean.class.getClassLoader());
        this.detailContent = in.readString();
        this.securityData = in.createTypedArrayList(SecurityDataBean.CREATOR);
        this.imgData = in.createTypedArrayList(ImgDataBean.CREATOR);
        this.specData = in.createTypedArrayList(SpecDataBean.CREATOR);
        this.skuData = in.createTypedArrayList(SkuDataBean.CREATOR);
        this.detailImgData = in.createTypedArrayList(DetailImgDataBean.CREATOR);
        this.qualificationList = in.createTypedArrayList(Qualification.CREATOR);
        this.securityDataBMXX = in.readParcelable(SecurityDataBMXX.class.getClassLoader());
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static entry point Android uses to rebuild this bean from a parcel or to size arrays of
     * it.
     */
    public static final Creator<ProductDetailsBean> CREATOR = new Creator<ProductDetailsBean>() {
        @Override
        public ProductDetailsBean createFromParcel(Parcel source) {
            return new ProductDetailsBean(source);
        }

        @Override
        public ProductDetailsBean[] newArray(int size) {
            return new ProductDetailsBean[size];
        }
    };

    /**
     * A link entry with public btnImg, title and pageUrl strings, parcelled in that order inside
     * the outer qualificationList.
     */
    public static class Qualification implements Parcelable {
        public String btnImg;
        public String title;
        public String pageUrl;

        public Qualification() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.btnImg);
            dest.writeString(this.title);
            dest.writeString(this.pageUrl);
        }

        /**
         * Reads the three strings in write order; swapping any two would silently exchange their
         * values.
         */
        protected Qualification(Parcel in) {
            this.btnImg = in.readString();
            this.title = in.readString();
            this.pageUrl = in.readString();
        }

        /**
         * Declared after the constructor it calls, which Java allows because static field
         * initializers may use any member of the class.
         */
        public static final Creator<Qualification> CREATOR = new Creator<Qualification>() {
            @Override
            public Qualification createFromParcel(Parcel source) {
                return new Qualification(source);
            }

            @Override
            public Qualification[] newArray(int size) {
                return new Qualification[size];
            }
        };
    }
}
