/*
 * Declares no fields or methods, so instances carry no data beyond identity.
 */
package com.weltabex.shops.bean.business_procurement;

public class Goods_spec1 {
}
