/*
 * Handles the HTTP result of a bid request made for a BiddingManager, reading and writing that
 * manager's state only through BiddingManager's static accessors. On success it stores the parsed
 * bid and copies the bid's DSP id, creative id and video flag into the manager's bid report when
 * one exists. It then passes the bid price to the bidding listener. On failure it passes the
 * error's code and message to the listener, but only when both the listener and the error are
 * non-null.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class BidResponseCallback implements HttpCallBack {
    public final BiddingManager bidManager;

    public BidResponseCallback(BiddingManager biddingManager) {
        bidManager = biddingManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        EvvitraCustomParseAdData EvvitraAdEntity = (EvvitraCustomParseAdData) obj;
        // The parsed bid must be stored first, because the report lines below read it back from
        // the manager and not from the local entity.
        BiddingManager.setParsedBid(bidManager, EvvitraAdEntity.parseBid());
        //竞价成功,赋值
        if (BiddingManager.getBidReport(bidManager) != null) {
            BiddingManager.getBidReport(bidManager).setDspid(BiddingManager.getParsedBid(bidManager).getDspid());
            BiddingManager.getBidReport(bidManager).setCrid(BiddingManager.getParsedBid(bidManager).getCrid());
            BiddingManager.getBidReport(bidManager).setAd_type(BiddingManager.getParsedBid(bidManager).isVideo());
        }
        LogEvvitra.e(StringBuilderUtil.startBuilder("onSuccess price=").append(EvvitraAdEntity.getBidPrice()).toString());
        if (BiddingManager.getBiddingListener(bidManager) != null) {
            BiddingManager.getBiddingListener(bidManager).onAdBiddingSuccess(EvvitraAdEntity.getBidPrice());
        }
    }

    @Override
    public final void onFail(EvvitraAdBaseError error) {
        if (BiddingManager.getBiddingListener(bidManager) != null && error != null) {
            BiddingManager.getBiddingListener(bidManager).onAdBiddingFailure(error.getErrorCode(), error.getErrorMessage());
        }
    }
}
