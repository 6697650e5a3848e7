/*
 * Describes one station letter message as eleven String fields with plain setters and getters. It
 * implements Serializable, so a whole instance can pass through Java object serialization; every
 * field is a String, so none of them blocks that.
 */
package com.weltabex.shops.bean.station_letter;

import java.io.Serializable;

public class Items implements Serializable {
    /**
     * message_id and id are distinct fields; neither setter updates the other, so code must read
     * whichever one the source filled.
     */
    private String message_id;
    private String message_user_id;
    private String message_user_name;
    private String message_type;
    private String message_title;
    private String message_content;
    /**
     * message_islook and is_look_label are stored separately, so changing one through its setter
     * leaves the other unchanged until it is set too.
     */
    private String message_islook;
    /**
     * The creation time is kept as raw text with no parsing, so any sorting or display formatting
     * happens in the caller.
     */
    private String message_create_time;
    /**
     * message_mold and message_type are separate strings; nothing here links or validates their
     * values.
     */
    private String message_mold;
    private String id;
    private String is_look_label;

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_user_id(String message_user_id) {
        this.message_user_id = message_user_id;
    }

    public String getMessage_user_id() {
        return message_user_id;
    }

    public void setMessage_user_name(String message_user_name) {
        this.message_user_name = message_user_name;
    }

    public String getMessage_user_name() {
        return message_user_name;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_islook(String message_islook) {
        this.message_islook = message_islook;
    }

    public String getMessage_islook() {
        return message_islook;
    }

    public void setMessage_create_time(String message_create_time) {
        this.message_create_time = message_create_time;
    }

    public String getMessage_create_time() {
        return message_create_time;
    }

    public void setMessage_mold(String message_mold) {
        this.message_mold = message_mold;
    }

    public String getMessage_mold() {
        return message_mold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIs_look_label(String is_look_label) {
        this.is_look_label = is_look_label;
    }

    public String getIs_look_label() {
        return is_look_label;
    }
}
