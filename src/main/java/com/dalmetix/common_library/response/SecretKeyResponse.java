package com.dalmetix.common_library.response;

import com.zenlelix.dxbase.response.BaseResponse;

/**
 * 获取搜索Secret返回
 */
public class SecretKeyResponse extends BaseResponse<SecretKeyModel> {
}
