/*
 * Holds the data for the order confirmation screen as plain fields. An outer object wraps a single
 * DataBean, which carries address lists, cost and coupon lists, user info, totals, error lists and
 * a goods list. Two nested types describe goods in error and the chosen address. No method
 * computes, checks or copies anything: every getter returns the stored reference and every setter
 * replaces it, so callers share and may change the same lists. Until set, each object field is
 * null and each int field is 0, so readers must handle both.
 */
package com.weltabex.shops.bean.order;

import com.weltabex.shops.bean.BaseBean;

import java.util.List;

/**
 * 确认订单页面-商品和物流
 */
public class GoodsOrderBean extends BaseBean {

	/**
	 * Stays null until setData is called, so code reading nested values needs a null check here
	 * first.
	 */
	private DataBean data;

	/**
	 * Returns the stored DataBean itself, so changes made through it are seen by every other
	 * holder of this bean.
	 */
	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Static nested class, so it can be created without an outer GoodsOrderBean and passed around
	 * on its own.
	 */
	public static class DataBean {
		/**
		 * A list of addresses, kept apart from selected_address below; nothing in this class ties
		 * the selected one to an entry in this list.
		 */
		private List<BeanOrderSureAddress> address;
		private List<Cost> cost;
		/**
		 * Both coupon lists share the CashCoupons element type but are separate fields, so filling
		 * one leaves the other null.
		 */
		private List<CashCoupons> coupon_list;
		private List<CashCoupons> consumer_coupon_list;
		private UserInfo user_info;
		/**
		 * These two totals are int, so they read as 0 when never set, while the other totals below
		 * are Strings and read as null. For these two, an absent total cannot be told apart from a
		 * zero one.
		 */
		private int order_discounted_price;
		private int order_cost_sum;
		/**
		 * Kept as Strings with no parsing here, so any arithmetic on them must convert first and
		 * handle null or text that is not a number.
		 */
		private String type_point_deduction;
		private String sum_point_deduction;
		private String sum_need_pay;
		private String coupon_setting_return;
		private String consumer_setting_return;
		/**
		 * Held as a String, not a boolean, so checks must compare its text and allow for null.
		 */
		private String isError;
		/**
		 * Two separate error lists; nothing here keeps them the same length or aligned, so code
		 * must not assume entry i of one matches entry i of the other.
		 */
		private List<String> errorCartIdList;
		private List<ErrorGoodsBean> errorGoodsList;
		private String user_rate; //利率
		private List<BeanOrderSure> glist; //商品列表
		private String is_leaf; // 是否是叶子
        /**
         * One address object beside the address list; it stays null unless setSelected_address is
         * called.
         */
        private Selected_addressBean selected_address;

		/**
		 * Returns the list reference without copying, so adding or removing items changes the
		 * bean's own goods list.
		 */
		public List<BeanOrderSure> getGlist() {
			return glist;
		}

		public void setGlist(List<BeanOrderSure> glist) {
			this.glist = glist;
		}

		public String getUser_rate() {
			return user_rate;
		}

		public void setUser_rate(String user_rate) {
			this.user_rate = user_rate;
		}

		public List<BeanOrderSureAddress> getAddress() {
			return address;
		}

		public void setAddress(List<BeanOrderSureAddress> address) {
			this.address = address;
		}

		public List<Cost> getCost() {
			return cost;
		}

		public void setCost(List<Cost> cost) {
			this.cost = cost;
		}

		public List<CashCoupons> getCoupon_list() {
			return coupon_list;
		}

		public void setCoupon_list(List<CashCoupons> coupon_list) {
			this.coupon_list = coupon_list;
		}

		public List<CashCoupons> getConsumer_coupon_list() {
			return consumer_coupon_list;
		}

		public void setConsumer_coupon_list(List<CashCoupons> consumer_coupon_list) {
			this.consumer_coupon_list = consumer_coupon_list;
		}

		public UserInfo getUser_info() {
			return user_info;
		}

		public void setUser_info(UserInfo user_info) {
			this.user_info = user_info;
		}

		public int getOrder_discounted_price() {
			return order_discounted_price;
		}

		public void setOrder_discounted_price(int order_discounted_price) {
			this.order_discounted_price = order_discounted_price;
		}

		public int getOrder_cost_sum() {
			return order_cost_sum;
		}

		public void setOrder_cost_sum(int order_cost_sum) {
			this.order_cost_sum = order_cost_sum;
		}

		public String getSum_need_pay() {
			return sum_need_pay;
		}

		public void setSum_need_pay(String sum_need_pay) {
			this.sum_need_pay = sum_need_pay;
		}

		public String getSum_point_deduction() {
			return sum_point_deduction;
		}

		public void setSum_point_deduction(String sum_point_deduction) {
			this.sum_point_deduction = sum_point_deduction;
		}

		public String getType_point_deduction() {
			return type_point_deduction;
		}

		public void setType_point_deduction(String type_point_deduction) {
			this.type_point_deduction = type_point_deduction;
		}

		public String getCoupon_setting_return() {
			return coupon_setting_return;
		}

		public void setCoupon_setting_return(String coupon_setting_return) {
			this.coupon_setting_return = coupon_setting_return;
		}

		public String getConsumer_setting_return() {
			return consumer_setting_return;
		}

		public void setConsumer_setting_return(String consumer_setting_return) {
			this.consumer_setting_return = consumer_setting_return;
		}

		public String getIsError() {
			return isError;
		}

		public void setIsError(String isError) {
			this.isError = isError;
		}

		public String getIs_leaf() {
			return is_leaf;
		}

		public void setIs_leaf(String is_leaf) {
			this.is_leaf = is_leaf;
		}

		public List<String> getErrorCartIdList() {
			return errorCartIdList;
		}

		public void setErrorCartIdList(List<String> errorCartIdList) {
			this.errorCartIdList = errorCartIdList;
		}

		public List<ErrorGoodsBean> getErrorGoodsList() {
			return errorGoodsList;
		}

		public void setErrorGoodsList(List<ErrorGoodsBean> errorGoodsList) {
			this.errorGoodsList = errorGoodsList;
		}

		/**
		 * Three String fields for an entry of errorGoodsList, each null until set; none is checked
		 * or required.
		 */
		public static class ErrorGoodsBean {
			private String goods_image;
			private String goods_name;
			private String sku_id;

			public String getGoods_image() {
				return goods_image;
			}

			public void setGoods_image(String goods_image) {
				this.goods_image = goods_image;
			}

			public String getGoods_name() {
				return goods_name;
			}

			public void setGoods_name(String goods_name) {
				this.goods_name = goods_name;
			}

			public String getSku_id() {
				return sku_id;
			}

			public void setSku_id(String sku_id) {
				this.sku_id = sku_id;
			}
		}

        public Selected_addressBean getSelected_address() {
            return selected_address;
        }

        public void setSelected_address(Selected_addressBean selected_address) {
            this.selected_address = selected_address;
        }

        /**
         * Every field is a String, including those named as ids, so comparisons between ids must
         * use equals rather than ==. id and user_address_id are distinct fields, and setting one
         * does not change the other.
         */
        public static class Selected_addressBean {
			private String id;
			private String is_use_order;
			private String user_address_address;
			private String user_address_area;
			private String user_address_area_id;
			private String user_address_city_id;
			private String user_address_company;
			private String user_address_contact;
			private String user_address_default;
			private String user_address_id;
			private String user_address_phone;
			private String user_address_province_id;
			private String user_address_time;
			private String user_address_town_id;
			private String user_id;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getIs_use_order() {
				return is_use_order;
			}

			public void setIs_use_order(String is_use_order) {
				this.is_use_order = is_use_order;
			}

			public String getUser_address_address() {
				return user_address_address;
			}

			public void setUser_address_address(String user_address_address) {
				this.user_address_address = user_address_address;
			}

			public String getUser_address_area() {
				return user_address_area;
			}

			public void setUser_address_area(String user_address_area) {
				this.user_address_area = user_address_area;
			}

			public String getUser_address_area_id() {
				return user_address_area_id;
			}

			public void setUser_address_area_id(String user_address_area_id) {
				this.user_address_area_id = user_address_area_id;
			}

			public String getUser_address_city_id() {
				return user_address_city_id;
			}

			public void setUser_address_city_id(String user_address_city_id) {
				this.user_address_city_id = user_address_city_id;
			}

			public String getUser_address_company() {
				return user_address_company;
			}

			public void setUser_address_company(String user_address_company) {
				this.user_address_company = user_address_company;
			}

			public String getUser_address_contact() {
				return user_address_contact;
			}

			public void setUser_address_contact(String user_address_contact) {
				this.user_address_contact = user_address_contact;
			}

			public String getUser_address_default() {
				return user_address_default;
			}

			public void setUser_address_default(String user_address_default) {
				this.user_address_default = user_address_default;
			}

			public String getUser_address_id() {
				return user_address_id;
			}

			public void setUser_address_id(String user_address_id) {
				this.user_address_id = user_address_id;
			}

			public String getUser_address_phone() {
				return user_address_phone;
			}

			public void setUser_address_phone(String user_address_phone) {
				this.user_address_phone = user_address_phone;
			}

			public String getUser_address_province_id() {
				return user_address_province_id;
			}

			public void setUser_address_province_id(String user_address_province_id) {
				this.user_address_province_id = user_address_province_id;
			}

			public String getUser_address_time() {
				return user_address_time;
			}

			public void setUser_address_time(String user_address_time) {
				this.user_address_time = user_address_time;
			}

			public String getUser_address_town_id() {
				return user_address_town_id;
			}

			public void setUser_address_town_id(String user_address_town_id) {
				this.user_address_town_id = user_address_town_id;
			}

			public String getUser_id() {
				return user_id;
			}

			public void setUser_id(String user_id) {
				this.user_id = user_id;
			}
		}
	}
}
