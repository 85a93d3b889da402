/*
 * Describes one cooperative member row of the Room table member, holding identity, contact,
 * location, land, shares and sync bookkeeping values as private fields behind getters and setters.
 * CoopMemberDAO reads and writes these rows, filtering on is_sync, coopertive, member_id, nin and
 * id, and ordering by create_date. Every column except id and image_url is kept as text or a
 * nullable Boolean, so no value is parsed or checked here.
 */
package com.valtavik.ecul.models.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "member")
public class CoopMember {
    /**
     * A boxed Integer so that a new member can carry null; with autoGenerate on, SQLite assigns
     * the id on insert, and that id is the value the DAO's update and lookup methods take as tid
     * or id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    @ColumnInfo(name = "surname")
    private String surname;

    @ColumnInfo(name = "first_name")
    private String first_name;

    @ColumnInfo(name = "other_name")
    private String other_name;

    @ColumnInfo(name = "gender")
    private String gender;

    @ColumnInfo(name = "date_of_birth")
    private String date_of_birth;

    @ColumnInfo(name = "phone_number")
    private String phone_number;

    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "land_acreage")
    private String land_acreage;

    @ColumnInfo(name = "products")
    private String products;

    @ColumnInfo(name = "role")
    private String role;

    @ColumnInfo(name = "image")
    private String image;

    @ColumnInfo(name = "district")
    private String district;

    @ColumnInfo(name = "county")
    private String county;

    @ColumnInfo(name = "sub_county")
    private String sub_county;

    @ColumnInfo(name = "village")
    private String village;

    /**
     * Separate from id: the database key is id, while this text value is set later through
     * updateCoopMemberMemberId and looked up by getCoopMemberByMemberId.
     */
    @ColumnInfo(name = "member_id")
    private String member_id;

    @ColumnInfo(name = "nin")
    private String nin;

    @ColumnInfo(name = "gps")
    private String gps;

    @ColumnInfo(name = "shares")
    private String shares;

    /**
     * A nullable Boolean stored as an integer; updateCoopMemberStatus sets it to 1 and
     * getCoopMembersBySync selects rows where it is 0, so a row left null is picked up by neither.
     */
    @ColumnInfo(name = "is_sync")
    private Boolean is_sync;

    @ColumnInfo(name = "is_refugee")
    private Boolean is_refugee;

    @ColumnInfo(name = "is_handicap")
    private Boolean is_handicap;

    /**
     * Written by updateCoopMemberMemberSyncFail, which replaces any earlier text instead of
     * appending to it.
     */
    @ColumnInfo(name = "sync_fail_remark")
    private String sync_fail_remark;

    /**
     * Kept as text, so the create_date desc ordering in CoopMemberDAO compares these strings
     * character by character rather than as dates.
     */
    @ColumnInfo(name = "create_date")
    private String create_date;

    @ColumnInfo(name = "update_date")
    private String update_date;

    /**
     * getCoopMembersByCoop matches this value with =, so a member is listed under a cooperative
     * only when the two strings are identical.
     */
    @ColumnInfo(name = "coopertive")
    private String coopertive;

    @ColumnInfo(name = "coop_role")
    private String coop_role;

    /**
     * Holds raw bytes stored as a blob, unlike the text image field above.
     */
    @ColumnInfo(name = "image_url")
    private byte[] image_url;

    public Integer getId() { return this.id; }

    public void setId(Integer id) { this.id = id; }

    public String getSurname() { return this.surname; }

    public void setSurname(String surname) { this.surname = surname; }

    public String getFirst_name() { return this.first_name; }

    public void setFirst_name(String first_name) { this.first_name = first_name; }

    public String getOther_name() { return this.other_name; }

    public void setOther_name(String other_name) { this.other_name = other_name; }

    public String getGender() { return this.gender; }

    public void setGender(String gender) { this.gender = gender; }

    public String getDate_of_birth() { return this.date_of_birth; }

    public void setDate_of_birth(String date_of_birth) { this.date_of_birth = date_of_birth; }

    public String getPhone_number() { return this.phone_number; }

    public void setPhone_number(String phone_number) { this.phone_number = phone_number; }

    public String getEmail() { return this.email; }

    public void setEmail(String email) { this.email = email; }

    public String getLand_acreage() { return this.land_acreage; }

    public void setLand_acreage(String land_acreage) { this.land_acreage = land_acreage; }

    public String getProducts() { return this.products; }

    public void setProducts(String products) { this.products = products; }

    public String getRole() { return this.role; }

    public void setRole(String role) { this.role = role; }

    public String getImage() { return this.image; }

    public void setImage(String image) { this.image = image; }

    public String getDistrict() { return this.district; }

    public void setDistrict(String district) { this.district = district; }

    public String getCounty() { return this.county; }

    public void setCounty(String county) { this.county = county; }

    public String getSub_county() { return this.sub_county; }

    public void setSub_county(String sub_county) { this.sub_county = sub_county; }

    public String getVillage() { return this.village; }

    public void setVillage(String village) { this.village = village; }

    public String getMember_id() { return this.member_id; }

    public void setMember_id(String member_id) { this.member_id = member_id; }

    public String getNin() { return this.nin; }

    public void setNin(String nin) { this.nin = nin; }

    public String getGps() { return this.gps; }

    public void setGps(String gps) { this.gps = gps; }

    public String getShares() { return this.shares; }

    public void setShares(String shares) { this.shares = shares; }

    public Boolean getIs_sync() { return this.is_sync; }

    public void setIs_sync(Boolean is_sync) { this.is_sync = is_sync; }

    public Boolean getIs_refugee() { return this.is_refugee; }

    public void setIs_refugee(Boolean is_refugee) { this.is_refugee = is_refugee; }

    public Boolean getIs_handicap() { return this.is_handicap; }

    public void setIs_handicap(Boolean is_handicap) { this.is_handicap = is_handicap; }

    public String getSync_fail_remark() { return this.sync_fail_remark; }

    public void setSync_fail_remark(String sync_fail_remark) { this.sync_fail_remark = sync_fail_remark; }

    public String getCreate_date() { return this.create_date; }

    public void setCreate_date(String create_date) { this.create_date = create_date; }

    public String getUpdate_date() { return this.update_date; }

    public void setUpdate_date(String update_date) { this.update_date = update_date; }

    public String getCoopertive() { return this.coopertive; }

    public void setCoopertive(String coopertive) { this.coopertive = coopertive; }

    public String getCoop_role() { return this.coop_role; }

    public void setCoop_role(String coop_role) { this.coop_role = coop_role; }

    /**
     * Returns the stored array itself, so a caller that writes into it also changes this entity's
     * bytes.
     */
    public byte[] getImage_url() { return this.image_url; }

    public void setImage_url(byte[] image_url) { this.image_url = image_url; }
}
