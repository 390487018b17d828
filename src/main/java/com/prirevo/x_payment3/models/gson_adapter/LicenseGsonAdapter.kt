/*
 * Builds a License from a JSON object by streaming its fields. Each name token is remembered, and
 * the value after it is read into the matching License property or skipped if the name is unknown.
 * Four timestamp fields go through toTimestamp, which turns either a UTC date-time string or a
 * millisecond number string into epoch milliseconds.
 */
package com.prirevo.x_payment3.models.gson_adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.models.enums.AppModuleType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LicenseGsonAdapter : TypeAdapter<License?>() {
    override fun write(out: JsonWriter?, value: License?) {}

    /**
     * Returns a default License when the reader is null. Otherwise the reader must be positioned
     * at an object start, and it is consumed through that object's end. A JSON null for any field
     * read here makes the typed next call throw rather than leave the property unset.
     */
    override fun read(reader: JsonReader?): License {
        val pl = License()
        if (reader != null) {
            reader.beginObject()
            var fieldName: String? = ""
            while (reader.hasNext()) {
                val token = reader.peek()
                if (token == JsonToken.NAME) {
                    // remember the current field name
                    fieldName = reader.nextName()
                }
                // Each branch consumes exactly one value, so the next loop pass sees either the
                // following name or the object's end. Names that match no branch fall through to
                // skipValue.
                if (fieldName == "id") {
                    token == reader.peek()
                    pl.id = reader.nextInt()
                } else if (fieldName == "client_activated") {
                    token == reader.peek()
                    pl.clientActivated = reader.nextBoolean()
                } else if (fieldName == "product_id") {
                    token == reader.peek()
                    pl.productID = reader.nextString()
                } else if (fieldName == "mobile") {
                    token == reader.peek()
                    pl.mobile = reader.nextString()
                } else if (fieldName == "last_activation_device_id") {
                    token == reader.peek()
                    pl.lastActivationDeviceID = reader.nextString()
                } else if (fieldName == "app_id") {
                    token == reader.peek()
                    pl.appID = reader.nextString()
                } else if (fieldName == "revoked_at") {
                    token == reader.peek()
                    val s = reader.nextString()
                    pl.revokedAt = toTimestamp(s)
                } else if (fieldName == "expire_date") {
                    token == reader.peek()
                    val s = reader.nextString()
                    pl.expireDate = toTimestamp(s)
                } else if (fieldName == "created_at") {
                    token == reader.peek()
                    val s = reader.nextString()
                    pl.createdDate = toTimestamp(s)
                } else if (fieldName == "last_activation_at") {
                    token == reader.peek()
                    val s = reader.nextString()
                    pl.lastActivatedDate = toTimestamp(s)
                } else if (fieldName == "activation_count") {
                    reader.peek()
                    pl.activationCount = reader.nextInt()
                } else if (fieldName == "active") {
                    reader.peek()
                    pl.active = reader.nextBoolean()
                } else if (fieldName == "is_verified") {
                    reader.peek()
                    pl.isVerified = reader.nextBoolean()
                } else if (fieldName == "is_migrated") {
                    reader.peek()
                    pl.isMigrated = reader.nextBoolean()
                } else if (fieldName == "app_module") {
                    // The text is upper-cased to match an AppModuleType constant name, so "abc"
                    // looks up ABC. A name with no constant makes valueOf throw
                    // IllegalArgumentException, and the stored value is that constant's value
                    // property.
                    val s =
                        reader.nextString().uppercase()
                    pl.appModule = AppModuleType.valueOf(s).value
                } else if (fieldName == "license_title") {
                    reader.peek()
                    pl.title = reader.nextString()
                } else {
                    reader.skipValue()
                }
            }
        }
        reader?.endObject()
        return pl
    }

    /**
     * Converts a timestamp string to epoch milliseconds. "0" yields 0 directly, and text matching
     * the pattern is read in the given zone, which is UTC by default. Anything the formatter
     * rejects is taken as a millisecond count, so "1500" becomes 1500. A string that is neither
     * makes toLong throw NumberFormatException.
     */
    private fun toTimestamp(
        s: String, format: String = "yyyy-MM-dd'T'HH:mm:ss",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): Long {
        var s = s
        if (s == "0") {
            return 0
        }
        try {
            var sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.setTimeZone(timeZone)
            s = sdf.parse(s).time.toString()
        } catch (e: ParseException) {
            s = Date(s.toLong()).time.toString()
        }
        return s.toLong()
    }
}
