/*
 * A BaseResponse over a list of FollowList entries. It adds no fields or methods.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;
import com.dalmetix.module_main.bean.FollowList;

import java.util.List;

public class FollowListResponse extends BaseResponse<List<FollowList>> {
}
