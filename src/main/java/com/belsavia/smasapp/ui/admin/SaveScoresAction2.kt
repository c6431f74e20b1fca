/*
 * Runs collectValidatedScores over the session, the draft scores and the validation-message and
 * current-index holders, then forwards the resulting map to onSaveScores. A null result stops the
 * save, so onSaveScores receives only non-null maps.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

public class SaveScoresAction2 : Lambda<Unit>, Function0<Unit> {
    private val `$draftScores`: b0.x_2

    /**
     * Values in the map may be null, so an entry can carry no score.
     */
    private val `$onSaveScores`: Function1<Map<Int, Double?>, Unit>

    private val `$session`: GradebookScoreEntrySession

    private val `$validationMessage$delegate`: R.Z_2

    private val `$currentIndex$delegate`: R.Z_2

    public constructor(onSaveScores: Function1<Map<Int, Double?>, Unit>, session: GradebookScoreEntrySession, draftScores: b0.x_2, validationMessage: R.Z_2, currentIndex: R.Z_2) : super(0)  {
        this.`$onSaveScores` = onSaveScores
        this.`$session` = session
        this.`$draftScores` = draftScores
        this.`$validationMessage$delegate` = validationMessage
        this.`$currentIndex$delegate` = currentIndex
    }

    public override operator fun invoke(): Unit {
        val payload: Map<Int, Double?>? = collectValidatedScores(this.`$session`, this.`$draftScores`, this.`$validationMessage$delegate`, this.`$currentIndex$delegate`)
        if (payload != null) {
            this.`$onSaveScores`.invoke(payload)
        }
    }
}
