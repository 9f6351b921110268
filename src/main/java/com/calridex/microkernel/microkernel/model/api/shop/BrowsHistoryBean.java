package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * A line of mall/mine/BrowseList.
 */
public class BrowsHistoryBean {
}
