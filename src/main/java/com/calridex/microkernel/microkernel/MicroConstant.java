package com.calridex.microkernel.microkernel;

import android.content.Context;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The wallets (coins) money is kept in: 3001 cash, 3002 points, 3008 micro coins, 3009 BRT.
 */
public class MicroConstant {

    public static final String COIN_ID_CASH = "3001";
    public static final String COIN_ID_POINTS = "3002";
    public static final String COIN_ID_MICRO = "3008";
    public static final String COIN_ID_BRT = "3009";

    @StringDef({COIN_ID_CASH, COIN_ID_POINTS, COIN_ID_MICRO, COIN_ID_BRT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CoinId {
    }

    /**
     * The coin id a currency id names; an unknown one is taken as cash.
     */
    @CoinId
    public static String getCoinId(String currencyId) {
        if (COIN_ID_POINTS.equals(currencyId) || COIN_ID_MICRO.equals(currencyId) || COIN_ID_BRT.equals(currencyId)) {
            return currencyId;
        }
        return COIN_ID_CASH;
    }

    public static String getCoinName(Context context, String coinId) {
        if (COIN_ID_POINTS.equals(coinId)) {
            return "积分";
        } else if (COIN_ID_MICRO.equals(coinId)) {
            return "微币";
        } else if (COIN_ID_BRT.equals(coinId)) {
            return "BRT";
        }
        return "现金";
    }
}
