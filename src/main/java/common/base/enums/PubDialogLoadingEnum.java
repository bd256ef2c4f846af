/*
 * Two enum constants that name how a loading dialog is displayed.
 */
package common.base.enums;

//Dialog加载显示方式枚举
public enum PubDialogLoadingEnum {
    全屏显示,
    覆盖显示,
}
