/*
 * A BaseResponse over a list of HobbyItemBean entries. Its body is empty, with no extra members.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;
import com.dalmetix.module_main.bean.HobbyItemBean;

import java.util.List;

public class HobbyListResponse extends BaseResponse<List<HobbyItemBean>> {}
