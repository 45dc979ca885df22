package com.drabebex.teamworkstudent.model.classroom;

/**
 * A classroom. pivot is the student's membership in it and is only present in the student's
 * classroom list.
 */
public class ClassRoomItem {

    int id;
    String name;
    Pivot pivot;
    Instructor instructor;

    public String getName() {
        return name;
    }

    public Pivot getPivot() {
        return pivot;
    }

    public Instructor getInstructor() {
        return instructor;
    }
}
