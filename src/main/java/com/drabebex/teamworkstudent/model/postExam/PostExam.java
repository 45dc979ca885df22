/*
 * Gson wrapper whose "payload" object maps to a PostExamItem; it implements Serializable and
 * otherwise only stores that item.
 */
package com.drabebex.teamworkstudent.model.postExam;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostExam implements Serializable {

    @SerializedName("payload")
    PostExamItem item;

    public PostExam() {
    }

    public PostExamItem getItem() {
        return item;
    }

    public void setItem(PostExamItem item) {
        this.item = item;
    }
}
