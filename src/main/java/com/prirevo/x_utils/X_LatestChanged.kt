/*
 * Shows a bottom sheet listing changes per version, read from a JSON object whose keys are version
 * names and whose values are arrays of change lines. All of the work runs in init: inflate the
 * layout, expand the sheet when it shows, read and parse the stream, flatten the versions into
 * rows and bind them to a RecyclerView through LatestChangeAdapter. The stream is read to the end
 * and closed during construction, so each dialog needs its own fresh stream.
 */
package com.prirevo.x_utils

import android.content.Context
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prirevo.x_utils.adapter.LatestChangeAdapter
import com.prirevo.x_utils.databinding.XBtmsheetLatastChangeBinding
import com.prirevo.x_utils.model.LatestChangeAdapterModel
import com.prirevo.x_utils.model.LatestChangeModel
import java.io.IOException
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject

class X_LatestChanged(
    private val mContext: Context,
    private val file: InputStream
) : BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme) {

    init {
        val binding = XBtmsheetLatastChangeBinding.inflate(layoutInflater)

        // Opens the sheet fully expanded instead of at its peek height; if the Material sheet
        // container is not found, the state is left unchanged.
        setOnShowListener { dialogInterface: DialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        setContentView(binding.root)

        val allLatestVersionModelList = ArrayList<LatestChangeModel>()
        val json: String? = loadJSONFromAsset()
        // On a read failure loadJSONFromAsset returns "", and JSONObject then throws JSONException
        // from the constructor.
        val obj = JSONObject(json)
        val iterator = obj.keys()
        while (iterator.hasNext()) {
            val versionName = iterator.next()
            val versionItems = ArrayList<String>()
            // Every value must be a JSONArray or the cast throws ClassCastException; each element
            // is stored through toString.
            for (i in 0 until (obj.get(versionName) as JSONArray).length()) {
                val str_record = (obj.get(versionName) as JSONArray)[i].toString()
                versionItems.add(str_record)
            }
            allLatestVersionModelList.add(LatestChangeModel(versionName, versionItems))
        }

        // Flattens into one row list where true marks a version header and false a change line,
        // e.g. {"2.0": ["a","b"]} gives rows 2.0(true), a(false), b(false).
        val allModelList = ArrayList<LatestChangeAdapterModel>()
        for (i in allLatestVersionModelList.indices) {
            allModelList.add(
                LatestChangeAdapterModel(
                    allLatestVersionModelList[i].latestChangeVersionName, true
                )
            )
            for (j in allLatestVersionModelList[i].latestChangeVersionItems.indices) {
                allModelList.add(
                    LatestChangeAdapterModel(
                        allLatestVersionModelList[i].latestChangeVersionItems[j], false
                    )
                )
            }
        }

        binding.xBtmsheetLatestChangeRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.xBtmsheetLatestChangeRecyclerView.adapter =
            LatestChangeAdapter(mContext, allModelList)
    }

    /**
     * Sizes the buffer from available(), fills it with a single read, closes the stream and
     * decodes the bytes as UTF-8; an IOException yields "".
     */
    private fun loadJSONFromAsset(): String? {
        var json: String?
        try {
            val size = file.available()
            val buffer = ByteArray(size)
            file.read(buffer)
            file.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        }

        return json
    }

}
