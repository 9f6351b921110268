package com.calridex.microkernel.ui.widget.yboxsverify;

/**
 * Reports the typing in a {@link YBoxsVerify}: each change with the text so far and its length,
 * and the full code once every box is filled.
 */
public interface IVCodeBack {
    void inputing(String code, int number);

    void inputComplete(String code);
}
