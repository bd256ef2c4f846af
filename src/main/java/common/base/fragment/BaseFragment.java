/*
 * Abstract base for fragments. onCreateView inflates the layout id that a subclass returns from
 * setLayout, binds ButterKnife fields to it, caches the host activity and only then calls init, so
 * init can already use bound views and activity. onDestroyView releases the bindings. Subclasses
 * also implement the ViewInterface loading and binding callbacks.
 */
package common.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import common.base.interfaces.ViewInterface;

public abstract class BaseFragment extends Fragment implements ViewInterface {
    //注解
    private Unbinder unbinder;
    //Activity
    public Activity activity;

    //布局
    public abstract int setLayout();

    //Fragment初始化方法
    public abstract void init();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the view is not attached here and XML root layout params
        // are not resolved against container.
        View view = inflater.inflate(setLayout(), null);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();


        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so this relies on that having run first.
        unbinder.unbind();
    }
}
