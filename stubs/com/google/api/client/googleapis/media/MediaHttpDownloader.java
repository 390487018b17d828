package com.google.api.client.googleapis.media;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Google API client's media downloader: the Drive stand-in copies the stored
 * content in chunks of the set size and tells the listener after each.
 */
public final class MediaHttpDownloader {
    private MediaHttpDownloaderProgressListener progressListener;
    private int chunkSize = 32 * (1 << 20);
    private long length;
    private long bytesDownloaded;

    public MediaHttpDownloader setProgressListener(MediaHttpDownloaderProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /**
     * No range check here; the library rejects sizes outside 1 byte to 32 MiB.
     */
    public MediaHttpDownloader setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
        return this;
    }

    public double getProgress() {
        return length == 0 ? 0 : (double) bytesDownloaded / length;
    }

    /** Copies {@code length} bytes of {@code in} to {@code out} (the stand-in's in place of fetching them). */
    public void download(InputStream in, long length, OutputStream out) throws IOException {
        this.length = length;
        bytesDownloaded = 0;
        byte[] buf = new byte[Math.min(chunkSize, 1 << 20)];
        int n;
        long chunkEnd = chunkSize;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            bytesDownloaded += n;
            if (bytesDownloaded >= chunkEnd || bytesDownloaded == length) {
                chunkEnd += chunkSize;
                if (progressListener != null) progressListener.progressChanged(this);
            }
        }
    }
}
