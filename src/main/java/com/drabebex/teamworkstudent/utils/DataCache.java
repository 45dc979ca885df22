package com.drabebex.teamworkstudent.utils;

import com.drabebex.teamworkstudent.model.user.User;

/**
 * Data kept in memory for the running app. user is filled by ApiServise.user(null) and cleared on
 * logout.
 */
public class DataCache {

    public static User user = null;
}
