/*
 * Holds 19 shared wrappers, lambda_1 to lambda_19, each built once at class initialization as a
 * Z.a_2 of one content singleton, the flag false and a distinct int key. Ten are typed D6.e_2 and
 * nine D6.f_2. Six of the D6.e_2 fields are also reachable through static getters.
 */
package com.belsavia.smasapp.ui.quiz;

/**
 * Shared compose lambda instances for the quiz screens.
 */
public final class QuizComposableSingletons {
    /**
     * No instance fields; INSTANCE is created before the wrapper fields below, as static fields
     * initialize top to bottom.
     */
    public static final QuizComposableSingletons INSTANCE = new QuizComposableSingletons();

    /**
     * lambda_1 and lambda_2 are D6.f_2, and lambda_3 switches to D6.e_2; check the declared type
     * before substituting one field for another.
     */
    public static D6.f_2 lambda_1 =
            new Z.a_2(
                    QuizListSpacerItem.INSTANCE,
                    false,
                    1802216534);

    public static D6.f_2 lambda_2 =
            new Z.a_2(
                    ReviewSubmitButton.INSTANCE,
                    false,
                    -785969941);

    public static D6.e_2 lambda_3 =
            new Z.a_2(
                    OpenCalculatorButton.INSTANCE,
                    false,
                    396820327);

    public static D6.f_2 lambda_4 =
            new Z.a_2(
                    LockToAppButtonContent.INSTANCE,
                    false,
                    1116441736);

    public static D6.e_2 lambda_5 =
            new Z.a_2(
                    EmptyContentSlot.INSTANCE,
                    false,
                    -812394677);

    /**
     * lambda_5 to lambda_7 form a run of three D6.e_2 fields; lambda_8 after them is D6.f_2.
     */
    public static D6.e_2 lambda_6 =
            new Z.a_2(
                    TimeIsUpText.INSTANCE,
                    false,
                    2102909639);

    public static D6.e_2 lambda_7 =
            new Z.a_2(
                    QuizInstructionsContent.INSTANCE,
                    false,
                    1105745918);

    public static D6.f_2 lambda_8 =
            new Z.a_2(
                    UnderstandButtonContent.INSTANCE,
                    false,
                    482384915);

    public static D6.e_2 lambda_9 =
            new Z.a_2(
                    AntiCheatWarningContent.INSTANCE,
                    false,
                    1027755647);

    /**
     * lambda_10 and lambda_11 are D6.f_2, between the D6.e_2 fields lambda_9 and lambda_12.
     */
    public static D6.f_2 lambda_10 =
            new Z.a_2(
                    LeaveButtonLabel.INSTANCE,
                    false,
                    404394644);

    public static D6.f_2 lambda_11 =
            new Z.a_2(
                    WaitHereButtonLabel.INSTANCE,
                    false,
                    12732389);

    /**
     * lambda_12 and lambda_13 are D6.e_2 and both have getters below.
     */
    public static D6.e_2 lambda_12 =
            new Z.a_2(
                    SubmissionInProgressDialogContent.INSTANCE,
                    false,
                    949765376);

    public static D6.e_2 lambda_13 =
            new Z.a_2(
                    SubmittingWaitDialogContent.INSTANCE,
                    false,
                    198216223);

    public static D6.f_2 lambda_14 =
            new Z.a_2(
                    ExitButtonLabel.INSTANCE,
                    false,
                    62205629);

    public static D6.f_2 lambda_15 =
            new Z.a_2(
                    ContinueButtonLabel.INSTANCE,
                    false,
                    1631900622);

    public static D6.e_2 lambda_16 =
            new Z.a_2(
                    ExitQuizDialogContent.INSTANCE,
                    false,
                    177468969);

    /**
     * lambda_17 and lambda_19 are D6.e_2 with getters; lambda_18 between them is D6.f_2 and has
     * none.
     */
    public static D6.e_2 lambda_17 =
            new Z.a_2(
                    CachedAvatarFile.INSTANCE,
                    false,
                    -506761336);

    public static D6.f_2 lambda_18 =
            new Z.a_2(
                    GoBackButtonContent.INSTANCE,
                    false,
                    -65257882);

    public static D6.e_2 lambda_19 =
            new Z.a_2(
                    UnansweredQuestionsTitle.INSTANCE,
                    false,
                    871775105);

    /**
     * Each getter reads the field at call time, so a later assignment to lambda_12 shows through
     * it.
     */
    public static D6.e_2 getLambda12() {
        return lambda_12;
    }

    public static D6.e_2 getLambda13() {
        return lambda_13;
    }

    public static D6.e_2 getLambda16() {
        return lambda_16;
    }

    public static D6.e_2 getLambda17() {
        return lambda_17;
    }

    public static D6.e_2 getLambda19() {
        return lambda_19;
    }

    /**
     * Only lambda_9, lambda_12, lambda_13, lambda_16, lambda_17 and lambda_19 have getters; the
     * others are reachable only as public fields.
     */
    public static D6.e_2 getLambda9() {
        return lambda_9;
    }
}
