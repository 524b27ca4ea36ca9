package app.ui;

/**
 * Stand-in for the substitution tables of the code's own string decoder. The tables are not in
 * the project and are not rebuilt: four empty 256-entry tables.
 */
public final class SubstitutionBoxes {
    public static final SubstitutionBoxes INSTANCE = new SubstitutionBoxes();
    public final int[][] tables = new int[4][256];

    private SubstitutionBoxes() {
    }
}
