/*
 * Stand-in for the JPush Android SDK's SdkType (cn.jiguang.api.SdkType): the SDK a packet sent to the
 * push server belongs to, by name (RegisterTask sends JCORE's).
 */
package cn.jiguang.api;

public enum SdkType {
    JCORE
}
