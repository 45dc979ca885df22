package com.drabebex.teamworkstudent.model.postExam;

import com.drabebex.teamworkstudent.model.book.Book;
import com.drabebex.teamworkstudent.model.classroom.ClassRoomItem;

/**
 * Field names match the JSON keys. assignment_id is null for an exam outside any assignment, and
 * is_quiz is 1 for an in-class exam.
 */
public class Exam {

    int id;
    String name;
    boolean submitted;
    int number_of_questions;
    int number_of_options;
    Integer assignment_id;
    int is_quiz;
    Book book;
    ClassRoomItem classroom;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public int getNumber_of_questions() {
        return number_of_questions;
    }

    public int getNumber_of_options() {
        return number_of_options;
    }

    public Integer getAssignment_id() {
        return assignment_id;
    }

    public int getIs_quiz() {
        return is_quiz;
    }

    public Book getBook() {
        return book;
    }

    public ClassRoomItem getClassroom() {
        return classroom;
    }
}
