package com.solvonix.nzb360.torrents.delugestuff.models;

import java.util.List;

import unnamed.JsonKey;

public class FileUploadResponse {
    @JsonKey("success")
    private Boolean success;
    @JsonKey("files")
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
