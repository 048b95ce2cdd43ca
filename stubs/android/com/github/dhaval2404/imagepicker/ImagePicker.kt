// Stands in for com.github.dhaval2404:imagepicker 1.x's ImagePicker (not served here): asks the system camera
// (MediaStore.ACTION_IMAGE_CAPTURE) to write a JPEG into the fragment's cache dir, with request code 2404; the
// result reaches the fragment's onActivityResult. Only the members the app calls (camera only).
package com.github.dhaval2404.imagepicker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePicker {
    class Builder(private val fragment: Fragment) {
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0

        /** The camera is the only source this stand-in has. */
        fun cameraOnly(): Builder = this

        /** The largest size of the result, in KB. */
        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize }

        fun maxResultSize(width: Int, height: Int): Builder = apply { maxWidth = width; maxHeight = height }

        fun start() {
            val context = fragment.requireContext()
            val file = File(context.cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
            val uri = try {
                // Needs a <provider> androidx.core.content.FileProvider with this authority in the manifest.
                FileProvider.getUriForFile(context, context.packageName + ".imagepicker.provider", file)
            } catch (e: IllegalArgumentException) {
                Uri.fromFile(file)
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            lastRequest = Request(file.absolutePath, maxSizeKb, maxWidth, maxHeight)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private class Request(val path: String, val maxSizeKb: Int, val maxWidth: Int, val maxHeight: Int) {
        var fitted = false
    }

    companion object {
        const val REQUEST_CODE = 2404
        /** A result Intent may carry the file's path under this key; otherwise the last requested file is used. */
        const val EXTRA_FILE_PATH = "extra.file_path"

        @Volatile
        private var lastRequest: Request? = null

        fun with(fragment: Fragment): Builder = Builder(fragment)

        /** The picked image: the path the result names, else the file the last start() asked the camera for. */
        fun getFile(data: Intent?): File? = getFilePath(data)?.let { File(it) }

        fun getFilePath(data: Intent?): String? {
            val named = data?.getStringExtra(EXTRA_FILE_PATH)
                ?: data?.data?.takeIf { it.scheme == "file" }?.path
            if (named != null) return named
            val request = lastRequest ?: return null
            // Unlike the library, which resizes and compresses before delivering its result, this
            // stub shrinks the picture only here, the first time its path is asked for. A path
            // named in the result is returned unchanged.
            fit(request)
            return request.path
        }

        /** Once per picture: scales it down into maxResultSize and re-encodes it under the compress size. */
        private fun fit(request: Request) {
            if (request.fitted) return
            request.fitted = true
            val file = File(request.path)
            if (!file.isFile) return
            try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.absolutePath, bounds)
                val tooLarge = request.maxWidth > 0 && request.maxHeight > 0 &&
                    (bounds.outWidth > request.maxWidth || bounds.outHeight > request.maxHeight)
                val tooHeavy = request.maxSizeKb > 0 && file.length() > request.maxSizeKb * 1024L
                if (!tooLarge && !tooHeavy) return
                var bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
                if (tooLarge) {
                    val scale = minOf(request.maxWidth.toFloat() / bitmap.width, request.maxHeight.toFloat() / bitmap.height)
                    bitmap = Bitmap.createScaledBitmap(
                        bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
                    )
                }
                var quality = 90
                var bytes: ByteArray
                do {
                    bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
                    quality -= 10
                } while (request.maxSizeKb > 0 && bytes.size > request.maxSizeKb * 1024L && quality >= 30)
                if (bytes.isNotEmpty()) file.writeBytes(bytes)
            } catch (e: Exception) {
                // The picture stays as the camera wrote it.
            }
        }
    }
}
