package com.drabebex.teamworkstudent.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Template model for list screens: the "payload" array of a response.
 */
public class ModelTaslak {

    @SerializedName("payload")
    List<Object> items;

    public List<Object> getItems() {
        return items;
    }
}
