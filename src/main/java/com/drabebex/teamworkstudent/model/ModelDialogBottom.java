package com.drabebex.teamworkstudent.model;

/**
 * One row of the bottom dialog: its text and its colour as Color.parseColor reads it.
 */
public class ModelDialogBottom {

    String text;
    String color;

    public ModelDialogBottom(String text, String color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
