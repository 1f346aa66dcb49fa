/*
 * Once registered with a FragmentManager, takes every IFragment through a fixed setup: the
 * presenter when the fragment is created, then data, views and events each time its view is
 * created. Other fragments are left alone.
 */
package com.daltavo.frame_ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 为每个 IFragment 创建 Presenter，并在视图创建后依次调用 initData、initViews、initEvents
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @SuppressWarnings("unchecked")
    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment iFragment = (IFragment) f;
            // Runs before any view exists, so the presenter is set before initData can use it.
            iFragment.setPresenter(iFragment.createPresenter());
        }
    }

    /**
     * 此时 getParentView() 已可用，initViews 可以查找控件
     */
    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment iFragment = (IFragment) f;
            // Data comes first so views can be filled from it, and events last so listeners attach
            // to views already found; a recreated view repeats all three with the same presenter.
            iFragment.initData(savedInstanceState);
            iFragment.initViews();
            iFragment.initEvents();
        }
    }
}
