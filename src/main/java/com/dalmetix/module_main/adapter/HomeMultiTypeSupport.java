/*
 * Chooses the home list row layout by comparing HomeItemBean.getType() with each HomeItemType
 * value (0 to 3). Any other value returns 0.
 */
package com.dalmetix.module_main.adapter;

import com.dalmetix.common_library.adapter.MultiTypeSupport;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.bean.HomeItemBean;

public class HomeMultiTypeSupport implements MultiTypeSupport<HomeItemBean> {

    @Override
    public int getLayoutId(HomeItemBean item, int position) {
        if (item.getType() == HomeItemType.BANNER.value) {
            return R.layout.main_item_banner;
        } else if (item.getType() == HomeItemType.ADS.value) {
            return R.layout.main_item_ads;
        } else if (item.getType() == HomeItemType.HORIZONTAL.value) {
            return R.layout.main_item_horizontal;
        } else if (item.getType() == HomeItemType.MOVIE.value) {
            return R.layout.main_item_subject_001;
        }
        return 0;
    }
}
