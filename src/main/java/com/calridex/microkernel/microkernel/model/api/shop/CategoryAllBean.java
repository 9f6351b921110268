package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * A category of mall/category/all.
 */
public class CategoryAllBean {
}
