/*
 * Empty class with no fields, methods or declared supertype.
 */
package com.weltabex.shops.bean;

public class HomeBean1 {
}
