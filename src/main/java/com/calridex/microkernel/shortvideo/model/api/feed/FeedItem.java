/*
 * Carries one video post in a feed, with plain getters and setters over private fields covering
 * author, media URLs, counters, location, audit state and flags. The audit queries are computed
 * from the integer auditStatus, and updateIsFriend sets friendship from a FriendStatus code. The
 * item moves between Android components as a Parcelable. writeToParcel emits the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so both sides must always change together.
 */
package com.calridex.microkernel.shortvideo.model.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.calridex.microkernel.db.model.FriendStatus;

import java.math.BigDecimal;
import java.util.Date;

public class FeedItem implements Parcelable {

	private String videoId;

	private String userId;

	private String chatId;

	private String topic;

	private String title;

	private String nickName;

	private String portraitUri;

	private String videoPlayUrl;

	private String videoCoverUrl;

	/**
	 * Amount kept as BigDecimal, which has no Parcel primitive, so it is parceled through Java
	 * serialization.
	 */
	private BigDecimal bounty;

	private long bountyNum;

	private long likeNum;

	private long commentNum;

	private int playNum;

	private boolean isFocus;

	private boolean isLike;

	private boolean isPush;

	/**
	 * Separate from isAd below; each has its own getter, setter and Parcel slot, and neither is
	 * derived from the other.
	 */
	private boolean isAdvert;// 是否是广告,默认是否

	private boolean isAd;

	private String city;
	private String county;
	private String position;

	private String landmark;// 地标位置

	private double latitude;// 纬度
	private double longitude;// 经度

	private String address;// 地址

	/**
	 * Date form of the creation time, independent of the long createTime below; no setter keeps
	 * the two in step, and a null value is parceled as -1.
	 */
	private Date createTimeAt;

	private long createTime;

	private boolean showCreateTime = false;// 详情页视频下面的时间显示
	/**
	 * isAudit(), isAuditing() and isAuditNoPass() compare this against 0, 1 and 2, so any other
	 * value makes all three return false.
	 */
	private int auditStatus;// 审核状态
	private boolean isFriend;
	/**
	 * Written by setAudit and carried through the Parcel, but the isAudit() getter reads
	 * auditStatus rather than this field.
	 */
	private boolean isAudit;
	private String giftNum;
	private String gift3008Num;
	private String noPassDesc;

	private boolean isDraft;
	private boolean isLive;// 是否直播

	/**
	 * auditStatus stays at its default 0, so a new item reports isAudit() as true until a status
	 * is set.
	 */
	public FeedItem() {
		isAudit = true;
		isFriend = false;
		isAd = false;
	}

	/**
	 * Same defaults as the no-argument constructor, except that isAd ends up as the given value.
	 */
	public FeedItem(boolean isAd) {
		isAudit = true;
		isFriend = false;
		this.isAd = false;
		this.isAd = isAd;
	}

	public String getAddress() {
		return address;
	}

	public int getAuditStatus() {
		return auditStatus;
	}

	public BigDecimal getBounty() {
		return bounty;
	}

	public long getBountyNum() {
		return bountyNum;
	}

	public String getChatId() {
		return chatId;
	}

	public String getCity() {
		return city;
	}

	public long getCommentNum() {
		return commentNum;
	}

	public String getCounty() {
		return county;
	}

	public long getCreateTime() {
		return createTime;
	}

	public Date getCreateTimeAt() {
		return createTimeAt;
	}

	public String getGift3008Num() {
		return gift3008Num;
	}

	public String getGiftNum() {
		return giftNum;
	}

	public String getLandmark() {
		return landmark;
	}

	public double getLatitude() {
		return latitude;
	}

	public long getLikeNum() {
		return likeNum;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getNickName() {
		return nickName;
	}

	public String getNoPassDesc() {
		return noPassDesc;
	}

	public int getPlayNum() {
		return playNum;
	}

	public String getPortraitUri() {
		return portraitUri;
	}

	public String getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public String getTopic() {
		return topic;
	}

	/**
	 * May be null, for example when setUserId was never called or a null string was read back from
	 * a Parcel.
	 */
	@Nullable
	public String getUserId() {
		return userId;
	}

	public String getVideoCoverUrl() {
		return videoCoverUrl;
	}

	public String getVideoId() {
		return videoId;
	}

	public String getVideoPlayUrl() {
		return videoPlayUrl;
	}

	public boolean isAd() {
		return isAd;
	}

	public boolean isAdvert() {
		return isAdvert;
	}

	/**
	 * Example: auditStatus 0 gives true and 1 or 2 gives false, whatever setAudit last stored.
	 */
	public boolean isAudit() {
		return auditStatus == 0;
	}

	public boolean isAuditNoPass() {
		return auditStatus == 2;
	}

	public boolean isAuditing() {
		return auditStatus == 1;
	}

	public boolean isDraft() {
		return isDraft;
	}

	public boolean isFocus() {
		return isFocus;
	}

	public boolean isFriend() {
		return isFriend;
	}

	public boolean isLike() {
		return isLike;
	}

	public boolean isLive() {
		return isLive;
	}

	public boolean isPush() {
		return isPush;
	}

	public boolean isShowCreateTime() {
		return showCreateTime;
	}

	public void setAd(boolean ad) {
		isAd = ad;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAdvert(boolean advert) {
		isAdvert = advert;
	}

	public void setAudit(boolean audit) {
		isAudit = audit;
	}

	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setBounty(BigDecimal bounty) {
		this.bounty = bounty;
	}

	public void setBountyNum(long bountyNum) {
		this.bountyNum = bountyNum;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCommentNum(long commentNum) {
		this.commentNum = commentNum;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setCreateTimeAt(Date createTimeAt) {
		this.createTimeAt = createTimeAt;
	}

	public void setDraft(boolean draft) {
		isDraft = draft;
	}

	public void setFocus(boolean focus) {
		isFocus = focus;
	}

	public void setFriend(boolean friend) {
		isFriend = friend;
	}

	public void setGift3008Num(String gift3008Num) {
		this.gift3008Num = gift3008Num;
	}

	public void setGiftNum(String giftNum) {
		this.giftNum = giftNum;
	}

	public void setLandmark(String landmark) {
		this.landmark = landmark;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLike(boolean like) {
		isLike = like;
	}

	public void setLikeNum(long likeNum) {
		this.likeNum = likeNum;
	}

	public void setLive(boolean live) {
		isLive = live;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setNoPassDesc(String noPassDesc) {
		this.noPassDesc = noPassDesc;
	}

	public void setPlayNum(int playNum) {
		this.playNum = playNum;
	}

	public void setPortraitUri(String portraitUri) {
		this.portraitUri = portraitUri;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setPush(boolean push) {
		isPush = push;
	}

	public void setShowCreateTime(boolean showCreateTime) {
		this.showCreateTime = showCreateTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setVideoCoverUrl(String videoCoverUrl) {
		this.videoCoverUrl = videoCoverUrl;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setVideoPlayUrl(String videoPlayUrl) {
		this.videoPlayUrl = videoPlayUrl;
	}

	/**
	 * A null code clears the flag; otherwise the item is a friend only when the code equals the
	 * status code of FriendStatus.IS_FRIEND, so every other status also clears it.
	 */
	public void updateIsFriend(Integer statusCode) {
		if (statusCode == null) {
			this.isFriend = false;
		} else {
			this.isFriend = statusCode.intValue() == FriendStatus.IS_FRIEND.getStatusCode();
		}
	}

	/**
	 * Fields go out by position with no tags, so this order must match the Parcel constructor read
	 * for read. Inserting, removing or reordering a write without the same change there shifts
	 * every later value. Booleans travel as one byte, 1 or 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.videoId);
		dest.writeString(this.userId);
		dest.writeString(this.chatId);
		dest.writeString(this.nickName);
		dest.writeString(this.portraitUri);
		dest.writeString(this.videoPlayUrl);
		dest.writeString(this.videoCoverUrl);
		dest.writeString(this.title);
		dest.writeString(this.topic);
		// Written through Java serialization; the reader casts the result back to BigDecimal.
		dest.writeSerializable(this.bounty);
		dest.writeLong(this.bountyNum);
		dest.writeLong(this.likeNum);
		dest.writeLong(this.commentNum);
		dest.writeInt(this.playNum);
		dest.writeByte(this.isFocus ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isPush ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isAdvert ? (byte) 1 : (byte) 0);
		dest.writeString(this.city);
		dest.writeString(this.county);
		dest.writeString(this.position);
		dest.writeString(this.landmark);
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.longitude);
		dest.writeString(this.address);
		// -1 stands for a null Date, so a Date whose time is exactly -1 ms also comes back as
		// null.
		dest.writeLong(this.createTimeAt != null ? this.createTimeAt.getTime() : -1);
		dest.writeLong(this.createTime);
		dest.writeByte(this.isAudit ? (byte) 1 : (byte) 0);
		dest.writeInt(this.auditStatus);
		dest.writeByte(this.isDraft ? (byte) 1 : (byte) 0);
		dest.writeByte(this.showCreateTime ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isFriend ? (byte) 1 : (byte) 0);
		dest.writeString(this.giftNum);
		dest.writeString(this.gift3008Num);
		// isAd sits here, after the gift counts and not next to isAdvert, and the reader takes it
		// from this same position.
		dest.writeByte(this.isAd ? (byte) 1 : (byte) 0);
		dest.writeString(this.noPassDesc);
		dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
	}

	/**
	 * 0 because the item holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Starts from the same defaults as the public constructors, then overwrites every field from
	 * the Parcel in writeToParcel's order, so those defaults are all replaced.
	 */
	protected FeedItem(Parcel in) {
		this.isAudit = true;
		this.isFriend = false;
		this.isAd = false;
		this.videoId = in.readString();
		this.userId = in.readString();
		this.chatId = in.readString();
		this.nickName = in.readString();
		this.portraitUri = in.readString();
		this.videoPlayUrl = in.readString();
		this.videoCoverUrl = in.readString();
		this.title = in.readString();
		this.topic = in.readString();
		this.bounty = (BigDecimal) in.readSerializable();
		this.bountyNum = in.readLong();
		this.likeNum = in.readLong();
		this.commentNum = in.readLong();
		this.playNum = in.readInt();
		this.isFocus = in.readByte() != 0;
		this.isLike = in.readByte() != 0;
		this.isPush = in.readByte() != 0;
		this.isAdvert = in.readByte() != 0;
		this.city = in.readString();
		this.county = in.readString();
		this.position = in.readString();
		this.landmark = in.readString();
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
		this.address = in.readString();
		long tmpCreateTimeAt = in.readLong();
		// Reverses the -1 sentinel: -1 gives null, and any other value, such as 1700000000000,
		// gives a Date that many milliseconds after the epoch.
		this.createTimeAt = tmpCreateTimeAt == -1 ? null : new Date(tmpCreateTimeAt);
		this.createTime = in.readLong();
		this.isAudit = in.readByte() != 0;
		this.auditStatus = in.readInt();
		this.isDraft = in.readByte() != 0;
		this.showCreateTime = in.readByte() != 0;
		this.isFriend = in.readByte() != 0;
		this.giftNum = in.readString();
		this.gift3008Num = in.readString();
		this.isAd = in.readByte() != 0;
		this.noPassDesc = in.readString();
		this.isLive = in.readByte() != 0;
	}

	/**
	 * Android looks up this public static CREATOR to rebuild items; createFromParcel delegates to
	 * the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<FeedItem> CREATOR = new Parcelable.Creator<FeedItem>() {
		@Override
		public FeedItem createFromParcel(Parcel source) {
			return new FeedItem(source);
		}

		@Override
		public FeedItem[] newArray(int size) {
			// Only allocates the array; its slots stay null.
			return new FeedItem[size];
		}
	};
}
