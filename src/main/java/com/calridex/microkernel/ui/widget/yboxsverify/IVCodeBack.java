package com.calridex.microkernel.ui.widget.yboxsverify;

/**
 * 验证码输入框的回调：输入中（当前内容与位数），输入完成（填满所有格子）
 */
public interface IVCodeBack {
    void inputing(String code, int num);

    void inputComplete(String code);
}
