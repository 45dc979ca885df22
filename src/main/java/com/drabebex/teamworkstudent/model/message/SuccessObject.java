/*
 * Middle level of the success reply: Gson fills successItem from the JSON key "success" inside the
 * outer "payload" object.
 */
package com.drabebex.teamworkstudent.model.message;

import com.google.gson.annotations.SerializedName;

public class SuccessObject {

    @SerializedName("success")
    SuccessItem successItem;

    public SuccessObject() {
    }

    public SuccessItem getSuccessItem() {
        return successItem;
    }

    public void setSuccessItem(SuccessItem successItem) {
        this.successItem = successItem;
    }
}
