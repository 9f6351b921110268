/*
 * Serves news, safe-center, app-terms and third-party buy and jump data to screens, with one
 * NewsTask doing every fetch. Each request method asks the task for a LiveData and hands it to its
 * own SingleSourceLiveData holder through setSource, and screens observe the holder rather than
 * the task's LiveData. Private holders are read through the LiveData getters, while public holders
 * are observed directly as fields. Results arrive wrapped in Resource, so observers handle its
 * status themselves.
 */
package com.calridex.microkernel.microkernel.viewmodel.discovery;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.discovery.AppTerms;
import com.calridex.microkernel.microkernel.model.api.discovery.ArticlesData;
import com.calridex.microkernel.microkernel.model.api.discovery.DiscoveryThirdBuy;
import com.calridex.microkernel.microkernel.model.api.discovery.DiscoveryThirdBuyUrl;
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterArticles;
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterCategory;
import com.calridex.microkernel.microkernel.model.api.discovery.ThirdJump;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.NewsTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

/**
 * 资讯
 */
public class DiscoveryViewModel extends AndroidViewModel {

    /**
     * Built once in the constructor from the Application and used by every request method; nothing
     * else assigns it.
     */
    private NewsTask mNewsTask;

    //===========资讯===========//
    //广告
    private SingleSourceLiveData<Resource<List<Advertisement>>> mAdvertisementListResult = new SingleSourceLiveData<>();
    //文章
    private SingleSourceLiveData<Resource<List<ArticlesData>>> mArticlesListResult = new SingleSourceLiveData<>();
    /**
     * Fed by getHomeArticles. It is kept apart from mArticlesListResult even though both carry
     * ArticlesData lists, so home articles and pushed articles reach different observers.
     */
    private SingleSourceLiveData<Resource<List<ArticlesData>>> mNewsListResult = new SingleSourceLiveData<>();

    //===========安全中心===========//
    //广告
    public SingleSourceLiveData<Resource<List<Advertisement>>> afAdvertisementListResult = new SingleSourceLiveData<>();
    //文章
    public SingleSourceLiveData<Resource<List<ArticlesData>>> afArticlesListResult = new SingleSourceLiveData<>();
    //广告
    public SingleSourceLiveData<Resource<List<Advertisement>>> scAdvertisementListResult
            = new SingleSourceLiveData<>();
    //文章
    public SingleSourceLiveData<Resource<List<SafeCenterArticles>>> scArticlesListResult = new SingleSourceLiveData<>();
    //热点文章
    public SingleSourceLiveData<Resource<List<SafeCenterArticles>>> scHotArticlesListResult = new SingleSourceLiveData<>();
    //安全中心分类
    public SingleSourceLiveData<Resource<List<SafeCenterCategory>>> scCategoryResult = new SingleSourceLiveData<>();
    /**
     * Public holder for the result of getAppTerms; it has no getter, so screens observe this field
     * directly.
     */
    public SingleSourceLiveData<Resource<AppTerms>> appTermsResult = new SingleSourceLiveData<>();

    //===========三方购买===========//
    private SingleSourceLiveData<Resource<DiscoveryThirdBuy>> discoveryThirdBuyResult = new SingleSourceLiveData<>();
    /**
     * Filled by getDiscoveryThirdBuyUrl for one item id, and read through
     * getDiscoveryThirdBuyUrlResult.
     */
    private SingleSourceLiveData<Resource<DiscoveryThirdBuyUrl>> discoveryThirdBuyUrlResult = new SingleSourceLiveData<>();

    //===========三方跳转列表===========//
    public SingleSourceLiveData<Resource<List<ThirdJump>>> discoveryThirdJumpListResult = new SingleSourceLiveData<>();


    public DiscoveryViewModel(@NonNull Application application) {
        super(application);
        // The Application context lives as long as the view model, which outlasts configuration
        // changes, so the task is not tied to any one Activity.
        mNewsTask = new NewsTask(application);
    }

    /**
     * @param channel 频道
     * @param caegory 分类
     * @param page    页码
     */
    public void getHomeArticles(String channel, String caegory, String page) {
        // All three arguments go to the task unchanged as strings, so the caller must format the
        // page number itself, e.g. "2".
        mNewsListResult.setSource(mNewsTask.getHomeArticles(channel, caegory, page));
    }


    /**
     * 获取推送资讯
     */
    public void getArticlesPushList() {
        mArticlesListResult.setSource(mNewsTask.getArticlesPush());
    }

    /**
     * 首页获取广告信息
     */
    public void getAdvertisementListByPos() {
        mAdvertisementListResult.setSource(mNewsTask.getAdvertisenment());
    }

    /**
     * 推送资讯结果
     */
    public LiveData<Resource<List<com.calridex.microkernel.microkernel.model.api.discovery.ArticlesData>>> getArticlesListResult() {
        return mArticlesListResult;
    }

    /**
     * 首页获取广告信息
     */
    public LiveData<Resource<List<Advertisement>>> getAdvertisementListResult() {
        return mAdvertisementListResult;
    }

    /**
     * 首页文章结果
     */
    public LiveData<Resource<List<ArticlesData>>> getNewsListResult() {
        return mNewsListResult;
    }

    /**
     * 安全中心获取广告信息
     *
     * @param pos 广告位置
     */
    public void getAdvertisementListByPos(int pos) {
        // This overload of the no-argument getAdvertisementListByPos fetches the safe-center
        // banner for the given position. It publishes into the public scAdvertisementListResult,
        // not mAdvertisementListResult.
        scAdvertisementListResult.setSource(mNewsTask.getSafeCenterBanner(pos));
    }

    /**
     * 获取安全中心文章
     *
     * @param classId 类别ID
     * @param page    当前页
     * @param search  搜索关键字
     */
    public void getSCArticles(int classId, int page, String search) {
        // Converts the int page to text before calling the task, e.g. page 3 is sent as "3";
        // classId and search pass through as given.
        scArticlesListResult.setSource(mNewsTask.getSafeCenterArticles(classId, String.valueOf(page), search));
    }

    /**
     * 获取安全中心热点文章
     */
    public void getSCHotArticles() {
        // Takes no arguments and always passes the same two fixed strings, "1" and "100", so every
        // call makes the same request.
        scHotArticlesListResult.setSource(mNewsTask.getSafeCenterHotArticles("1", "100"));
    }

    /**
     * 获取文章类别分类
     */
    public void getSafeCenterCategory() {
        scCategoryResult.setSource(mNewsTask.getSafeCenterCategory());
    }

    /**
     * af:安全中心-----------
     * <p>
     * 首页获取广告信息
     */
    public void getAfAdvertisementList() {
        afAdvertisementListResult.setSource(mNewsTask.getAFBanner());
    }

    /**
     * af:安全中心-----------
     * <p>
     * 首页获取文章信息
     */
    public void getAFArticles(int type, String startDate, String endDate) {
        // The date range goes through as plain strings, with no parsing or checking here.
        afArticlesListResult.setSource(mNewsTask.getAFArticles(type, startDate, endDate));
    }

    //用户协议和隐私政策
    public void getAppTerms() {
        appTermsResult.setSource(mNewsTask.getAppTerms());
    }

    /**
     * 获取购买列表
     */
    public void getDiscoveryThirdBuy() {
        discoveryThirdBuyResult.setSource(mNewsTask.getThirdBuyList());
    }


    public LiveData<Resource<DiscoveryThirdBuy>> getDiscoveryThirdBuyResult() {
        return discoveryThirdBuyResult;
    }

    /**
     * 获取跳转的地址
     */
    public void getDiscoveryThirdBuyUrl(int id) {
        discoveryThirdBuyUrlResult.setSource(mNewsTask.getThirdBuyUrl(id));
    }

    public LiveData<Resource<DiscoveryThirdBuyUrl>> getDiscoveryThirdBuyUrlResult() {
        return discoveryThirdBuyUrlResult;
    }

    /**
     * 获取三方跳转列表
     */
    public void getDiscoveryThirdJumpList() {
        discoveryThirdJumpListResult.setSource(mNewsTask.getThirdJumpList());
    }

}
