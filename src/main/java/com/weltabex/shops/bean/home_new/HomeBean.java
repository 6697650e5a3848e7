/*
 * Carries the home page blocks through two levels of wrapping, HomeBean to DataBean to the
 * module_data list; nothing is copied or checked, so a missing data or module_data key leaves a
 * null that callers must test before looping.
 */
package com.weltabex.shops.bean.home_new;

import com.weltabex.shops.bean.BaseBean;
import java.util.List;

/**
 * Home page reply (Index/indexForVer3): data.module_data lists the blocks in display order.
 */
public class HomeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ModuleDataBean> module_data;

        public List<ModuleDataBean> getModule_data() {
            return module_data;
        }

        public void setModule_data(List<ModuleDataBean> module_data) {
            this.module_data = module_data;
        }
    }
}
