/*
 * Builds sixteen public static Z.a_2 objects once at class initialization, each pairing the
 * INSTANCE singleton of one settings screen piece with false and a fixed integer; callers read
 * them through the lambdaN fields.
 */
package com.belsavia.smasapp.ui.settings;

public final class SettingsItems {

    /**
     * INSTANCE is created before the lambda fields, in textual order, and carries no state of its
     * own.
     */
    public static final SettingsItems INSTANCE = new SettingsItems();
    public static D6.e_2 lambda1 = new Z.a_2(SettingsTitle.INSTANCE, false, 1278891303);
    public static D6.e_2 lambda2 = new Z.a_2(BackNavigationButton.INSTANCE, false, -1711610618);
    /**
     * lambda3, lambda9, lambda10 and lambda16 are declared D6.f_2 and the rest D6.e_2, though all
     * hold the same Z.a_2 type.
     */
    public static D6.f_2 lambda3 = new Z.a_2(RedownloadLabel.INSTANCE, false, -1990864131);
    public static D6.e_2 lambda4 = new Z.a_2(UsernameLabel.INSTANCE, false, 1366680125);
    public static D6.e_2 lambda5 = new Z.a_2(FullNameLabel.INSTANCE, false, 118772020);
    public static D6.e_2 lambda6 = new Z.a_2(EmailLabel.INSTANCE, false, 2066502453);
    public static D6.e_2 lambda7 = new Z.a_2(StudentIdLabel.INSTANCE, false, -280734410);
    public static D6.e_2 lambda8 = new Z.a_2(CourseLabel.INSTANCE, false, 96577505);
    public static D6.f_2 lambda9 = new Z.a_2(RemoveButtonContent.INSTANCE, false, -275933225);
    public static D6.f_2 lambda10 = new Z.a_2(DismissTextButtonContent.INSTANCE, false, 881599065);
    public static D6.e_2 lambda11 = new Z.a_2(RemovePhotoPrompt.INSTANCE, false, 1207535902);
    public static D6.e_2 lambda12 = new Z.a_2(RemovePhotoDescription.INSTANCE, false, 1786302047);
    public static D6.e_2 lambda13 = new Z.a_2(CurrentPasswordLabel.INSTANCE, false, -2076918475);
    public static D6.e_2 lambda14 = new Z.a_2(NewPasswordLabel.INSTANCE, false, -1469870306);
    public static D6.e_2 lambda15 = new Z.a_2(ConfirmPasswordLabel.INSTANCE, false, 357628733);
    public static D6.f_2 lambda16 = new Z.a_2(UpdatePasswordButtonLabel.INSTANCE, false, 2091782815);
}
