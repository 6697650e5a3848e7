package com.weltabex.shops.bean.home;

/**
 * home4 block: two rectangles beside one square picture, each with a link.
 */
public class Home4Bean extends Home2Bean {
}
