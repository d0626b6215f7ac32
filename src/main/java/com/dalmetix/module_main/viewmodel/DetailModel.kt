/*
 * View model for a news detail screen: it loads the article fields and a paged comment list for
 * newsId, posts new comments, toggles a like and opens a separate comment screen. Data binding
 * observables carry state to the layout, and the BindingCommands built in init send clicks to the
 * network methods. onCreate resets the comment counters and then starts getNewsInfo and
 * refreshList, so newsId has to be assigned before onCreate runs. Comment paging shares the page
 * field and the canLoadMore flag between refreshList, onLoadMore and the callbacks in getNewsList.
 */
package com.dalmetix.module_main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.binding.command.BindingCommandWithParams
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.dalmetix.module_main.activity.NewsCommentActivity
import com.dalmetix.module_main.adapter.CommentListAdapter
import com.dalmetix.module_main.bean.CommentItemBean
import com.dalmetix.module_main.bean.MatchBean
import com.dalmetix.module_main.repository.HomeRepository
import com.dalmetix.module_main.response.CommentListResponse
import com.dalmetix.module_main.response.CommentResponse
import com.dalmetix.module_main.response.FollowResponse
import com.dalmetix.module_main.response.MatchDetailResponse

class DetailModel : BaseViewModel() {
    //点赞标识
    var isLike = false
    var isAutoLoadMore: ObservableBoolean = ObservableBoolean()
    var canLoadMore = ObservableBoolean(true)
    /**
     * The adapter is built with whichever activity is current when this view model is constructed.
     */
    var adapter = CommentListAdapter(AppManager.currentActivity())
    var commentCount = ObservableInt()
    lateinit var commentCountVisible: ObservableBoolean
    lateinit var commentCountStr: ObservableField<String>
    var page = 1
    var inputContent = ObservableField<String>()
    var newsId = ""
    /**
     * The same map is reused for every send; the newsId and content keys are overwritten each
     * time.
     */
    var commentParams = HashMap<String, String>()
    lateinit var title: ObservableField<String>
    lateinit var content: ObservableField<String>
    lateinit var name: ObservableField<String>
    lateinit var createTime: ObservableField<String>

    override fun onCreate() {
        super.onCreate()
        commentCount.set(0)
        // This works only because init, which runs during construction, has already assigned this
        // lateinit field; otherwise set would throw UninitializedPropertyAccessException.
        commentCountVisible.set(false)
        getNewsInfo()
        refreshList()
    }

    //发送评论
    lateinit var sendCommand: BindingCommand
    lateinit var contentTextCommand: BindingCommandWithParams<String>

    //评论按钮点击事件
    lateinit var commentClick: BindingCommand

    //加载更多
    lateinit var loadmoreCommand: BindingCommand

    //返回按钮点击事件
    lateinit var backClick: BindingCommand

    //点赞
    lateinit var likeClick: BindingCommand

    /**
     * Runs in the constructor, before onCreate, and assigns every lateinit observable and command
     * declared above.
     */
    init {
        commentCountVisible = ObservableBoolean(false)
        // At this point commentCount still holds its default of 0, so the text starts as "0" until
        // getNewsList updates it.
        commentCountStr = ObservableField(commentCount.get().toString())

        title = ObservableField()
        content = ObservableField()
        name = ObservableField()
        createTime = ObservableField()
        commentClick = BindingCommand({
            NewsCommentActivity.startActivity(AppManager.currentActivity(), newsId)
        })
        sendCommand = BindingCommand({
            commentParams["newsId"] = newsId
            // A null input is sent as an empty string instead of failing.
            commentParams["content"] = inputContent.get() ?: ""
            HomeRepository().commentNews(commentParams)
                .doOnSubscribe { this@DetailModel.ui?.showLoadingDialog() }
                .doFinally { this@DetailModel.ui?.hideLoadingDialog() }
                .`as`(RxUtils.bindLifecycle<CommentResponse>(this))
                .subscribe({
                    // After a successful post, the input is cleared and the list is reloaded from
                    // page 1 so the new comment appears.
                    inputContent.set("")
                    refreshList()
                }, {
                    ToastUtils.showShort(it?.message)
                })
        })
        contentTextCommand = BindingCommandWithParams<String>({ input: String ->
            inputContent.set(input)
        })
        //加载更多
        loadmoreCommand = BindingCommand({
            onLoadMore()
        });
        //返回按钮点击事件
        backClick = BindingCommand({
            ui?.finish()
        });
        //点赞
        likeClick = BindingCommand({
            likeOrNot()
        })

    }

    /**
     * 加载更多事件的监听
     */
    private fun onLoadMore() {
        // The page is raised before the request because getNewsList reads the field rather than
        // taking a parameter; a failed later page is lowered again there.
        page++
        getNewsList()
    }

    fun getNewsInfo() {
        HomeRepository().getNewsInfo(newsId)
            .doOnSubscribe { this@DetailModel.ui?.showLoadingDialog() }
            .doFinally { this@DetailModel.ui?.hideLoadingDialog() }
            .`as`(RxUtils.bindLifecycle<MatchDetailResponse>(this))
            .subscribe({
                val news: MatchBean = it!!.data!!
                title.set(news.title)
                content.set(news.content)
                name.set(news.newsCreator)
                createTime.set(news.createdAt)
            }, {
                ToastUtils.showShort(it?.message)
            })

    }

    fun getNewsList() {
        // isAutoLoadMore stays true while a comment page request is in flight and is reset in
        // doFinally on success, error or disposal.
        HomeRepository().getNewsComments(page, newsId)
            .doOnSubscribe {
                isAutoLoadMore.set(true)
            }
            .doFinally {
                isAutoLoadMore.set(false)
            }
            .`as`(RxUtils.bindLifecycle<CommentListResponse>(this))
            .subscribe({
                // Page 1 replaces the adapter contents and later pages append. For example, if
                // page 1 returns 10 rows and page 2 returns 4, the adapter holds 14 rows and
                // canLoadMore turns false.
                if (page == 1) {
                    val comments: MutableList<CommentItemBean> = it!!.data!!
                    adapter.setList(comments)
                } else {
                    adapter.addAll(it!!.data)
                }
                // The count is the number of rows loaded so far, not a total reported by the
                // server.
                commentCount.set(adapter.list.size)
                commentCountVisible.set(commentCount.get() != 0)
                commentCountStr.set("" + commentCount.get())
                // 判断是否能加载下一页
                if (it.data!!.size < 10) {
                    // A page with fewer than 10 rows is taken as the last one; only refreshList
                    // sets canLoadMore back to true.
                    canLoadMore.set(false)
                }
            }, {
                // Rolls back the increment from onLoadMore, so a retry asks for the same page; a
                // failure on page 1 leaves page at 1.
                if (page > 1) page--
                ToastUtils.showShort(it?.message)
            })

    }

    fun refreshList() {
        // Resetting page before the request makes the success branch replace the list instead of
        // appending.
        page = 1
        canLoadMore.set(true)
        getNewsList()
    }

    fun likeOrNot() {
        // The same request is sent whether liking or unliking; only the local isLike flag tells
        // the two apart.
        HomeRepository().likeOrNot(newsId)
            .doOnSubscribe { this@DetailModel.ui?.showLoadingDialog() }
            .doFinally { this@DetailModel.ui?.hideLoadingDialog() }
            .`as`(RxUtils.bindLifecycle<FollowResponse>(this))
            .subscribe({
                // The flag only flips after the server accepts the request. It starts as the list
                // row's like state.
                isLike = !isLike
                // The toast is chosen by the state after the flip: a like shows the like message,
                // an unlike shows the generic one.
                if (isLike) {
                    ToastUtils.showShort("点赞成功")
                } else {
                    ToastUtils.showShort("操作成功")
                }

            }, {
                ToastUtils.showShort(it?.message)
            })
    }
}
