package com.prirevo.x_backup_manager

import org.zeroturnaround.zip.ZipUtil
import java.io.File

/**
 * Packs a folder's contents into a zip file (entries relative to the folder) and unpacks one into
 * a folder.
 */
object FileUtils {
    fun zip(dir: File, zip: File) = ZipUtil.pack(dir, zip)

    fun unzip(zip: File, dir: File) = ZipUtil.unpack(zip, dir)
}
