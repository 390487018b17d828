/*
 * Unlike the library, this constructor doesn't reject a null array; it fails only later, on use.
 */
package com.google.api.client.http;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for the Google HTTP client's ByteArrayContent: upload content held in memory. */
public final class ByteArrayContent extends AbstractInputStreamContent {
    private final byte[] bytes;

    public ByteArrayContent(String type, byte[] bytes) {
        super(type);
        this.bytes = bytes;
    }

    public static ByteArrayContent fromString(String type, String content) {
        return new ByteArrayContent(type, content.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public long getLength() {
        return bytes.length;
    }

    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(bytes);
    }
}
