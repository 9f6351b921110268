package com.calridex.microkernel.microkernel.model.api.discovery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One banner advertisement (discovery, dynamic feed, mall). linkType picks what a tap opens (see
 * AdvertisementUtil.openAdvertisement): 1 a web page at link, 2/3/4 a product, shop or product list
 * named by linkValue, 5 the recharge screen, others the JSON route in routeDataAndroid.
 * Parcelable: the popup-ad dialogs (ImageAdFragment) receive it in their arguments.
 */
public class Advertisement implements Parcelable {
    private String title;
    private String imgUrl;
    private int linkType;
    private String link;
    private String linkValue;
    private String routeDataAndroid;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public String getRouteDataAndroid() {
        return routeDataAndroid;
    }

    public Advertisement() {
    }

    protected Advertisement(Parcel in) {
        title = in.readString();
        imgUrl = in.readString();
        linkType = in.readInt();
        link = in.readString();
        linkValue = in.readString();
        routeDataAndroid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeInt(linkType);
        dest.writeString(link);
        dest.writeString(linkValue);
        dest.writeString(routeDataAndroid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel in) {
            return new Advertisement(in);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };
}
