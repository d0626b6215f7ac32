/*
 * A BaseResponse over a list of HotAnqBean entries. It is a concrete class with no members.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;
import com.dalmetix.module_main.bean.HotAnqBean;

import java.util.List;

public class HotAnqResponse extends BaseResponse<List<HotAnqBean>> {
}
