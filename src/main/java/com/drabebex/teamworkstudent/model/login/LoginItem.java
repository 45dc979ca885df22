/*
 * Holds the single token string read from a login payload, with a getter and setter.
 */
package com.drabebex.teamworkstudent.model.login;

public class LoginItem {

    String token;

    public LoginItem() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
