package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Term close skipped class item.
 */
data class TermCloseSkippedItem(
    @SerializedName("class") val classLabel: String = "",
    val class_id: String = "",
    val reason: String = ""
)
