/*
 * Holds the fields of a login reply: a message, the user's code, id, first, last and user names,
 * and work email, mobile and extension. Every field is a String that starts null, and the
 * accessors read and write them with no checks.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class LoginResponse {
    /**
     * Message sits beside the user fields, so a reply can carry it whether or not the user fields
     * are filled.
     */
    private String Message;

    private String UserCode;

    /**
     * UserID is held as text, so two ids compare by characters, not by numeric value.
     */
    private String UserID;

    private String FirstName;

    private String LastName;

    private String UserName;

    /**
     * Email, mobile and extension are stored as given, with no format check.
     */
    private String UserWorkEmail;

    private String UserWorkMobile;

    private String UserWorkExtension;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserWorkEmail() {
        return UserWorkEmail;
    }

    public void setUserWorkEmail(String userWorkEmail) {
        UserWorkEmail = userWorkEmail;
    }

    public String getUserWorkMobile() {
        return UserWorkMobile;
    }

    public void setUserWorkMobile(String userWorkMobile) {
        UserWorkMobile = userWorkMobile;
    }

    public String getUserWorkExtension() {
        return UserWorkExtension;
    }

    public void setUserWorkExtension(String userWorkExtension) {
        UserWorkExtension = userWorkExtension;
    }
}
