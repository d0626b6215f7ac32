/*
 * Chooses the row layout for a MatchItemBean from its NewType. TOP, HOT, ADIMG, RIMG and BIMG each
 * map to their own cell_all layout, and any other type returns 0.
 */
package com.dalmetix.module_main.adapter;

import com.dalmetix.common_library.adapter.MultiTypeSupport;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.bean.MatchItemBean;

public class AllMultiTypeSupport implements MultiTypeSupport<MatchItemBean> {

    @Override
    public int getLayoutId(MatchItemBean item, int position) {
        // Only the item's type is used; position is ignored.
        if (item.getNewType() == MatchItemBean.NewType.TOP) {
            return R.layout.cell_all_top;
        } else if (item.getNewType() == MatchItemBean.NewType.HOT) {
            return R.layout.cell_all_hot;
        } else if (item.getNewType() == MatchItemBean.NewType.ADIMG) {
            return R.layout.cell_all_ads;
        } else if (item.getNewType() == MatchItemBean.NewType.RIMG) {
            return R.layout.cell_all_rimg;
        } else if (item.getNewType() == MatchItemBean.NewType.BIMG) {
            return R.layout.cell_all_bimg;
        }
        return 0;
    }
}
