/*
 * Shows NotifyBean items in cell_system_notify rows; convert sets nothing, so each row appears as
 * its layout was inflated.
 */
package com.dalmetix.module_main.adapter

import android.content.Context

import com.dalmetix.common_library.adapter.CommonRecyclerAdapter
import com.dalmetix.common_library.adapter.ViewHolder
import com.dalmetix.module_main.R
import com.dalmetix.module_main.bean.NotifyBean

class SystemNotifyAdapter (context: Context) : CommonRecyclerAdapter<NotifyBean>(context) {

    init {
        setLayoutId(R.layout.cell_system_notify)
    }

    override fun convert(holder: ViewHolder?, position: Int, item: NotifyBean?) {

    }
}
