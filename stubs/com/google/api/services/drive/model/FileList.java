package com.google.api.services.drive.model;

import java.util.List;

/** Stand-in for the Drive API's list of files. */
public final class FileList {
    private List<File> files;

    public List<File> getFiles() {
        return files;
    }

    public FileList setFiles(List<File> files) {
        this.files = files;
        return this;
    }
}
