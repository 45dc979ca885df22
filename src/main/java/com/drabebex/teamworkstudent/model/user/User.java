/*
 * Gson wrapper that maps the reply's "payload" object to a UserItem, stored and exposed through
 * one getter and setter.
 */
package com.drabebex.teamworkstudent.model.user;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("payload")
    UserItem userItem;

    public User() {
    }

    public UserItem getUserItem() {
        return userItem;
    }

    public void setUserItem(UserItem userItem) {
        this.userItem = userItem;
    }
}
