/*
 * Mutable reply bean whose result is a Result. With no @SerializedName, Gson matches the keys
 * "error", "id" and "result" by field name, and any of them may stay null.
 */
package com.solvonix.nzb360.torrents.delugestuff.models;

public class DelugeTorrentList {

    private Object error;
    private Integer id;
    private Result result;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

}
