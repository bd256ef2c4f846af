package common.base.interfaces;

public interface ViewInterface {
    void initLoadStart();

    void initLoadEnd();

    /**
     * temp is untyped; implementations cast it to the type they expect.
     */
    void initBindingView(Object temp);
}
