package com.belsavia.smasapp.ui.admin

/** Reports a copy of [model] holding [rows] and the edited list to [onChange]. */
internal class ModelRowsUpdater(
                    val onChange: (QuizMatchingModel) -> Unit,
                   val model: QuizMatchingModel,
   val rows: List<QuizMatchingRow>
) : (List<String>) -> Unit
{
    override fun invoke(items: List<String>)
    {
        // The edited list from items replaces the old one; rows is passed in as captured.
        onChange(
            model.copy(
                rows,
                items
            )
        )
    }
}
