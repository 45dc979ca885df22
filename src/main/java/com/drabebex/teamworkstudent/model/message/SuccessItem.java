/*
 * Innermost level of the success reply, carrying only the message string reached through Success
 * and SuccessObject.
 */
package com.drabebex.teamworkstudent.model.message;

public class SuccessItem {

    String message;

    public SuccessItem() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
