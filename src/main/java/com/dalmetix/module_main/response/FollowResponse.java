/*
 * A BaseResponse whose type argument is a plain String. It adds nothing else.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;

public class FollowResponse extends BaseResponse<String> {
}
