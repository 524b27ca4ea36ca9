package app.ui;

/**
 * The rules a new password must meet: how many lower-case and upper-case letters, digits and
 * special characters it needs at least, under the id of the item it belongs to.
 */
public final class PasswordPolicy {
    public Long id;
    public int minimumLowercase;
    public int minimumUppercase;
    public int minimumNumbers;
    public int minimumSpecialCharacters;
}
