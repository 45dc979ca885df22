/*
 * Gson reads an assignment list response into this class, taking its "payload" array as
 * AssignmentItem objects.
 */
package com.drabebex.teamworkstudent.model.assignment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Assignment {

    @SerializedName("payload")
    List<AssignmentItem> items;

    public List<AssignmentItem> getItems() {
        return items;
    }
}
