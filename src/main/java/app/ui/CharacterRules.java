/* The password rules' kinds: the rule mode and how hard a character category makes a password. */
package app.ui;

public final class CharacterRules {
    private CharacterRules() {
    }

    public enum Mode {
        standard
    }

    public enum CharacterCategory {
        approximate, hard, extreme
    }
}
