// Stand-in for the password library's character rules: the checking mode and the categories of
// how hard a rule is, which SwitchMapHolder maps to its switch cases.
package app.ui;

public final class CharacterRules {
    private CharacterRules() {
    }

    public enum Mode {
        standard
    }

    public enum CharacterCategory {
        approximate,
        hard,
        extreme
    }
}
