package model

import com.google.gson.annotations.SerializedName

/** An assessment (quiz) as the report screens list it: its id and title. */
data class Assessment(
    @SerializedName("quiz_id") val id: String = "",
    @SerializedName("title") val title: String = ""
)
