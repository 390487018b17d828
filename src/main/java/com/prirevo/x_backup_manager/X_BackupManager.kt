/*
 * Backs up an app's database files, its shared preferences and optionally an images folder into
 * one zip archive, uploads it to Google Drive through X_DriveServiceHelper, and restores such
 * archives, including ones whose files are matched by the iOS database name. A backup runs
 * createZipFile, then sendBackupFile, and progress goes to the shared backupProgress LiveData. A
 * restore downloads the archive, unzips it into cacheDir/Temp and hands the files to
 * androidRecovery or iosRecovery. The companion's backUpJob, cancellationTokenSource and
 * backupProgress are shared by every instance, so only one upload can be tracked or cancelled at a
 * time.
 */
package com.prirevo.x_backup_manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.androidadvance.topsnackbar.TSnackbar
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener
import com.google.api.services.drive.model.FileList
import com.prirevo.persiandate.PersianDate
import com.prirevo.persiandate.PersianDateFormat
import com.prirevo.x_utils.X_ModulesPh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.util.Calendar
import java.util.Date
import java.util.Objects
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Holds the paths and names that tie archive entries to files on the device: dbPath is the main
 * database file, whose parent directory also holds the other dbNames; the extensions are matched
 * against Drive file names; a null appImagesDir turns image backup off and makes restoring images
 * fail.
 */
class X_BackupManager(
    private val context: Context,
    private val dbPath: String,
    private val dbNames: ArrayList<String>,
    private val dbNameIos: String,
    private val preferenceFileName: String,
    private val appVersion: String,
    private val appExtensionAndroid: String,
    var appExtensionIos: String?,
    private val appImagesDir: String?,
    private val isAutoMode: Boolean
) {
    /**
     * Wraps a single database name in a one-item list, so the rest of the class only ever sees
     * dbNames as a list.
     */
    constructor(
        context: Context,
        dbPath: String,
        dbNames: String,
        dbNameIos: String,
        preferenceFileName: String,
        appVersion: String,
        appExtensionAndroid: String,
        appExtensionIos: String?,
        appImagesDir: String?,
        isAutoMode: Boolean
    ) : this(
        context,
        dbPath,
        arrayListOf(dbNames),
        dbNameIos,
        preferenceFileName,
        appVersion,
        appExtensionAndroid,
        appExtensionIos,
        appImagesDir,
        isAutoMode
    )

    fun backupAndSendFileToGoogleDrive(
        mDriveServiceHelper: X_DriveServiceHelper,
        successListener: OnSuccessListener<String>,
        failureListener: OnFailureListener,
        getBackupFromImages: Boolean = false
    ) {
        // A fresh token for each upload lets cancelBackup stop this upload without touching one
        // that already finished.
        cancellationTokenSource = CancellationTokenSource()

        // Set on the calling thread, so this method must be called from the main thread, because
        // LiveData.setValue only works there.
        backupProgress.value = 0.0
        // Zipping and file I/O run on the IO dispatcher; the job is kept in the companion so
        // cancelBackup can cancel it.
        backUpJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val zipFile =
                    createZipFile(getBackupFromImages)

                // Two calls in the same minute give the same stamp, so they produce the same Drive
                // name.
                val fileDate = PersianDateFormat("YmdHi").format(PersianDate())
                // For example, with appExtensionAndroid ".abc" in auto mode the name is
                // "Backup_<stamp>_AUTO_android.abc"; the "android" part is what
                // downloadAndReplaceBackupFile later tests to choose androidRecovery.
                val fileName =
                    if (isAutoMode) "Backup_${fileDate}_AUTO_android$appExtensionAndroid" else "Backup_${fileDate}_android$appExtensionAndroid"


                mDriveServiceHelper.sendBackupFile(
                    context,
                    fileName,
                    zipFile,
                    cancellationTokenSource!!.token,
                ) { uploadProgress ->
                    uploadProgress.setProgressListener { progress ->
                        CoroutineScope(Dispatchers.Main).launch {
                            // Progress callbacks arrive on the upload thread, so each value is
                            // posted to Main before it is written to the LiveData; a null progress
                            // object is shown as 0.0.
                            backupProgress.value = progress?.progress ?: 0.0
                        }
                    }
                }.addOnFailureListener { e ->
                    failureListener.onFailure(e)
                    // Both outcomes clear the shared job and token, so a later cancelBackup does
                    // nothing to a finished upload.
                    backupProgress.value = null
                    backUpJob = null
                    cancellationTokenSource = null
                }.addOnSuccessListener { fileId ->
                    successListener.onSuccess(fileId)
                    backupProgress.value = null
                    backUpJob = null
                    cancellationTokenSource = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The catch block runs on the IO thread, so the callback and LiveData reset are
                // moved to Main, where the task listeners already run.
                CoroutineScope(Dispatchers.Main).launch {
                    failureListener.onFailure(e)
                    backupProgress.value = null
                    backUpJob = null
                    cancellationTokenSource = null
                }
            }
        }
    }

    /**
     * Builds the flat archive that androidRecovery expects, with entries named after the database
     * files, "<preferenceFileName>.xml", "android.<appVersion>.txt" and, if chosen, "images.zip".
     * It returns null if creating or writing the archive throws an IOException, for example when a
     * listed database file is missing.
     */
    private fun createZipFile(backupImagesState: Boolean): File? {
        val file = File(dbPath)
        // The ".xml" name is only a label; saveSharedPreferencesToFile fills it with a
        // Java-serialized map, not with XML.
        val sharedPrefFile =
            File(context.filesDir.parent, "$preferenceFileName.xml")

        // This file stays empty; only its name, which carries the app version, ends up in the
        // archive.
        val infoFile =
            File(
                context.filesDir.parent,
                "android.$appVersion.txt"
            )
        try {
            sharedPrefFile.createNewFile()
            infoFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }


        saveSharedPreferencesToFile(sharedPrefFile)
        val fileDate = PersianDateFormat("YmdHi").format(PersianDate())
        val fileName =
            if (isAutoMode) "${fileDate}_AUTO$appExtensionAndroid.android" else "$fileDate$appExtensionAndroid.android"
        // Written into cacheDir and reused if it already exists; FileOutputStream in zipFiles
        // overwrites its contents.
        val zipFile = File(context.cacheDir, fileName)

        val zipPathsFirst: Array<String>
        // The main path comes first, then every other name in dbNames resolved next to it; for
        // example dbPath ".../databases/main.db" with dbNames ["main.db","log.db"] gives
        // ".../main.db" and ".../log.db", with main.db listed once.
        val dbFilePaths = arrayOf(file.absolutePath) +
                dbNames.filter { it != file.name }.map { File(file.parent, it).absolutePath }
        var imagesFolderZip: File? = null


        when {
            imagesBackuping(backupImagesState) -> {
                // The images zip is built beside the images folder, not inside it, so it does not
                // end up zipping itself.
                val parentFolder = File(appImagesDir!!).parent
                imagesFolderZip = File(parentFolder, imagesZipFileName)

                FileUtils.zip(File(appImagesDir), imagesFolderZip)

                zipPathsFirst = arrayOf(
                    *dbFilePaths,
                    sharedPrefFile.absolutePath,
                    infoFile.absolutePath,
                    imagesFolderZip.absolutePath
                )
            }
            else -> {
                zipPathsFirst = arrayOf(
                    *dbFilePaths,
                    sharedPrefFile.absolutePath,
                    infoFile.absolutePath
                )
            }
        }


        var mZipFile: File?
        try {
            if (zipFile.exists()) {
            } else {
                zipFile.createNewFile()
            }
            mZipFile = zipFiles(
                zipPathsFirst,
                zipFile.absolutePath
            )
        } catch (e: IOException) {
            mZipFile = null
            e.printStackTrace()
        }


        // The temporary files are deleted whether zipping worked or not; the archive in cacheDir
        // stays.
        sharedPrefFile.delete()
        infoFile.delete()
        imagesFolderZip?.delete()

        return mZipFile
    }

    /**
     * True only when the flag is set and appImagesDir is non-null, exists and has at least one
     * entry; a null directory becomes File(""), which does not exist, so the listing step is
     * skipped.
     */
    private fun imagesBackuping(backupImagesState: Boolean): Boolean {
        val dirImageIsNotNull = appImagesDir != null
        val dirImageIsExist = File(appImagesDir ?: "").exists()
        var imageListExist = false

        if (dirImageIsExist) {
            // If the path exists but is not a directory, listFiles returns null and the !! throws.
            val imageList = File(appImagesDir!!).listFiles()!!

            if (imageList.isNotEmpty()) {
                imageListExist = true
            }
        }

        return dirImageIsNotNull && dirImageIsExist && imageListExist && backupImagesState
    }


    /**
     * Extracts every entry under targetDirectory, creating parent directories as needed, and
     * throws FileNotFoundException when one cannot be created.
     */
    @Throws(IOException::class)
    private fun unzip(zipFile: File, targetDirectory: File) {
        ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zis ->
            val bufferSize = 8192 // Define buffer size for streaming
            val buffer = ByteArray(bufferSize)
            var ze: ZipEntry? = zis.getNextEntry()
            while (ze != null) {
                val file: File = File(targetDirectory, ze.name)
                val dir: File = if (ze.isDirectory) file else file.parentFile
                if (!dir.isDirectory && !dir.mkdirs())
                    throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                if (!ze.isDirectory) {
                    FileOutputStream(file).use { fos ->
                        var count: Int
                        // read returns -1 at the end of the current entry, so each loop copies
                        // exactly one entry's bytes.
                        while (zis.read(buffer).also { count = it } != -1) {
                            fos.write(buffer, 0, count)
                        }
                    }
                }
                ze = zis.getNextEntry()
            }
        }
    }

    /**
     * Reads the map written by saveSharedPreferencesToFile and writes each entry into the live
     * preferences; keys missing from the backup keep their current values, because the editor is
     * never cleared. It returns false when reading fails, and then nothing is applied.
     */
    private fun loadSharedPreferencesFromFile(
        file: File,
        excludePreferencesKeys: ArrayList<String>
    ): Boolean {
        var res = false
        var ois: ObjectInputStream? = null
        try {
            ois = object : ObjectInputStream(FileInputStream(file)) {
                // Only classes listed in preferenceSerializedClasses may be deserialized; anything
                // else throws InvalidClassException, which the IOException catch below turns into
                // a false result.
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    if (desc.name !in preferenceSerializedClasses) {
                        throw InvalidClassException(desc.name, "Unexpected class in preferences file")
                    }
                    return super.resolveClass(desc)
                }
            }
            val editor = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
                .edit()
            val entries = ois.readObject() as Map<*, *>

            for ((key, v) in entries.entries) {

                // Null values and non-String keys are skipped, and values of other types such as
                // string sets match no branch and are dropped.
                if (key is String && v != null) {
                    when (v) {
                        is Boolean -> editor.putBoolean(key, v)
                        is Float -> editor.putFloat(key, v)
                        is Int -> editor.putInt(key, v)
                        is Long -> editor.putLong(key, v)
                        is String -> {
                            // Exclusion is checked only for String values; a Boolean, Float, Int
                            // or Long under an excluded key is still restored.
                            if (!excludePreferencesKeys.contains(key)) {
                                editor.putString(key, v)
                            }
                        }
                    }
                }


            }
            // apply writes asynchronously, so the new values may not be on disk when this method
            // returns.
            editor.apply()
            res = true
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                ois?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return res
    }

    /**
     * Serializes the whole getAll map with ObjectOutputStream into the given file; a write failure
     * is only logged, leaving the file empty or partly written.
     */
    private fun saveSharedPreferencesToFile(file: File): Boolean {
        var res = false
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(FileOutputStream(file))

            val mPref = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
            oos.writeObject(mPref.all)

            res = true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                oos?.flush()
                oos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return res
    }

    /**
     * Each entry is named by the text after the last "/", so the archive is flat; two paths with
     * the same last segment make putNextEntry throw a ZipException.
     */
    @Throws(IOException::class)
    private fun zipFiles(filePaths: Array<String>, zipFilePath: String?): File {
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFilePath))).use { out ->
            val data = ByteArray(6144)
            for (filePath in filePaths) {
                BufferedInputStream(FileInputStream(filePath), 6144).use { input ->
                    var zipEntryName = filePath.substring(filePath.lastIndexOf("/") + 1)
                    out.putNextEntry(ZipEntry(zipEntryName))
                    var count: Int
                    while (input.read(data, 0, 6144).also { count = it } != -1) {
                        out.write(data, 0, count)
                    }
                }
            }
        }
        return File(zipFilePath)
    }

    /**
     * Restores a Drive backup: downloads into cacheDir, unzips into cacheDir/Temp, picks the
     * Android or iOS path from the title, and reports true only if every step succeeded. Any
     * exception during restore becomes a copy_db_file_error failure; a download failure becomes a
     * network_connection_error failure plus a toast.
     */
    fun downloadAndReplaceBackupFile(
        mDriveServiceHelper: X_DriveServiceHelper,
        metaData: X_GoogleMetaData,
        excludePreferencesKeys: ArrayList<String>,
        mediaHttpDownloaderProgressListener: MediaHttpDownloaderProgressListener,
        successListener: OnSuccessListener<Boolean>,
        failureListener: OnFailureListener
    ) {
        val task = mDriveServiceHelper.downloadBackupFile(
            context, context.cacheDir,
            metaData,
            mediaHttpDownloaderProgressListener
        )

        // Success and failure listeners run on the main thread, so the unzip and file copies below
        // also run there.
        task.addOnSuccessListener { file: File ->
            val isAndroid = metaData.title.contains("android")
            try {
                // A "Temp" directory left over from an earlier run is reused as it is.
                val unzipDirectory = File(context.cacheDir, "Temp")
                if (!unzipDirectory.exists()) {
                    unzipDirectory.mkdir()
                }
                FileUtils.unzip(file, unzipDirectory)

                //noinspection ResultOfMethodCallIgnored
                file.delete()

                // In an Android backup only files whose names exactly equal an entry of dbNames
                // start a restore; in other backups any file whose name contains dbNameIos does.
                unzipDirectory.listFiles()?.forEach { dbFile ->

                    if (isAndroid) {
                        dbNames.forEach { name ->
                            if (name == dbFile.name) {
                                androidRecovery(unzipDirectory, name, excludePreferencesKeys)
                            }
                        }
                    } else if (dbFile.name.contains(dbNameIos)) {
                        iosRecovery(unzipDirectory, dbFile)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                failureListener.onFailure(Exception(context.resources.getString(R.string.copy_db_file_error)))
                // Returning from the lambda skips the success callback, so each call reports
                // exactly one outcome.
                return@addOnSuccessListener
            }

            successListener.onSuccess(true)
        }.addOnFailureListener {
            failureListener.onFailure(Exception(context.resources.getString(R.string.network_connection_error)))
            Toast.makeText(
                context,
                context.resources.getString(R.string.google_drive_download_failed),
                Toast.LENGTH_SHORT
            ).show()
        }


    }


    /**
     * Copies one database back beside dbPath, reapplies the saved preferences and the images
     * archive if those entries exist, then empties and removes the Temp directory.
     */
    @Throws(IOException::class)
    private fun androidRecovery(
        unzipDirectory: File,
        name: String,
        excludePreferencesKeys: ArrayList<String>
    ) {
        //Recovery db file
        val dbFile = File(unzipDirectory, name)
        // The database is restored under its own name next to dbPath, matching how createZipFile
        // gathered it.
        val mDbFile = File(File(dbPath).parent, name)

        copy(dbFile, mDbFile)


        //Recovery preference file
        val sharedPrefsFile = File(unzipDirectory, "$preferenceFileName.xml")
        if (sharedPrefsFile.exists()) {
            loadSharedPreferencesFromFile(sharedPrefsFile, excludePreferencesKeys)
        }

        //Recovery images
        val coversZipFile = File(unzipDirectory, imagesZipFileName)
        if (coversZipFile.exists()) {
            if (appImagesDir == null) {
                // A backup that holds images cannot be restored without an images directory, so
                // this throws and the caller reports a copy failure.
                throw RuntimeException("appImagesDir is null")
            }
            val coversOutPutFile = File(appImagesDir)
            if (!coversOutPutFile.exists()) {
                coversOutPutFile.mkdir()
            }

            FileUtils.unzip(coversZipFile, coversOutPutFile)
        }

        // Only direct children are deleted; delete fails on a non-empty subdirectory, and then the
        // directory delete below fails too.
        Objects.requireNonNull(unzipDirectory.listFiles()).forEach { `object` ->
            `object`.delete()
        }
        unzipDirectory.delete()
    }


    /**
     * Overwrites the file at dbPath with the matched database and copies any image files stored in
     * an "images" directory, adding ".png" to each name.
     */
    @Throws(IOException::class)
    private fun iosRecovery(unzipDirectory: File, dbFile: File) {

        val mDbFile = File(dbPath)
        copy(dbFile, mDbFile)


        //Recovery images
        val coversZipFileName = imagesZipFileName.replace(".zip", "")
        val coversZipFile = File(unzipDirectory, coversZipFileName)
        if (coversZipFile.exists()) {

            if (appImagesDir == null) {
                throw RuntimeException("appImagesDir is null")
            }
            val coversOutPutFile = File(appImagesDir)
            if (!coversOutPutFile.exists()) {
                coversOutPutFile.mkdir()
            }

            // A null listing, for example when "images" is a regular file, throws a
            // RuntimeException.
            coversZipFile.listFiles()?.forEach { file ->
                val coverFile = File(coversOutPutFile, "${file.name}.png")
                coverFile.createNewFile()
                copy(file, coverFile)

                file.delete()
            } ?: throw RuntimeException("appImagesDir is null")

        }

        Objects.requireNonNull(unzipDirectory.listFiles()).forEach { `object` ->
            `object`.delete()
        }
        unzipDirectory.delete()

    }


    /**
     * Overwrites dst with the contents of src using a 1 KB buffer; read returns 0 only for an
     * empty buffer, so the > 0 test ends only at end of stream.
     */
    @Throws(IOException::class)
    fun copy(src: File, dst: File) {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                // Transfer bytes from in to out
                val buf = ByteArray(1024)
                var len: Int
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    /**
     * Passes the callback a metadata item for each Drive file whose name contains the Android
     * extension or, when set, the iOS extension.
     */
    fun listBackupFiles(
        mDriveServiceHelper: X_DriveServiceHelper,
        callBack: GoogleDriveGetFilesCallBack
    ) {
        mDriveServiceHelper.queryFiles(context).addOnSuccessListener { fileList: FileList ->
            val metaDataList = ArrayList<X_GoogleMetaData>()
            for (file in fileList.files) {
                // When appExtensionIos is null, only the Android extension is tested.
                val androidExtensionBool = if (appExtensionIos == null) {
                    file.name.contains(appExtensionAndroid)
                } else {
                    file.name.contains(appExtensionAndroid) ||
                            file.name.contains(appExtensionIos ?: "")
                }

                if (androidExtensionBool) {
                    // createdTime.value is in epoch milliseconds.
                    metaDataList.add(
                        X_GoogleMetaData(
                            file.id,
                            file.name,
                            file.createdTime.value,
                            file.getSize()
                        )
                    )
                }
            }

            callBack.call(metaDataList)
        }.addOnFailureListener {
            // On failure only a toast is shown and the callback is never called.
            Toast.makeText(
                context,
                context.resources.getString(R.string.pop_recovery_failed),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Starts a backup when a Google account is signed in, the instance is in auto mode and the
     * chosen period has passed since lastBackup. lastBackup must be epoch milliseconds as a
     * decimal string; otherwise toLong throws NumberFormatException to the caller.
     */
    fun autoBackup(
        driveServiceHelper: X_DriveServiceHelper,
        lastBackup: String,
        backupPeriod: String,
        onSuccessListener: OnSuccessListener<String>,
        onFailureListener: OnFailureListener,
        backupImagesState: Boolean = false
    ) {
        val account = GoogleSignIn.getLastSignedInAccount(context)

        if (account != null && isAutoMode) {
            val timeString = lastBackup
            val lastBackupDate = Date(timeString.toLong())
            val currentDate = Calendar.getInstance()

            // A lastBackup in the future makes the difference negative, so no backup starts.
            if (lastBackupDate < currentDate.time) {

                val diff: Long = currentDate.timeInMillis - lastBackupDate.time
                // Whole days are counted by integer division by 86,400,000 ms; for example 7.5
                // days gives 7, which is enough for weekly but not monthly.
                val days = diff / (60 * 60 * 24 * 1000)


                // A backupPeriod matching none of the three constants starts no backup.
                if (backupPeriod == BACKUP_DAILY && days >= 1) {
                    autoBackupSnackBar(
                        context,
                        context.resources.getString(R.string.google_drive_in_progress),
                        true
                    )
                        .show()
                    backupAndSendFileToGoogleDrive(driveServiceHelper, { fileId ->
                        autoBackupSnackBar(
                            context,
                            context.resources.getString(R.string.google_drive_auto_backup_successfully),
                            true
                        )
                            .show()
                        onSuccessListener.onSuccess(fileId)
                    }, { `object` ->
                        autoBackupSnackBar(
                            context,
                            context.resources.getString(R.string.google_drive_auto_backup_failed),
                            false
                        )
                            .show()
                        onFailureListener.onFailure(`object`)
                    }, backupImagesState)
                } else if (backupPeriod == BACKUP_MONTHLY && days >= 30) {
                    autoBackupSnackBar(
                        context,
                        context.resources.getString(R.string.google_drive_in_progress),
                        true
                    )
                        .show()
                    backupAndSendFileToGoogleDrive(driveServiceHelper, { fileId ->
                        autoBackupSnackBar(
                            context,
                            context.resources.getString(R.string.google_drive_success_message),
                            true
                        ).show()
                        onSuccessListener.onSuccess(fileId)
                    }, { `object` ->
                        autoBackupSnackBar(
                            context,
                            context.resources.getString(R.string.google_drive_failed_message),
                            false
                        ).show()
                        onFailureListener.onFailure(`object`)
                    }, backupImagesState)
                } else if (backupPeriod == BACKUP_WEEKLY && days >= 7) {
                    autoBackupSnackBar(
                        context,
                        context.resources.getString(R.string.google_drive_in_progress),
                        true
                    )
                        .show()
                    backupAndSendFileToGoogleDrive(driveServiceHelper, { fileId ->
                        autoBackupSnackBar(
                            context,
                            context.resources.getString(R.string.google_drive_auto_backup_successfully),
                            true
                        ).show()
                        onSuccessListener.onSuccess(fileId)
                    }, { `object` ->
                        autoBackupSnackBar(
                            context,
                            context.resources.getString(R.string.google_drive_auto_backup_failed),
                            false
                        ).show()
                        onFailureListener.onFailure(`object`)
                    }, backupImagesState)
                }
            }
        }
    }

    /**
     * Casts context to Activity to find its content view, so a non-Activity context throws
     * ClassCastException.
     */
    private fun autoBackupSnackBar(
        context: Context,
        message: String,
        success: Boolean
    ): TSnackbar {
        val snackbar = TSnackbar.make(
            (context as Activity).findViewById(android.R.id.content),
            message,
            TSnackbar.LENGTH_LONG
        )
        snackbar.setMaxWidth(-1)
        val snackbarView = snackbar.view
        // Success uses the greenLight color resource; failure uses a fixed parsed color.
        snackbarView.setBackgroundColor(
            if (success) ContextCompat.getColor(
                context,
                R.color.greenLight
            ) else Color.parseColor("#89ff0000")
        )
        val textView =
            snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        return snackbar
    }

    /**
     * Receives the filtered backup list from listBackupFiles.
     */
    interface GoogleDriveGetFilesCallBack {
        fun call(metaDataList: ArrayList<X_GoogleMetaData>)
    }

    /**
     * Receives true when the user chooses continue in the platformWarning dialog, false for
     * cancel.
     */
    interface PlatformWarningCallBack {
        fun call(state: Boolean)
    }

    companion object {
        const val BACKUP_DAILY = "Daily"
        const val BACKUP_WEEKLY = "Weekly"
        const val BACKUP_MONTHLY = "Monthly"
        const val BACKUP_MAXIMUM_FILE_COUNT_ONE = 1
        const val BACKUP_MAXIMUM_FILE_COUNT_FIVE = 5
        const val BACKUP_MAXIMUM_FILE_COUNT_TEN = 10
        const val BACKUP_MAXIMUM_FILE_COUNT_FIFTY = 50
        private const val imagesZipFileName = "images.zip"

        /**
         * Allowlist for loadSharedPreferencesFromFile; java.lang.Number is needed because
         * deserializing Integer, Long or Float also resolves their superclass.
         */
        private val preferenceSerializedClasses = setOf(
            "java.util.HashMap",
            "java.util.LinkedHashMap",
            "java.util.HashSet",
            "java.util.LinkedHashSet",
            "java.lang.String",
            "java.lang.Number",
            "java.lang.Boolean",
            "java.lang.Integer",
            "java.lang.Long",
            "java.lang.Float"
        )

        /**
         * Returns the whole file as text with "\n" after every line, including the last one; an
         * empty file gives "".
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getStringFromFile(filePath: String): String {
            val fl = File(filePath)
            val fin = FileInputStream(fl)
            val ret = convertStreamToString(fin)
            fin.close()
            return ret
        }

        @JvmStatic
        @Throws(IOException::class)
        private fun convertStreamToString(`is`: InputStream): String {

            val reader = BufferedReader(InputStreamReader(`is`))
            val sb = StringBuilder()
            var line: String? = null
            // The lambda assigns the line and returns it, so the loop stops when readLine returns
            // null.
            while ({ line = reader.readLine(); line }() != null) {
                sb.append(line).append("\n")
            }
            reader.close()
            return sb.toString()
        }

        /**
         * Set by backupAndSendFileToGoogleDrive and cleared when the upload finishes or fails.
         */
        var backUpJob: Job? = null
        var cancellationTokenSource: CancellationTokenSource? = null

        @JvmField
        var backupProgress = MutableLiveData<Double?>(null)


        /**
         * Cancels the Drive upload token and the zip job; progress is reset only when a job is
         * still stored.
         */
        fun cancelBackup() {
            cancellationTokenSource?.cancel()
            if (backUpJob != null) {
                backUpJob!!.cancel()
                backupProgress.value = null
            }
        }

        @JvmStatic
        fun platformWarning(context: Context, callBack: PlatformWarningCallBack): Dialog {
            var theme = R.style.dialog_default_theme
            // The dark theme is used only when the stored "DARK_THEME" value is "true", in any
            // letter case.
            if (X_ModulesPh.getPref("DARK_THEME").toBoolean()) {
                theme = R.style.dialog_dark_theme
            }

            val dialog = Dialog(context, theme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.pop_platform_warning)
            val window = dialog.window
            // A transparent window background leaves the layout to draw its own backdrop.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val pop_platform_warning_continue: TextView =
                dialog.findViewById(R.id.pop_platform_warning_continue)
            val pop_platform_warning_cancel: TextView =
                dialog.findViewById(R.id.pop_platform_warning_cancel)

            pop_platform_warning_continue.setOnClickListener {
                callBack.call(true)
                dialog.dismiss()
            }
            pop_platform_warning_cancel.setOnClickListener {
                callBack.call(false)
                dialog.dismiss()
            }
            return dialog
        }
    }
}
