/*
 * Defines the callbacks through which the host app supplies paged order lists to the UI: a general
 * order list plus separate loan and product order lists, each fetched by page number and page
 * size.
 */
package com.quavenia.ui.listeners;

import com.quavenia.ui.entities.JXOrderInfo;
import com.quavenia.ui.entities.ZhuiyiLoanOrderEntity;
import com.quavenia.ui.entities.ZhuiyiProductOrderEntity;

import java.util.List;

public interface JXThirdPartyOrderListener {

    /**
     * 需要业务端 提供用户订单列表
     * @param pageNo  查询第几页
     * @param pageSize  每页查询多少条
     */
    List<JXOrderInfo> fetchOrderlist(int pageNo, int pageSize);

    /**
     * 追一贷款订单
     */
    List<ZhuiyiLoanOrderEntity> fetchZhuiyiLoanOrderlist(final int pageNo, int pageSize);
    /**
     * 追一产品订单
     */
    List<ZhuiyiProductOrderEntity> fetchZhuiyiProductOrderlist(final int pageNo, int pageSize);

}
