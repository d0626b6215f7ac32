/*
 * Pages a list of answers for the item `id` into a QnaDetailAdapter, and drives observable flags
 * that a bound layout reads for its status, refresh and load-more state. onCreate shows the
 * loading state and calls onRefresh, which resets to page 1 and replaces the list. The load-more
 * command appends the next page. A page with fewer than 10 entries turns canLoadMore off, and only
 * the refresh command turns it back on.
 */
package com.dalmetix.module_main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.zenlelix.dxbase.widget.StatusViewLayout
import com.dalmetix.module_main.adapter.QnaDetailAdapter
import com.dalmetix.module_main.repository.HomeRepository
import com.dalmetix.module_main.response.AnswerResponse
import io.reactivex.functions.Consumer

class CommentViewModel : BaseViewModel() {

    /**
     * Holds a StatusViewLayout state: LOADING from onCreate, CONTENT after a successful refresh,
     * and ERROR after any failed request.
     */
    var statusObservable: ObservableInt = ObservableInt()

    var isAutoLoadMore: ObservableBoolean = ObservableBoolean()
    var enable: ObservableBoolean = ObservableBoolean()
    var isAutoRefresh: ObservableBoolean = ObservableBoolean(false)
    var canLoadMore: ObservableBoolean = ObservableBoolean(true)
    public lateinit var adapter:QnaDetailAdapter

    /**
     * Passed to every getAnswerList call, so it needs its value before onCreate runs the first
     * request.
     */
    var id = 0
    /**
     * Last page requested, starting from 1 after each refresh.
     */
    var page = 1

    init {
        // Built from the activity current when this view model is created; it throws if there is
        // none.
        adapter = QnaDetailAdapter(AppManager.currentActivity())
    }

    override fun onCreate() {
        super.onCreate()
        statusObservable.set(StatusViewLayout.LOADING)
        onRefresh()
    }

    //点击返回
    var backClick: BindingCommand = BindingCommand {
        ui?.finish()
    }

    //加载更多
    var loadmoreCommand: BindingCommand = BindingCommand {
        onLoadMore()
    }

    var refreshCommand = BindingCommand {
        canLoadMore.set(true)
        isAutoRefresh.set(true)
        onRefresh()
    }


    private fun onLoadMore() {
        // The page advances before the request, so the call fetches the page after those already
        // shown; a failed call steps it back.
        page += 1

        HomeRepository().getAnswerList(id,page)
                .doOnSubscribe {
                    isAutoLoadMore.set(true)
                }
                .doFinally {
                    isAutoLoadMore.set(false)
                }
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe(Consumer<AnswerResponse> { data ->
                    adapter?.addAll(data.data)
                    // A short page is taken as the last one: 7 answers disable load-more until the
                    // next refresh.
                    if (data.data!!.size< 10)
                    canLoadMore.set(false)
                },
                        Consumer<Throwable> { throwable ->
                            page -= 1
                            ToastUtils.showShort(throwable.message)
                            // A failed load-more also puts the whole view into the error state,
                            // not only the footer.
                            statusObservable.set(StatusViewLayout.ERROR)
                        })

    }

    fun onRefresh() {
        // Unlike onLoadMore, a failed refresh leaves page at 1.
        page = 1

        HomeRepository().getAnswerList(id,page)
                .doOnSubscribe {

                }
                .doFinally {
                    // doFinally runs on success and on failure, so the refresh indicator always
                    // stops and enable always becomes true.
                    isAutoRefresh.set(false)
                    enable.set(true)
                }
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe(Consumer<AnswerResponse> { data ->
                    adapter?.setList(data.data)
                    statusObservable.set(StatusViewLayout.CONTENT)
                    if (data.data!!.size < 10)
                    canLoadMore.set(false)
                },
                        Consumer<Throwable> { throwable ->
                            ToastUtils.showShort(throwable.message)
                            statusObservable.set(StatusViewLayout.ERROR)
                        })

    }

}
