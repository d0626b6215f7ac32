/*
 * Backs a hobby-picking dialog: onStart fetches the hobby list into HobbyAdapter, and the close
 * command sends the adapter's hobbyStr to the server through updateHobby. Only after that update
 * succeeds does it call saveHobbies on the adapter and post true to statusLiveData through
 * dismiss.
 */
package com.dalmetix.module_main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.dalmetix.module_main.adapter.HobbyAdapter
import com.dalmetix.module_main.repository.HomeRepository

class HobbyDialogModel:BaseViewModel() {

    /**
     * Gets true once the hobby update succeeds; postValue lets the request callback set it from
     * any thread.
     */
    var statusLiveData: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()

    var itemAdapter: HobbyAdapter? = HobbyAdapter(AppManager.currentActivity())

    var closeClickCommand: BindingCommand

    init {
        closeClickCommand = BindingCommand{
            val hobby = itemAdapter!!.hobbyStr
            updateHobby(hobby)
        }
    }

    fun getHobbyList(){
        HomeRepository().let {repository->
            repository.getHobbyList().doOnSubscribe {

            }.doFinally {

            }.`as`(RxUtils.bindLifecycle(this))
                .subscribe({ response ->
                    itemAdapter!!.setList(response!!.data)
                },{
                    throwable -> ToastUtils.showShort(throwable.message)
                })
        }
    }

    fun updateHobby(hobbies:String){
        HomeRepository().let {repository->
            repository.updateHobby(hobbies).doOnSubscribe {

            }.doFinally {

            }.`as`(RxUtils.bindLifecycle(this))
                .subscribe({ response ->
                    itemAdapter?.saveHobbies()
                    dismiss()
                },{
                    // On failure only a toast is shown, so dismiss is not called and the close
                    // command can be tried again.
                    throwable -> ToastUtils.showShort(throwable.message)
                })
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, so the list is fetched again whenever the dialog starts.
        getHobbyList()
    }

    /**
     * 关闭dialog
     */
    private fun dismiss() {
        statusLiveData?.postValue(true)
    }

}
