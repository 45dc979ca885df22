/*
 * Gson target for a reply whose "payload" field is a list of classroom items; it only stores and
 * returns that list.
 */
package com.drabebex.teamworkstudent.model.classroom;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassRoom {

    @SerializedName("payload")
    List<ClassRoomItem> items;

    public ClassRoom(){

    }

    public List<ClassRoomItem> getItems() {
        return items;
    }

    public void setItems(List<ClassRoomItem> items) {
        this.items = items;
    }
}
