/*
 * A BaseResponse parameterised with a list of AnswerBean items. It adds no members.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;
import com.dalmetix.module_main.bean.AnswerBean;

import java.util.List;

public class AnswerResponse extends BaseResponse<List<AnswerBean>> {
}
