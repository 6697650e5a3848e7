package com.weltabex.shops.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Every backend reply is the envelope {cmd_id, status, msg, data}; screens read status and msg from it. */
public class JsonMessageTest {

    @Test
    public void readsStatusAndMessageOfTheEnvelope() {
        // The status is a JSON number and is read as an int. data is not looked at here.
        String reply = "{\"cmd_id\":1,\"status\":250,\"msg\":\"请先登录\",\"data\":{}}";
        assertEquals(250, JsonMessage.jsonStatus(reply));
        assertEquals("请先登录", JsonMessage.jsonMsg(reply));
    }
}
