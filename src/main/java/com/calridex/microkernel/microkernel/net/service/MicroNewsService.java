/*
 * Declares the Retrofit endpoints behind the discovery content screens: banners and
 * advertisements, article lists by category or by recommendation, hot articles, categories, app
 * terms, the home page's jump and contact configuration, and marking an article as read. All calls
 * but one are GETs whose arguments become query parameters. Paging values are passed as Strings
 * and appear in the URL exactly as written, and a null value drops that parameter.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.discovery.AppTerms;
import com.calridex.microkernel.microkernel.model.api.discovery.ArticlesData;
import com.calridex.microkernel.microkernel.model.api.discovery.DiscoveryThirdBuy;
import com.calridex.microkernel.microkernel.model.api.discovery.DiscoveryThirdBuyUrl;
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterArticles;
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterCategory;
import com.calridex.microkernel.microkernel.model.api.discovery.ThirdJump;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * readArticle is the one POST. Its articlesId still travels in the query string, and since no body
 * parameter is declared, Retrofit sends an empty body. getAFArticles and getSafeCenterArticles
 * call the same path with the same cid, page and pageSize parameters but parse the list into
 * different models, ArticlesData and SafeCenterArticles, so the model the caller picks decides
 * which JSON fields are read.
 */
public interface MicroNewsService {

    /**
     * 安域 banner
     * */
    @GET("discover/articles/get_af_photo")
    LiveData<MicroResult<List<Advertisement>>> getAFBanner();

    /**
     * 获取安域页面文章
     * */
    @GET("discover/articles/get_article_list_by_cid")
    LiveData<MicroResult<List<ArticlesData>>> getAFArticles(@Query("cid") String cid, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 获取快讯页面广告栏
     * */
    @GET("discover/home/advertisements")
    LiveData<MicroResult<List<Advertisement>>> getAdvertisement();

    /**
     * 快讯推荐文章
     * */
    @GET("discover/home/articlespush")
    LiveData<MicroResult<List<ArticlesData>>> getArticlesPush();

    /**
     * 快讯页面文章
     * */
    @GET("discover/home/articles")
    LiveData<MicroResult<List<ArticlesData>>> getHomeArticles(@Query("categoryId") String cid, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 文章已读
     * */
    @POST("discover/home/article_read")
    LiveData<MicroResult<Void>> readArticle(@Query("articlesId") String articlesId);

    /**
     * 获取首页配置列表
     * */
    @GET("discover/Home/thirdJumplist")
    LiveData<MicroResult<List<ThirdJump>>> getThirdJumpList();

    /**
     * 获取应用协议
     * */
    @GET("discover/articles/get_wh_pact")
    LiveData<MicroResult<AppTerms>> getAppTerms();

    /**
     * 获取首页联系方式配置
     * */
    @GET("discover/home/thirdbuylist")
    LiveData<MicroResult<DiscoveryThirdBuy>> getThirdBuyList();

    /**
     *获取首页联系方式url
     * */
    @GET("discover/home/thirdbuyurl")
    LiveData<MicroResult<DiscoveryThirdBuyUrl>> getThirdBuyUrl(@Query("itemId") int itemId);

    /**
     * 安心中广告栏信息
     * */
    @GET("discover/articles/get_photo_by_pos")
    LiveData<MicroResult<List<Advertisement>>> getSafeCenterBanner(@Query("pos") String pos);

    /**
     * 安心中热门文章
     * */
    @GET("discover/articles/get_hot_article_list")
    LiveData<MicroResult<List<SafeCenterArticles>>> getSafeCenterHotArticles(@Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 安心中栏目
     * */
    @GET("discover/articles/get_category_item")
    LiveData<MicroResult<List<SafeCenterCategory>>> getSafeCenterCategory();

    /**
     * 安心中文章
     * */
    @GET("discover/articles/get_article_list_by_cid")
    LiveData<MicroResult<List<SafeCenterArticles>>> getSafeCenterArticles(@Query("cid") String cid, @Query("page") String page, @Query("pageSize") String pageSize);

}
