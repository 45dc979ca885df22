/*
 * Gson reads an exam list response into this class, taking its "payload" array as ExamItem
 * objects.
 */
package com.drabebex.teamworkstudent.model.exam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamPayload {

    @SerializedName("payload")
    List<ExamItem> items;

    public List<ExamItem> getItems() {
        return items;
    }
}
