package com.zalrilia.cvc.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrilia.cvc.ui.dashboard.IndicatorModel
import com.zalrilia.cvc.ui.dashboard.Option
import com.zalrilia.cvc.ui.forms.FormsIndicatorDetailDTO
import com.zalrilia.cvc.ui.splash.GetAppDetail
import com.zalrilia.cvc.ui.splash.GetAppStatus
import java.util.Date

/**
 * Room type converters used by the *_Impl DAOs: Date <-> epoch millis for Bookmark.created, and
 * Gson JSON text for the list- and object-valued columns. Every parameter is nullable because the
 * Impls pass raw Cursor.getString()/model getters, which may be null. A null value is stored as
 * SQL NULL; the readers that feed a non-null property (fromString, toFormIndicatorsList) turn
 * NULL or unparsable text into an empty list.
 */
class DateConverter {

    /**
     * Gson is thread-safe, so queries running on different threads through one DAO can share this
     * instance.
     */
    private val gson = Gson()

    // --- Date <-> Long (Bookmark.created) ---

    @TypeConverter
    fun toDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }

    @TypeConverter
    fun toLong(date: Date?): Long? = date?.time

    // --- IndicatorModel.answer ---

    @TypeConverter
    fun fromArrayList(list: ArrayList<String>?): String? = list?.let { gson.toJson(it) }

    /**
     * Example: ["a","b"] reads back as a two-element list; NULL, "" or "[a" read back as an empty
     * list.
     */
    @TypeConverter
    fun fromString(value: String?): ArrayList<String> =
        parse<ArrayList<String>>(value, object : TypeToken<ArrayList<String>>() {}) ?: ArrayList()

    // --- IndicatorModel.optionList ---

    @TypeConverter
    fun fromOptionList(list: List<Option>?): String? = list?.let { gson.toJson(it) }

    /**
     * Unlike fromString, NULL or bad text stays null here, so optionList may be null after a read.
     */
    @TypeConverter
    fun toOptionList(value: String?): List<Option>? =
        parse<ArrayList<Option>>(value, object : TypeToken<ArrayList<Option>>() {})

    // --- IndicatorModel.subIndicatorListDTOs ---

    @TypeConverter
    fun fromSubIndicatorList(list: List<IndicatorModel>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toSubIndicatorList(value: String?): List<IndicatorModel>? =
        parse<ArrayList<IndicatorModel>>(value, object : TypeToken<ArrayList<IndicatorModel>>() {})

    // --- FormSubmitModel.formList (column formsList); setFormList takes a non-null list ---

    @TypeConverter
    fun fromFormIndicatorsList(list: ArrayList<FormsIndicatorDetailDTO>?): String? =
        list?.let { gson.toJson(it) }

    @TypeConverter
    fun toFormIndicatorsList(value: String?): ArrayList<FormsIndicatorDetailDTO> =
        parse<ArrayList<FormsIndicatorDetailDTO>>(value, object : TypeToken<ArrayList<FormsIndicatorDetailDTO>>() {})
            ?: ArrayList()

    // --- AppVersionModel.getAppDetail / getAppStatus ---

    @TypeConverter
    fun fromAppDetailList(list: List<GetAppDetail>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toAppDetailList(value: String?): List<GetAppDetail>? =
        parse<ArrayList<GetAppDetail>>(value, object : TypeToken<ArrayList<GetAppDetail>>() {})

    /**
     * A single JSON object rather than a list; it reads back through stringToAppStatus.
     */
    @TypeConverter
    fun appStatusToString(status: GetAppStatus?): String? = status?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToAppStatus(value: String?): GetAppStatus? =
        parse<GetAppStatus>(value, object : TypeToken<GetAppStatus>() {})

    /** Gson parse that yields null for null/blank/malformed text instead of throwing. */
    private fun <T> parse(value: String?, token: TypeToken<T>): T? {
        // Blank text is treated like NULL and never reaches Gson.
        if (value.isNullOrBlank()) return null
        return try {
            // Gson builds elements reflectively: a field missing from the JSON leaves that
            // property null, even when the Kotlin type is non-null.
            gson.fromJson<T>(value, token.type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
