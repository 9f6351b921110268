/*
 * Adapts a Sigmob rewarded video ad to the Evvitra bidding adapter contract. The constructor
 * builds one WindRewardVideoAd for slotID and attaches a listener that turns each SDK event into a
 * call on the bidding listener passed in. The caller drives it in order: loadRewardVideoAd starts
 * the request, preload success reports a price taken from getPrice, renderRewardVideoAD confirms
 * readiness, and showRewardVideoAd sends the win notice when bidding and plays the ad. destroy
 * releases the SDK object and nulls the field, after which load reports a destroyed-ad bidding
 * failure and show reports a show failure.
 */
package cn.evvitra.ad.inland.sigmob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdapterVideoAdLoad;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Reward video ad adapter
 */
public class RewardVideoAdapter extends EvvitraBaseAdapterVideoAdLoad {
    /**
     * Single SDK ad instance shared by every method; it is null after destroy, and each method
     * checks for that before using it.
     */
    public WindRewardVideoAd rewardVideoAd;

    public RewardVideoAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingRewardVideoListener evvitraBiddingListener) {
        super(context, evvitraAdapterADConfig, evvitraBiddingListener);
        // The request carries only the slot id; the other two arguments are left null.
        WindRewardAdRequest wNewRequest = new WindRewardAdRequest(slotID, null, null);
        LogEvvitra.e("EvvitraSiRewardVideo :");
        rewardVideoAd = new WindRewardVideoAd(wNewRequest);
        // The anonymous listener uses the constructor's evvitraBiddingListener parameter, while
        // load, render and show use the inherited evvitraBidindRewardVideoListener field.
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdPreLoadSuccess(String s) {
                // Stores the parsed ecpm in the inherited price field so showRewardVideoAd can
                // later send the same value in the win notification; it is -1 when the SDK gives
                // no usable ecpm.
                price = getPrice();
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPreLoadSuccess winPrice=" + price);
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onRewardAdPreLoadFail(String s) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPreLoadFail");
                if (null != evvitraBiddingListener) {
                    // A preload failure ends the bid with code -1 rather than an SDK error code,
                    // because this callback only receives a string.
                    evvitraBiddingListener.onAdBiddingFailure(-1, "onAdRenderFailure");
                }
            }

            @Override
            public void onRewardAdLoadSuccess(String s) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdLoadSuccess isWinPrice=" + isWinPrice());
                // The inherited isAdRenderSuccessCallback check decides whether a full load raises
                // onAdRenderSuccess here, so this event may stay silent; renderRewardVideoAD is
                // the other path that reports render success.
                if (isAdRenderSuccessCallback()) {
                    if (null != evvitraBiddingListener) {
                        evvitraBiddingListener.onAdRenderSuccess();
                    }
                }
            }

            @Override
            public void onRewardAdPlayStart(String s) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPlayStart");
                if (null != evvitraBiddingListener) {
                    // Play start produces two events in this order: video start, then exposure.
                    evvitraBiddingListener.onAdVideoStart();
                }
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdExposure();
                }
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String s) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPlayError");
                // These defaults keep the failure report valid when the SDK passes a null error:
                // code -1 with an empty message.
                int code = -1;
                String error = "";
                if (windAdError != null) {
                    code = windAdError.getErrorCode();
                    error = windAdError.getMessage();
                    LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPlayError:code=" + code + " error=" + error);
                }
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdPlayFailure(code, error);
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String s) {
                int code = -1;
                String error = "";
                if (windAdError != null) {
                    code = windAdError.getErrorCode();
                    error = windAdError.getMessage();
                    LogEvvitra.e("EvvitraSiRewardVideo onRewardAdLoadError:code=" + code + " error=" + error);
                }
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdLoadError isWinPrice=" + isWinPrice());
                // The inherited isAdRenderFailureCallback check receives the code and message and
                // decides whether the render failure is passed on.
                if (isAdRenderFailureCallback(code, error)) {
                    if (null != evvitraBiddingListener) {
                        evvitraBiddingListener.onAdRenderFailure(code, error);
                    }
                }
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdRewarded");
                // A reward is forwarded only when the info object is present and isReward() is
                // true; a null info or a false flag leaves the listener uncalled.
                if (windRewardInfo != null && windRewardInfo.isReward()) {
                    LogEvvitra.e("EvvitraSiRewardVideo onRewardAdRewarded isReward= " + windRewardInfo.isReward());
                }
                if (windRewardInfo != null && windRewardInfo.isReward() && null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdReward();
                }
            }

            @Override
            public void onRewardAdPlayEnd(String s) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdPlayEnd");
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdVideoPlayComplete();
                }
            }

            @Override
            public void onRewardAdClicked(String s) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdClicked");
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdClick();
                }
            }

            @Override
            public void onRewardAdClosed(String s) {
                LogEvvitra.e("EvvitraSiRewardVideo onRewardAdClosed");
                if (null != evvitraBiddingListener) {
                    evvitraBiddingListener.onAdClose();
                }
            }
        });
    }

    @Override
    public void destroy() {
        // The null check makes repeated destroy calls harmless, and nulling the field makes later
        // load, render and show calls take their failure branches.
        if (null != rewardVideoAd) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }

    /**
     * Get price from the ecpm reported by the SDK, -1 if unavailable
     */
    @Override
    public int getPrice() {
        // An ecpm string of "350" yields 350. An empty or null string keeps -1, and a value such
        // as "12.5" makes parseInt throw, which is caught and also leaves -1.
        int price = -1;
        if (rewardVideoAd != null) {
            try {
                if (!TextUtils.isEmpty(rewardVideoAd.getEcpm())) {
                    price = Integer.parseInt(rewardVideoAd.getEcpm());
                }
            } catch (Exception e) {
                LogEvvitra.e("EvvitraSiRewardVideo getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraSiRewardVideo getPrice price=" + price);
        }
        return price;
    }

    /**
     * Load reward video ad
     */
    @Override
    public void loadRewardVideoAd() {
        // The base class load step runs first, before the SDK request is configured.
        super.loadRewardVideoAd();
        LogEvvitra.e("EvvitraSiRewardVideo loadRewardVideoAd");
        if (null != rewardVideoAd) {
            LogEvvitra.e("EvvitraSiRewardVideo loadRewardVideoAd isBid=" + isBid + " bidFloorPric=" + bidFloorPrice);
            // The floor and currency are set only for bidding loads, and they must be set before
            // loadAd to apply to this request; if bidFloorPrice is fractional, the int cast
            // truncates it, so 12.9 becomes 12.
            if (isBid) {
                //Set bid floor price for this reward video ad
                rewardVideoAd.setBidFloor((int) bidFloorPrice);
                //Set the currency type of the media bid floor price
                rewardVideoAd.setCurrency("CNY");
            }
            //Request to load
            rewardVideoAd.loadAd();
        } else {
            // A destroyed adapter cannot load, so the bid is failed with the destroyed-ad error
            // instead.
            if (null != evvitraBidindRewardVideoListener) {
                evvitraBidindRewardVideoListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }

    /**
     * Rendering of reward video ad
     */
    @Override
    public void renderRewardVideoAD() {
        super.renderRewardVideoAD();
        LogEvvitra.e("EvvitraSiRewardVideo renderAD isBid=" + isBid);
        // When the inherited load status is absent, this method reports nothing at all.
        if (isHaveLoadStatus()) {
            // A recorded load error is replayed as a render failure with the stored code and
            // message.
            if (isLoadStatusError()) {
                if (null != evvitraBidindRewardVideoListener) {
                    evvitraBidindRewardVideoListener.onAdRenderFailure(getAdStatusErrorCode(), getAdStatusErrorMessage());
                }
            } else {
                LogEvvitra.e("EvvitraSiRewardVideo renderAD isBid=" + isBid);
                // Render success requires the SDK to report isReady; otherwise the generic render
                // error is sent.
                if (rewardVideoAd != null && rewardVideoAd.isReady()) {
                    LogEvvitra.e("EvvitraSiRewardVideo renderAD onAdRenderSuccess=");
                    if (null != evvitraBidindRewardVideoListener) {
                        evvitraBidindRewardVideoListener.onAdRenderSuccess();
                    }
                } else {
                    if (null != evvitraBidindRewardVideoListener) {
                        evvitraBidindRewardVideoListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
                    }
                }
            }
        }
    }

    /**
     * Display reward video ad
     */
    @Override
    public void showRewardVideoAd(Activity activity) {
        LogEvvitra.e("EvvitraSiRewardVideo showRewardVideoAd");
        // Showing needs a live, ready ad; otherwise a show failure is reported and nothing is
        // played.
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            LogEvvitra.e("EvvitraSiRewardVideo showAd adView price=" + price + " isBid=" + isBid);
            // For a bid, the win notification carries the price stored at preload success together
            // with CNY, and setBidEcpm passes the same value before show is called.
            if (isBid) {
                Map<String, Object> options = new HashMap<String, Object>();
                options.put("AUCTION_PRICE", price);
                options.put("CURRENCY", "CNY");
                rewardVideoAd.sendWinNotificationWithInfo(options);
                rewardVideoAd.setBidEcpm(price);
            }
            // No view or activity is passed to the SDK show call, and the activity argument goes
            // unused.
            rewardVideoAd.show(null);
        } else {
            if (null != evvitraBidindRewardVideoListener) {
                evvitraBidindRewardVideoListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}
