/*
 * Declares an asynchronous-style login: the method takes a username, a password and a listener,
 * and returns nothing, so outcomes reach the caller through the listener's username-error,
 * password-error and success callbacks.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public interface LoginInteractor {

    void login(String username, String password, OnLoginFinishedListener listener);

    interface OnLoginFinishedListener {
        void onUsernameError();

        void onPasswordError();

        void onSuccess();
    }
}
