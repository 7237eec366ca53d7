/*
 * Routes a login result to the presenter's ResultView: a non-null bean counts as success and calls
 * process, while a null bean shows the error.
 */
package com.solrotro.erdoushop.shop.presenter;

import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.service.LoginCallback;

class AccountLoginCallback implements LoginCallback {
    
    /**
     * Shared presenter whose package-private view field is read directly.
     */
    final AccountPresenter presenter;

    AccountLoginCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        if (loginBean!=null){
            presenter.view.process();
        }else{
            presenter.view.showFailedError();
        }

    }

    @Override
    public void loginFailed() {

    }
}
