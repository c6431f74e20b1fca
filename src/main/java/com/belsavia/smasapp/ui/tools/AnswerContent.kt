/*
 * Renders one form question's title in bold, followed by its submitted answer as read-only text,
 * found in the answers object under the question's id. File questions turn each array element into
 * file info and show a preview for each file. Other types are flattened into one string according
 * to the JSON shape and the question type. An empty result shows a dash.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormQuestion
import app.dto.ToolFormFileInfo
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class AnswerContent(
   private val q: ToolFormQuestion,
   private val answers: JsonObject?,
   thisColumn: ColumnScope
) {
    @Composable
    operator fun invoke() {
        Text(q.title, fontWeight = FontWeight.Bold)
        val node = answers?.get(q.id)
        if (q.type == "file") {
            val files: List<ToolFormFileInfo> =
                (node as? JsonArray)?.mapNotNull {
                    // Elements that fail to parse are dropped rather than failing the whole list,
                    // and a node that is not an array yields no files.
                    runCatching { formGson.fromJson(it, ToolFormFileInfo::class.java) }.getOrNull()
                } ?: emptyList()
            if (files.isEmpty()) Text("—") else files.forEach { AttachmentPreview(it) }
        } else {
            val text = when {
                node == null || node is JsonNull -> ""
                // Grid answers map row names to a value or an array, and rows without a value are
                // skipped, so rows A and B with {A:[x,y]} give "A: x, y".
                isGridType(q.type) && node is JsonObject -> (q.rows ?: emptyList())
                    .mapNotNull { row ->
                        node.get(row)?.takeIf { !it.isJsonNull }?.let { v ->
                            val cell = when (v) {
                                is JsonArray -> v.joinToString(", ") { it.asString }
                                else -> v.asString
                            }
                            "$row: $cell"
                        }
                    }
                    .joinToString("; ")

                // Every T is replaced with a space, so an ISO-style date-time reads with a space
                // between the date and the time.
                q.type == "datetime" && node is JsonPrimitive -> node.asString.replace("T", " ")
                node is JsonArray -> node.joinToString("; ") { it.asString }
                node is JsonObject -> {
                    // {picked, other} answers render as the picked values plus the "Other" text.
                    val picked: MutableList<String> = ((node["picked"] as? JsonArray)
                        ?.map { it.asString }
                        ?: emptyList()).toMutableList()
                    val other = (node["other"] as? JsonPrimitive)?.asString
                    if (!other.isNullOrBlank()) picked.add("Other: $other")
                    picked.joinToString("; ")
                }
                else -> {
                    val prim = node.asJsonPrimitive
                    // Numbers are formatted without grouping commas; other values show as-is.
                    if (prim.isNumber) ToolUtils.formatWithGrouping(prim.asDouble)
                        .replace(",", "")
                    else prim.asString
                }
            }
            // A blank string covers both a missing answer and an empty one, such as a null node or
            // an empty array.
            Text(text.ifBlank { "—" })
        }
    }
}
