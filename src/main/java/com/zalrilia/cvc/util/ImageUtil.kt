package com.zalrilia.cvc.util

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/** The picture of a form as Base64 text (JPEG), as the form carries it in its attachment. */
object ImageUtil {
    fun convert(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // JPEG drops any transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        // Base64.DEFAULT wraps the text into lines of 76 characters.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
    }
}
