package com.drabebex.teamworkstudent.model.book;

/**
 * The book an assignment or exam is taken from. cover is an image URL.
 */
public class Book {

    int id;
    String name;
    String cover;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}
