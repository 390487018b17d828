/*
 * Collects Android helpers in a companion object, so they are called without an instance and hold
 * no fields of their own. They cover an in-window toast overlay, cache deletion, a device
 * identifier built from the wlan0 hardware address, FileProvider share intents, bitmap conversion,
 * Persian number words and Persian-calendar time ranges, number and phone formatting, store and
 * support links, and Firebase Analytics reporting. Shared values come from X_ModulesPh preferences
 * and X_App fields, read at each call. Some helpers build on others: shareImage goes through copy,
 * whatsAppIntent through appInstalledOrNot, shareText through loading, supportChat falls back to
 * customToast, and macAddressHandling starts from getMacAddress.
 */
package com.prirevo.x_utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import com.google.firebase.analytics.FirebaseAnalytics
import com.prirevo.persiandate.PersianDate
import com.prirevo.x_utils.databinding.XCustomToastBinding
import com.prirevo.x_utils.enums.FirebaseEventType

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.NetworkInterface
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow

/**
 * Only the nested enums live on the class itself; every helper sits in the companion object.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
class X_Utils {
    companion object {

        @JvmStatic
        fun customToast(
            context: Context, description: String, toastType: ToastType, toastGravity: ToastGravity = ToastGravity.CENTER
        ) {
            // Only an Activity, or a ContextWrapper whose direct baseContext is an Activity, is
            // accepted; deeper wrapper chains or an application context make the call return
            // without showing anything.
            val activity = when (context) {
                is Activity -> context
                is ContextWrapper -> context.baseContext as? Activity ?: return
                else -> return
            }

            // A finishing or destroyed activity gets no toast, because the view would be added to
            // a window that is going away.
            if (activity.isFinishing || activity.isDestroyed) return

            val rootView = activity.window?.decorView as? ViewGroup ?: return
            // The toast is placed in the activity's content container, or in the decor view itself
            // when that container is not found.
            val mainContent = rootView.findViewById<ViewGroup>(android.R.id.content) ?: rootView

            val inflater = activity.layoutInflater
            // Inflated with attachToRoot false, so nothing is added to the screen until addView
            // below, after the layout params are set.
            val binding = XCustomToastBinding.inflate(inflater, mainContent, false)

            // تنظیم پس‌زمینه
            when (toastType) {
                ToastType.NORMAL -> binding.customToastLayoutRoot.setBackgroundResource(R.drawable.sh_toast_normal)
                ToastType.SUCCESS -> binding.customToastLayoutRoot.setBackgroundResource(R.drawable.sh_toast_success)
                ToastType.FAILED -> binding.customToastLayoutRoot.setBackgroundResource(R.drawable.sh_toast_error)
            }

            // تنظیم متن
            binding.customToastDescription.text = description

            // تنظیم مکان
            val gravityVal = when (toastGravity) {
                ToastGravity.CENTER -> Gravity.CENTER
                ToastGravity.TOP -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                ToastGravity.BOTTOM -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
            // The 64 dp margin applies only on the edge the toast is anchored to, and CENTER gets
            // none; on a density-2.0 screen it becomes 128 px after the conversion below.
            val topMarginDp = if (toastGravity == ToastGravity.TOP) 64 else 0
            val bottomMarginDp = if (toastGravity == ToastGravity.BOTTOM) 64 else 0

            // تبدیل dp به px
            val density = activity.resources.displayMetrics.density
            val topMarginPx = (topMarginDp * density).toInt()
            val bottomMarginPx = (bottomMarginDp * density).toInt()

            val view = binding.root.apply {
                // FrameLayout.LayoutParams lets gravity position the view inside the container,
                // and WRAP_CONTENT keeps it sized to its text.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = gravityVal
                    this.topMargin = topMarginPx
                    this.bottomMargin = bottomMarginPx
                }
            }

            // Added as the last child, so it draws above the existing content.
            mainContent.addView(view)

            // انیمیشن ورود
            val fadeInAnim = AlphaAnimation(0f, 1f).apply { duration = 200 }
            view.startAnimation(fadeInAnim)

            // Remove بعد از ۲ ثانیه
            Handler(Looper.getMainLooper()).postDelayed({
                // The 2000 ms delay is counted from addView, so with the two 200 ms fades the
                // toast stays about 2.2 s in all. The view is removed only in onAnimationEnd,
                // after the fade-out ends. Repeated calls stack separate toasts, and each removes
                // only its own view.
                val fadeOutAnim = AlphaAnimation(1f, 0f).apply {
                    duration = 200
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            mainContent.removeView(view)
                        }
                    })
                }
                view.startAnimation(fadeOutAnim)
            }, 2000)
        }

        @JvmStatic
        fun deleteCacheFiles(context: Context, excludeFileNames: ArrayList<String> = ArrayList()): Boolean {
            // Only top-level names in cacheDir are checked against excludeFileNames. An excluded
            // directory is kept whole, but a file with the same name nested deeper is still
            // deleted. all() stops at the first entry that fails, leaving later entries and
            // returning false. An empty cache returns true, and any exception, such as list()
            // giving null, returns false.
            return try {
                val cacheDir = context.cacheDir
                cacheDir.list().all {
                    if (it !in excludeFileNames) {
                        deleteDir(File(cacheDir, it))
                    } else true
                }
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Deletes depth-first. A directory is deleted only after every child is gone, because
         * File.delete fails on a non-empty directory. Returns false for null, for a path that is
         * neither a file nor a directory (for example a missing one), or at the first child that
         * fails, which leaves its later siblings in place.
         */
        fun deleteDir(file: File?): Boolean {
            return when {
                file?.isDirectory == true -> file.list().all { deleteDir(File(file, it)) } &&
                        file.delete()

                file?.isFile == true -> file.delete()
                else -> false
            }
        }

        /**
         * The result is appNameUpperCase followed by either the scrambled wlan0 address or a
         * stored random UUID. Each character of the uppercased address, with colons removed, is
         * swapped for the character at the same index in the second alphabet, so the same address
         * always gives the same output. The UUID branch runs only when getMacAddress returns an
         * empty string. The UUID is saved under DEVICE_GENERATED_UUID and reused on later calls.
         */
        @JvmStatic
        fun macAddressHandling(appNameUpperCase: String): String {
            val latinString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".uppercase(Locale.ROOT)
            val newStr = "012345ABCDEF6789GHMRIJKLSTUVWNOPQXYZ".uppercase(Locale.ROOT)

            var macAddress = getMacAddress().uppercase(Locale.ROOT)
            Log.i("macAddress", macAddress)

            macAddress = macAddress.replace(":", "")
            Log.i("macAddress", "Without ':' is $macAddress")

            for (i in macAddress.indices) {
                // Input from getMacAddress, once uppercased and stripped of colons, holds only 0-9
                // and A-F, all present in latinString, so index is never -1 here.
                val index = latinString.indexOf(macAddress[i])
                val temp = StringBuilder(macAddress)
                temp.setCharAt(i, newStr[index])
                macAddress = temp.toString()
            }
            Log.i("macAddress", "Generated macAddress is $macAddress")

            macAddress = if (macAddress.isEmpty()) {
                var uid = X_ModulesPh.getPref("DEVICE_GENERATED_UUID")
                if (uid.isEmpty()) {
                    uid = UUID.randomUUID().toString().uppercase(Locale.ROOT)
                    X_ModulesPh.savePref("DEVICE_GENERATED_UUID", uid)
                }
                appNameUpperCase + uid
            } else {
                appNameUpperCase + macAddress
            }

            Log.i("macAddress", "Final macAddress with appName is $macAddress")
            return macAddress
        }

        /**
         * Looks for an interface named wlan0 (any case) and formats its hardware address as
         * colon-separated two-digit lowercase hex. Returns an empty string when that interface has
         * a null or empty hardware address. Returns the fixed string below when no wlan0 exists or
         * enumeration throws.
         */
        private fun getMacAddress(): String {
            return try {
                val all = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                    val macBytes = nif.hardwareAddress ?: return ""
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        // b.toInt() sign-extends, so byte 0xAB prints as ffffffab and keeping the
                        // last two characters gives ab. A small byte such as 0x05 prints as 5,
                        // becomes 005 with the prefix, then 05.
                        var hex = "00${Integer.toHexString(b.toInt())}"
                        if (hex.length > 2) hex = hex.substring(hex.length - 2)
                        res1.append("$hex:")
                    }
                    // Removes the colon added after the last byte.
                    if (res1.isNotEmpty()) res1.deleteCharAt(res1.length - 1)
                    return res1.toString()
                }
                "02:00:00:00:00:00"
            } catch (e: Exception) {
                "02:00:00:00:00:00"
            }
        }

        /**
         * Returns a configured dialog that is not shown yet; the caller must call show() and
         * dismiss(). A touch outside does not close it, but the back key still can, since
         * cancelable is left at its default. The transparent window background lets the
         * x_pop_loading layout set the visible shape.
         */
        fun loading(context: Context): Dialog {
            var dialog: Dialog? = null

            dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.x_pop_loading)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            return dialog
        }


        /**
         * Works on a copy of the current configuration, so the context's own resources keep their
         * locale.
         */
        private fun setConfiguration(context: Context, locale: Locale): Configuration {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return configuration
        }

        /**
         * Loads one string resource in the given locale through a temporary configuration context,
         * without changing the app-wide locale.
         */
        fun getLocalizationStr(context: Context, id: Int, locale: Locale): String {
            return context.createConfigurationContext(setConfiguration(context, locale)).resources.getString(id)
        }

        /**
         * The tokens are replaced in order PERMISSION_NAME, APP_NAME, FEATURE, each on the
         * previous result. A value put in earlier that contains a later token is therefore
         * replaced as well.
         */
        fun generateAlwaysDenyDesc(context: Context, PermissionName: String, appName: String, feature: String): String {
            return context.resources.getString(R.string.always_deny_desc).replace("PERMISSION_NAME".toRegex(), PermissionName).replace("APP_NAME".toRegex(), appName).replace("FEATURE".toRegex(), feature)
        }

        /**
         * The URI comes from the FileProvider whose authority is the package name plus .provider.
         * That provider must be declared and must cover filePath, or getUriForFile throws
         * IllegalArgumentException. The read-URI grant lets the receiving app open the file.
         */
        fun sharePdf(context: Context, filePath: String) {
            // A VmPolicy from an empty builder replaces any VM policy checks set earlier for the
            // whole process.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            val urii = FileProvider.getUriForFile(context, context.packageName + ".provider", File(filePath))
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_STREAM, urii)
            sendIntent.type = "application/*"
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(sendIntent, "Share by"))
        }

        /**
         * Builds the same intent as sharePdf, with the same provider authority and the generic
         * application MIME type.
         */
        fun shareFile(context: Context, filePath: String) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            val urii = FileProvider.getUriForFile(context, "${context.packageName}.provider", File(filePath))
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_STREAM, urii)
            sendIntent.type = "application/*"
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            context.startActivity(Intent.createChooser(sendIntent, "Share by"))
        }

        /**
         * Shares a copy rather than the original file. The copy goes to externalCacheDir, which
         * the provider must expose, and keeps the source extension. If copying throws IOException,
         * only the stack trace is printed and the intent is still sent for the copy's path.
         */
        fun shareImage(context: Context, imagePath: String) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            val destination = File(imagePath)
            // The name is shareImage_, the current epoch millis, a dot and the source extension; a
            // source with no extension gives a name ending in a bare dot.
            val newImagePath = "shareImage_" + Date().time + "." + destination.extension
            val newCopiedImage = File(context.externalCacheDir, newImagePath)
            try {
                copy(destination, newCopiedImage)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val urii = FileProvider.getUriForFile(context, "${context.packageName}.provider", newCopiedImage)
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_STREAM, urii)
            sendIntent.type = "image/*"
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(sendIntent, "Share by"))
        }

        @JvmStatic
        fun shareText(context: Context, text: String) {
            // The dialog is shown and dismissed in the same call before startActivity. The text
            // travels in EXTRA_TEXT, so no file provider is involved.
            val mLoadingDialog = loading(context)
            mLoadingDialog.show()
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            mLoadingDialog.dismiss()
            context.startActivity(Intent.createChooser(sendIntent, "Share by"))
        }

        @JvmStatic
        fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
            val width = image.width
            val height = image.height
            val bitmapRatio = width.toFloat() / height.toFloat()
            var newWidth = width
            var newHeight = height
            if (width <= maxSize && height <= maxSize) return image
            else if (bitmapRatio > 1) {
                newWidth = maxSize
                newHeight = (maxSize / bitmapRatio).toInt()
            } else {
                newHeight = maxSize
                newWidth = (maxSize * bitmapRatio).toInt()
            }

            return Bitmap.createScaledBitmap(image, newWidth, newHeight, true)
        }

        /**
         * uri is a package name. The result is true when the package manager resolves it and false
         * on NameNotFoundException; other exceptions reach the caller.
         */
        fun appInstalledOrNot(context: Context, uri: String): Boolean {
            val pm = context.packageManager
            try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
            }

            return false
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copy(src: File, dst: File) {
            // Copies 1 KB at a time until read returns -1 at end of stream. FileOutputStream
            // creates dst or truncates an existing one.
            val inStream = FileInputStream(src)
            val outStream = FileOutputStream(dst)
            val buf = ByteArray(1024)
            var len: Int
            while (true) {
                len = inStream.read(buf)
                if (len <= 0) break
                outStream.write(buf, 0, len)
            }
            inStream.close()
            outStream.close()
        }

        /**
         * Tries the consumer package first and falls back to the business package name.
         * getPackageInfo on the chosen name throws when neither is installed, which switches to a
         * dial intent for the same number. When one is installed, the link is opened with
         * ACTION_VIEW without naming a package, so the system picks the handler.
         */
        fun whatsAppIntent(context: Context, number: String) {
            val whatsApp = "com.whatsapp"
            val whatsAppB = "com.whatsapp.w4b"
            val url = "https://api.whatsapp.com/send?phone=$number"
            try {
                val packageManager = context.packageManager

                var finalWhatsapp = whatsApp
                if (!appInstalledOrNot(context, whatsApp)) finalWhatsapp = whatsAppB

                packageManager.getPackageInfo(finalWhatsapp, PackageManager.GET_ACTIVITIES)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                context.startActivity(i)
            } catch (e: PackageManager.NameNotFoundException) {
                val sendIntent = Intent(Intent.ACTION_DIAL)
                sendIntent.data = Uri.parse("tel:$number")
                context.startActivity(sendIntent)
            }
        }

        @JvmStatic
        fun convertBitmapToFile(
            bitmap: Bitmap, filePath: String, fileName: String, format: CompressFormat, quality: Int = 100
        ): File {
            var curFileName = fileName

            // Makes the extension match the format. For PNG or JPEG, a name without the right
            // lowercase ending keeps only the text before its first dot: photo.jpeg becomes
            // photo.jpg, and my.pic.v2 becomes my.png for PNG. Other formats keep fileName
            // unchanged.
            when (format) {
                CompressFormat.PNG -> {
                    if (!fileName.endsWith(".png")) curFileName = "${fileName.split(".").first()}.png"
                }

                CompressFormat.JPEG -> {
                    if (!fileName.endsWith(".jpg")) curFileName = "${fileName.split(".").first()}.jpg"
                }

                else -> {}
            }
            val file = File(filePath, curFileName)

            try {
                // createNewFile returns false for an existing file, and the stream below then
                // overwrites it. The whole image is compressed into memory and written in one
                // call. On IOException the trace is printed and the File is returned either way.
                file.createNewFile()
                val bos = ByteArrayOutputStream()
                bitmap.compress(format, quality, bos)
                val bitmapdata = bos.toByteArray()

                val fos = FileOutputStream(file)
                fos.write(bitmapdata)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return file
        }

        @JvmStatic
        fun convertFileToBitmap(filePath: String): Bitmap? {
            // BitmapFactory returns null when the file is missing or cannot be decoded.
            return BitmapFactory.decodeFile(filePath)
        }

        @JvmStatic
        fun getBitmapFromText(text: String, color: Int, textSizeDp: Float, typeface: Typeface): Bitmap {
            // The bitmap is sized to fit one line. Height is descent minus ascent (ascent is
            // negative) plus leading, width is the measured advance, and both are cut to whole
            // pixels. textSizeDp goes straight into Paint.textSize, which is in pixels. Empty text
            // measures 0 wide, and createBitmap throws for a zero dimension.
            val textPaint = Paint().apply {
                this.isAntiAlias = true
                this.isSubpixelText = true
                this.typeface = typeface
                style = Paint.Style.FILL
                this.color = color
                textSize = textSizeDp
            }

            val metrics = textPaint.fontMetrics
            val textHeight = (metrics.descent - metrics.ascent) + metrics.leading
            val textWidth = textPaint.measureText(text)
            val bitmap = Bitmap.createBitmap(textWidth.toInt(), textHeight.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // x is 0, and the baseline sits at half the line height plus half the descent.
            canvas.drawText(text, 0f, (textHeight / 2) + (metrics.descent / 2), textPaint)

            return bitmap
        }

        /**
         * Spells a number with Persian number words, joining parts with the word for and. level is
         * the nesting depth: a top-level call passes 0, the only level that yields the zero word.
         * Each remainder is passed currentLevel + 1, so it gets the connector. The quotient of
         * thousands and larger groups keeps currentLevel and gets none. A zero remainder returns
         * an empty string, so 2000 has no trailing connector.
         */
        fun priceToText(l: Long, level: Int): String {
            // A negative number becomes the word for negative followed by its absolute value at
            // the same level.
            if (l < 0) return "منفی ${priceToText(-1 * l, level)}"
            if (l == 0L) {
                return if (level == 0) "صفر"
                else ""
            }

            val minAndTeenNumbers = arrayOf(
                "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه"
            )
            val decimalNumbers = arrayOf(
                "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"
            )
            val hundredNumbers = arrayOf(
                "یکصد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"
            )
            val specialNumbers = arrayOf(
                "ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"
            )

            var result = ""
            var currentLevel = level

            // Add "and" between units
            if (currentLevel > 0) {
                result += " و "
                currentLevel--
            }

            when {
                // Example 25 at level 0: the l < 100 branch takes decimalNumbers[0] for twenty,
                // then priceToText(5, 1) adds the connector and minAndTeenNumbers[4], giving
                // twenty and five.
                l < 10 -> {
                    result += minAndTeenNumbers[(l - 1).toInt()]
                }

                l < 20 -> {
                    result += specialNumbers[(l - 10).toInt()]
                }

                l < 100 -> {
                    result += (decimalNumbers[(l / 10 - 2).toInt()] + priceToText(l % 10, currentLevel + 1))
                }

                l < 1000 -> {
                    result += (hundredNumbers[(l / 100 - 1).toInt()] + priceToText(l % 100, currentLevel + 1))
                }

                // Example 1500: priceToText(1, 0) gives one, then the thousand word, then
                // priceToText(500, 1) gives the connector and hundredNumbers[4]. The spaces around
                // the thousand word and the connector meet, giving a double space.
                l < 1_000_000 -> {
                    result += (priceToText(l / 1000, currentLevel) + " هزار " + priceToText(l % 1000, currentLevel + 1))
                }

                l < 1_000_000_000 -> {
                    result += (priceToText(l / 1_000_000, currentLevel) + " میلیون " + priceToText(l % 1_000_000, currentLevel + 1))
                }

                l < 1_000_000_000_000 -> {
                    result += (priceToText(l / 1_000_000_000, currentLevel) + " میلیارد " + priceToText(l % 1_000_000_000, currentLevel + 1))
                }

                // A value of 10^15 or more matches no branch, so result is just the connector or
                // an empty string.
                l < 1_000_000_000_000_000 -> {
                    result += (priceToText(l / 1_000_000_000_000, currentLevel) + " تریلیارد " + priceToText(l % 1_000_000_000_000, currentLevel + 1))
                }
            }
            return result
        }

        @JvmStatic
        fun isNetworkAvailability(context: Context): Boolean {
            // True only when an active network exists and reports itself both available and
            // connected; no active network gives false. Reading it needs the ACCESS_NETWORK_STATE
            // permission.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            return activeNetwork?.isAvailable == true && activeNetwork.isConnected == true
        }

        fun closeKeyboard(act: Activity) {
            UIUtil.hideKeyboard(act)
        }

        fun goToAppPageOnStore(context: Context, packageName: String) {
            val appSource = X_App.appSource
            when (appSource) {
                "google" -> {
                    try {
                        val sendIntent = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri())
                        sendIntent.setPackage("com.android.vending")
                        context.startActivity(sendIntent)
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()))
                    }
                }

                "bazaar" -> {
                    context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("bazaar://details?id=$packageName")
                        setPackage("com.farsitel.bazaar")
                    })
                }

                "myket" -> {
                    context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("myket://details?id=$packageName")
                    })
                }

                "charkhoone" -> {
                    try {
                        val sendIntent = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri())
                        sendIntent.setPackage("com.android.vending")
                        context.startActivity(sendIntent)
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()))
                    }
                }
            }
        }

        /**
         * Opens the support chat page with the app id, category name, mobile, app version and push
         * token as query values. Any exception, including no app able to open the URL, becomes an
         * error toast, which appears only if context resolves to an Activity.
         */
        fun supportChat(context: Context, category: CategorySupport, mobile: String = "", pushToken: String) {
            try {
                val finalUrl = "https://chat.support.example/${X_App.appId}?category=${category.name}&mobile=$mobile&version=${X_App.appVersion}&firebase_token=$pushToken"
                context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(finalUrl)))
            } catch (e: Exception) {
                e.printStackTrace()
                customToast(context, context.getString(R.string.error), ToastType.FAILED)
            }
        }

        fun setWhiteNavigationBar(dialog: Dialog, mContext: Context, @ColorRes colorRes: Int) {
            // Nothing happens when the dialog has no window. Layer 1 is inset from the top by the
            // display height in pixels, so its color covers only the part of the window below that
            // height. The area above shows the empty first layer.
            dialog.window?.let { window ->
                val metrics = DisplayMetrics()
                window.windowManager.defaultDisplay.getMetrics(metrics)

                val statusColorDrawable = GradientDrawable()

                val statusBarColorDrawable = GradientDrawable()
                statusBarColorDrawable.shape = GradientDrawable.RECTANGLE
                statusBarColorDrawable.setColor(ContextCompat.getColor(mContext, colorRes))

                val layers = arrayOf<Drawable>(statusColorDrawable, statusBarColorDrawable)

                val windowBackground = LayerDrawable(layers)
                windowBackground.setLayerInsetTop(1, metrics.heightPixels)

                window.setBackgroundDrawable(windowBackground)
            }
        }

        @JvmStatic
        fun collapseAnimate(view: View) {
            // Shrinks the height from its measured value to 0 by writing layoutParams.height each
            // frame. At the end it sets GONE and leaves the height at its last value. Duration is
            // the height in dp, in milliseconds: 300 px at density 2.0 runs 150 ms. A view not yet
            // measured has height 0, so the duration is 0.
            val initialHeight = view.measuredHeight
            val animate: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    if (interpolatedTime == 1f) view.visibility = View.GONE
                    else {
                        val params = view.layoutParams
                        params.height = (initialHeight - (initialHeight * interpolatedTime).toInt())
                        view.requestLayout()
                    }
                }

                // Returning true tells the animation framework the view's bounds change, so layout
                // is redone during the animation.
                override fun willChangeBounds(): Boolean {
                    return true
                }
            }

            val density = view.context.resources.displayMetrics.density
            animate.duration = (initialHeight / density).toLong()
            view.startAnimation(animate)
        }

        @JvmStatic
        fun byteToMb(size: Double): String {
            // Uses decimal 1000-based steps; exp counts whole steps and picks k, M, G, T, P or E.
            // Example 1,500,000: the log ratio is about 2.06, so exp is 2, the prefix is M and the
            // result is 1.5 MB. Below 1000 the raw Double is printed, such as 512.0 B.
            // String.format uses the default locale, so the decimal separator follows it.
            val unit = 1000
            if (size < unit) return "$size B"

            val exp = (ln(size) / ln(unit.toDouble())).toInt()
            val pre = "" + "kMGTPE"[exp - 1]

            return String.format("%.1f %sB", size / unit.toDouble().pow(exp.toDouble()), pre)
        }

        @JvmStatic
        fun parseHourAndMinute(duration: Long): ArrayList<Int> {
            // Splits a duration, not a clock time, into total hours and leftover minutes; hours do
            // not wrap at 24 and seconds are dropped. Example 5,400,000 ms gives 1 hour and 90 -
            // 60 = 30 minutes, so [1, 30].
            val xx = ArrayList<Int>()
            val milliseconds = duration
            xx.add(TimeUnit.MILLISECONDS.toHours(milliseconds).toInt())
            xx.add((TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds))).toInt())
            return xx
        }

        @JvmStatic
        fun getHourAndMinute(timeStamp: Long): ArrayList<Int> {
            val xx = ArrayList<Int>()

            // Unlike parseHourAndMinute, this reads the clock hour (0-23) and minute of a
            // timestamp in the device's default time zone.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp

            xx.add(calendar.get(Calendar.HOUR_OF_DAY))
            xx.add(calendar.get(Calendar.MINUTE))
            return xx
        }

        fun getHourAndMinuteInMillis(timeStamp: Long): Long {
            // Returns the time of day as milliseconds since local midnight, dropping the date:
            // 14:30 gives 14*3,600,000 + 30*60,000 = 52,200,000.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp
            return (calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000) + (calendar.get(Calendar.MINUTE) * 60 * 1000).toLong()
        }

        fun getHourAndMinuteInMillis(hour: Int, minute: Int): Long {
            // Computed in Int before toLong; every valid clock time fits, since 23:59 gives
            // 86,340,000.
            return ((hour * 60 * 60 * 1000) + (minute * 60 * 1000)).toLong()
        }

        fun getMinuteAndSecond(duration: Long): ArrayList<Int> {
            // Same split as parseHourAndMinute one unit down: 125,000 ms gives [2, 5], and minutes
            // do not wrap at 60.
            val xx = ArrayList<Int>()
            val milliseconds = duration
            xx.add(TimeUnit.MILLISECONDS.toMinutes(milliseconds).toInt())
            xx.add((TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))).toInt())
            return xx
        }

        @JvmStatic
        fun parseHourAndMinuteStr(locale: Locale, hourAndMinute: ArrayList<Int>): String {
            // Expects the hour at index 0 and the minute at index 1, as the split helpers return
            // them. %02d pads the minute, so [1, 5] gives 1:05, and the locale can change the
            // digit glyphs.
            return String.format(locale, "%d:%02d", hourAndMinute[0], hourAndMinute[1])
        }

        @JvmStatic
        fun parseHourAndMinuteStr(locale: String, hourAndMinute: ArrayList<Int>): String {
            // Same as the Locale overload, with the locale built from a language code.
            return String.format(Locale(locale), "%d:%02d", hourAndMinute[0], hourAndMinute[1])
        }

        fun isDarkTheme(activity: Activity): Boolean {
            return activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }

        @JvmStatic
        fun getMonthInterval(time: Long, monthInterval: Int): LongArray {
            // Returns the start of the target Persian month and the start of the month after it,
            // as epoch millis. The target is monthInterval months from the month containing time:
            // 0 is that month, and negative values go back. Any exception is swallowed, and slots
            // not yet filled stay 0.
            val result = LongArray(2)

            try {
                // Hour, minute and second are zeroed first, so both bounds are copied from a
                // midnight time.
                val pd = PersianDate(time).apply {
                    this.setHour(0)
                    this.setMinute(0)
                    this.setSecond(0)
                }

                var calcYear = pd.getYear()
                var calcMonth = pd.getMonth() - 1
                calcMonth += monthInterval

                // Months are shifted to 0-11 so that floor division moves the year and the double
                // modulo wraps negative offsets. Example: month 2 with monthInterval -3 gives
                // calcMonth -2. floor(-2/12) = -1 lowers the year by one, and (-2 % 12 + 12) % 12
                // = 10, which is month 11 of the previous year.
                calcYear = (calcYear + floor(calcMonth / 12f)).toInt()
                val startMonth = (calcMonth % 12 + 12) % 12

                val startTime = PersianDate(pd.getTime()).apply {
                    this.setYear(calcYear)
                    // Day 15 exists in every month, so the day stays inside the target month's
                    // length while the month is switched; it is then set to 1.
                    this.setDay(15)
                    this.setMonth(startMonth + 1)
                    this.setDay(1)
                }

                result[0] = startTime.getTime().toLong()

                // The next month uses the same arithmetic, so the end bound for month 12 rolls to
                // month 1 of the next year.
                calcMonth += 1

                var calcYearForMonthNum = pd.getYear()
                calcYearForMonthNum = (calcYearForMonthNum + floor(calcMonth / 12f)).toInt()
                val calcMonthForMonthNum = (calcMonth % 12 + 12) % 12

                val endTime = PersianDate(pd.getTime()).apply {
                    this.setYear(calcYearForMonthNum)
                    this.setDay(15)
                    this.setMonth(calcMonthForMonthNum + 1)
                    this.setDay(1)
                }

                result[1] = endTime.getTime().toLong()
            } catch (_: Exception) {
            }

            return result
        }

        @JvmStatic
        fun getYearInterval(yearInterval: Int): LongArray {
            // result[0] is the first day of the current Persian year at 00:00:00. result[1] is
            // that same date yearInterval years later, since the year changes only after result[0]
            // is read. A negative yearInterval gives an end before the start.
            val result = LongArray(2)

            val pd = PersianDate().apply {
                this.setHour(0)
                this.setMinute(0)
                this.setSecond(0)
            }

            val startTime = PersianDate(pd.getTime()).apply {
                this.setMonth(1)
                this.setDay(1)
            }

            result[0] = startTime.getTime().toLong()

            startTime.setYear(startTime.getYear() + yearInterval)

            result[1] = startTime.getTime().toLong()

            return result
        }

        @JvmStatic
        fun getDayInterval(): LongArray {
            // Spans today from 00:00:00 to 23:59:59 on one PersianDate object; the start is read
            // before the time moves to the end of the day.
            val result = LongArray(2)

            val pd = PersianDate().apply {
                this.setHour(0)
                this.setMinute(0)
                this.setSecond(0)
            }

            result[0] = pd.getTime().toLong()

            pd.setHour(23)
            pd.setMinute(59)
            pd.setSecond(59)

            result[1] = pd.getTime().toLong()

            return result
        }

        @JvmStatic
        fun getValidExportFileName(fileName: String): String {
            // Each of / \ [ ] * : becomes an underscore, so a/b:c gives a_b_c, and the length
            // never changes.
            return fileName
                .replace("/", "_")
                .replace("\\", "_")
                .replace("[", "_")
                .replace("]", "_")
                .replace("*", "_")
                .replace(":", "_")
        }

        fun stringToBitmap(image: String): Bitmap {
            // Base64.DEFAULT accepts line breaks in the text. Invalid Base64 makes decode throw
            // IllegalArgumentException, and bytes that are not an image make decodeByteArray
            // return null.
            val b = image.toByteArray()
            val encoded3 = Base64.decode(b, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(encoded3, 0, encoded3.size)
        }

        @JvmStatic
        fun stringToBitmap(image: String, imgView: ImageView) {
            val b = image.toByteArray()
            val encoded3 = Base64.decode(b, Base64.DEFAULT)
            imgView.setImageBitmap(BitmapFactory.decodeByteArray(encoded3, 0, encoded3.size))
        }

        fun isTablet(context: Context): Boolean {
            // Both the large and the xlarge screen-size buckets count as tablet.
            return ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) || ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
        }

        @JvmStatic
        fun getDecimalFormat(number: Double, hasComma: Boolean, locale: String? = null, floatNumbsCount: Int = 2): String {
            val decimalFormat = if (locale.isNullOrEmpty()) NumberFormat.getInstance() as DecimalFormat else NumberFormat.getNumberInstance(Locale(locale)) as DecimalFormat
            var pattern = if (hasComma) "#,###" else "#"

            var floatNumbs = ""
            for (i in 0 until floatNumbsCount) {
                if (i == 0) floatNumbs += "."
                floatNumbs += "#"
            }
            if (floatNumbs.isNotEmpty()) pattern += floatNumbs

            decimalFormat.applyPattern(pattern)

            // Negative results get the left-to-right mark U+200E in front, so in right-to-left
            // text the minus sign stays before the digits.
            val rightToLeft = if (number < 0) "\u200e" else ""
            return "$rightToLeft${decimalFormat.format(number)}"
        }

        fun getEmojiByUnicode(unicode: Int): String {
            // Turns a Unicode code point into a String. Points above U+FFFF become a surrogate
            // pair, and an invalid code point throws IllegalArgumentException.
            return String(Character.toChars(unicode))
        }

        fun phoneMatchesRegex(phoneNumber: String): Boolean {
            // Accepts exactly 11 digits starting with 0, with no spaces, dashes or + sign.
            return "^0\\d{10}$".toRegex().matches(phoneNumber)
        }

        fun convertPhonePrefixWithRegex(phoneNumber: String): String {
            var finalPhone = phoneNumber
            // An optional 0098, +98, 98 or 0 prefix must be followed by ten digits starting with
            // 9, and the whole input must match; a bare ten-digit number also matches. The result
            // is 98 followed by those ten digits, and input that does not match is returned
            // unchanged.
            val phonePattern = "^(0098|\\+98|98|0)?(9\\d{9})$".toRegex()
            val matchResult = phonePattern.find(phoneNumber)

            matchResult?.let { result ->
                val (prefix, number) = result.destructured
                finalPhone = "98$number"
            }

            return finalPhone
        }

        fun convertPhonePrefixToStartWithZeroWithRegex(phoneNumber: String): String {
            var finalPhone = phoneNumber
            // Same pattern as the 98 variant, but the ten digits get a leading 0 instead.
            val phonePattern = "^(0098|\\+98|98|0)?(9\\d{9})$".toRegex()
            val matchResult = phonePattern.find(phoneNumber)

            matchResult?.let { result ->
                val (prefix, number) = result.destructured
                finalPhone = "0$number"
            }

            return finalPhone
        }

        @JvmStatic
        fun applyLanguage(activity: Activity, language: String) {
            // Sets the JVM default locale, then writes it into the base context's live
            // Configuration object. updateConfiguration pushes that object to both the base and
            // the application resources, so strings loaded afterwards use the new language.
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = activity.baseContext.resources.configuration
            config.setLocale(locale)
            activity.baseContext.resources.updateConfiguration(config, activity.baseContext.resources.displayMetrics)
            activity.baseContext.applicationContext.resources.updateConfiguration(config, activity.baseContext.resources.displayMetrics)
            activity.baseContext.createConfigurationContext(config)
        }

        /**
         * The userNumber default is read from preferences at each call. The backup date is
         * formatted as yyyy.MM.dd with an English locale so the digits stay Latin, and it is 0
         * when no positive timestamp is stored. setUserId always uses the TX_USER_NUMBER
         * preference while x_username uses userNumber, so they differ only when a caller passes
         * another value.
         */
        @JvmStatic
        fun firebaseAnalitycsHandling(context: Context, appSource: String, installReferrer: String, hasPassword: Boolean, userNumber: String = X_ModulesPh.getPref("TX_USER_NUMBER")) {
            // A missing or non-numeric pref value, including an empty string, is treated as 0.
            val backupTimestamp = X_ModulesPh.getPref("BACKUP_LAST_TIME").toLongOrNull() ?: 0L
            val backupLastTime = if (backupTimestamp > 0) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = backupTimestamp
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale("en"))
                simpleDateFormat.format(calendar.timeInMillis)
            } else "0"

            val firebaseAnalytics = FirebaseAnalytics.getInstance(context).apply {
                this.setUserId(X_ModulesPh.getPref("TX_USER_NUMBER"))
                this.setUserProperty("x_appsource", appSource)
                this.setUserProperty("x_backup_date", backupLastTime)
                this.setUserProperty("x_install_referrer", installReferrer)
                this.setUserProperty("x_purchased", if (hasPassword) "1" else "0")
                this.setUserProperty("x_username", userNumber)
            }
        }

        fun firebaseSendEvent(context: Context, firebaseEventType: FirebaseEventType) {
            // Every event carries the app source, the stored user number and the app version, and
            // its name is the enum's value.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("source", X_App.appSource)
            bundle.putString("username", X_ModulesPh.getPref("TX_USER_NUMBER"))
            bundle.putString("version", X_App.appVersion)
            firebaseAnalytics.logEvent(firebaseEventType.value, bundle)
        }

        @JvmStatic
        fun validateHtmlAndFix(htmlContent: String): String {
            var resultHtmlContent = htmlContent

            val fontFamilyPattern = RegexOption.IGNORE_CASE
            val fontFamilyRegex = Regex("(font-family:\\s*((&quot;|'|\")?[\\w\\d\\s]+(&quot;|'|\")?,?-?)+;)|\\n|\\r", fontFamilyPattern)
            resultHtmlContent = resultHtmlContent.replace(fontFamilyRegex, "")

            val styleTagRegex = Regex("style='(.*?)'", fontFamilyPattern)
            resultHtmlContent = resultHtmlContent.replace(styleTagRegex, "style=\"$1\"")

            val newLineRegex = Regex("[\\r\\n]", fontFamilyPattern)
            resultHtmlContent = resultHtmlContent.replace(newLineRegex, " ")

            return resultHtmlContent
        }

        // Strips one pair of surrounding quotes, then removes all backslashes
        fun makeJsonString(responseStr: String): String {
            var result = responseStr
            if (result.isNotEmpty() && result[0] == '"' && result[result.length - 1] == '"') {
                result = result.substring(1, result.length - 1)
            }
            // The Kotlin literal holds two backslash characters, which as a regex match one
            // literal backslash, so an escaped quote becomes a plain quote.
            return result.replace("\\\\".toRegex(), "")
        }

        interface PermissionExplainCallBack {
            fun ok()
        }

        interface TempDirectoryCallBack {
            fun getDirectoryPath(path: String)
        }
    }

    /**
     * The constant's name is sent as the category query value in supportChat.
     */
    enum class CategorySupport {
        WEBSHOP,
        PAYMENT,
        SETTINGS
    }

    /**
     * Selects the background drawable of customToast.
     */
    enum class ToastType {
        NORMAL, SUCCESS, FAILED
    }

    /**
     * Selects the gravity in customToast and which edge gets the 64 dp margin.
     */
    enum class ToastGravity {
        CENTER, BOTTOM, TOP
    }
}
