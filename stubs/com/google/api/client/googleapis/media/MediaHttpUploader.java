package com.google.api.client.googleapis.media;

import com.google.api.client.http.AbstractInputStreamContent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Google API client's resumable media uploader: the Drive stand-in copies the
 * content in chunks of the set size and tells the listener before the first chunk and after each.
 */
public final class MediaHttpUploader {
    private final AbstractInputStreamContent content;
    private MediaHttpUploaderProgressListener progressListener;
    private int chunkSize = 10 * (1 << 20);
    private long length;
    private long bytesUploaded;

    public MediaHttpUploader(AbstractInputStreamContent content) {
        this.content = content;
    }

    public MediaHttpUploader setProgressListener(MediaHttpUploaderProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /**
     * No check here; the library takes only positive multiples of 256 KiB.
     */
    public MediaHttpUploader setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
        return this;
    }

    public double getProgress() {
        return length == 0 ? 0 : (double) bytesUploaded / length;
    }

    /** Copies the content to {@code out} (the stand-in's in place of sending it). */
    public void upload(OutputStream out) throws IOException {
        length = content.getLength();
        bytesUploaded = 0;
        if (progressListener != null) progressListener.progressChanged(this);
        byte[] buf = new byte[chunkSize];
        try (InputStream in = content.getInputStream()) {
            int n;
            while ((n = in.readNBytes(buf, 0, chunkSize)) > 0) {
                out.write(buf, 0, n);
                bytesUploaded += n;
                if (progressListener != null) progressListener.progressChanged(this);
            }
        }
    }
}
