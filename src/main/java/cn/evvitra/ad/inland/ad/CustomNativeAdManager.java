/*
 * Loads a custom native ad and turns the winning bid into native ad data wrapped in an advert.
 * loadData hands the config to AdLoader together with a BidLoadCallback that holds this manager.
 * buildNativeAd fills the data from a parsed bid, choosing a multi-image, single-image or video
 * layout, and starts the matching downloads, whose callbacks also receive the manager. The static
 * accessors expose the context, config, listener and holder, and let other classes set the loaded
 * flag. notifyAdLoaded hands the advert to the listener, and release destroys the advert and
 * resets the flag.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomAdData;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.EvvitraADLogoUtils;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class CustomNativeAdManager extends AdManagerBase {
    public Context context;
    /**
     * Created in the constructor and handed out by getHolder; after clearHolder it is null, so
     * getHolder callers must handle null.
     */
    public AdDataHolder holder;
    public EvvitraNativeADSourceLoadListener listener;
    public EvvitraNativeAdvert advert;
    public EvvitraAdapterADConfig adConfig;
    /**
     * Volatile so that a write through setLoaded on one thread is seen by isLoaded on another;
     * release sets it back to false.
     */
    public volatile boolean loaded = false;

    public CustomNativeAdManager(Context context, EvvitraAdapterADConfig adConfig) {
        this.context = context;
        this.adConfig = adConfig;
        holder = new AdDataHolder();
    }

    public final void setListener(EvvitraNativeADSourceLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void loadData() {
        LogEvvitra.e("EvvitraCustomNativeAdManager loadData=");
        if (adConfig != null) {
            LogEvvitra.e("EvvitraCustomNativeAdManager evvitraAdapterADConfig.getAdType()=" + adConfig.getAdType());
            // With a null config nothing is requested and no listener is called.
            AdLoader.loadAd(adConfig.getAdType(), adConfig, new BidLoadCallback(this));
        }
    }

    /**
     * A null parsed bid does nothing and leaves advert as it was. A bid with no BidBean still
     * produces an advert, but its data has none of the fields set below.
     */
    public static void buildNativeAd(final CustomNativeAdManager fp, final EvvitraCustomParseAdData customParseAdData) {
        if (customParseAdData != null) {
            EvvitraCustomAdData.SeatbidBean.BidBean bidBean = customParseAdData.getBidBean();
            customParseAdData.getBidid();

            // The price is copied into the data only inside the BidBean branch.
            int price = customParseAdData.getBidPrice();
            EvvitraNativeAdData data = new EvvitraNativeAdData();
            if (bidBean != null) {
                data.setBrandUrl(bidBean.getBrand_logo());//品牌图片对象
                data.setLogoBitmap(EvvitraADLogoUtils.getLogo(fp.context));
                data.setPrice(price);
                data.setTitle(bidBean.getTitle());
                data.setDescription(bidBean.getDesc());

                // adConfig is dereferenced without a null check, so building needs a manager
                // created with a non-null config.
                data.setImageScale(fp.adConfig.getImageScale());
                boolean is_circulation = CirculationChecker.isCirculation(customParseAdData, fp.adConfig);
                data.setIs_circulation(is_circulation);

                int videoVoice = fp.adConfig.getVideoVoice();
                // Sound stays on only when videoVoice is exactly 1; any other value mutes the
                // video.
                if (1 == videoVoice) {
                    data.setClosedVolume(false);//不静音
                } else {
                    data.setClosedVolume(true);
                }

                // Creative type 2 is handled as images and 3 as video, as the log lines state;
                // other values set no native type here.
                if (customParseAdData.getCtype() == 2) {
                    List<EvvitraCustomAdData.SeatbidBean.BidBean.ImageBean> image = bidBean.getImage();
                    if (image != null && image.size() > 0) {
                        // More than two images selects type 3. One or two images select type 1 and
                        // use only the first; for example, with two images the second is ignored.
                        if (image.size() > 2) {
                            data.setEvvitraNativeType(3);
                            ArrayList<String> imgList = new ArrayList<>();
                            for (EvvitraCustomAdData.SeatbidBean.BidBean.ImageBean imageBean : image) {
                                if (imageBean != null) {
                                    String imageUrl = imageBean.getUrl();
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        imgList.add(imageUrl);
                                        // Each usable image overwrites the width and height, so
                                        // the data ends up with the size of the last non-empty URL
                                        // in the list.
                                        data.setImageWidth(imageBean.getWidth());//原始宽度
                                        data.setImageHeight(imageBean.getHeight());//原始高度
                                    }
                                }
                            }
                            // The first three entries are fetched by index without the loop's null
                            // checks. The cover callback gets the manager, data and bid, while the
                            // second and third callbacks get only the image list.
                            String mainUrl = image.get(0).getUrl();
                            HttpRequestUtil.downloadBitmapNeedCache(null, mainUrl, new CoverImageCallback(fp, image, data, customParseAdData));

                            String secondUrl = image.get(1).getUrl();
                            HttpRequestUtil.downloadBitmapNeedCache(null, secondUrl, new SecondImageCallback(image));

                            String thirdUrl = image.get(2).getUrl();
                            HttpRequestUtil.downloadBitmapNeedCache(null, thirdUrl, new ThirdImageCallback(image));

                            data.setImgList(imgList);
                        } else {
                            data.setEvvitraNativeType(1);
                            // Only the first entry is used; if it is null or has an empty URL,
                            // imgList stays unset and no download starts.
                            EvvitraCustomAdData.SeatbidBean.BidBean.ImageBean evvitraAdEntityImage = image.get(0);
                            if (evvitraAdEntityImage != null) {
                                String imageUrl = evvitraAdEntityImage.getUrl();
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    ArrayList<String> imgList = new ArrayList<>();
                                    imgList.add(imageUrl);
                                    data.setImgList(imgList);
                                    data.setImageWidth(evvitraAdEntityImage.getWidth());
                                    data.setImageHeight(evvitraAdEntityImage.getHeight());
                                    HttpRequestUtil.downloadBitmapNeedCache(null, imageUrl, new SingleImageCallback(fp, evvitraAdEntityImage, data, customParseAdData));
                                }
                            }
                        }
                    }
                    LogEvvitra.e("EvvitraCustomNativeAdManager EVVITRA_IMAGE_TYPE 类型为 ：图片");
                } else if (customParseAdData.getCtype() == 3) {
                    data.setEvvitraNativeType(4);
                    EvvitraCustomAdData.SeatbidBean.BidBean.VideoBean videoBean = bidBean.getVideo();
                    if (videoBean != null) {
                        data.setVideoWidth(videoBean.getVw());//视频原始宽
                        data.setVideoHeight(videoBean.getVh());//视频原始高

                        LogEvvitra.e("EvvitraCustomNativeAdManager EVVITRA_IMAGE_TYPE 类型为 ：视频" +
                                " VideoWidth =" + videoBean.getVw() +
                                " VideoHeight =" + videoBean.getVh());
                    }
                    data.setVideoCover(customParseAdData.getImageUrl());

                    String videoUUid = UniqueIdGenerator.generate();

                    // A fresh unique name with .mp4 is appended directly to the cache directory
                    // path, so separate video ads never share a file.
                    String videoPath = CacheDirs.getCacheDirPath(fp.context) + videoUUid.concat(".mp4");

                    // The download runs on a new single-thread executor, so buildNativeAd returns
                    // before the file exists; the task receives the same data object.
                    Executors.newSingleThreadExecutor().execute(new VideoDownloadTask(fp, customParseAdData, videoPath,data));
                }
            }
            // The advert wraps the same data object that the download callbacks were given, and it
            // is created before those downloads finish.
            fp.advert = new EvvitraNativeAdvert(data, new NativeAdvertCallback(customParseAdData, fp, data));
        }
    }

    /**
     * Does nothing without a listener; the advert passed is null before buildNativeAd runs or
     * after release.
     */
    public static void notifyAdLoaded(CustomNativeAdManager fp) {
        if (fp.listener != null) {
            fp.listener.onAdLoadSuccess(fp.advert);
        }
    }

    @Override
    public final void release() {
        // Only the advert and the loaded flag are reset; the listener, config and holder are kept.
        if (advert != null) {
            advert.destroy();
            advert = null;
        }
        loaded = false;
    }

    public static EvvitraAdapterADConfig getConfig(CustomNativeAdManager fp) {
        return fp.adConfig;
    }

    public static EvvitraNativeADSourceLoadListener getListener(CustomNativeAdManager fp) {
        return fp.listener;
    }

    public static boolean isLoaded(CustomNativeAdManager fp) {
        return fp.loaded;
    }

    public static void setLoaded(CustomNativeAdManager fp) {
        fp.loaded = true;
    }

    public static Context getContext(CustomNativeAdManager fp) {
        return fp.context;
    }

    public static AdDataHolder getHolder(CustomNativeAdManager fp) {
        return fp.holder;
    }

    /**
     * After this, getHolder returns null for this manager.
     */
    public static void clearHolder(CustomNativeAdManager fp) {
        fp.holder = null;
    }
}
