package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import android.text.TextUtils;

/**
 * The login's field check: an empty user code or password is reported to the listener, filled
 * fields report success.
 */
public class LoginInteractorImpl implements LoginInteractor {

    @Override
    public void login(String username, String password, OnLoginFinishedListener listener) {
        if (TextUtils.isEmpty(username)) {
            listener.onUsernameError();
        } else if (TextUtils.isEmpty(password)) {
            listener.onPasswordError();
        } else {
            listener.onSuccess();
        }
    }
}
