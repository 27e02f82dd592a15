package com.solvonix.nzb360.torrents.delugestuff.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for an upload reply holding a success flag and a list of file strings. Both are boxed
 * or nullable, so a missing key leaves null rather than false or an empty list.
 */
public class FileUploadResponse {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("files")
    private List<String> files = null;

    public List<String> getFiles() {
        return files;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
