/*
 * An instructor record, whose user holds the instructor's name, email and avatar.
 */
package com.drabebex.teamworkstudent.model.classroom;

import com.drabebex.teamworkstudent.model.user.UserItem;

public class Instructor {

    int id;
    UserItem user;

    public UserItem getUser() {
        return user;
    }
}
