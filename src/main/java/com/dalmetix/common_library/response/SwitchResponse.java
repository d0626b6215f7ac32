package com.dalmetix.common_library.response;

import com.zenlelix.dxbase.response.BaseResponse;

/**
 * 获取各种开关接口返回
 */
public class SwitchResponse extends BaseResponse<SwitchBean> {
}
