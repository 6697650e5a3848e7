package com.weltabex.shops.event;

// 清除积分礼品卡编辑的 数据
public class PointsCardClearEditEvent {
}
