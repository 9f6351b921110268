/*
 * Wallet summary: balances are held as strings and card, coupon and bank-card counts as ints.
 */
package com.calridex.microkernel.financial.model.api.wallet;

public class WalletOverview {
    public int userID;
    public String whbBalance;
    public String cnyBalance;
    public String userEranBalance;
    public int bankCardCount;
    public int cardCount;
    public int couponCount;
}
