/*
 * Response type whose BaseResponse data payload is a single String.
 */
package com.dalmetix.module_login.response;

import com.zenlelix.dxbase.response.BaseResponse;

public class RegisterResponse extends BaseResponse<String> {
}
