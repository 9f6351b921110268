/*
 * Handles a load timeout for a LoadSourceManager. The first run sets the manager's timeOver flag
 * and posts work to the handler from EvvitraHandlerUtils, and any later run returns at once. The
 * posted work tells the manager's load source to time out when one exists. Otherwise it reports a
 * time-out no-fill failure to the manager itself.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.EvvitraHandlerUtils;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.date.EvvitraDateUtils;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public final class LoadTimeOutTask implements Runnable {
    
    public final LoadSourceManager manager;

    public LoadTimeOutTask(LoadSourceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        LogEvvitra.e("EvvitraManagerBase loadTimeOver end=" + EvvitraDateUtils.getFormatDate(Long.valueOf(System.currentTimeMillis())) + " (null != evvitraLoadAdSourceManager)=" + (null != manager.loadAdSource));
        // Once timeOver is true, further runs do nothing, so only the first timeout is acted on.
        if (manager.timeOver) {
            return;
        }
        // The flag is set before posting, so a second run that arrives before the posted work
        // executes still returns early.
        manager.timeOver = true;
        // 去除重复的超时调用
        EvvitraHandlerUtils.instant().post(new Runnable() {
            @Override
            public final void run() {
                LogEvvitra.e("EvvitraManagerBase loadTimeOver end=");
                // loadAdSource is read when the posted work runs, not when the timeout fired.
                if (null != manager.loadAdSource) {
                    // 超时回调
                    manager.loadAdSource.loadBidTimeOver();
                } else {
                    // With no load source to notify, the manager fails directly; the platform code
                    // and message are empty because no adapter produced them.
                    manager.onLoadFailure(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL_TIME_OUT.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL_TIME_OUT.getErrorMessage(), "", ""));
                }
            }
        });
    }
}
