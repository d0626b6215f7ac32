/*
 * A BaseResponse specialised to a list of AnqPersonBean entries. It adds no members.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;
import com.dalmetix.module_main.bean.AnqPersonBean;

import java.util.List;

public class BbsTalentResponse extends BaseResponse<List<AnqPersonBean>> {
}
