/*
 * Builds a fixed set of Z.ComposableLambda wrappers around singleton INSTANCE objects when the
 * class loads, and exposes some of them through static getters. Each wrapper pairs one singleton
 * with a false flag and its own integer key, and each field is declared as Function2 or Function3.
 * Nothing here changes after initialization except by direct assignment to the public fields.
 */
package com.belsavia.smasapp.ui.tools;

public final class ToolLambdas {
    /**
     * Single shared instance; all state lives in the static fields, so the instance carries none
     * of its own.
     */
    public static final ToolLambdas INSTANCE = new ToolLambdas();

    /**
     * Fields are public, static and not final, so any caller can replace a wrapper, and the
     * getters will then return the replacement. The integer keys all differ from one another.
     */
    public static D6.Function2 lambda1 = new Z.ComposableLambda(ComposableSingletons4_2.INSTANCE, false, -537484560);
    public static D6.Function2 lambda2 = new Z.ComposableLambda(ComposableSingletons3.INSTANCE, false, 1375102692);
    public static D6.Function2 lambda3 = new Z.ComposableLambda(ExamDialogComposables.INSTANCE, false, 1496485339);
    public static D6.Function2 lambda4 = new Z.ComposableLambda(MoreButtonContent2.INSTANCE, false, 388814890);
    public static D6.Function2 lambda5 = new Z.ComposableLambda(UnauthorizedException.INSTANCE, false, 1964865040);
    /**
     * From here some entries are typed Function3; the two types alternate in groups rather than
     * following the numbering.
     */
    public static D6.Function3 lambda6 = new Z.ComposableLambda(ResetRoundButton.INSTANCE, false, -1898227532);
    public static D6.Function3 lambda7 = new Z.ComposableLambda(ClassRecordComparator.INSTANCE, false, -1770794849);
    public static D6.Function3 lambda8 = new Z.ComposableLambda(GroupsButtonLabel.INSTANCE, false, -1998514474);
    public static D6.Function3 lambda9 = new Z.ComposableLambda(HistoryButtonContent.INSTANCE, false, -901196585);
    public static D6.Function3 lambda10 = new Z.ComposableLambda(DeleteButtonLabel.INSTANCE, false, -1461361087);
    public static D6.Function3 lambda11 = new Z.ComposableLambda(CancelButtonContent2.INSTANCE, false, 1280831058);
    public static D6.Function2 lambda12 = new Z.ComposableLambda(DeleteHistoryPrompt.INSTANCE, false, -506154579);
    public static D6.Function2 lambda13 = new Z.ComposableLambda(ClassLabelContent.INSTANCE, false, -1545235109);
    public static D6.Function2 lambda14 = new Z.ComposableLambda(CloseButton.INSTANCE, false, 54554512);
    public static D6.Function2 lambda15 = new Z.ComposableLambda(StudentsPerGroupLabel.INSTANCE, false, 1176271137);
    public static D6.Function2 lambda16 = new Z.ComposableLambda(GroupCountLabel.INSTANCE, false, -1629794230);
    public static D6.Function3 lambda17 = new Z.ComposableLambda(MinusButton.INSTANCE, false, 395538987);
    public static D6.Function3 lambda18 = new Z.ComposableLambda(PlusButton2.INSTANCE, false, 340221652);
    public static D6.Function3 lambda19 = new Z.ComposableLambda(ShuffleButtonContent.INSTANCE, false, 1936286763);
    public static D6.Function3 lambda20 = new Z.ComposableLambda(ShareButtonContent.INSTANCE, false, -1452341778);
    public static D6.Function3 lambda21 = new Z.ComposableLambda(CsvButtonContent.INSTANCE, false, -1073617511);
    public static D6.Function3 lambda22 = new Z.ComposableLambda(DeleteTextButton.INSTANCE, false, 1367110978);
    public static D6.Function2 lambda23 = new Z.ComposableLambda(LatestPicksHeader.INSTANCE, false, 1887468748);
    public static D6.Function2 lambda24 = new Z.ComposableLambda(PerStudentLabel.INSTANCE, false, 1579236277);
    public static D6.Function3 lambda25 = new Z.ComposableLambda(NoPicksYetItem.INSTANCE, false, 2134792231);

    /**
     * Getters exist only for lambdas 1, 2, 3, 4, 6, 7, 8, 9 and 12; the others have no getter and
     * can be reached only through their public fields.
     */
    public static D6.Function2 getLambda1() {
        return lambda1;
    }

    /**
     * Returns lambda12, placed out of numeric order among the getters; like lambdas 1 to 4 it is
     * typed Function2.
     */
    public static D6.Function2 getLambda12() {
        return lambda12;
    }

    public static D6.Function2 getLambda2() {
        return lambda2;
    }

    public static D6.Function2 getLambda3() {
        return lambda3;
    }

    public static D6.Function2 getLambda4() {
        return lambda4;
    }

    /**
     * The Function3 getters start here and cover lambdas 6 to 9.
     */
    public static D6.Function3 getLambda6() {
        return lambda6;
    }

    public static D6.Function3 getLambda7() {
        return lambda7;
    }

    public static D6.Function3 getLambda8() {
        return lambda8;
    }

    public static D6.Function3 getLambda9() {
        return lambda9;
    }
}
