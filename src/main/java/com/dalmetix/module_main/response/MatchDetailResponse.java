/*
 * A BaseResponse specialised to a single MatchBean. It declares no extra members.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;
import com.dalmetix.module_main.bean.MatchBean;

public class MatchDetailResponse extends BaseResponse<MatchBean> {
}
