/*
 * A BaseResponse whose type argument is this class itself. It declares no fields.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;

public class AdviceResponse extends BaseResponse<AdviceResponse> {
}
