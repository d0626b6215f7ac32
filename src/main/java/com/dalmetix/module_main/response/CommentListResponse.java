/*
 * A BaseResponse over a list of CommentItemBean entries. It gives that generic shape a concrete
 * class.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;
import com.dalmetix.module_main.bean.CommentItemBean;

import java.util.List;

public class CommentListResponse extends BaseResponse<List<CommentItemBean>> {

}
