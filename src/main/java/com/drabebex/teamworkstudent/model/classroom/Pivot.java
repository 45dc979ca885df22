package com.drabebex.teamworkstudent.model.classroom;

/**
 * The student's membership in a classroom. approved is 0 until the instructor approves it.
 */
public class Pivot {

    int approved;

    public int getApproved() {
        return approved;
    }
}
