/*
 * Exposes each news, banner, category, third-party and app-terms query as a LiveData stream of
 * Resource values. Every public method builds an anonymous NetworkMicroOnlyResource whose
 * createCall forwards its arguments to the matching MicroNewsService method, then returns that
 * wrapper's asLiveData(). The generic parameters pair the service's MicroResult type with a
 * Resource of the same payload. All methods share the one service instance made in the
 * constructor. Integer category ids are turned into strings before they reach the service.
 */
package com.calridex.microkernel.task;

import android.content.Context;

import androidx.annotation.NonNull;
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
import com.calridex.microkernel.microkernel.net.service.MicroNewsService;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.net.HttpClientManager;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.List;

public class NewsTask {
    private Context context;
    /**
     * Created once in the constructor and reused by every request method, so a NewsTask must be
     * constructed before any query is made through it.
     */
    private MicroNewsService mMicroNewsService;
    private static final String TAG = NewsTask.class.getSimpleName();

    public NewsTask(Context context) {
        this.context = context;
        // The service comes from the client held by HttpClientManager.getInstance(context), so the
        // network setup happens here rather than on the first request.
        mMicroNewsService = HttpClientManager.getInstance(context).getClient().createService(MicroNewsService.class);
    }

    /**
     * 获取首页当前文章
     * @param categoryId
     * @param page
     * @param pageSize
     */
    public LiveData<Resource<List<ArticlesData>>> getHomeArticles(String categoryId , String page , String pageSize) {
        // page and pageSize are forwarded as the caller's strings with no parsing or range check;
        // for example, "1" and "20" reach the service unchanged.
        return new NetworkMicroOnlyResource<List<ArticlesData>, MicroResult<List<ArticlesData>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ArticlesData>>> createCall() {
                // The anonymous class captures categoryId, page and pageSize, so the values given
                // to getHomeArticles are the ones sent whenever the wrapper invokes createCall.
                return mMicroNewsService.getHomeArticles(categoryId,page,pageSize);
            }
        }.asLiveData();
    }

    /**
     * 获取首页头部广告数据
     * @return
     */
    public LiveData<Resource<List<Advertisement>>> getAdvertisenment() {
        // The method name is spelled as it stands here and differs from the service method it
        // calls; the request has no parameters.
        return new NetworkMicroOnlyResource<List<Advertisement>, MicroResult<List<Advertisement>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<Advertisement>>> createCall() {
                return mMicroNewsService.getAdvertisement();
            }
        }.asLiveData();
    }

    /**
     * 已读文章
     * @param articlesId
     * @return
     */
    public LiveData<Resource<Void>> readArticle(String articlesId) {
        // The payload type is Void, so an observer can use only the outcome carried by Resource,
        // not any returned data.
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                return mMicroNewsService.readArticle(articlesId);
            }
        }.asLiveData();
    }

    /**
     * 获取安全中心文章分类
     * @return
     */
    public LiveData<Resource<List<SafeCenterCategory>>> getSafeCenterCategory() {
        return new NetworkMicroOnlyResource<List<SafeCenterCategory>, MicroResult<List<SafeCenterCategory>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<SafeCenterCategory>>> createCall() {
                return mMicroNewsService.getSafeCenterCategory();
            }
        }.asLiveData();
    }

    /**
     * 获取安全中心头部广告数据
     * @param cid
     */
    public LiveData<Resource<List<Advertisement>>> getSafeCenterBanner(int cid) {
        return new NetworkMicroOnlyResource<List<Advertisement>, MicroResult<List<Advertisement>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<Advertisement>>> createCall() {
                // String.valueOf converts the int id to its decimal text: 7 becomes "7" and -3
                // becomes "-3".
                return mMicroNewsService.getSafeCenterBanner(String.valueOf(cid));
            }
        }.asLiveData();
    }

    /**
     * 获取安全中心文章
     * @param cid
     * @param page
     * @param pageSize
     * @return
     */
    public LiveData<Resource<List<SafeCenterArticles>>> getSafeCenterArticles(int cid, String page, String pageSize) {
        return new NetworkMicroOnlyResource<List<SafeCenterArticles>, MicroResult<List<SafeCenterArticles>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<SafeCenterArticles>>> createCall() {
                // The category id is converted to a string as in getSafeCenterBanner, while page
                // and pageSize pass through untouched.
                return mMicroNewsService.getSafeCenterArticles(String.valueOf(cid),page,pageSize);
            }
        }.asLiveData();
    }

    /**
     * 获取安全中心热门文章
     * @param page
     * @param pageSize
     * @return
     */
    public LiveData<Resource<List<SafeCenterArticles>>> getSafeCenterHotArticles(String page, String pageSize) {
        return new NetworkMicroOnlyResource<List<SafeCenterArticles>, MicroResult<List<SafeCenterArticles>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<SafeCenterArticles>>> createCall() {
                // Hot articles take only paging arguments and no category id, so the same page
                // returns the same set for every category.
                return mMicroNewsService.getSafeCenterHotArticles(page,pageSize);
            }
        }.asLiveData();
    }

    /**
     * 获取推送文章
     * @return
     */
    public LiveData<Resource<List<ArticlesData>>> getArticlesPush() {
        return new NetworkMicroOnlyResource<List<ArticlesData>, MicroResult<List<ArticlesData>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ArticlesData>>> createCall() {
                // Pushed articles use the same ArticlesData item type as getHomeArticles, so both
                // lists can be shown with one item model.
                return mMicroNewsService.getArticlesPush();
            }
        }.asLiveData();
    }

    /**
     * 获取第三方购买列表
     * @return
     */
    public LiveData<Resource<DiscoveryThirdBuy>> getThirdBuyList() {
        return new NetworkMicroOnlyResource<DiscoveryThirdBuy, MicroResult<DiscoveryThirdBuy>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<DiscoveryThirdBuy>> createCall() {
                // The payload is a single DiscoveryThirdBuy object rather than a list.
                return mMicroNewsService.getThirdBuyList();
            }
        }.asLiveData();
    }

    /**
     * 获取第三方购买URL
     * @param pos
     * @return
     */
    public LiveData<Resource<DiscoveryThirdBuyUrl>> getThirdBuyUrl(int pos) {
        return new NetworkMicroOnlyResource<DiscoveryThirdBuyUrl, MicroResult<DiscoveryThirdBuyUrl>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<DiscoveryThirdBuyUrl>> createCall() {
                // Unlike the category ids above, pos is handed to the service as an int without
                // conversion.
                return mMicroNewsService.getThirdBuyUrl(pos);
            }
        }.asLiveData();
    }

    /**
     * 获取第三方跳转列表
     * @return
     */
    public LiveData<Resource<List<ThirdJump>>> getThirdJumpList() {
        return new NetworkMicroOnlyResource<List<ThirdJump>, MicroResult<List<ThirdJump>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ThirdJump>>> createCall() {
                // Takes no arguments and yields a list of ThirdJump entries.
                return mMicroNewsService.getThirdJumpList();
            }
        }.asLiveData();
    }

    /**
     * AF卡文章
     * @return
     */
    public LiveData<Resource<List<ArticlesData>>> getAFArticles(int cid , String page , String pageSize) {
        return new NetworkMicroOnlyResource<List<ArticlesData>, MicroResult<List<ArticlesData>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ArticlesData>>> createCall() {
                // The int category id is converted with String.valueOf before sending, the same
                // way as for the safe-center queries.
                return mMicroNewsService.getAFArticles(String.valueOf(cid),page,pageSize);
            }
        }.asLiveData();
    }

    /**
     * AF卡广告
     * @return
     */
    public LiveData<Resource<List<Advertisement>>> getAFBanner() {
        return new NetworkMicroOnlyResource<List<Advertisement>, MicroResult<List<Advertisement>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<Advertisement>>> createCall() {
                // Takes no arguments and returns the same Advertisement type as the other banner
                // queries.
                return mMicroNewsService.getAFBanner();
            }
        }.asLiveData();
    }

    /**
     * 获取 App 隐私协议相关地址
     * @return
     */
    public LiveData<Resource<AppTerms>> getAppTerms() {
        return new NetworkMicroOnlyResource<AppTerms, MicroResult<AppTerms>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<AppTerms>> createCall() {
                // Yields a single AppTerms object rather than a list.
                return mMicroNewsService.getAppTerms();
            }
        }.asLiveData();
    }
}
