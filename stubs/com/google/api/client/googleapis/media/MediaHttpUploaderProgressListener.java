package com.google.api.client.googleapis.media;

import java.io.IOException;

/** Stand-in for the Google API client's upload progress listener. */
public interface MediaHttpUploaderProgressListener {
    void progressChanged(MediaHttpUploader uploader) throws IOException;
}
