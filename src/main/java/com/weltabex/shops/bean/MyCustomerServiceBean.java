/*
 * Models a customer-service response: it extends ImBaseBean and adds a data object holding staff
 * contact details, a complaint note and two settings strings. DataBean and its two nested classes
 * are declared as non-static inner classes, so each instance belongs to an instance of the class
 * around it. Several fields, such as the phone fields, are absent from the sample in the comments,
 * so they can be null after a response like it.
 */
package com.weltabex.shops.bean;

public class MyCustomerServiceBean  extends ImBaseBean{

    /**
     * data : {"customer_service_info":{"staffer_name":"客服名字","staffer_service_note":"客服备注","staffer_avatar":"客服头像","qrcode":"二维码地址"},"complaint":{"desc":"投诉说明"}}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner class, not static: creating one in code needs an existing MyCustomerServiceBean,
     * written as outer.new DataBean().
     */
    public class DataBean {
        /**
         * customer_service_info : {"staffer_name":"客服名字","staffer_service_note":"客服备注","staffer_avatar":"客服头像","qrcode":"二维码地址"}
         * complaint : {"desc":"投诉说明"}
         */

        private CustomerServiceInfo customer_service_info;
        private ComplaintData complaint;

        //exclusive/pro_desc - 专属客服(使用独立服务器显示)/使用独立服务器
        private String exclusive;
        /**
         * Both strings are absent from the sample, so expect null when the response omits them.
         */
        private String pro_desc;
        public String getExclusive() {
            return exclusive;
        }

        public void setExclusive(String exclusive) {
            this.exclusive = exclusive;
        }

        public String getPro_desc() {
            return pro_desc;
        }

        public void setPro_desc(String pro_desc) {
            this.pro_desc = pro_desc;
        }

        public ComplaintData getComplaint() {
            return complaint;
        }

        public void setComplaint(ComplaintData complaint) {
            this.complaint = complaint;
        }

        public CustomerServiceInfo getCustomer_service_info() {
            return customer_service_info;
        }

        public void setCustomer_service_info(CustomerServiceInfo customer_service_info) {
            this.customer_service_info = customer_service_info;
        }

        /**
         * Contact details for the assigned service staff. Every field is a plain string with no
         * parsing or checks.
         */
        public class CustomerServiceInfo {
            /**
             * staffer_name : 客服名字
             * staffer_service_note : 客服备注
             * staffer_avatar : 客服头像
             * qrcode : 二维码地址
             */

            private String staffer_name;
            /**
             * Unlike the other four fields, this one is not in the sample, so it can stay null.
             */
            private String staffer_phone;
            private String staffer_service_note;
            private String staffer_avatar;
            /**
             * qrcode is kept as whatever string the response sends; nothing here checks or loads
             * it.
             */
            private String qrcode;

            public String getStaffer_name() {
                return staffer_name;
            }

            public void setStaffer_name(String staffer_name) {
                this.staffer_name = staffer_name;
            }

            public String getStaffer_phone() {
                return staffer_phone;
            }

            public void setStaffer_phone(String staffer_phone) {
                this.staffer_phone = staffer_phone;
            }

            public String getStaffer_service_note() {
                return staffer_service_note;
            }

            public void setStaffer_service_note(String staffer_service_note) {
                this.staffer_service_note = staffer_service_note;
            }

            public String getStaffer_avatar() {
                return staffer_avatar;
            }

            public void setStaffer_avatar(String staffer_avatar) {
                this.staffer_avatar = staffer_avatar;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }
        }

        /**
         * Complaint block. The sample has only desc, so phone can be null.
         */
        public class ComplaintData {
            /**
             * desc : 投诉说明
             */

            private String desc;
            private String phone;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
