/*
 * Hosts the login screen in a single content frame and handles the back key. Back pops the
 * fragment stack while a non-main fragment is on top. On the main fragment, a first press only
 * shows a toast, and a second press within two seconds unwinds every fragment.
 */
package com.solrotro.erdoushop.shop;

import android.view.KeyEvent;
import android.view.View;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.base.BaseActivity;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.coupon.LoginFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.UiUtils;

public class LoginActivity extends BaseActivity{

    BaseFragment contentFragment = null;


    @Override
    protected void initView() {
        // The static fragment stack is emptied first, so getLastFragment in onKeyDown cannot
        // return a fragment left by another screen.
        FragmentStackManager.clearStack();
        setContentView(R.layout.activity_content_frame);
        // contentFragment starts as null on every new instance, so this branch installs the login
        // fragment under the tag "Home" whenever initView runs.
        if (contentFragment == null){
            contentFragment = new LoginFragment();//first page
            getSupportFragmentManager().beginTransaction()
            .replace(R.id.content_frame, contentFragment,
                    "Home").commit();
            getResources().getColor(R.color.actionsheet_blue);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initExtras() {

    }

    private long lastBackPressTime = 0L;

    // check exit confirm
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            BaseFragment baseFragment = (BaseFragment) FragmentStackManager
                    .getLastFragment();

            if (baseFragment!=null&&!baseFragment.isMain()){
                FragmentStackManager.popFragment(this);
                return true;
            }else{
                long currTime = System.currentTimeMillis();
                // Example: a press at 10,000 ms after one at 9,000 ms gives 1,000, which is not
                // above 2,000, so the stack is unwound and the key falls through to
                // super.onKeyDown.
                if (currTime - lastBackPressTime > 2000L){
                    UiUtils.showToast(LoginActivity.this, R.string.app_exites_msg);
                    lastBackPressTime = currTime;
                    return true;
                }else{
                    FragmentStackManager.backFragmentAll(this);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
