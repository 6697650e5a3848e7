package com.weltabex.shops.event;

/**
 * 切换用户
 */

public class ChangeUserEvent {
}
