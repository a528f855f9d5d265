/*
 * Builds every server endpoint address the client uses by joining a base address to a fixed path.
 * During class initialization the static fields run top to bottom. SERVICE_TYPE is set first. Then
 * baseApi, imgApi, htmlApi and barcodeApi each call getInstance(), which picks and caches a
 * UrlsInterface implementation for that environment. Finally each endpoint constant is built from
 * baseApi. Every one of these strings is fixed once the class has loaded. Reading or assigning
 * SERVICE_TYPE from outside first triggers that initialization, so the environment has to be
 * chosen in the SERVICE_TYPE initializer itself.
 */
package com.work.mizhi.okhttp.http_config;


public class Urls {


	//0是开发环境  1是线上环境生产环境  2为本机环境 3为预生产测试环境
	public static final int SERVICE_DEV = 0;
	public static final int SERVICE_ONLINE = 1;
	public static final int SERVICE_LOCAL = 2;
	public static final int SERVICE_PRE_RELEASE = 3;
	/**
	 * Code 4 has no case in getInstance(), so, like codes 1 and 2, it makes that method return
	 * null.
	 */
	public static final int SERVICE_TEST = 4;

	// 根据选择的环境切换环境变量
	public static int SERVICE_TYPE = 0;
	/**
	 * Starts as null and is set by the first getInstance() call that matches a case. After that,
	 * every later call returns this same object, whatever value SERVICE_TYPE holds by then.
	 */
	private static UrlsInterface urlsInterface;

	/**
	 * Returns the cached implementation, building it on first use from the value SERVICE_TYPE
	 * holds at that moment. The first call comes from the baseApi initializer while Urls itself is
	 * still initializing, so the three initializers after it reuse the object stored there.
	 */
	public static UrlsInterface getInstance() {
		// The null check means the switch runs only until an implementation has been stored.
		if (urlsInterface == null) {
			// Only codes 3 and 0 have cases: 3 builds UrlsPreReleaseImpl and 0 builds UrlsDevImpl.
			// For 1, 2, 4 or any other value no branch runs, the field stays null and null is
			// returned. The field initializers below call a getter directly on whatever comes
			// back.
			switch (SERVICE_TYPE) {
				case SERVICE_PRE_RELEASE:
					urlsInterface = new UrlsPreReleaseImpl();
					break;
				case SERVICE_DEV:
					urlsInterface = new UrlsDevImpl();
					break;
			}
		}
		return urlsInterface;
	}

	/**
	 * 根域名
	 */
	public static String baseApi = getInstance().getAppApiUrl();
	/**
	 * 图片域名
	 */
	public static String imgApi = getInstance().getAppImgUrl();

	/**
	 * H5域名
	 */
	public static String htmlApi = getInstance().getAppHtmlUrl();

	/**
	 * 条形码域名
	 */
	public static String barcodeApi = getInstance().getBarcodeUrl();

	public final static String GET_POSITION_LIST_URL = baseApi + "/api/index/home/depts";
	public final static String GET_INDUSTRY_LIST_URL = baseApi + "/api/index/home/industries";
	public final static String GET_CITY_LIST_URL = baseApi + "/api/index/home/cities";
	public final static String LOGIN_URL = baseApi + "/api/index/home/login";
	public final static String LOGIN_MSG_URL = baseApi + "/api/index/home/sms_login";
	public final static String REGISTER_STEP1_URL = baseApi + "/api/index/home/reg_step1";
	public final static String REGISTER_STEP2_URL = baseApi + "/api/index/home/reg_step2";
	public final static String GET_VERIFY_IMG = baseApi + "/api/index/home/check";//图形验证码
	public final static String GET_MSG_VERIFY = baseApi + "/api/index/home/send_sms";

	/**
	 * From here the paths name other server modules, such as oss, user, friend and address_book,
	 * after the same /api/index prefix. Each string is still baseApi plus its path, so changing
	 * the SERVICE_TYPE initializer moves all of them to another host together.
	 */
	public final static String GET_OSS_KEY = baseApi + "/api/index/oss/getsts";//oss秘钥
	public final static String OSS_UPLOAD_URL = baseApi + "/api/index/oss/get";//oss上传
	public final static String GET_USER_BASE_DATA = baseApi + "/api/index/user/base_info";//用户基本资料
	public final static String GET_USER_DATA = baseApi + "/api/index/user/info";//用户详细资料
	public final static String GET_USER_VERIFY = baseApi + "/api/index/user/get_name";
	public final static String USER_VERIFY = baseApi + "/api/index/user/verify";
	public final static String UPDATE_PWD = baseApi + "/api/index/user/update_pwd";//修改密码
	public final static String CHECK_APP_UPDATE = baseApi + "/api/index/home/version";//版本更新
	public final static String FIND_FRIEND = baseApi + "/api/index/friend/find";
	public final static String SAVE_TXL = baseApi + "/api/index/address_book/save";
	public final static String TXL_FRIRNDLIST = baseApi + "/api/index/address_book/friends";
	public final static String MY_FRIRNDLIST = baseApi + "/api/index/friend/lists";
	public final static String GET_XIEYI = baseApi + "/api/index/sys_article/get";
	public final static String GET_FRIEND_INDEX = baseApi + "/api/index/friend/index";//好友首页接口
	public final static String GET_USER_BY_CODE = baseApi + "/api/index/home/user_info";//根据编号获取用户信息
	/**
	 * Holds the same string as APPLY below, since both join baseApi to /api/index/friend/apply;
	 * either constant reaches the same endpoint.
	 */
	public final static String APPLY_FRIEND = baseApi + "/api/index/friend/apply";//申请好友
	public final static String SEARCH_USER_DATA = baseApi + "/api/index/user/query";//搜索个人信息
	public final static String EDIT_MAINBUISS = baseApi + "/api/index/user/update_business";//修改主营业务
	public final static String FEED_BACK_TYPE = baseApi + "/api/index/feedback/cates";//意见反馈类型列表
	public final static String FEED_COMP_TYPE = baseApi + "/api/index/complain/cates";//投诉举报类型接口
	public final static String FEED_BACK_SAVE = baseApi + "/api/index/feedback/save";//意见反馈保存
	public final static String FEED_COMP_SAVE = baseApi + "/api/index/complain/save";//投诉举报保存

	/**
	 * Equal to APPLY_FRIEND above, so a change to the friend-apply path has to be made in both
	 * constants to keep them in step.
	 */
	public final static String APPLY = baseApi + "/api/index/friend/apply";	// 请求添加好友
	public final static String APPLY_PASS = baseApi + "/api/index/friend/pass";	// 同意添加好友
	public final static String APPLY_REFUND = baseApi + "/api/index/friend/refund";	// 拒绝添加好友
	public final static String ADD_BLACK = baseApi + "/api/index/friend/add_black"; //	加入黑名单
	public final static String RM_BLACK = baseApi + "/api/index/friend/rm_black";	// 将对方移出黑名单
	public final static String INVITE = baseApi + "/api/index/friend/invite";	// 邀请好友
	public final static String SAVE_ALIAS = baseApi + "/api/index/friend/save_alias";	// 保存备注
	public final static String DETELE_FRIEND = baseApi + "/api/index/friend/delete";	// 删除好友
	public final static String RESET_PWD = baseApi + "/api/index/home/reset_pwd";//重置密码
	public final static String APPLY_LIST = baseApi + "/api/index/friend/apply_list";//好友验证列表
	public final static String DETELE_APPLY = baseApi + "/api/index/friend/delete_apply";//删除好友验证
	public final static String NEW_COUNT = baseApi + "/api/index/friend/count";// 请求新的好友数量
	public final static String MY_SUPPLY = baseApi + "/api/index/supply/lists";//我的货源货源列表
	public final static String DETELE_SUPPLY = baseApi + "/api/index/supply/delete";//删除货源
	public final static String ONLINE_SUPPLY = baseApi + "/api/index/supply/online";//上架货源
	public final static String OFFLINE_SUPPLY = baseApi + "/api/index/supply/offline";//下架货源
	public final static String PUB_SUPPLY = baseApi + "/api/index/supply/pub";//发布货源
	public final static String SEARCH_SUPPLY = baseApi + "/api/index/supply/search";//我的好友货源列表
	public final static String LIKE_SUPPLY = baseApi + "/api/index/supply/like";//喜欢好友货源
	public final static String UNLIKE_SUPPLY = baseApi + "/api/index/supply/unlike";//取消喜欢好友货源
	public final static String SUB_USER_INFO = baseApi + "/api/index/user/sub_user_info";//获取当前登录子账号信息
	public final static String COUNTS = baseApi + "/api/index/user/counts";//获取新的货源 朋友圈数
	public final static String SUB_SHIELD = baseApi + "/api/index/supply/shield";//屏蔽货源给好友
	public final static String GET_SETTING = baseApi + "/api/index/user/get_setting";//当前用户是否开启 不让好友看我的货源
	public final static String FRIEND_SETTING = baseApi + "/api/index/user/friend_setting";//开启 不让好友看我的货源
	public final static String UNSHIELD = baseApi + "/api/index/supply/unshield";//取消屏蔽货源给好友
	public final static String SHIELD_LIST = baseApi + "/api/index/supply/shield_lists";//屏蔽货源好友列表
	/**
	 * Same path as RELATION_SHIP further down, so the two constants hold equal strings.
	 */
	public final static String RELATIONSHIP = baseApi + "/api/index/relationship/lists";//关系人列表
	public final static String RELATIONSHIP_REMS = baseApi + "/api/index/relationship/rems";//关系人推荐
	public final static String NEW_FRIEND_COUNT = baseApi + "/api/index/address_book/new_friend_count";//新的朋友数量
	public final static String HIDE_FRIEND = baseApi + "/api/index/friend/hide";//隐身模式
	public final static String UNHIDE_FRIEND = baseApi + "/api/index/friend/unhide";//隐身模式--取消
	public final static String HIDE_LISTS = baseApi + "/api/index/friend/hide_lists";//隐身模式--列表
	public final static String SEND_PUB = baseApi + "/api/index/activity/pub";//发布动态
	public final static String PUB_LISTS = baseApi + "/api/index/activity/lists";//动态列表
	public final static String PUB_LIKE = baseApi + "/api/index/activity/like";//动态点赞
	public final static String PUB_UNLIKE = baseApi + "/api/index/activity/unlike";//动态点赞--取消
	public final static String PUB_COMMENT = baseApi + "/api/index/comment/pub";//发布评论
	public final static String GET_COVER = baseApi + "/api/index/user/get_cover";//获取指定朋友圈封面
	public final static String COVERS = baseApi + "/api/index/user/covers";//查看朋友圈封面信息
	public final static String SET_COVER = baseApi + "/api/index/user/set_cover";//设置朋友圈封面
	public final static String PUB_DELETE = baseApi + "/api/index/activity/delete";//发布动态--删除
	public final static String PUB_HIDE = baseApi + "/api/index/activity/shield";//发布动态--屏蔽该朋友的动态
	public final static String BIND_WECHAT = baseApi + "/api/index/wechat/bind";//绑定微信
	public final static String UN_BIND_WECHAT = baseApi + "/api/index/wechat/unbind";//解绑微信
	public final static String BIND_ALIPAY = baseApi + "/api/index/alipay/bind";//绑定支付宝
	public final static String UN_BIND_ALIPAY = baseApi + "/api/index/alipay/unbind";//解绑支付宝
	public final static String WITHDRAW_INFO = baseApi + "/api/index/wallet/withdraw_info";// 提现账户信息
	public final static String WALLET_INFO = baseApi + "/api/index/wallet/info";// 钱包-信息
	public final static String WITHDRAW = baseApi + "/api/index/wallet/withdraw";// 提现
	public final static String RECHARGE = baseApi + "/api/index/wallet/recharge";//账户充值
	public final static String PAY = baseApi + "/api/index/wallet/pay";//支付
	public final static String RECHARGE_RECORDS = baseApi + "/api/index/wallet/records";//余额充值记录
	public final static String WITHDRAW_RECORDS = baseApi + "/api/index/wallet/withdraw_records";//提现记录
	public final static String QUERY_PAY_RESULT = baseApi + "/api/index/order/query";//查询支付结果
	public final static String PAY_ORDER = baseApi + "/api/index/order/pay";// 支付订单
	public final static String RECEIVE = baseApi + "/api/index/order/receive";//订单--领取
	public final static String COMBOS_LIST = baseApi + "/api/index/vip/combos";// 套餐列表（会员）
	public final static String VIP_PAY = baseApi + "/api/index/order/vip_pay";  // 支付（会员）
	public final static String QIYE_SEARCH = baseApi + "/api/index/enterprise/search";  // 企业搜索
	public final static String QIYE_DEPARTS = baseApi + "/api/index/staff/departs";  // 部门列表
	public final static String QIYE_JOIN = baseApi + "/api/index/enterprise/apply_join";  // 请求加入  机构
	public final static String CLUB_JOIN = baseApi + "/api/index/club/apply_join";  //请求加入  行业协会
	public final static String QIYE_MY = baseApi + "/api/index/staff/enterprises";  //我的机构
	public final static String QIYE_SET_DEFAULT = baseApi + "/api/index/staff/set_default";  //设置默认公司
	public final static String QIYE_UNBIND = baseApi + "/api/index/staff/unbind";  //解绑公司
	public final static String CLUB_MEMBERS = baseApi + "/api/index/club/members";  //我加入的商会
	public final static String CLUB_SET_DEFAULT = baseApi + "/api/index/club/set_default";  //设置默认商会
	public final static String CLUB_SET_UNBIND = baseApi + "/api/index/club/unbind";  //解绑商会
	public final static String QIYE_FOLLOW_LIST = baseApi + "/api/index/follow/enterprises";  //关注的公司
	public final static String ENTERPRISES_NEW = baseApi + "/api/index/follow/enterprises_new";  //已关注企业号/商会号
	public final static String QIYE_DETAIL = baseApi + "/api/index/enterprise/detail";  //机构--详情
	public final static String CLUB_DETAIL = baseApi + "/api/index/club/detail";  //行业协会--详情
	public final static String QIYE_FOLLOW = baseApi + "/api/index/enterprise/follow";  //机构--关注
	public final static String QIYE_UNFOLLOW = baseApi + "/api/index/enterprise/unfollow";  //机构--取消关注
	public final static String WZ_SC = baseApi + "/api/index/content/collect";  //文章收藏
	public final static String WZ_UNSC = baseApi + "/api/index/content/uncollect";  //文章取消收藏
	public final static String QIYE_PRODUCTS = baseApi + "/api/index/enterprise/products";  //机构--产品列表
	public final static String QIYE_NEWS = baseApi + "/api/index/enterprise/news";  //机构--咨询列表
	public final static String CLUB_NEWS = baseApi + "/api/index/club/news";  //协会--动态列表
	public final static String CLUB_EVENTS = baseApi + "/api/index/club/events";  //协会--活动列表
	public final static String QIYE_ACTIVITIES = baseApi + "/api/index/enterprise/activities";  //机构--活动列表
	public final static String WENZ_COLLECTS = baseApi + "/api/index/user/collects";  //我的文章收藏列表
	public final static String QIYE_SEARCHLIST = baseApi + "/api/index/search/lists";  //搜索机构列表
	public final static String WZ_SEARCH = baseApi + "/api/index/content/search";  //搜索资讯列表
	public final static String ENTER_REMS = baseApi + "/api/index/enterprise/rems";  //企业推荐列表
	public final static String INDUSTRYS = baseApi + "/api/index/club/industrys";  //行业协会行业列表
	/**
	 * Differs from CLUB_JOIN: this one ends in /club/join, while CLUB_JOIN ends in
	 * /club/apply_join.
	 */
	public final static String CLUB_JOIN2 = baseApi + "/api/index/club/join";  //行业协会行业加入
	public final static String CLUB_PAY = baseApi + "/api/index/club/pay";  //行业协会行业加入支付
	public final static String ACTIVE_UNLOOK = baseApi + "/api/index/activity/unlook";  //朋友圈动态不让他看
	public final static String ACTIVE_LATESTCOUNT = baseApi + "/api/index/comment/latest_count";  //最新消息数量
	public final static String ACTIVE_LATESTLIST = baseApi + "/api/index/comment/latest_list";  //最新消息列表
	public final static String ACTIVE_LATESTLISTMORE = baseApi + "/api/index/comment/latest_more_list";  //更多朋友圈消息列表
	public final static String ACTIVE_NOTICE_CLEAR = baseApi + "/api/index/comment/clear";  //更多朋友圈消息列表--清空
	public final static String ACTIVE_SELF_LIST = baseApi + "/api/index/activity/self_list";  //朋友圈---我的动态列表
	public final static String ACTIVE_FRIEND_LIST = baseApi + "/api/index/activity/friend_list";   //朋友圈---好友动态列表
	public final static String ARTICLE_DEYAIL = baseApi + "/api/index/content/detail";   //朋友圈---资讯详情
	public final static String PYQ_NOTICES = baseApi + "/api/index/user/notices";   //朋友圈---消息通知列表
	public final static String SYSTEM_MSG_LIST = baseApi + "/api/index/notice/lists";   //系统消息列表
	public final static String PYQ_COMMENT_LIST = baseApi + "/api/index/comment/lists";   //朋友圈---评论列表
	public final static String ACTIVE_DETAILS = baseApi + "/api/index/activity/detail";   //朋友圈---动态详情


	public final static String PAY_SETPSD = baseApi + "/api/index/wallet/set_password";  //支付--设置支付密码
	public final static String RESET_PASSWORD = baseApi + "/api/index/wallet/reset_password";  //支付--忘记密码
	public final static String UP_PASSWORD = baseApi + "/api/index/wallet/update_password";   //支付--修改支付密码
	public final static String STAFF_LISTS = baseApi + "/api/index/staff/lists";   //员工列表


	/**
	 * Duplicates RELATIONSHIP: both resolve to baseApi followed by /api/index/relationship/lists.
	 */
	public final static String RELATION_SHIP = baseApi + "/api/index/relationship/lists";   //关系人列表
	public final static String SHARE = baseApi + "/api/index/home/share";   //分享
	public final static String VIP_TIME_INFO = baseApi + "/api/index/vip/time_limit_info";   //限时优惠信息
	public final static String VIP_RECEIVE = baseApi + "/api/index/vip/receive";   //领取限时优惠
	/**
	 * Last constant built from baseApi; any endpoint added after it is also computed at class
	 * initialization, after baseApi has been set.
	 */
	public final static String APPEAL_SAVE = baseApi + "/api/index/appeal/save";   //申诉保存

}
