/*
 * Holds a single message string, null until setMessage is called.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class ErrorResponse {
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

}
