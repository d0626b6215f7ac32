/*
 * Backs a paged match list: two binding commands trigger refresh and load-more, each choosing
 * between the repository's news list and hot news list by matchType, and the results go into one
 * shared MatchAdapter. A refresh resets page to 1 and replaces the list, while load-more raises
 * page and appends. The shared params map carries the page number into every request, so page and
 * params must change together. Observable flags show load state, whether pull-to-refresh is
 * allowed and whether more pages remain; a page with fewer than 10 items ends paging until the
 * next refresh.
 */
package com.dalmetix.module_main.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.zenlelix.dxbase.widget.StatusViewLayout
import com.dalmetix.module_main.adapter.MatchAdapter
import com.dalmetix.module_main.repository.HomeRepository
import com.dalmetix.module_main.response.MatchResponse

class MatchlViewModel : BaseViewModel() {

    var statusObservable: ObservableInt = ObservableInt()//保存加载状态


    var isAutoLoadMore: ObservableBoolean = ObservableBoolean() //自动加载更多
    var enable: ObservableBoolean = ObservableBoolean()//是否可以下拉刷新
    var isAutoRefresh: ObservableBoolean = ObservableBoolean(false) //自动刷新
    var canLoadMore: ObservableBoolean = ObservableBoolean(true) //可以加载更多
    var matchType: ObservableField<String> = ObservableField()
    /**
     * Page of the latest request; after one refresh and two load-mores it is 3.
     */
    var page = 1
    /**
     * Shared by all four requests; this class writes only the page key, so any other entry stays
     * in place across refreshes.
     */
    var params: HashMap<String, String> = HashMap()
    var loadmoreCommand: BindingCommand
    var refreshCommand: BindingCommand
    var adapter: MatchAdapter

    override fun onCreate() {
        super.onCreate()
        // The screen stays in the loading state until the first refresh succeeds or fails.
        statusObservable.set(StatusViewLayout.LOADING)
    }

    init {
        loadmoreCommand = BindingCommand({ onLoadMore() })
        refreshCommand = BindingCommand(
            {
                // Reopen paging before refreshing, since an earlier short page may have turned
                // canLoadMore off.
                canLoadMore.set(true)
                isAutoRefresh.set(true)
                onRefresh()
            })
        // The adapter is built once, with whatever activity is current at construction, and is
        // reused for every refresh and load-more.
        adapter = MatchAdapter(AppManager.currentActivity())
    }


    private fun onLoadMore() {
        loadMore()
    }

    fun loadMore() {
        // The page number advances before the request is sent, so page 1 becomes "2" in the
        // params; a failed request steps it back.
        page++
        params["page"] = page.toString()
        // Any matchType other than 全部, including null, goes to the hot list.
        if (TextUtils.equals("全部", matchType.get())) {
            loadmoreNewList()
        } else {
            loadmoreHotNewList()
        }


    }

    fun loadmoreNewList() {
        HomeRepository().getNewsList(params)
            .doOnSubscribe {
                isAutoLoadMore.set(true)
            }.doFinally {
                // Clears the load-more indicator whether the request succeeds, fails or is
                // disposed.
                isAutoLoadMore.set(false)
            }
            .`as`(
                RxUtils.bindLifecycle<MatchResponse>(this)
            )
            .subscribe(
                { response: MatchResponse ->
                    adapter.addAll(response.data)
                    // A page of under 10 items counts as the last one, so 7 items stops further
                    // load-more until a refresh sets canLoadMore back to true.
                    if (response.data!!.size < 10) {
                        canLoadMore.set(false)
                    }
                },
                { throwable: Throwable ->
                    page--
                    ToastUtils.showShort(throwable.message)
                }
            )
    }

    fun loadmoreHotNewList() {
        HomeRepository().getHotNewsList(params)
            .doOnSubscribe {
                isAutoLoadMore.set(true)
            }.doFinally {
                isAutoLoadMore.set(false)
            }
            .`as`(
                RxUtils.bindLifecycle<MatchResponse>(this)
            )
            .subscribe(
                { response: MatchResponse ->
                    adapter.addAll(response.data)
                    if (response.data!!.size < 10) {
                        canLoadMore.set(false)
                    }
                },
                { throwable: Throwable ->
                    page--
                    ToastUtils.showShort(throwable.message)
                }
            )
    }


    fun onRefresh() {
        // Resetting page here means a refresh always fetches the first page, however far load-more
        // went.
        page = 1
        params["page"] = page.toString()
        if (TextUtils.equals("全部", matchType.get())) {
            refreshNewList()
        } else {
            refreshHotList()
        }
    }

    fun refreshNewList() {
        HomeRepository().getNewsList(
            params
        )
            .doOnSubscribe {

            }.doFinally {
                // Ends the refresh animation and re-enables pull-to-refresh whatever the outcome.
                isAutoRefresh.set(false)
                enable.set(true)
            }
            .`as`(
                RxUtils.bindLifecycle<MatchResponse>(this)
            )
            .subscribe(
                { response: MatchResponse ->
                    adapter.setList(response.data)
                    // Old items are replaced, and the status switches to content even when data is
                    // empty.
                    statusObservable.set(StatusViewLayout.CONTENT)
                    if (response.data!!.size < 10) {
                        canLoadMore.set(false)
                    }

                },
                { throwable: Throwable ->
                    ToastUtils.showShort(throwable.message)
                    // A failed refresh shows the error view and leaves page at 1, while a failed
                    // load-more steps page back.
                    statusObservable.set(StatusViewLayout.ERROR)
                }
            )
    }

    fun refreshHotList() {
        HomeRepository().getHotNewsList(
            params
        )
            .doOnSubscribe {

            }.doFinally {
                // As in refreshNewList, this clears the refresh flag and re-allows pull-to-refresh
                // after success or failure.
                isAutoRefresh.set(false)
                enable.set(true)
            }
            .`as`(
                RxUtils.bindLifecycle<MatchResponse>(this)
            )
            .subscribe(
                { response: MatchResponse ->
                    adapter.setList(response.data)
                    statusObservable.set(StatusViewLayout.CONTENT)
                    if (response.data!!.size < 10) {
                        canLoadMore.set(false)
                    }

                },
                { throwable: Throwable ->
                    ToastUtils.showShort(throwable.message)
                    statusObservable.set(StatusViewLayout.ERROR)
                }
            )
    }


}
