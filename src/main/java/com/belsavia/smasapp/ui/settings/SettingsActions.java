/*
 * Holds seven public static Z.a_2 objects, each built once at class load from the INSTANCE
 * singleton of one settings content class, the flag false and a fixed integer.
 */
package com.belsavia.smasapp.ui.settings;

public final class SettingsActions {

    public static final SettingsActions INSTANCE = new SettingsActions();
    /**
     * The fields are not final, so any code can replace one and later readers see the replacement.
     */
    public static D6.f_2 lambda1 = new Z.a_2(OkTextButtonContent.INSTANCE, false, 470659121);
    public static D6.e_2 lambda2 = new Z.a_2(AccountDeletedMessage.INSTANCE, false, -684638454);
    public static D6.f_2 lambda3 = new Z.a_2(CancelTextButtonContent.INSTANCE, false, 1771046716);
    public static D6.e_2 lambda4 = new Z.a_2(DeleteAccountTitle.INSTANCE, false, -1830199337);
    public static D6.e_2 lambda5 = new Z.a_2(PasswordLabel.INSTANCE, false, 1497955814);
    public static D6.e_2 lambda6 = new Z.a_2(GoogleSignInHintText.INSTANCE, false, -1301495879);
    public static D6.e_2 lambda7 = new Z.a_2(DeleteConfirmationHint.INSTANCE, false, 1954169679);
}
