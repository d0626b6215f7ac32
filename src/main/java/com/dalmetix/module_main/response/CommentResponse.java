/*
 * A BaseResponse carrying a single CommentItemBean. It declares no extra members.
 */
package com.dalmetix.module_main.response;

import com.zenlelix.dxbase.response.BaseResponse;
import com.dalmetix.module_main.bean.CommentItemBean;

public class CommentResponse extends BaseResponse<CommentItemBean>{

}
