/*
 * Pairs the slide list with the interval between slides. A caller must parse carousel_time before
 * using it as a delay, so "3" becomes 3 seconds, or 3000 for a millisecond timer.
 */
package com.weltabex.shops.bean.home;

import java.util.List;

/**
 * Carousel block: seconds per slide (as text) and the slides.
 */
public class SliderListBean {

    private String carousel_time;
    private List<ItemBean> item;

    public String getCarousel_time() {
        return carousel_time;
    }

    public void setCarousel_time(String carousel_time) {
        this.carousel_time = carousel_time;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }
}
