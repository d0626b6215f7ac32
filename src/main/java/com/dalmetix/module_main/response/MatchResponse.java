/*
 * A BaseResponse over a list of MatchBean entries. It adds no fields or methods.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;
import com.dalmetix.module_main.bean.MatchBean;

import java.util.List;

public class MatchResponse extends BaseResponse<List<MatchBean>> {
}
