/*
 * Wraps a network reply's code, message and payload together with a Status, which the is* checks
 * read. parseResponse builds a new instance whose status follows from the code and the data.
 * create builds an ERROR instance from a thrown error via ExceptionHandle.
 */
package com.zenlelix.dxbase.response

import com.zenlelix.dxbase.net.ExceptionHandle
import com.zenlelix.dxbase.net.Status
import java.io.Serializable

/**
 * 网络业务消息接受实体
 */
open class BaseResponse<T>(var code: Int = 0, var msg: String? = "", var data: T? = null, var status: Status? = null) :
    Serializable {
    var fileName: String? = null

    override fun toString(): String {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status
    }

    fun isSuccessful(): Boolean {
        return status === Status.SUCCESS
    }

    /**
     * A response whose status was never set also counts as empty.
     */
    val isEmpty: Boolean
        get() = status == null || status === Status.EMPTY

    val isError: Boolean
        get() = status === Status.ERROR

    val isLoading: Boolean
        get() = status === Status.LOADING

    companion object {
        fun <T> parseResponse(body: BaseResponse<T>): BaseResponse<T> {
            // Any nonzero code gives ERROR even when data is present; code 0 with non-null data
            // gives SUCCESS, and code 0 with null data gives EMPTY.
            return if (body.code != 0) {
                BaseResponse<T>(body.code, body.msg, body.data, Status.ERROR)
            } else {
                if (body.data != null) {
                    BaseResponse<T>(body.code, body.msg, body.data, Status.SUCCESS)
                } else {
                    BaseResponse<T>(body.code, body.msg, body.data, Status.EMPTY)
                }
            }
        }

        fun <T> create(error: Throwable): BaseResponse<T> {
            val ex = ExceptionHandle.handleException(error)
            return BaseResponse<T>(ex.code, ex.message, null, Status.ERROR)
        }
    }
}
