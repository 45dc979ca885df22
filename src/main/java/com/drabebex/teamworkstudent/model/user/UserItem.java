/*
 * Holds a user's name, email and avatar URL as strings, plus an id that no getter exposes.
 */
package com.drabebex.teamworkstudent.model.user;

/**
 * Field names match the JSON keys.
 */
public class UserItem {

    int id;
    String name;
    String email;
    String avatar_url;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar_url() {
        return avatar_url;
    }
}
