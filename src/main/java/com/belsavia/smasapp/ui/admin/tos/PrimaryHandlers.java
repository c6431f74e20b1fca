/*
 * Holds eighteen public static handler fields, fourteen typed D6.f_2 and four typed D6.e_2, which
 * the static block fills once with Z.a_2 objects. Each object is made from the INSTANCE of a
 * content singleton, the flag false and a fixed integer key. Z.a_2 is stored in fields of both
 * types, so it must be assignable to each. getSecondHandler exposes lambda_2 through a method.
 * Because the fields are not final, every later read sees any reassignment.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class PrimaryHandlers {
    /**
     * INSTANCE is made before the static block runs, so the handler fields are null during its
     * construction.
     */
    public static final PrimaryHandlers INSTANCE = new PrimaryHandlers();
    public static D6.f_2 lambda_1;
    /**
     * lambda_2, lambda_10, lambda_13 and lambda_17 are the D6.e_2 fields, and all the others are
     * D6.f_2.
     */
    public static D6.e_2 lambda_2;
    public static D6.f_2 lambda_3;
    public static D6.f_2 lambda_4;
    public static D6.f_2 lambda_5;
    public static D6.f_2 lambda_6;
    public static D6.f_2 lambda_7;
    public static D6.f_2 lambda_8;
    public static D6.f_2 lambda_9;
    public static D6.e_2 lambda_10;
    public static D6.f_2 lambda_11;
    public static D6.f_2 lambda_12;
    public static D6.e_2 lambda_13;
    public static D6.f_2 lambda_14;
    public static D6.f_2 lambda_15;
    public static D6.f_2 lambda_16;
    public static D6.e_2 lambda_17;
    public static D6.f_2 lambda_18;

    static {
        // The integer keys in this block are all different, and each field gets its own wrapper
        // around a different singleton.
        CancelButtonContent4 cancelButtonContent4 = CancelButtonContent4.INSTANCE;
        lambda_1 = new Z.a_2(cancelButtonContent4, false, -11794150);
        BackToDetailsButtonContent backToDetailsButtonContent = BackToDetailsButtonContent.INSTANCE;
        lambda_2 = new Z.a_2(backToDetailsButtonContent, false, -1205336572);
        RetryButtonContent2 retryButtonContent2 = RetryButtonContent2.INSTANCE;
        lambda_3 = new Z.a_2(retryButtonContent2, false, 432700761);
        CreateAssessmentButtonLabel createAssessmentButtonLabel = CreateAssessmentButtonLabel.INSTANCE;
        lambda_4 = new Z.a_2(createAssessmentButtonLabel, false, 613227128);
        ExamActionButtonContent examActionButtonContent = ExamActionButtonContent.INSTANCE;
        lambda_5 = new Z.a_2(examActionButtonContent, false, -456868559);
        AddQuestionButtonContent addQuestionButtonContent = AddQuestionButtonContent.INSTANCE;
        lambda_6 = new Z.a_2(addQuestionButtonContent, false, -625598695);
        // The fully qualified name points into this same package, so it is the same class as
        // GenerateSuggestionsButton on the right.
        com.belsavia.smasapp.ui.admin.tos.GenerateSuggestionsButton generateSuggestionsButton = GenerateSuggestionsButton.INSTANCE;
        lambda_7 = new Z.a_2(generateSuggestionsButton, false, 1163063598);
        ViewQuestionsButton viewQuestionsButton = ViewQuestionsButton.INSTANCE;
        lambda_8 = new Z.a_2(viewQuestionsButton, false, -223754971);
        com.belsavia.smasapp.ui.admin.tos.ReviewItemsButtonContent reviewItemsButtonContent = ReviewItemsButtonContent.INSTANCE;
        lambda_9 = new Z.a_2(reviewItemsButtonContent, false, 1005241525);
        GenerateSuggestionsButtonContent generateSuggestionsButtonContent = GenerateSuggestionsButtonContent.INSTANCE;
        lambda_10 = new Z.a_2(generateSuggestionsButtonContent, false, -650864710);
        SelectAllButton selectAllButton = SelectAllButton.INSTANCE;
        lambda_11 = new Z.a_2(selectAllButton, false, -1963974318);
        ClearAllButton clearAllButton = ClearAllButton.INSTANCE;
        lambda_12 = new Z.a_2(clearAllButton, false, -506727799);
        ReportSuggestionContent reportSuggestionContent = ReportSuggestionContent.INSTANCE;
        lambda_13 = new Z.a_2(reportSuggestionContent, false, 1421323568);
        EditAssessmentButtonContent editAssessmentButtonContent = EditAssessmentButtonContent.INSTANCE;
        lambda_14 = new Z.a_2(editAssessmentButtonContent, false, 1964610687);
        CloseButtonContent2 closeButtonContent2 = CloseButtonContent2.INSTANCE;
        lambda_15 = new Z.a_2(closeButtonContent2, false, -1681763839);
        CancelButtonLabel cancelButtonLabel = CancelButtonLabel.INSTANCE;
        lambda_16 = new Z.a_2(cancelButtonLabel, false, -309323524);
        LinkAssessmentHeaderContent linkAssessmentHeaderContent = LinkAssessmentHeaderContent.INSTANCE;
        lambda_17 = new Z.a_2(linkAssessmentHeaderContent, false, -540340285);
        SelectTextButton selectTextButton = SelectTextButton.INSTANCE;
        lambda_18 = new Z.a_2(selectTextButton, false, -1595860304);
    }

    /**
     * Returns the current lambda_2, which is the BackToDetailsButtonContent wrapper unless
     * something has reassigned it. Calling this method first initializes the class, so the field
     * is already set.
     */
    public static D6.e_2 getSecondHandler() {
        return lambda_2;
    }
}
