/*
 * Read-only holder of a member's names, id, phone number, image URL and share count as strings,
 * with getters but no setters or constructor.
 */
package com.valtavik.ecul.models;

public class CoopMember {
    private String firstName;
    private String surname;
    private String memberId;
    private String phoneNumber;
    private String imageUrl;
    private String shares;

    public String getFirstName() { return this.firstName; }

    public String getSurname() { return this.surname; }

    public String getMemberId() { return this.memberId; }

    public String getPhoneNumber() { return this.phoneNumber; }

    public String getImageUrl() { return this.imageUrl; }

    public String getShares() { return this.shares; }
}
