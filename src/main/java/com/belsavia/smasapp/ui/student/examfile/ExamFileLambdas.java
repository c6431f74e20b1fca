/*
 * Fourteen static Z.a_2 objects are built once at class load, each wrapping the INSTANCE singleton
 * of one exam-file button, label or notice with false and a fixed integer.
 */
package com.belsavia.smasapp.ui.student.examfile;

/**
 * Composable lambdas used by the exam file screens.
 */
public final class ExamFileLambdas {

    public static final ExamFileLambdas INSTANCE = new ExamFileLambdas();
    /**
     * lambda1, lambda6, lambda10, lambda11 and lambda14 are typed D6.e_2; every other lambda field
     * is D6.f_2, though all hold Z.a_2 objects.
     */
    public static D6.e_2 lambda1 = new Z.a_2(BackButtonIcon.INSTANCE, false, -1200856024);
    /**
     * The fields are not final, so code elsewhere can swap one out and later readers see the
     * replacement.
     */
    public static D6.f_2 lambda2 = new Z.a_2(OpenExamButton.INSTANCE, false, -1816959384);
    public static D6.f_2 lambda3 = new Z.a_2(SendAgainButton.INSTANCE, false, -1837144343);
    public static D6.f_2 lambda4 = new Z.a_2(RetakeButton.INSTANCE, false, 792929390);
    public static D6.f_2 lambda5 = new Z.a_2(RemoveExamButton.INSTANCE, false, -1859999984);
    public static D6.e_2 lambda6 = new Z.a_2(AccessCodeLabel.INSTANCE, false, 914114715);
    public static D6.f_2 lambda7 = new Z.a_2(RemoveExamTextButton.INSTANCE, false, -1110672240);
    public static D6.f_2 lambda8 = new Z.a_2(ResetButton.INSTANCE, false, 318183498);
    public static D6.f_2 lambda9 = new Z.a_2(CancelButtonContent.INSTANCE, false, 805257224);
    public static D6.e_2 lambda10 = new Z.a_2(RetakeButtonLabel.INSTANCE, false, -423057693);
    public static D6.e_2 lambda11 = new Z.a_2(ResetCodeButtonLabel.INSTANCE, false, 395854386);
    public static D6.f_2 lambda12 = new Z.a_2(RemoveButtonLabel.INSTANCE, false, 567461899);
    public static D6.f_2 lambda13 = new Z.a_2(CancelButtonLabel.INSTANCE, false, 1054535625);
    public static D6.e_2 lambda14 = new Z.a_2(DeletedFileNotice.INSTANCE, false, 69757571);
}
