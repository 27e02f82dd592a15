/*
 * Holds one credit entry as plain fields that Gson fills by matching each @SerializedName key to a
 * field. Each field has a getter and a setter, and the class has no logic of its own. A value
 * stays null when the JSON leaves out its key, and nothing here validates or defaults it.
 */
package com.solvonix.nzb360.radarrapi;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CastMember {

    @SerializedName("character")
    private String character;
    /**
     * Kept as a String while the person id below is an Integer, so the two cannot be compared
     * without a conversion.
     */
    @SerializedName("creditTmdbId")
    private String creditTmdbId;
    @SerializedName("department")
    private String department;
    @SerializedName("id")
    private Integer id;
    @SerializedName("images")
    private List<Image> images = null;
    @SerializedName("job")
    private String job;
    @SerializedName("movieId")
    private Integer movieId;
    /**
     * Boxed Integer, so a missing order reads as null, and unboxing it into an int for sorting
     * would throw NullPointerException.
     */
    @SerializedName("order")
    private Integer order;
    @SerializedName("personName")
    private String personName;
    @SerializedName("personTmdbId")
    private Integer personTmdbId;
    @SerializedName("type")
    private String type;

    public String getCharacter() {
        return character;
    }

    public String getCreditTmdbId() {
        return creditTmdbId;
    }

    public String getDepartment() {
        return department;
    }

    public Integer getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getJob() {
        return job;
    }

    public Integer getMovieId() {
        return movieId;
    }

    public Integer getOrder() {
        return order;
    }

    public String getPersonName() {
        return personName;
    }

    public Integer getPersonTmdbId() {
        return personTmdbId;
    }

    public String getType() {
        return type;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCreditTmdbId(String creditTmdbId) {
        this.creditTmdbId = creditTmdbId;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setMovieId(Integer movieId) {
        this.movieId = movieId;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonTmdbId(Integer personTmdbId) {
        this.personTmdbId = personTmdbId;
    }

    public void setType(String type) {
        this.type = type;
    }

}
