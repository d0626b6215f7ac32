package com.zenlelix.dxbase.net

/** The state of a response (BaseResponse.status). */
enum class Status {
    SUCCESS, ERROR, EMPTY, LOADING
}
