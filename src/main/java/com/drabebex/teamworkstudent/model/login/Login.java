/*
 * Gson wrapper that maps the reply's "payload" object to a LoginItem; the field stays null when
 * the payload is absent.
 */
package com.drabebex.teamworkstudent.model.login;

import com.google.gson.annotations.SerializedName;

public class Login {

    @SerializedName("payload")
    LoginItem loginItem;

    public Login() {
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }
}
