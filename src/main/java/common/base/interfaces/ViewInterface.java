package common.base.interfaces;

public interface ViewInterface {
    void initLoadStart();

    void initLoadEnd();

    /**
     * object is untyped; implementations cast it to the type they expect.
     */
    void initBindingView(Object object);
}
