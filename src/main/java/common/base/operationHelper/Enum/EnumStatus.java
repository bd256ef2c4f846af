/*
 * Tags each result UserOP delivers, so initBindingView knows how to cast getBean(), e.g. 列表 for
 * pages.
 */
package common.base.operationHelper.Enum;

/**
 * 接口返回给界面的数据类型，界面按它区分 BindingViewBean 里装的是什么
 */
public enum EnumStatus {
    列表,
    子列表,
    加载基础数据,
    提交,
    第一步,
    第二步,
    获取分类数据,
    获取支付请求,
    资讯推荐轮播
}
