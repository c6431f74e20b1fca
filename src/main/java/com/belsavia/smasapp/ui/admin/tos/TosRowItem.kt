/*
 * Draws one import correction entry as a column: the entry number with question text, a readable
 * reason, the first error if any, and a "Tap to fix" hint. The question text is read from the
 * row's raw JSON. Any parse problem falls back to a placeholder instead of failing the draw. The
 * column sets no click handling itself.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import app.dto.TosImportCorrection
import encoders.parseJsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class TosRowItem(
    private val row: TosImportCorrection
) : Function2<Composer, Int, Unit> {
        override fun invoke(p1: Composer, unchanged: Int) {
            val composer = p1
            if (unchanged and 11 != 2 || !composer.skipping) {
                Column(Modifier.padding(10.dp), Arrangement.spacedBy(2.dp)) {
                    val question = row.raw_json
                    // Any exception from parsing, a root that is not an object, or a missing or
                    // non-primitive "q" yields null, which becomes the empty string.
                    val questionLabel = (try {
                        val el = parseJsonElement(question) as? JsonObject
                        (el?.get("q") as? JsonPrimitive)?.content
                    } catch (e: Exception) {
                        null
                    }) ?: ""

                    // Blank text becomes "(no question text)", then the result is cut to 120
                    // characters; for example, entry 7 reads "#7 · " followed by at most 120
                    // characters.
                    Text(
                        text = "#${row.entry_number} · ${ questionLabel.ifBlank { "(no question text)" }.take(120) }",
                        color = AdminColors.primaryTextColor(composer),
                        fontWeight = FontWeight.SemiBold,
                        style = LocalTypography.current.l
                    )
                    // The three known reason codes get readable labels; any other code is shown as
                    // it is.
                    val reasonLabel = when (row.reason) {
                        "duplicate_uuid" -> "Repeated question ID"
                        "needs_mapping" -> "Needs topic / level"
                        "invalid" -> "Invalid"
                        else -> row.reason
                    }
                    Text(reasonLabel, color = Color(4289882624), style = LocalTypography.current.o)
                    // Only the first error is shown, in at most two lines; an empty list adds no
                    // line.
                    row.errors
                        .firstOrNull()
                        ?.let {
                            Text(
                                it,
                                color = LocalColorScheme.current.w,
                                maxLines = 2,
                                style = LocalTypography.current.o
                            )
                        }
                    Text("Tap to fix", color = LocalColorScheme.current.a, style = LocalTypography.current.o)
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

    }
