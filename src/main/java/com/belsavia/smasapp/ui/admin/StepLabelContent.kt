package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

public class StepLabelContent : Lambda<Unit>, Function2<R.o_2, Int, Unit> {
    private val `$stepIndex`: Int

    public constructor(stepIndex: Int) : super(2)  {
        this.`$stepIndex` = stepIndex
    }

    public override operator fun invoke(composer: R.o_2, changed: Int): Unit {
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.R()
        } else {
            // Shows the zero-based index as one-based, so index 0 displays "Step 1".
            N.O6_2.b("Step " + (`$stepIndex` + 1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
