/*
 * Wraps one home page response: a command id, a message, a status and the DataBean payload, all
 * nullable. The nested converter lets greenDAO store the DataBean as a single JSON text column. It
 * turns the payload into JSON with Gson on write and parses it back into a DataBean on read.
 */
package com.weltabex.shops.bean.home;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HomeBean {
    private String cmd_id;
    private DataBean data;
    private String msg;
    private String status;

    /**
     * Assigns all four fields exactly as given, with no checks, so any of them may be null.
     */
    public HomeBean(String cmd_id, DataBean data, String msg, String status) {
        this.cmd_id = cmd_id;
        this.data = data;
        this.msg = msg;
        this.status = status;
    }

    /**
     * Leaves all four fields null, to be filled later through the setters.
     */
    public HomeBean() {
    }


    public String getCmd_id() {
        return cmd_id;
    }

    public void setCmd_id(String cmd_id) {
        this.cmd_id = cmd_id;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores {@link DataBean} as a JSON string column.
     */
    public static class DataBeanConverter implements PropertyConverter<DataBean,String>{


        @Override
        public DataBean convertToEntityProperty(String databaseValue) {
            // A null column maps to a null payload instead of being handed to Gson.
            if (databaseValue == null){
                return null;
            }
            // Builds a new Gson instance on every call. Gson matches the JSON names to DataBean's
            // field names, the nested module list included.
            return new Gson().fromJson(databaseValue,DataBean.class);
        }

        @Override
        public String convertToDatabaseValue(DataBean entityProperty) {
            // A null payload is stored as a null column, which keeps the write side symmetric with
            // the read side above.
            if (entityProperty == null){
                return null;
            }
            return new Gson().toJson(entityProperty);
        }
    }
}
