/*
 * Holds one assignment as Gson reads it from the list response: its text and dates as strings, a
 * status label with its colour, and the linked book, classroom and exams.
 */
package com.drabebex.teamworkstudent.model.assignment;

import com.drabebex.teamworkstudent.model.book.Book;
import com.drabebex.teamworkstudent.model.classroom.ClassRoomItem;
import com.drabebex.teamworkstudent.model.postExam.Exam;

import java.util.List;

/**
 * Field names match the JSON keys. status_color is a hex colour without '#'.
 */
public class AssignmentItem {

    int id;
    String description;
    /**
     * Both dates stay raw strings, and nothing here parses them.
     */
    String created_at;
    String due_to;
    /**
     * Color.parseColor needs a leading '#', which this value lacks.
     */
    String status_color;
    String status_text;
    Book book;
    ClassRoomItem classroom;
    List<Exam> exams;

    public String getDescription() {
        return description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDue_to() {
        return due_to;
    }

    public String getStatus_color() {
        return status_color;
    }

    public String getStatus_text() {
        return status_text;
    }

    public Book getBook() {
        return book;
    }

    public ClassRoomItem getClassroom() {
        return classroom;
    }

    public List<Exam> getExams() {
        return exams;
    }
}
