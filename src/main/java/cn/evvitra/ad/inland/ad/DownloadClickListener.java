/*
 * Reacts to the outcome of a download confirmation dialog by reporting an ad click through the
 * handler's click callback. Proceeding reports the click with the handler's click target.
 * Confirming reports it with the fixed confirm target, then shows a second confirmation dialog on
 * the handler's activity, whose own confirm reports a further click. Cancelling either dialog does
 * nothing.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.view.dialog.EvvitraDownloadSecondConfirmActivity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * 下载确认回调：
 * <ul>
 *     <li>直接通过 -> 上报点击</li>
 *     <li>确认 -> 上报点击 -> 弹出二次确认</li>
 * </ul>
 */
public final class DownloadClickListener implements DownloadDialogs.DownloadConfirmCallback {
    public final DownloadClickHandler handler;
    public final EvvitraADClickType clickType;

    public DownloadClickListener(DownloadClickHandler handler, EvvitraADClickType clickType) {
        this.handler = handler;
        this.clickType = clickType;
    }
    @Override
    public final void onProceed() {
        // Direct pass: the click type is tagged with the string form of the handler's current
        // click target before it is reported.
        ClickTarget data = DownloadClickHandler.getClickTarget(handler);
        if (DownloadClickHandler.getClickCallback(handler) != null) {
            clickType.setTarget(data.toString());
        }
        ((AdClickCallbackImpl) DownloadClickHandler.getClickCallback(handler)).onAdClick(clickType);
    }
    @Override
    public final void onConfirm() {
        // The first report on this path carries the confirm target, which tells it apart from the
        // click reported later by the second dialog.
        if (DownloadClickHandler.getClickCallback(handler) != null) {
            clickType.setTarget(ClickTarget.confirm.toString());
        }
        ((AdClickCallbackImpl) DownloadClickHandler.getClickCallback(handler)).onAdClick(clickType);
        // The second dialog is anchored to the activity window's decor view and filled with the
        // handler's second-confirm data.
        SecondConfirmDialog dialog = new SecondConfirmDialog(DownloadClickHandler.getActivity(handler));
        dialog.show(DownloadClickHandler.getActivity(handler).getWindow().getDecorView(), DownloadClickHandler.getSecondConfirmData(handler), new EvvitraDownloadSecondConfirmActivity.ConfirmCallback() {
            @Override
            public final void onConfirmClick(EvvitraADClickType evvitraADClickType) {
                // Here the click type supplied by the dialog, not this listener's own, is tagged
                // with the click target and reported.
                ClickTarget data = DownloadClickHandler.getClickTarget(handler);
                if (DownloadClickHandler.getClickCallback(handler) != null) {
                    evvitraADClickType.setTarget(data.toString());
                }
                ((AdClickCallbackImpl) DownloadClickHandler.getClickCallback(handler)).onAdClick(evvitraADClickType);
            }
            @Override
            public final void onCancel() {
            }
        });
    }
    @Override
    public final void onCancel() {
    }
}
