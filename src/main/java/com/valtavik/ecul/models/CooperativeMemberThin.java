/*
 * Slim read-only view of a member: first name, phone number and member id as strings.
 */
package com.valtavik.ecul.models;

public class CooperativeMemberThin {
    private String firstName;
    private String phoneNumber;
    private String memberId;

    public String getFirstName() { return this.firstName; }

    public String getPhoneNumber() { return this.phoneNumber; }

    public String getMemberId() { return this.memberId; }
}
