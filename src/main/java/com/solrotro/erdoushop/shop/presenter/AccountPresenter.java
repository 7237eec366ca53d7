/*
 * Turns account actions (login, password recovery, verification codes, registration, phone and
 * password changes) into calls on a UserApiImpl model. Each call is paired with a new callback
 * object that holds this presenter. The callbacks report back through the package-private view
 * field, so that field must be set before any request returns. Verification-code requests also
 * pass along the TextView that the callback hands to a timer on success.
 */
package com.solrotro.erdoushop.shop.presenter;

import android.content.Context;
import android.widget.TextView;

import com.solrotro.erdoushop.shop.bean.UserBean;
import com.solrotro.erdoushop.shop.callback.ResultView;
import com.solrotro.erdoushop.shop.service.UserService;
import com.solrotro.erdoushop.shop.remote.account.UserApiImpl;

import java.util.Map;

public class AccountPresenter {
    private UserService model;
    private Context context;
    /**
     * Package-private so that the callback classes in this package can reach it.
     */
    ResultView view;
    public AccountPresenter(ResultView view) {
        this.view = view;
        this.model = new UserApiImpl();
    }

    public AccountPresenter(ResultView view, Context context) {
        this.view = view;
        this.model = new UserApiImpl();
        this.context = context;
    }

    public void login(UserBean userBean) {
        model.Login(userBean, new AccountLoginCallback(this));
    }

    public void backPasswrod(String phone, String code) {
        model.backPasswrod(phone, code, new BackPasswordCallback(this));
    }

    /**
     * getVerify is not touched here; it travels inside the callback to the timer that is started
     * on success.
     */
    public void getCode(Map parmas, TextView getVerify) {
        model.getCode(parmas, new GetCodeCallback(this,getVerify));
    }

    public void getCodeVerify(Map parmas,TextView getVerify) {
        model.getCodeVerify(parmas, new GetCodeVerifyCallback(this,getVerify));
    }

    public void commitCode(Map parmas) {
        model.commitCode(parmas, new CommitCodeCallback(this));
    }

    public void registerUser(Map parmas) {
        model.registerUser(parmas, new RegisterUserCallback(this));
    }

    //修改手机号
    public void updatePhone(Map parmas) {
        model.updatePhone(parmas, new UpdatePhoneCallback(this));
    }

    //修改密码
    public void updatePassword(Map parmas) {
        model.updatePassword(parmas, new UpdatePasswordCallback(this));
    }


    //重设密码
    public void resetPassword(Map parmas) {
        model.resetPassword(parmas, new ResetPasswordCallback(this));
    }
}
