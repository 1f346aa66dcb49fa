/*
 * Base for dialog fragments. It inflates its view through createXmlView, then calls init once the
 * view exists, and keeps a child fragment manager for swapping fragments inside the dialog. All
 * changeFragment overloads lead to the six-argument one, which asks getInstanceByIndex for the
 * fragment to show. That returns null here, so nothing changes until a subclass overrides it.
 * Clicks on views registered with setClickListener must pass a 500 ms debounce before they reach
 * onNoMistakeClick.
 */
package com.daltavo.frame_ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDialog extends DialogFragment implements View.OnClickListener {

    protected Activity mActivity;
    protected FragmentManager fragmentManager;
    protected Fragment fragment;
    /**
     * Id passed to the last changeFragment call that committed; -1 until then.
     */
    protected int currentView;
    protected Dialog dialog;
    private long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 500;


    public BaseDialog() {
        currentView = -1;
        fragment = null;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These are set here because the child manager and activity are only available once the
        // fragment is attached; createXmlView can already use them.
        fragmentManager = getChildFragmentManager();
        mActivity = this.getActivity();
        return createXmlView(inflater, container, savedInstanceState);
    }

    protected abstract View createXmlView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }


    protected abstract void init(Bundle savedInstanceState);

    public abstract void onNoMistakeClick(View view);

    protected void changeFragment(int resid, int fragmentResId) {
        this.changeFragment(resid, fragmentResId, false, null, 0, 0);
    }

    protected void changeFragment(int resid, int fragmentResId, int inA, int outA) {
        this.changeFragment(resid, fragmentResId, false, null, inA, outA);
    }

    protected void changeFragment(int resid, int fragmentResId, boolean isAddBackStack, String name) {
        this.changeFragment(resid, fragmentResId, isAddBackStack, name, 0, 0);
    }

    protected void changeFragment(int resid, int fragmentResId, boolean isAddBackStack, String name, int inA, int outA) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // This local is the fragment shown, and the fragment field is left untouched. A null
        // result ends the call before commit, and currentView keeps its old value.
        Fragment fragment = this.getInstanceByIndex(fragmentResId);
        if (fragment == null) {
            return;
        }
        // Custom animations apply only when both ids are non-zero; the shorter overloads pass 0, 0
        // to skip them.
        if (inA != 0 && outA != 0) {
            transaction.setCustomAnimations(inA, outA);
        }

        transaction.replace(resid, fragment);
        transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if (isAddBackStack) {
            // With isAddBackStack set, back pops this replacement under the given name.
            transaction.addToBackStack(name);
        }

        transaction.commitAllowingStateLoss();
        this.currentView = fragmentResId;
    }

    protected void setClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        // Same debounce as in the activity, but the gap is 500 ms.
        if ((curClickTime - this.lastClickTime) > MIN_CLICK_DELAY_TIME) {
            this.lastClickTime = curClickTime;
            onNoMistakeClick(v);
        }
    }

    protected void hideFragment(final Fragment fragment) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    protected void hideFragment(final int fragmentTag) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // The lookup uses the child manager, so only fragments inside this dialog are found.
        transaction.hide(fragmentManager.findFragmentById(fragmentTag));
        transaction.commitAllowingStateLoss();
    }

    protected Fragment getInstanceByIndex(int id) {
        return null;
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
