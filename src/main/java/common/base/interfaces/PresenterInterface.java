package common.base.interfaces;

public interface PresenterInterface {
    /**
     * actionType is untyped; each implementation must cast it to its expected type.
     */
    void doActionData(Object actionType);
}
