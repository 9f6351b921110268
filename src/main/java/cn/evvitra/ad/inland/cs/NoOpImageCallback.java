/*
 * Image download callback whose failure and success handlers both do nothing, so a caller passing
 * it gets no notice of either outcome.
 */
package cn.evvitra.ad.inland.cs;

import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;

/**
 * @Description: 图片加载callback
 */

public final class NoOpImageCallback implements ImageCallback{
    @Override
    public final void onFail(EvvitraAdBaseError evvitraAdBaseError) {

    }

    @Override
    public final void onSuccess(EvvitraImageSuccessData evvitraImageSuccessData) {

    }
}
