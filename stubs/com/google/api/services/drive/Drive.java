package com.google.api.services.drive;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for the Drive API v3 client (Google's servers can't be had): the files live in the
 * folder "appDataFolder" under the app's files directory (the credential's context), each as a
 * content file named by its id beside "id.properties" with its metadata. Files whose parents name
 * "appDataFolder" make up that space, the rest the "drive" space. Fields selectors are ignored:
 * every field is returned.
 */
public class Drive {
    private static final String APP_DATA = "appDataFolder";
    private final java.io.File dir;

    private Drive(HttpRequestInitializer credential) {
        // Any credential other than a GoogleAccountCredential fails here with a
        // ClassCastException, while the library's builder takes any request initializer.
        dir = new java.io.File(((GoogleAccountCredential) credential).getContext().getFilesDir(), APP_DATA);
    }

    public Files files() {
        return new Files();
    }

    public static final class Builder {
        private final HttpRequestInitializer credential;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer credential) {
            this.credential = credential;
        }

        /**
         * The name is dropped here; the library sends it in each request's User-Agent header.
         */
        public Builder setApplicationName(String applicationName) {
            return this;
        }

        public Drive build() {
            return new Drive(credential);
        }
    }

    private java.io.File content(String id) {
        return new java.io.File(dir, id);
    }

    private java.io.File meta(String id) {
        return new java.io.File(dir, id + ".properties");
    }

    private File read(String id) throws IOException {
        java.io.File m = meta(id);
        // A missing id throws FileNotFoundException here, where the library throws a
        // GoogleJsonResponseException with status 404.
        if (!m.isFile()) throw new FileNotFoundException("File not found: " + id);
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(m)) {
            p.load(in);
        }
        java.io.File c = content(id);
        return new File().setId(id)
                .setName(p.getProperty("name"))
                .setMimeType(p.getProperty("mimeType"))
                .setParents(Arrays.asList(p.getProperty("parents").split(",")))
                .setCreatedTime(new DateTime(Long.parseLong(p.getProperty("createdTime"))))
                .setSize(c.isFile() ? c.length() : null);
    }

    private File save(File f, MediaHttpUploader uploader) throws IOException {
        dir.mkdirs();
        if (uploader != null) {
            try (OutputStream out = new FileOutputStream(content(f.getId()))) {
                uploader.upload(out);
            }
        }
        Properties p = new Properties();
        p.setProperty("name", f.getName());
        p.setProperty("mimeType", f.getMimeType());
        p.setProperty("parents", String.join(",", f.getParents()));
        p.setProperty("createdTime", String.valueOf(f.getCreatedTime().getValue()));
        try (OutputStream out = new FileOutputStream(meta(f.getId()))) {
            p.store(out, null);
        }
        return read(f.getId());
    }

    public class Files {
        public Create create(File metadata) {
            return new Create(metadata, null);
        }

        public Create create(File metadata, AbstractInputStreamContent media) {
            return new Create(metadata, media);
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public List list() {
            return new List();
        }

        public Delete delete(String fileId) {
            return new Delete(fileId);
        }

        public Update update(String fileId, File metadata) {
            return new Update(fileId, metadata, null);
        }

        public Update update(String fileId, File metadata, AbstractInputStreamContent media) {
            return new Update(fileId, metadata, media);
        }

        public class Create {
            private final File metadata;
            private final AbstractInputStreamContent media;
            private final MediaHttpUploader uploader;

            Create(File metadata, AbstractInputStreamContent media) {
                this.metadata = metadata;
                this.media = media;
                uploader = media == null ? null : new MediaHttpUploader(media);
            }

            public Create setFields(String fields) {
                return this;
            }

            public MediaHttpUploader getMediaHttpUploader() {
                return uploader;
            }

            public File execute() throws IOException {
                String type = metadata.getMimeType() != null ? metadata.getMimeType()
                        : media != null ? media.getType() : "application/octet-stream";
                File f = new File().setId(UUID.randomUUID().toString().replace("-", ""))
                        .setName(metadata.getName() != null ? metadata.getName() : "Untitled")
                        .setMimeType(type)
                        .setParents(metadata.getParents() != null ? metadata.getParents() : Arrays.asList("root"))
                        .setCreatedTime(new DateTime(System.currentTimeMillis()));
                return save(f, uploader);
            }
        }

        public class Get {
            private final String fileId;
            private final MediaHttpDownloader downloader = new MediaHttpDownloader();

            Get(String fileId) {
                this.fileId = fileId;
            }

            public MediaHttpDownloader getMediaHttpDownloader() {
                return downloader;
            }

            public File execute() throws IOException {
                return read(fileId);
            }

            public InputStream executeMediaAsInputStream() throws IOException {
                read(fileId);
                return new FileInputStream(content(fileId));
            }

            public void executeMediaAndDownloadTo(OutputStream out) throws IOException {
                read(fileId);
                java.io.File c = content(fileId);
                try (InputStream in = new FileInputStream(c)) {
                    downloader.download(in, c.length(), out);
                }
            }
        }

        public class List {
            private String spaces = "drive";
            private String orderBy;

            public List setFields(String fields) {
                return this;
            }

            public List setOrderBy(String orderBy) {
                this.orderBy = orderBy;
                return this;
            }

            public List setSpaces(String spaces) {
                this.spaces = spaces;
                return this;
            }

            public FileList execute() throws IOException {
                java.util.List<File> files = new ArrayList<>();
                // The whole folder comes back as one list, with no page size and no next page
                // token, unlike the API's paged listing.
                java.io.File[] metas = dir.listFiles((d, n) -> n.endsWith(".properties"));
                if (metas != null) {
                    for (java.io.File m : metas) {
                        File f;
                        try {
                            f = read(m.getName().substring(0, m.getName().length() - ".properties".length()));
                        } catch (FileNotFoundException deletedMeanwhile) {
                            continue; // as on the server, a listing holds the files that still stand
                        }
                        if (spaces.contains(f.getParents().contains(APP_DATA) ? APP_DATA : "drive")) files.add(f);
                    }
                }
                if (orderBy != null) {
                    // Only the first orderBy key counts, and any key other than name sorts by
                    // created time, where the API honours every listed key.
                    String[] key = orderBy.split(",")[0].trim().split(" ");
                    Comparator<File> c = key[0].equals("name") ? Comparator.comparing(File::getName)
                            : Comparator.comparingLong(f -> f.getCreatedTime().getValue());
                    files.sort(key.length > 1 && key[1].equals("desc") ? c.reversed() : c);
                }
                return new FileList().setFiles(files);
            }
        }

        public class Delete {
            private final String fileId;

            Delete(String fileId) {
                this.fileId = fileId;
            }

            public Void execute() throws IOException {
                read(fileId);
                content(fileId).delete();
                meta(fileId).delete();
                return null;
            }
        }

        public class Update {
            private final String fileId;
            private final File metadata;
            private final MediaHttpUploader uploader;

            Update(String fileId, File metadata, AbstractInputStreamContent media) {
                this.fileId = fileId;
                this.metadata = metadata;
                uploader = media == null ? null : new MediaHttpUploader(media);
            }

            public File execute() throws IOException {
                File f = read(fileId);
                if (metadata.getName() != null) f.setName(metadata.getName());
                if (metadata.getMimeType() != null) f.setMimeType(metadata.getMimeType());
                return save(f, uploader);
            }
        }
    }
}
