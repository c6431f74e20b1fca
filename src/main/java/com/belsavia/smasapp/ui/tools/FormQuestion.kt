/*
 * Wraps a stored form question in editable Compose state and turns it back into the stored shape.
 * Construction copies every field, using empty strings for missing text and text forms for numeric
 * limits. Editors change fields directly or through addOption and removeOption, which keep the
 * three per-option lists the same length. toModel reads the current values back, trimming text and
 * parsing the limit boxes.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.dto.ToolFormQuestion

/**
 * One question of a form in the editor. Each field is Compose state, so edits recompose the
 * editor; the number limits are held as the text typed in their boxes and parsed by toModel.
 * options, optionImages and goTo run side by side, one entry per option.
 */
class FormQuestion(tq: ToolFormQuestion) {
    var id by mutableStateOf(tq.id)
    var type by mutableStateOf(tq.type)
    var title by mutableStateOf(tq.title)
    /**
     * Nullable text is held as an empty string here; toModel trims it and maps an empty result
     * back to null.
     */
    var help by mutableStateOf(tq.help ?: "")
    var required by mutableStateOf(tq.required)
    var other by mutableStateOf(tq.other)
    var shuffle by mutableStateOf(tq.shuffle)
    var image by mutableStateOf(tq.image ?: "")
    /**
     * With no stored options this is empty, and so are the two per-option lists below.
     */
    val options = mutableStateListOf<String>().apply { addAll(tq.options ?: emptyList()) }
    val optionImages = mutableStateListOf<String>().apply {
        // Sized from options, not from option_images, so extra stored images are dropped and
        // missing ones become empty strings. Example: three options and one stored image give that
        // image followed by two empty strings.
        addAll(options.indices.map { tq.option_images?.getOrNull(it) ?: "" })
    }
    val goTo = mutableStateListOf<String>().apply {
        // Follows the same sizing rule as optionImages, one target per option.
        addAll(options.indices.map { tq.go_to?.getOrNull(it) ?: "" })
    }
    /**
     * Rows and columns are not tied to options and have no add or remove helpers here.
     */
    val rows = mutableStateListOf<String>().apply { addAll(tq.rows ?: emptyList()) }
    val columns = mutableStateListOf<String>().apply { addAll(tq.columns ?: emptyList()) }
    /**
     * min and max are plain Int state copied as they are, unlike the limits below that are held as
     * text.
     */
    var min by mutableIntStateOf(tq.min)
    var max by mutableIntStateOf(tq.max)
    var minLabel by mutableStateOf(tq.min_label ?: "")
    var maxLabel by mutableStateOf(tq.max_label ?: "")
    /**
     * A null limit shows as an empty box; toModel turns an empty or non-numeric box back into
     * null, so 12 with spaces around it gives 12 and abc gives null.
     */
    var minLength by mutableStateOf(tq.min_length?.toString() ?: "")
    var maxLength by mutableStateOf(tq.max_length?.toString() ?: "")
    /**
     * Decimal limits go through ToolUtils.formatValue here and through
     * ToolUtils.parseLocalizedDouble in toModel.
     */
    var minValue by mutableStateOf(tq.min_value?.let { ToolUtils.formatValue(it) } ?: "")
    var maxValue by mutableStateOf(tq.max_value?.let { ToolUtils.formatValue(it) } ?: "")
    var minPicks by mutableStateOf(tq.min_picks?.toString() ?: "")
    var maxPicks by mutableStateOf(tq.max_picks?.toString() ?: "")
    var accept by mutableStateOf(tq.accept ?: "")
    var maxFiles by mutableStateOf(tq.max_files?.toString() ?: "")
    var next by mutableStateOf(tq.next ?: "")

    /**
     * Adds a blank image and a blank target with each option, so index i refers to the same option
     * in all three lists.
     */
    fun addOption(text: String) {
        options.add(text)
        optionImages.add("")
        goTo.add("")
    }

    fun removeOption(index: Int) {
        options.removeAt(index)
        // options.removeAt above throws for an index out of range before these lines run; the size
        // checks only guard the two side lists.
        if (index < optionImages.size) optionImages.removeAt(index)
        if (index < goTo.size) goTo.removeAt(index)
    }

    /** The question as the server stores it; blank limit boxes and blank text become null. */
    fun toModel(): ToolFormQuestion = ToolFormQuestion(
        id = id,
        type = type,
        title = title.trim(),
        help = help.trim().ifEmpty { null },
        required = required,
        options = options.toList(),
        other = other,
        min = min,
        max = max,
        min_label = minLabel.trim().ifEmpty { null },
        max_label = maxLabel.trim().ifEmpty { null },
        image = image.ifEmpty { null },
        option_images = optionImages.map { it.ifEmpty { null } },
        min_length = minLength.trim().toIntOrNull(),
        max_length = maxLength.trim().toIntOrNull(),
        min_value = ToolUtils.parseLocalizedDouble(minValue),
        max_value = ToolUtils.parseLocalizedDouble(maxValue),
        min_picks = minPicks.trim().toIntOrNull(),
        max_picks = maxPicks.trim().toIntOrNull(),
        accept = accept.ifEmpty { null },
        max_files = maxFiles.trim().toIntOrNull(),
        rows = rows.toList(),
        columns = columns.toList(),
        shuffle = shuffle,
        go_to = goTo.toList(),
        next = next.ifEmpty { null },
    )

    /**
     * create goes through the stored shape, so its single option also gets a blank image and a
     * blank target from the constructor.
     */
    companion object {
        /** A new choice question with one option; multi makes it a checkboxes question. */
        fun create(id: String, multi: Boolean): FormQuestion = FormQuestion(
            ToolFormQuestion(id = id, type = if (multi) "checkboxes" else "choice", options = listOf("Option 1"))
        )
    }
}
