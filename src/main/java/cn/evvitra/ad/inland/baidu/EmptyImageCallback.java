/*
 * Implements ImageCallback with methods that do nothing, so BaiduNativeAdapter.loadImage can start
 * cached downloads without handling either success or failure.
 */
package cn.evvitra.ad.inland.baidu;

import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;

/**
 * 图片下载处理，空的实现
 */
public final class EmptyImageCallback implements ImageCallback {
    @Override
    public void onSuccess(EvvitraImageSuccessData evvitraImageSuccessData) {
        //没有实现，不做任何处理
    }

    @Override
    public void onFail(EvvitraAdBaseError evvitraAdBaseError) {
        //没有实现，不做任何处理
    }
}
