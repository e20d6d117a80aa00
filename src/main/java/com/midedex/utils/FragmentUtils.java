/*
 * Static helpers that add, replace, show or hide, and remove support-library fragments, by default
 * in the R.id.fragment_layout container. Transactions tag fragments and name back-stack entries
 * with the fragment's class simple name. Every commit uses commitAllowingStateLoss, so it may run
 * after the activity has saved its state, and the change can then be lost on restore. A static
 * currentFragment, shared by all activities, records the last fragment passed to showHideFragment.
 */
package com.midedex.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.midedex.ui.R;

public class FragmentUtils {

    /**
     * Static and only ever assigned, never reset, so it outlives the activity that set it. While
     * it is non-null, showHideFragment takes the hide-all path even in a new activity.
     */
    private static Fragment currentFragment;

    /**
     * 添加Fragment
     * 
     * @param activity
     * @param fragment
     * @param addToBackStack
     *
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment, int targetContainerId,
                                   boolean addToBackStack, Bundle bundle, boolean addAnimation) {

        // Does nothing when activity or fragment is null.
        if (activity != null && fragment != null) {
            addFragment(activity.getSupportFragmentManager(), fragment, targetContainerId, addToBackStack, bundle, addAnimation);
        }

    }

    public static void addFragment(FragmentManager fm, Fragment fragment, int targetContainerId,
                                   boolean addToBackStack, Bundle bundle, boolean addAnimation) {

        if (fm != null && fragment != null) {
            // Because the tag is the simple class name, two instances of one class share a tag,
            // and lookups by tag cannot tell them apart.
            String fragmentTag = fragment.getClass().getSimpleName();
            FragmentTransaction transaction = fm.beginTransaction();
            if (addToBackStack) {
                transaction.addToBackStack(fragmentTag);
            }

            if (addAnimation) {
                // The four animations are enter, exit, pop-enter and pop-exit, in that order, so
                // popping plays the right-side slides.
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);
            }

            if (bundle != null) {
                // Arguments are attached before the add so the fragment can read them when it is
                // created.
                fragment.setArguments(bundle);
            }
            // add leaves any fragment already in the container in place and stacks this one over
            // it.
            transaction.add(targetContainerId, fragment, fragmentTag).commitAllowingStateLoss();
        }

    }

    /**
     * Same as the container variant, but it always uses R.id.fragment_layout and slides
     * vertically.
     */
    public static void addFragment(FragmentManager fm, Fragment fragment,
                                   boolean addToBackStack, Bundle bundle, boolean addAnimation) {

        if (fm != null && fragment != null) {
            String fragmentTag = fragment.getClass().getSimpleName();
            FragmentTransaction transaction = fm.beginTransaction();
            if (addToBackStack) {
                transaction.addToBackStack(fragmentTag);
            }

            if (addAnimation) {
                transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_top, R.anim.slide_in_bottom, R.anim.slide_out_top);
            }

            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            transaction.add(R.id.fragment_layout, fragment, fragmentTag).commitAllowingStateLoss();
        }

    }

    public static void addFragment(FragmentActivity activity, Fragment fragment) {
        // Defaults: back stack on, animation on.
        addFragment(activity, fragment, R.id.fragment_layout, true, null, true);
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack) {
        // The animation flag follows addToBackStack, so a fragment kept off the back stack also
        // gets no animation.
        addFragment(activity, fragment, R.id.fragment_layout, addToBackStack, null, addToBackStack);
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment, Bundle bundle) {
        addFragment(activity, fragment, R.id.fragment_layout, true, bundle, true);
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment, Bundle bundle, boolean addAnimation) {
        addFragment(activity, fragment, R.id.fragment_layout, true, bundle, addAnimation);
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack, Bundle bundle, boolean addAnimation) {
        addFragment(activity, fragment, R.id.fragment_layout, addToBackStack, bundle, addAnimation);
    }

    /**
     * 显示隐藏管理fragment
     *
     * @param activity
     * @param fragment
     * @param addToBackStack
     */
    public static void showHideFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack) {
        showHideFragment(activity, fragment, R.id.fragment_layout, addToBackStack, null);
    }

    /**
     * 显示隐藏管理fragment
     *
     * @param activity
     * @param fragment
     * @param addToBackStack
     * @param bundle
     */
    public static void showHideFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack, Bundle bundle) {
        showHideFragment(activity, fragment, R.id.fragment_layout, addToBackStack, bundle);
    }

    /**
     * 添加Fragment
     *
     * @param activity
     * @param fragment
     * @param addToBackStack
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack, Bundle bundle) {
        addFragment(activity, fragment, R.id.fragment_layout, addToBackStack, bundle, true);
    }

    /**
     * 替换Fragment
     *
     * @param activity
     * @param newFragment
     * @param targetContainerId      容器id,
     * @param addToBackStack
     */
    private static void replaceFragment(FragmentActivity activity, Fragment newFragment, int targetContainerId, boolean addToBackStack, Bundle bundle) {
        if (activity != null && newFragment != null) {
            newFragment.getClass().getSimpleName();
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (addToBackStack) {
                // The back-stack entry has no name, so popBackStack by name cannot target it;
                // pressing back restores the replaced fragment.
                transaction.addToBackStack(null);
            }

            if (bundle != null) {
                newFragment.setArguments(bundle);
            }

            // replace removes every fragment currently added in the container before adding the
            // new one.
            transaction.replace(targetContainerId, newFragment, newFragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }

    }

    /**
     * 隐藏显示相应的fragment
     *
     * @param activity
     * @param fragment
     * @param targetContainerId 容器id
     * @param addToBackStack
     * @param bundle
     */
    private static void showHideFragment(FragmentActivity activity, Fragment fragment, int targetContainerId,
                                         boolean addToBackStack, Bundle bundle) {

        if (activity != null && fragment != null) {
            String fragmentTag = fragment.getClass().getSimpleName();
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (addToBackStack) {
                transaction.addToBackStack(fragmentTag);
            }

            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            //如果当前显示的fragment为空，即第一次显示
            if (currentFragment == null) {
                LogUtils.e("currentFragment === >>", "null");
                transaction.add(targetContainerId, fragment, fragment.getClass().getSimpleName());
            } else { //当前显示的fragment不为空
                LogUtils.e("currentFragment === >>", "不是null");

                // Hides every fragment the manager holds, including ones in other containers. If
                // the target is already added, it is hidden and then shown in the same
                // transaction, so it ends up visible.
                if (fm.getFragments() != null) {
                    for (Fragment f : fm.getFragments()) {
                        transaction.hide(f);
                    }
                }
                //如果要显示的fragment还未被加载
                if (!fragment.isAdded()) {
                    // Added here without a tag, so hasFragment and findFragmentByTag will not find
                    // it under its class name.
                    transaction.add(targetContainerId, fragment);
                } else {
                    transaction.show(fragment);
                }

            }
            // Recorded before the commit. The commit runs asynchronously, so isAdded may still be
            // false for this fragment right after the call.
            currentFragment = fragment;
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 替换Fragment
     *
     * @param activity
     * @param newFragment
     * @param addToBackStack
     */
    public static void replaceFragment(FragmentActivity activity, Fragment newFragment, boolean addToBackStack) {
        replaceFragment(activity, newFragment, R.id.fragment_layout, addToBackStack, null);
    }

    /**
     * 替换Fragment
     *
     * @param activity
     * @param newFragment
     * @param addToBackStack
     * @param bundle
     */
    public static void replaceFragment(FragmentActivity activity, Fragment newFragment, boolean addToBackStack, Bundle bundle) {
        replaceFragment(activity, newFragment, R.id.fragment_layout, addToBackStack, bundle);
    }

    /**
     * 移除Fragment
     */
    public static void removeFragment(FragmentActivity activity) {
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                // popBackStack is asynchronous and does nothing if the back stack is empty.
                fragmentManager.popBackStack();
            }
        }
    }

    /**
     * 弹出Fragment.
     */
    public static void removeFragment(FragmentManager fm) {
        if (fm != null) {
            fm.popBackStack();
        }
    }


    /**
     * 移除当前的fragment
     * @param activity
     * @param fragment
     */
    public static void removeFragment(FragmentActivity activity, Fragment fragment) {
        // Removes the fragment without touching the back stack.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /**
     * 移除当前的fragment
     * @param activity
     * @param id
     */
    public static void removeFragment(FragmentActivity activity, int id) {

        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Returns the fragment in that container, the most recently added one when there are
        // several. Nothing happens if the container is empty.
        Fragment supportFragment = supportFragmentManager.findFragmentById(id);
        if (supportFragment != null) {
            supportFragmentManager.beginTransaction().remove(supportFragment).commitAllowingStateLoss();
        }
    }


    /**
     * 判断是否存在fragment
     * @param activity
     * @param tag
     * @return
     */
    public static boolean hasFragment(FragmentActivity activity, String tag){
        // Fragments added through these helpers carry their class simple name as the tag, except
        // those added by the hide-and-show path.
        return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }


}
