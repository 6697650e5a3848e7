package com.weltabex.shops.event;

// 清除礼物卡编辑的 数据
public class GiftCardClearEditEvent {
}
