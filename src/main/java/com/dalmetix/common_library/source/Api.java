/*
 * Holds the backend's endpoint paths as string constants, grouped by area such as system, user,
 * news, hobby, bbs and lookup. Some paths carry fixed trailing segments, so callers cannot vary
 * those parts through this class. searchResultSecret also serves as the RxCache dynamic key for
 * the secret key lookup, so changing it stops matching entries cached under the old value.
 */
package com.dalmetix.common_library.source;

/**
 * Every field is a static final String with a literal value, so Java inlines it into each class
 * that reads it; changing one needs those classes recompiled too.
 */
public class Api {
    /**
     * 参数验证
     */
    public final static String verify = "/api/sys/verify";
    /**
     * 意见反馈
     */
    public final static String advice = "/api/sys/advice";
    /**
     * 用户协议
     */
    public final static String privacy = "/api/sys/privacy";
    /**
     * 文件上传
     */
    public final static String upload = "/api/sys/upload";

    /**
     * 在线认证 /api/user/onlineVerify
     */
    public final static String onlineVerify = "/api/user/onlineVerify";
    /**
     * 新闻列表 /api/news/list
     */
    public final static String newsList = "/api/news/list";

    /**
     * 热新闻列表
     */
    public final static String hotNewsList = "/api/news/hotList";

    /**
     * 新闻详情 /api/news/info
     */
    public final static String newsInfo = "/api/news/info";
    /**
     * 新闻点赞 /api/news/likeOrNot
     */
    public final static String likeOrNot = "/api/news/likeOrNot";

    /**
     * /api/user/followOrNot
     */
    public final static String followOrNot = "/api/user/followOrNot";

    /**
     * 个人资料修改 /api/user/update
     */
    public final static String updateUserInfo = "/api/user/update";

    /**
     * 获取所有爱好 /api/hobby/list
     */
    public final static String hobbyList = "/api/hobby/list";

    /**
     * 更新爱好 /api/hobby/update
     */
    public final static String updateHobbyList = "/api/hobby/update";

    /**
     * Registration path under the user group, next to login below.
     */
    public final static String register = "/api/user/register";

    /**
     * Login path, sharing the /api/user prefix with register, update, onlineVerify and
     * followOrNot.
     */
    public final static String login = "/api/user/login";

    /**
     * 评论
     */
    public final static String commentNews = "api/news/comment";

    /**
     * 事论坛创建
     */
    public final static String bbsCreate = "/api/bbs/create";

    /**
     * 才华榜
     */
    public final static String bbsTalent = "/api/bbs/talent";

    /**
     * 事论坛list
     */
    public final static String bbsList = "/api/bbs/list/1";

    /**
     * 事论坛likeOrNot
     */
    public final static String bbsLikeOrNot = "/api/bbs/likeOrNot";

    /**
     * 事论坛bbsFollow
     */
    public final static String bbsFollow = "/api/bbs/follow/1";

    /**
     * 获取参数密钥
     */
    public final static String searchResultSecret = "/app/lookup/searchResultSecret";

    /**
     * 回答列表
     */
    public final static String answerList = "/api/bbs/comments/1/1";

    /**
     * 论坛详情
     */
    public final static String bbsDetail = "/api/bbs/detail/1";

    /**
     * comment点赞
     */
    public final static String bbsCommentLikeOrNot = "/api/bbs/comment/likeOrNot";

    /**
     * 写评论
     */
    public final static String writeComment = "/api/bbs/comment";

    /**
     * 获取各种开关 list
     */
    public final static String systemSwitch = "/system/fb-vest-switch/list";
}
