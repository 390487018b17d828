/*
 * Email helpers for support and sharing. copy duplicates a file in 1 KB chunks and screenSize
 * classifies the screen layout. supportEmail builds a message carrying the user's number, app
 * version, store and device details, and can attach a copy of a named database placed in the
 * external cache dir and shared through FileProvider. customEmail opens a mailto chooser and, when
 * file paths are given, asks for storage permissions before copying each file to the external
 * storage root and attaching it.
 */
package com.prirevo.x_utils

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class X_MailComposer {
    companion object {

        @Throws(IOException::class)
        fun copy(src: File, dst: File) {
            val inStream = FileInputStream(src)
            val outStream = FileOutputStream(dst)
            val buffer = ByteArray(1024)
            var lengthRead: Int
            while (inStream.read(buffer).also { lengthRead = it } > 0) {
                outStream.write(buffer, 0, lengthRead)
            }
            inStream.close()
            outStream.close()

        }

        // Maps the screen layout size to 1 (normal), 2 (large), 3 (xlarge) or 4 (anything else)
        fun screenSize(context: Context): Int {
            when (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> {
                    return 1
                }

                Configuration.SCREENLAYOUT_SIZE_LARGE -> {
                    return 2
                }

                Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                    return 3
                }

                else -> return 4
            }
        }

        /**
         * Attaches a file only when fileName is non-empty; fileName is resolved as a database name
         * through getDatabasePath.
         */
        fun supportEmail(
            context: Context,
            appName: String,
            fileName: String = "",
        ) {
            val to = "support@app.example"
            // The package versionCode is shown in parentheses after X_App.appVersion in the body.
            val packageVersion = context.packageManager.getPackageInfo(context.packageName, 0)
                .versionCode.toString()
            val subject = context.resources.getString(R.string.support_message) + " $appName"
            val yourMobileNumber =
                context.resources.getString(R.string.support_message_your_phone_number)
            val yourMessage = context.resources.getString(R.string.support_message_your_message)
            // The stored user number is converted to Persian digits before it goes into the body.
            val mobileNumber = X_LanguageHelper.toPersianDigit(X_ModulesPh.getPref("TX_USER_NUMBER"))
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val androidVersion = Build.VERSION.SDK_INT
            val screenSize = screenSize(context)
            // Code 4 (any other layout size) is reported as "Normal", the same as 1.
            val screenSizeString = when (screenSize) {
                1 -> "Normal"
                2 -> "Large"
                3 -> "XLarge"
                else -> "Normal"
            }
            val appVersion = X_App.appVersion
            val appSource = X_App.appSource

            // The body starts with a literal quote character, and every line after the first keeps
            // the leading spaces written inside the string literals.
            val body =
                "\"$yourMobileNumber $mobileNumber\n" +
                        "                    $yourMessage\n" +
                        "                    appVersion: $appVersion($packageVersion)\n" +
                        "                    store: $appSource\n" +
                        "                    deviceOS: Android\n" +
                        "                    deviceModel: $manufacturer $model\n" +
                        "                    androidVersion: $androidVersion\n" +
                        "                    screenSize: $screenSizeString"
            val emailIntent = Intent(Intent.ACTION_SEND)
            // The "message/rfc822" type narrows the share targets to apps that handle email.
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, body)
            if (fileName.isNotEmpty()) {

                var filePathLocation: File? = null
                val pathToExternalStorage = context.getExternalCacheDir()

                // The database is copied under its own name into the external cache dir; any
                // exception from the copy is caught and ignored, and the intent still points at
                // that path.
                val databasePath = context.getDatabasePath(fileName)
                try {
                    filePathLocation = File(pathToExternalStorage, databasePath?.name)
                    copy(databasePath, filePathLocation)
                } catch (e: Exception) {
                    e.message
                }

                // The authority packageName + ".provider" must match a FileProvider declared in
                // the manifest whose paths cover the external cache dir, otherwise getUriForFile
                // throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    filePathLocation!!
                )

                emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app open the content URI, which it could not do with the
                // app's own file permissions.
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                context.startActivity(emailIntent)
            } else {
                context.startActivity(emailIntent)
            }

        }

        fun customEmail(
            context: Context,
            filePathArray: ArrayList<String> = ArrayList(),
            emailTo: String = "support@app.example",
            emailCC: String = "",
            subject: String = "",
            emailText: String = "",
        ) {
            // ACTION_SENDTO with a mailto URI limits the targets to email apps; the recipient
            // travels in the URI rather than in EXTRA_EMAIL.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.fromParts("mailto", emailTo, null)
            if (emailCC.isNotEmpty()) {
                emailIntent.putExtra(Intent.EXTRA_CC, arrayOf(emailCC))
            }
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailText)
            if (filePathArray.size > 0) {
                val uriList = ArrayList<Uri>()
                val perms = arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // The attachment list is filled only inside onGranted, which then launches the
                // chooser.
                Permissions.check(context, perms, null, null, object : PermissionHandler() {
                    override fun onGranted() {
                        for (filePath in filePathArray) {
                            val file = File(filePath)
                            var filePathLocation: File? = null
                            try {
                                filePathLocation = File(Environment.getExternalStorageDirectory(), file.name)
                                copy(file, filePathLocation)
                            } catch (e: Exception) {
                            }
                            val uri = Uri.fromFile(filePathLocation)
                            uriList.add(uri)
                        }
                        // Every path in filePathArray adds one URI, in order, to the EXTRA_STREAM
                        // list.
                        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
                        context.startActivity(Intent.createChooser(emailIntent, "Sending Mail Using :"))
                    }
                })

            } else {


                context.startActivity(Intent.createChooser(emailIntent, "Sending Mail Using :"))
            }
        }
    }


}
