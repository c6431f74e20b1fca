/*
 * Singleton that builds 17 Z.a_2 wrappers once, when the class is initialized, each around a
 * content object's shared INSTANCE with false and a fixed integer.
 */
package com.belsavia.smasapp.ui.admin;

public final class ComposeLambdaCache {

    /**
     * Every reader gets the same wrapper objects instead of building new ones on each use.
     */
    public static final ComposeLambdaCache INSTANCE = new ComposeLambdaCache();

    /**
     * The declared field type is either D6.f_2 or D6.e_2, but every object stored here is a Z.a_2.
     */
    public static D6.f_2 lambda_1 = new Z.a_2(SaveButtonContent5.INSTANCE, false, 17363257);

    /**
     * The fields are public and not final, so reassigning one changes what every later reader
     * receives.
     */
    public static D6.f_2 lambda_2 = new Z.a_2(CancelButtonContent.INSTANCE, false, -1535411894);
    public static D6.e_2 lambda_3 = new Z.a_2(GradingSystemLabelContent.INSTANCE, false, 150144935);
    public static D6.e_2 lambda_4 = new Z.a_2(MyDefaultLabel.INSTANCE, false, -232592928);
    public static D6.f_2 lambda_5 = new Z.a_2(UseDefaultButton.INSTANCE, false, 195182191);
    public static D6.e_2 lambda_6 = new Z.a_2(FirstTermHintContent.INSTANCE, false, 1619628331);
    public static D6.e_2 lambda_7 = new Z.a_2(MoveUpIconContent.INSTANCE, false, 1487763632);
    public static D6.e_2 lambda_8 = new Z.a_2(MoveDownIcon.INSTANCE, false, -1562438183);
    public static D6.e_2 lambda_9 = new Z.a_2(RemoveTermContent.INSTANCE, false, -705788040);
    public static D6.f_2 lambda_10 = new Z.a_2(AddTermButtonContent.INSTANCE, false, 1417528648);
    public static D6.f_2 lambda_11 = new Z.a_2(TransmutationTableButtonContent.INSTANCE, false, 1014122432);
    /**
     * DiscardChangesButtonContent here and DiscardChangesButton in lambda_17 are separate objects
     * and are not interchangeable.
     */
    public static D6.f_2 lambda_12 = new Z.a_2(DiscardChangesButtonContent.INSTANCE, false, -1034653362);
    public static D6.f_2 lambda_13 = new Z.a_2(CloseButtonContent11.INSTANCE, false, -1943579529);
    public static D6.f_2 lambda_14 = new Z.a_2(ResetToDepEdButtonContent.INSTANCE, false, -183562734);
    public static D6.f_2 lambda_15 = new Z.a_2(AddRowButtonContent.INSTANCE, false, 1224587067);
    public static D6.e_2 lambda_16 = new Z.a_2(RemoveRowContent.INSTANCE, false, 1191119319);
    public static D6.f_2 lambda_17 = new Z.a_2(DiscardChangesButton.INSTANCE, false, -730524902);

}
