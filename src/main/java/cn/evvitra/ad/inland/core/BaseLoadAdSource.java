/*
 * Builds platform adapters from a placement's configured sources, sorts them into a bidding list
 * and a waterfall list, and wraps one of the two lists in a source object during construction. The
 * load methods first run resolveMaxPriceSource, which collects results from the sources that exist
 * and picks finalSource. Then checkCallback or checkVideoCallback turn that choice into a success
 * with a price or a failure with an error. loadBidTimeOver passes a timeout to every source that
 * exists, and isWaterfallLoad can rebuild the waterfall source from only the adapters priced above
 * a bid. resolveMaxPriceSource and loadBidTimeOver share the instance lock.
 */
package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.ad.adapter.EvvitraCustomAdapter;
import cn.evvitra.ad.inland.baidu.EvvitraBaAdapter;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.cs.EvvitraCsAdapter;
import cn.evvitra.ad.inland.gdt.EvvitraGdAdapter;
import cn.evvitra.ad.inland.jd.EvvitraJDAdapter;
import cn.evvitra.ad.inland.ku.EvvitraKuAdapter;
import cn.evvitra.ad.inland.sigmob.EvvitraSiAdapter;
import cn.evvitra.ad.inland.ta.EvvitraTaAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BaseLoadAdSource {
    public Context context;
    public Activity activity;
    public EvvitraServiceConfig.DataBean.AdBean.PlacementBean placement;
    /**
     * Created only when at least one bid adapter exists, and set to null after it loses the price
     * comparison in resolveMaxPriceSource, so later calls skip it.
     */
    public BidAdSource bidSource;
    /**
     * Written only inside the synchronized resolveMaxPriceSource but read by the check methods,
     * which are not synchronized; volatile makes the latest write visible to them. It stays null
     * until a source is chosen.
     */
    public volatile AdSource finalSource;
    /**
     * buildAdapters creates this only when there are no bid adapters; when bid adapters are
     * present, only isWaterfallLoad sets it. It is set to null after losing to the bid source.
     */
    public WaterfallAdSource waterfallSource;
    // 竞价适配器
    public ArrayList<AdAdapter> bidAdapters = new ArrayList<>();
    // 瀑布流适配器
    public ArrayList<AdAdapter> waterfallAdapters = new ArrayList<>();
    /**
     * Handed to every adapter that buildAdapters creates.
     */
    public SourceListener sourceListener;

    /**
     * The activity also serves as the context, so both fields are filled.
     */
    public BaseLoadAdSource(Activity activity,SourceListener sourceListener, EvvitraServiceConfig.DataBean.AdBean.PlacementBean placement) {
        this.activity = activity;
        this.context = activity;
        this.sourceListener = sourceListener;
        this.placement = placement;
        // buildAdapters runs last because it reads placement and sourceListener, which must
        // already be assigned.
        this.buildAdapters();
    }

    /**
     * This constructor leaves activity null, and that null is passed on to whichever bid or
     * waterfall source gets built.
     */
    public BaseLoadAdSource(Context context,SourceListener sourceListener, EvvitraServiceConfig.DataBean.AdBean.PlacementBean placement) {
        this.context = context;
        this.sourceListener = sourceListener;
        this.placement = placement;
        this.buildAdapters();
    }

    /**
     * 构建适配器
     */
    public final void buildAdapters() {
        // A null placement, or one with no sources, builds nothing and ends in the both-empty log
        // below.
        if (placement != null) {
            List<EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean> sourcesBeans = placement.getSources();
            if (sourcesBeans != null && sourcesBeans.size() > 0) {
                // One id per buildAdapters call, shared by every adapter built for this placement.
                String uuid = UUID.randomUUID().toString();
                for (int i = 0; i < sourcesBeans.size(); i++) {
                    EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourcesBean = sourcesBeans.get(i);
                    // Null entries are skipped and the loop moves on to the next source.
                    if (null != sourcesBean) {
                        EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean.ConfigBean configBean = sourcesBean.getConfig();
                        // This break leaves the for loop, not a switch, so a source without config
                        // also stops every source after it. Example: sources [VB, VK with null
                        // config, VS] build only the VB adapter.
                        if (configBean == null) {
                            break;
                        }
                        // Platform names with no matching case add nothing. Each case first checks
                        // that platform's switch in AdSwitchConfig, then the config's isBid flag
                        // picks the list, so a disabled platform is dropped from both lists.
                        switch (sourcesBean.getPlatformName()) {
                            case "VB":
                                if (AdSwitchConfig.isBaAvailable()) {
                                    if (configBean.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraBaAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraBaAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    }
                                }
                                break;
                            case "VK":
                                if (AdSwitchConfig.isKuAvailable()) {
                                    if (configBean.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraKuAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraKuAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    }
                                }
                                break;
                            case "VGD":
                                if (AdSwitchConfig.isGdAvailable()) {
                                    if (configBean.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraGdAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraGdAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    }
                                }
                                break;
                            case "JM":
                                if (AdSwitchConfig.isJdAvailable()) {
                                    if (configBean.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraJDAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraJDAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    }
                                }
                                break;
                            case "VGM":
                                if (AdSwitchConfig.isCsAvailable()) {
                                    if (configBean.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraCsAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraCsAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    }
                                }
                                break;
                            case "VS":
                                if (AdSwitchConfig.isSiAvailable()) {
                                    if (configBean.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraSiAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraSiAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    }
                                }
                                break;
                            case "VTA":
                                if (AdSwitchConfig.isTaAvailable()) {
                                    if (configBean.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraTaAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraTaAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    }
                                }
                                break;
                            case "VL"://自定义
                                if (AdSwitchConfig.isCustomAvailable()) {
                                    if (configBean.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraCustomAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraCustomAdapter(), placement, sourcesBean, sourceListener, uuid));
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }
        // Bid adapters take precedence. When any exist, only the bid source is built, and the
        // waterfall adapters stay unwrapped until isWaterfallLoad uses them. Example: 2 bid and 3
        // waterfall adapters give a bidSource and leave waterfallSource null.
        if (this.bidAdapters.size() > 0) {
            LogEvvitra.e("EvvitraBaseLoadAdSource bidSize=" + bidAdapters.size());
            bidSource = new BidAdSource(context, activity, bidAdapters);
        } else if (waterfallAdapters.size() > 0) {
            LogEvvitra.e("EvvitraBaseLoadAdSource waterfallSize=" + waterfallAdapters.size());
            waterfallSource = new WaterfallAdSource(context, activity, waterfallAdapters);
        } else {
            LogEvvitra.e("EvvitraBaseLoadAdSource config both empty");
        }
    }

    /**
     * 加载竞价
     */
    public final void loadWithCallback(BidCallback callback) {
        // 比价，获取最优的广告源结果
        resolveMaxPriceSource();
        // 处理回调
        checkCallback(callback, null);
    }

    /**
     * 加载
     */
    public final void loadWithVideoCallback(VideoCallback callback) {
        // 比价，获取最优的广告源结果
        resolveMaxPriceSource();
        // 处理回调
        checkVideoCallback(callback, null);
    }

    /**
     * 加载出错
     */
    public final void loadWithCallbackError(BidCallback callback, EvvitraAdError error) {
        // 比价，获取最优的广告源结果
        resolveMaxPriceSource();
        // 处理回调
        checkCallback(callback, error);
    }

    /**
     * 加载出错
     */
    public final void loadWithVideoCallbackError(VideoCallback callback, EvvitraAdError error) {
        // 比价，获取最优的广告源结果
        resolveMaxPriceSource();
        // 处理回调
        checkVideoCallback(callback, error);
    }

    /**
     * 配置是否为空
     *
     * @return 始终为 false
     */
    public final boolean isConfigEmpty() {
        // The value is fixed at false, and neither adapter list is consulted.
        boolean isEmpty = false;
        LogEvvitra.e("EvvitraBaseLoadAdSource isConfigEmpty=" + isEmpty);
        return isEmpty;
    }

    /**
     * 加载超时
     */
    public final synchronized void loadBidTimeOver() {
        // Synchronized on the same instance as resolveMaxPriceSource, so a timeout is never
        // handled while a result is being resolved.
        LogEvvitra.e("EvvitraBaseLoadAdSource loadTimeOver (null != evvitraBidAdSource)=" + (null != bidSource) + "(null != evvitraWaterfallAdSource)=" + (null != waterfallSource));
        // 竞价通知超时
        if (null != bidSource) {
            // Both sources can be present here only after isWaterfallLoad has built a waterfall
            // source next to the bid source, and each one is told of the timeout.
            bidSource.onLoadTimeOver();
        }
        // 瀑布流通知超时
        if (null != waterfallSource) {
            waterfallSource.onLoadTimeOver();
        }
    }

    /**
     * 处理回调，封装的 VideoCallback
     *
     * @param callback 回调接口
     * @param error    未获取到广告的错误信息
     */
    public final void checkVideoCallback(VideoCallback callback, EvvitraAdError error) {
        // The callback must be a VideoLoadManager.VideoCallbackImpl, because every path that uses
        // it casts it. A winning adapter gives success, a failed adapter gives a no-fill error
        // carrying its code and message, and otherwise the passed error is forwarded; that error
        // is null when the call comes from loadWithVideoCallback.
        LogEvvitra.e("EvvitraBaseLoadAdSource checkVideoCallback (null != evvitraFinalAdSource)=" + (null != finalSource));
        if (null != finalSource) {
            AdAdapter resultAdAdapter = finalSource.getResultAdapter();
            LogEvvitra.e("EvvitraBaseLoadAdSource checkVideoCallback (null != resultAdAdapter)=" + (null != resultAdAdapter));
            if (null != resultAdAdapter) {
                if (callback != null) {
                    // Only a bidding winner reports its price, and a waterfall winner reports 0.
                    // Example: if a waterfall adapter priced 6.0 wins, onBiddingSuccess receives
                    // 0.
                    double bidPrice = 0;
                    LogEvvitra.e("EvvitraBaseLoadAdSource checkVideoCallback resultAdAdapter.isBiding()=" + resultAdAdapter.isBidding());
                    if (resultAdAdapter.isBidding()) {//竞价广告源
                        bidPrice = resultAdAdapter.getPrice();
                    }
                    BidPriceLogger.log("EvvitraBaseLoadAdSource checkVideoCallback BidPrice=", bidPrice);
                    ((VideoLoadManager.VideoCallbackImpl) callback).onBiddingSuccess(bidPrice);
                }
            } else {
                // With no winner, a failed adapter on the final source is turned into a no-fill
                // error.
                AdAdapter resultFailBidAdAdapter = finalSource.getFailAdapter();
                if (null != resultFailBidAdAdapter) {
                    if (callback == null) {
                        return;
                    }
                    // Replaces the passed error; the platform's numeric code is carried as a
                    // string next to its message.
                    error = new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage(), String.valueOf(resultFailBidAdAdapter.getErrorCode()), resultFailBidAdAdapter.getErrorMessage());
                    ((VideoLoadManager.VideoCallbackImpl) callback).onBiddingFailure(error);
                } else {
                    // With neither a winner nor a failure on the chosen source, the caller's error
                    // is forwarded unchanged.
                    if (callback == null) {
                        return;
                    }
                    ((VideoLoadManager.VideoCallbackImpl) callback).onBiddingFailure(error);
                }
            }
        } else {
            // No source has been chosen yet, either because none was configured or because neither
            // side has reported, so only the passed error can be sent.
            if (callback == null) {
                return;
            }
            ((VideoLoadManager.VideoCallbackImpl) callback).onBiddingFailure(error);
        }
    }

    /**
     * 处理回调，封装的 BidCallback
     *
     * @param callback 回调接口
     * @param error    未获取到广告的错误信息
     */
    public final void checkCallback(BidCallback callback, EvvitraAdError error) {
        // Follows the same decision tree as checkVideoCallback but calls BidCallback directly
        // without a cast. With a null callback, no branch calls anything.
        LogEvvitra.e("EvvitraBaseLoadAdSource checkCallback (null != evvitraFinalAdSource)=" + (null != finalSource));
        if (null != finalSource) {
            AdAdapter resultAdAdapter = finalSource.getResultAdapter();
            LogEvvitra.e("EvvitraBaseLoadAdSource checkCallback (null != resultAdAdapter)=" + resultAdAdapter);
            if (null != resultAdAdapter) {
                if (callback != null) {
                    // Example: a bidding winner at 4.5 is reported as 4.5, while a waterfall
                    // winner at any price is reported as 0.
                    double bidPrice = 0;
                    LogEvvitra.e("EvvitraBaseLoadAdSource checkCallback resultAdAdapter.isBiding()=" + resultAdAdapter.isBidding());
                    if (resultAdAdapter.isBidding()) {//竞价广告源
                        bidPrice = resultAdAdapter.getPrice();
                    }
                    BidPriceLogger.log("EvvitraBaseLoadAdSource checkCallback BidPrice=", bidPrice);
                    callback.onAdBiddingSuccess(bidPrice);
                }
            } else {
                AdAdapter resultFailBidAdAdapter = finalSource.getFailAdapter();
                if (null != resultFailBidAdAdapter) {
                    if (callback == null) {
                        return;
                    }
                    // The passed error is replaced, and the failed adapter's code and message
                    // travel along as detail fields.
                    error = new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage(), String.valueOf(resultFailBidAdAdapter.getErrorCode()), resultFailBidAdAdapter.getErrorMessage());
                    callback.onAdBiddingFailure(error);
                } else {
                    if (callback == null) {
                        return;
                    }
                    // With no winner and no failure yet on the chosen source, the caller's error
                    // is forwarded unchanged.
                    callback.onAdBiddingFailure(error);
                }
            }
        } else {
            if (callback == null) {
                return;
            }
            callback.onAdBiddingFailure(error);
        }
    }

    /**
     * 处理最优价格广告源
     */
    public final synchronized void resolveMaxPriceSource() {
        // Each source that exists runs collectResult before its result or failure adapter is read.
        // When only one source exists it becomes finalSource directly. When both exist, the
        // branches below compare them, and the loser of a price comparison is released and its
        // field set to null.
        LogEvvitra.e("EvvitraBaseLoadAdSource getLoadSourceResult checkMaxPriceAdapter (null！=evvitraBidAdSource)" + (null != bidSource) + "  (null!=evvitraWaterfallAdSource) " + (null != waterfallSource));
        if (null != bidSource) {
            bidSource.collectResult();
            // Both sources exist here only after isWaterfallLoad has added a waterfall source
            // beside the bid source.
            if (null != waterfallSource) {
                waterfallSource.collectResult();
                // 存在竞价，获取竞价的最优价格的广告适配器
                AdAdapter resultBidAdAdapter = bidSource.getResultAdapter();
                // 存在瀑布流，获取瀑布流的最优价格的广告适配器
                AdAdapter resultWaterfallAdAdapter = waterfallSource.getResultAdapter();
                LogEvvitra.e("EvvitraBaseLoadAdSource getLoadSourceResult checkMaxPriceAdapter (null != resultBidAdAdapter)=" + (null != resultBidAdAdapter) + "  (null != resultWaterfallAdAdapter) " + (null != resultWaterfallAdAdapter));
                // 竞价没有结果，判断失败的那个
                if (null == resultBidAdAdapter) {
                    // 可能竞价失败，瀑布流加载成功
                    // 可能两个同时失败
                    // 还会出现，有一个返回，一个暂时没有返回的情况
                    AdAdapter resultFailBidAdAdapter = bidSource.getFailAdapter();
                    AdAdapter resultFailWaterfallAdAdapter = waterfallSource.getFailAdapter();
                    // With no bid winner, the choice is made in this order: waterfall winner, then
                    // bid failure, then waterfall failure. If neither side has a winner or a
                    // failure yet, the method returns with finalSource unchanged, so a later call
                    // can still decide.
                    LogEvvitra.e("EvvitraBaseLoadAdSource getLoadSourceResult checkMaxPriceAdapter (null != resultWaterfallAdAdapter)=" + (null != resultWaterfallAdAdapter) + "  (null != resultFailBidAdAdapter)= " + (null != resultFailBidAdAdapter) + " (null != resultFailWaterfallAdAdapter)=" + (null != resultFailWaterfallAdAdapter));
                    // 瀑布流最优适配器没获取到，都获取失败，判断失败的那个
                    if (null == resultWaterfallAdAdapter) {
                        // 其中一个失败了，以它为最终适配器
                        if (null != resultFailBidAdAdapter) {
                            // 竞价失败
                            finalSource = bidSource;
                            return;
                        } else {
                            // 都没获取成功
                            if (null == resultFailWaterfallAdAdapter) {
                                // 都还没获取到
                                return;
                            }
                            // 瀑布流失败
                            finalSource = waterfallSource;
                            return;
                        }
                    } else {
                        // 竞价失败，瀑布流成功
                        finalSource = waterfallSource;
                        return;
                    }
                } else {
                    // 竞价成功，选择对比瀑布流
                    if (null != resultWaterfallAdAdapter) {
                        // 都有数据
                        LogEvvitra.e("EvvitraBaseLoadAdSource getLoadSourceResult  checkMaxPriceAdapter resultBidAdAdapter.getPrice()=" + resultBidAdAdapter.getPrice() + "  (resultWaterfallAdAdapter.getPrice()=) " + resultWaterfallAdAdapter.getPrice());
                        // The comparison is strictly greater, so a tie goes to the waterfall.
                        // Example: bid 3.0 against waterfall 3.0 makes the waterfall final and
                        // releases the bid source, while bid 5.0 against 4.0 keeps the bid.
                        if (resultBidAdAdapter.getPrice() > resultWaterfallAdAdapter.getPrice()) {
                            // 竞价价格高，选择竞价，释放瀑布流广告源
                            finalSource = bidSource;
                            // 释放瀑布流广告源
                            waterfallSource.release();
                            // Setting the released source to null sends later resolve and timeout
                            // calls down the single-source paths.
                            waterfallSource = null;
                            return;
                        } else {
                            finalSource = waterfallSource;
                            // 释放竞价广告源
                            bidSource.release();
                            bidSource = null;
                            return;
                        }
                    } else {
                        // 竞价成功，瀑布流没返回，竞价为最终
                        finalSource = bidSource;
                        // The bid winner is taken without waiting for the waterfall, which stays
                        // unreleased and still receives timeouts.
                        return;
                    }
                }
            } else {
                //只有竞价广告源
                finalSource = bidSource;
                return;
            }
        } else {
            // 单独瀑布流
            if (null != waterfallSource) {
                // 只有瀑布流广告源
                waterfallSource.collectResult();
            } else {
                // 没有任何广告源
                return;
            }
            // A waterfall-only setup becomes final even before it has a winner, so the check
            // methods then fall back to its failure adapter or to the passed error.
            finalSource = waterfallSource;
            return;
        }
    }


    /**
     * 判断是否存在价格高于竞价的瀑布流适配器，存在则用这些适配器重建瀑布流广告源
     *
     * @param bidPrice 竞价广告价格
     * @return true是，false否
     */
    public final boolean isWaterfallLoad(double bidPrice) {
        // Filters the full waterfall list built by buildAdapters, not the adapters inside the
        // current waterfall source.
        LogEvvitra.e("EvvitraBaseLoadAdSource isWaterfallLoad  waterfallBaseAdAdapters.size=" + waterfallAdapters.size());
        // With no waterfall adapters configured there is nothing to load, and waterfallSource is
        // left as it is.
        if (waterfallAdapters.isEmpty()) {
            return false;
        } else {
            boolean isWaterfallLoad = true;
            ArrayList<AdAdapter> waterfallMAxBaseAdAdapters = new ArrayList<>();
            for (int i = 0; i < waterfallAdapters.size(); i++) {
                AdAdapter baseAdSourceData = waterfallAdapters.get(i);
                // Null entries are skipped.
                if (null != baseAdSourceData) {
                    LogEvvitra.e("EvvitraBaseLoadAdSource isWaterfallLoad  baseAdSourceData.getPrice()=" + baseAdSourceData.getPrice() + " bidPrice=" + bidPrice);
                    // Only adapters priced strictly above the bid are kept. Example: prices [2.0,
                    // 5.0, 8.0] with bidPrice 5.0 keep only 8.0, a new waterfall source is built
                    // from it, and true is returned.
                    if (baseAdSourceData.getPrice() > bidPrice) {
                        LogEvvitra.e("EvvitraBaseLoadAdSource isWaterfallLoad  exchange=");
                        waterfallMAxBaseAdAdapters.add(baseAdSourceData);
                    }
                }
            }
            LogEvvitra.e("EvvitraBaseLoadAdSource isWaterfallLoad  waterfallMAxBaseAdAdapters.isEmpty()=" + waterfallMAxBaseAdAdapters.size());
            // The new source replaces waterfallSource, which resolveMaxPriceSource then compares
            // against the bid source.
            if (!waterfallMAxBaseAdAdapters.isEmpty()) {
                // 需要瀑布流加载，获取
                this.waterfallSource = new WaterfallAdSource(context, activity, waterfallMAxBaseAdAdapters);
            } else {
                // Every adapter is priced at or below the bid, so the method returns false and
                // keeps the existing waterfallSource.
                isWaterfallLoad = false;
            }
            return isWaterfallLoad;
        }
    }
}
