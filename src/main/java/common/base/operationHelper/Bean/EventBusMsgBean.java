/*
 * Message object carrying a status constant and an untyped payload, both set in the constructor
 * and replaceable through setters.
 */
package common.base.operationHelper.Bean;

public class EventBusMsgBean {
    EnumStatus mEnumStatus;
    Object object;

    public EventBusMsgBean(EnumStatus mEnumStatus, Object object) {
        this.mEnumStatus = mEnumStatus;
        this.object = object;
    }

    public EnumStatus getmEnumStatus() {
        return mEnumStatus;
    }

    public void setmEnumStatus(EnumStatus mEnumStatus) {
        this.mEnumStatus = mEnumStatus;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * This nested EnumStatus is a separate type from the EnumStatus that BindingViewBean imports
     * from the Enum package.
     */
    public enum EnumStatus {
        切换到车主版,
        切换到会员版,
        刷新用户信息,
        刷新资讯,
        刷新用户UI,
    }
}
