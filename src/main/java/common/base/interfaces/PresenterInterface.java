package common.base.interfaces;

public interface PresenterInterface {
    /**
     * temp is untyped; each implementation must cast it to its expected type.
     */
    void doActionData(Object temp);
}
