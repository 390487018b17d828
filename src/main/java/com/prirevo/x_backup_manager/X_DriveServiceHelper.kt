/*
 * Runs Google Drive operations (create, read, save, list, upload, download, delete, rename) on
 * background IO coroutines and reports each outcome through a Play Services Task. Every public
 * method follows the same path: it creates a TaskCompletionSource, launches blocking Drive calls
 * on Dispatchers.IO, and sets the result on success. On any exception it hands off to
 * handleException, which fails the task on the main thread and, for recoverable auth errors,
 * starts the resolution activity. The constructor's Drive client is the only shared state, so the
 * methods need no particular call order.
 */
package com.prirevo.x_backup_manager

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.util.Pair
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * Keeps no per-call state, so several operations can run at once against the same Drive client.
 */
class X_DriveServiceHelper(
    private val mDriveService: Drive,
) {

    /**
     * Builds a picker intent that lists only openable documents with the text/plain MIME type.
     */
    private fun createFilePickerIntent(): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/plain"
        }
    }

    // Runs the failure callback on the main thread and, for recoverable auth errors,
    // launches the intent that lets the user resolve them.
    private fun handleException(
        context: Context,
        e: Exception,
        onException: () -> Unit
    ) {
        // A null intent is skipped, so a recoverable error without one only fails the task.
        fun startActivity(intent: Intent?) {
            intent?.let {
                context.startActivity(it)
            }
        }

        // The task is failed before the resolution activity starts, so a caller that wants the
        // operation done after the user resolves the auth problem must call the method again.
        CoroutineScope(Dispatchers.Main).launch {

            onException.invoke()
            // Both auth exception types carry an intent that lets the user grant access or pick an
            // account.
            if (e is UserRecoverableAuthIOException) {
                startActivity(e.intent)
            } else if (e is UserRecoverableAuthException) {
                startActivity(e.intent)
            }
        }
    }

    /**
     * Creates an empty plain-text file named "Untitled file" in the user's Drive root and resolves
     * with its Drive id.
     */
    fun createFile(context: Context): Task<String?> {
        val tcs = TaskCompletionSource<String?>()
        // Each call builds a fresh scope tied to no lifecycle, so the work keeps running even if
        // the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val metadata = File()
                    .setParents(listOf("root"))
                    .setMimeType("text/plain")
                    .setName("Untitled file")
                // execute() blocks on the network, which is why this runs on the IO dispatcher; a
                // null response is turned into an IOException so the task fails instead of
                // resolving with null.
                val googleFile = mDriveService.files().create(metadata).execute()
                    ?: throw IOException("Null result when requesting file creation.")
                tcs.setResult(googleFile.id)
            } catch (e: Exception) {
                handleException(context, e) {
                    tcs.setException(e)
                }

            }
        }
        return tcs.task

    }


    /**
     * Reads the file identified by `fileId` and returns a [Pair] of its name and contents.
     */
    fun readFile(context: Context, fileId: String): Task<Pair<String?, String?>> {
        val tcs = TaskCompletionSource<Pair<String?, String?>>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Retrieve the metadata as a File object.
                val metadata = mDriveService.files().get(fileId).execute()
                val name = metadata.name
                // A second request downloads the media bytes; the first only fetched metadata for
                // the name.
                mDriveService.files().get(fileId).executeMediaAsInputStream()
                    .use { `is` ->
                        BufferedReader(InputStreamReader(`is`)).use { reader ->
                            val stringBuilder = StringBuilder()
                            // Reads in 8192-char chunks until read returns -1; a 10000-char file
                            // arrives as 8192 and then 1808 chars.
                            val buffer = CharArray(8192)
                            var count: Int
                            while (reader.read(buffer).also { count = it } != -1) {
                                // Appending only count chars keeps stale buffer data from the
                                // previous chunk out of the last, shorter read.
                                stringBuilder.append(buffer, 0, count)
                            }
                            val contents = stringBuilder.toString()
                            // The result is set inside both use blocks, so the task completes just
                            // before the reader and stream close.
                            tcs.setResult(Pair.create(name, contents))
                        }
                    }
            }catch (e: Exception){
                handleException(context, e) {
                    tcs.setException(e)
                }
            }
        }
        return tcs.task
    }

    /**
     * Updates the file identified by `fileId` with the given `name` and `content`.
     */
    fun saveFile(
        context: Context,
        fileId: String,
        name: String,
        content: String
    ): Task<Void?> {
        val tcs = TaskCompletionSource<Void?>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Create a File containing any metadata changes.
                val metadata = File().setName(name)

                // Convert content to an AbstractInputStreamContent instance.
                val contentStream = ByteArrayContent.fromString("text/plain", content)

                // Update the metadata and contents.
                mDriveService.files().update(fileId, metadata, contentStream).execute()
                // A Void task resolves with null to signal success.
                tcs.setResult(null)
            }catch (e: Exception){
                handleException(context, e) {
                    tcs.setException(e)
                }
            }
        }

        return tcs.task
    }

    /**
     * Returns a [FileList] of the files in the app data folder, newest first.
     */
    fun queryFiles(context: Context): Task<FileList> {
        val tcs = TaskCompletionSource<FileList>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Only the first page is returned: nextPageToken is requested but never followed,
                // and files carry just id, name, createdTime and size.
                val result = mDriveService.files().list()
                    .setFields("nextPageToken,files(id,name,createdTime,size)")
                    .setOrderBy("createdTime desc")
                    .setSpaces("appDataFolder")
                    .execute()
                tcs.setResult(result)
            }catch (e: Exception){
                handleException(context, e) {
                    tcs.setException(e)
                }
            }
        }
        return tcs.task
    }

    /**
     * Opens the file identified by `uri` and returns a [Pair] of its name and
     * contents.
     */
    fun openFileUsingStorageAccessFramework(
        context: Context,
        contentResolver: ContentResolver,
        uri: Uri
    ): Task<Pair<String?, String?>> {
        val tcs = TaskCompletionSource<Pair<String?, String?>>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var name: String? = null
                // A null projection returns every column; a null or empty cursor ends in an
                // IOException that fails the task.
                contentResolver.query(uri, null, null, null, null).use { cursor ->
                    // Retrieve the document's display name from its metadata.
                    if (cursor != null && cursor.moveToFirst()) {
                        name = cursor.getString(
                            cursor.getColumnIndex(
                                OpenableColumns.DISPLAY_NAME
                            )
                        )
                    } else {
                        // Throwing inside use still closes the cursor before the catch runs.
                        throw IOException("Empty cursor returned for file.")
                    }

                }
                // Read the document's contents as a String.
                var content: String
                contentResolver.openInputStream(uri).use { `is` ->
                    BufferedReader(
                        InputStreamReader(`is`)
                    ).use { reader ->
                        val stringBuilder = StringBuilder()
                        val buffer = CharArray(8192)
                        var count: Int
                        while (reader.read(buffer).also { count = it } != -1) {
                            stringBuilder.append(buffer, 0, count)
                        }
                        content = stringBuilder.toString()
                    }
                }
                // name stays null if the provider reports no display name.
                tcs.setResult(Pair.create(name, content))
            }catch (e: Exception){
                handleException(context, e) {
                    tcs.setException(e)
                }
            }
        }

        return tcs.task
    }

    fun sendBackupFile(
        context: Context,
        backupName: String,
        backupFile: java.io.File?,
        cancellationToken: CancellationToken,
        mediaHttpUploaderProgressListener: MediaHttpUploaderProgressListener
    ): Task<String?> {
        // job is assigned only after the cancel listener is registered; the listener reads
        // whatever job holds when cancellation is requested.
        var job: Job? = null
        cancellationToken.onCanceledRequested {
            job?.let {
                it.cancel()
                Log.i("TEST_TEST_TEST", "cancelled")
            }
        }
        // Passing the token makes the task switch to canceled when the token is canceled, which is
        // why this method completes it with trySetResult and trySetException, since those do not
        // throw on an already finished task.
        val tcs = TaskCompletionSource<String?>(cancellationToken)

        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                val fileMetadata = com.google.api.services.drive.model.File()
                fileMetadata.name = backupName
                fileMetadata.parents = listOf("appDataFolder")


                // Streams the local file as the request body with the MIME type application/zip.
                val filePath = FileContent("application/zip", backupFile)

                val request = mDriveService.files().create(fileMetadata, filePath)
                    .setFields("id,name,modifiedTime,size")
                // 1 shl 18 is 262144 bytes (256 KiB), the unit that resumable upload chunk sizes
                // must be a multiple of; the listener is called as chunks complete.
                request.mediaHttpUploader.setProgressListener(mediaHttpUploaderProgressListener)
                    .setChunkSize(1 shl 18)
                val file = request.execute()
                tcs.trySetResult(file.id)
            } catch (e: Exception) {
                handleException(context, e) {
                    tcs.trySetException(e)
                }
            }
        }
        return tcs.task
    }

    fun downloadBackupFile(
        context: Context,
        cacheDir: java.io.File,
        metaData: X_GoogleMetaData,
        mediaHttpDownloaderProgressListener: MediaHttpDownloaderProgressListener,
    ): Task<java.io.File> {
        val tcs = TaskCompletionSource<java.io.File>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The download is written to cacheDir under the name "Downloaded_" plus the title,
                // for example "Downloaded_a.zip".
                val outputFile = java.io.File(cacheDir, "Downloaded_" + metaData.title)
                // createNewFile returns false if the file already exists; the FileOutputStream
                // below then truncates it, so an older copy is overwritten.
                outputFile.createNewFile()
                val os = FileOutputStream(outputFile)
                val request = mDriveService.files().get(metaData.fileID)
                request.mediaHttpDownloader
                    .setProgressListener(mediaHttpDownloaderProgressListener)
                    .setChunkSize(1 shl 25)
                // use closes the output stream even when the download throws.
                os.use { request.executeMediaAndDownloadTo(it) }
                // Resolves only after the stream is closed, so the file is fully written when the
                // caller reads it.
                tcs.setResult(outputFile)
            } catch (e: Exception) {
                handleException(context, e) {
                    tcs.setException(e)
                }
            }
        }
        return tcs.task

    }

    /**
     * Drive's files.delete removes the file permanently without moving it to trash, and resolves
     * with null.
     */
    fun deleteBackupFile(context: Context, fileID: String): Task<Void?> {
        val tcs = TaskCompletionSource<Void?>()

        CoroutineScope(Dispatchers.IO).launch {
            try {
                mDriveService.files().delete(fileID).execute()
                tcs.setResult(null)
            } catch (e: Exception) {
                handleException(context, e) {
                    tcs.setException(e)
                }
            }
        }
        return tcs.task
    }

    /**
     * Sends a metadata-only update, so only the name changes and the content stays as it is.
     */
    fun updateBackupFile(context: Context, fileID: String, newName: String): Task<Void?> {
        val tcs = TaskCompletionSource<Void?>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val file = File()
                file.name = newName
                mDriveService.files().update(fileID, file).execute()
                tcs.setResult(null)
            } catch (e: Exception) {
                handleException(context, e) {
                    tcs.setException(e)
                }
            }
        }

        return tcs.task
    }
}
