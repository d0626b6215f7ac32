/*
 * A BaseResponse specialised to a single BbsBean. It declares nothing further.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;
import com.dalmetix.module_main.bean.BbsBean;

public class BbsResponse extends BaseResponse<BbsBean> {
}
