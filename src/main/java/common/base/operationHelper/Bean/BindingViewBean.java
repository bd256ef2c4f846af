/*
 * Mutable holder pairing an EnumStatus value, an int id and an untyped bean object with a
 * first-time flag, accessed only through plain getters and setters.
 */
package common.base.operationHelper.Bean;

import common.base.operationHelper.Enum.EnumStatus;

public class BindingViewBean {
    private EnumStatus mEnumStatus;
    private int id;
    private Object Bean;
    /**
     * Starts true for every new instance; only setFirst changes it.
     */
    private boolean isFirst = true;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public Object getBean() {
        return Bean;
    }

    public void setBean(Object bean) {
        Bean = bean;
    }

    public EnumStatus getmEnumStatus() {
        return mEnumStatus;
    }

    public void setmEnumStatus(EnumStatus mEnumStatus) {
        this.mEnumStatus = mEnumStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
