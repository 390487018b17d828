package com.google.api.client.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the Google HTTP client's FileContent: upload content read from a file. */
public final class FileContent extends AbstractInputStreamContent {
    private final File file;

    public FileContent(String type, File file) {
        super(type);
        this.file = file;
    }

    @Override
    public long getLength() {
        return file.length();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }
}
