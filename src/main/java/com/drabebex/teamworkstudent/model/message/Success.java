/*
 * Outer level of a success reply: Gson maps the "payload" object to SuccessObject, whose "success"
 * object in turn holds the message text.
 */
package com.drabebex.teamworkstudent.model.message;

import com.google.gson.annotations.SerializedName;

public class Success {

    @SerializedName("payload")
    SuccessObject successObject;

    public Success() {
    }

    public SuccessObject getSuccessObject() {
        return successObject;
    }

    public void setSuccessObject(SuccessObject successObject) {
        this.successObject = successObject;
    }
}
