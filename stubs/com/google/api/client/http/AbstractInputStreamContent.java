package com.google.api.client.http;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the Google HTTP client's upload content: a type and a stream to read. */
public abstract class AbstractInputStreamContent {
    private final String type;

    protected AbstractInputStreamContent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public abstract long getLength() throws IOException;

    public abstract InputStream getInputStream() throws IOException;
}
