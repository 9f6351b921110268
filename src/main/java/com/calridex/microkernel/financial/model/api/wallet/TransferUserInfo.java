package com.calridex.microkernel.financial.model.api.wallet;

/**
 * The receiver of a transfer, found by micro id; showInfo is the text shown for them.
 */
public class TransferUserInfo {
    public String showInfo;
}
