/*
 * Implementers receive one boolean from isPermission once a permission request is answered.
 */
package common.tool;

/**
 * 动态申请权限的结果回调
 */
public interface RequestPer {
    void isPermission(boolean isPermission);
}
