/*
 * Builds two lookup tables that turn an ordinal of CharacterRules.Mode or
 * CharacterRules.CharacterCategory into a small case number, leaving 0 for any constant that has
 * no mapping.
 */
package app.ui;

final class SwitchMapHolder
{
    /**
     * Indexed by Mode ordinal; only standard is mapped, to 1.
     */
    static final int[] $SwitchMap$app$ui$CharacterRules$Mode;
    private static int shadowCounter;
    /**
     * Indexed by CharacterCategory ordinal: approximate maps to 1, hard to 2 and extreme to 3.
     */
    static final int[] $SwitchMap$app$ui$CharacterRules$CharacterCategory;
    private static int counter;

    static {
        counter = 1;
        $SwitchMap$app$ui$CharacterRules$Mode = new int[CharacterRules.Mode.values().length];
        try
        {
            // Each NoSuchFieldError catch skips only its own entry, so a constant missing at run
            // time leaves the other entries mapped.
            $SwitchMap$app$ui$CharacterRules$Mode[CharacterRules.Mode.standard.ordinal()] = 1;
            // The counter and shadowCounter updates do not affect either table.
            int sum = (counter & 0x11) + (counter | 0x11);
            shadowCounter = sum % 128;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        $SwitchMap$app$ui$CharacterRules$CharacterCategory = new int[CharacterRules.CharacterCategory.values().length];
        try
        {
            $SwitchMap$app$ui$CharacterRules$CharacterCategory[CharacterRules.CharacterCategory.approximate.ordinal()] = 1;
            int sum = shadowCounter + 36 - 1;
            counter = sum % 128;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$app$ui$CharacterRules$CharacterCategory[CharacterRules.CharacterCategory.hard.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$app$ui$CharacterRules$CharacterCategory[CharacterRules.CharacterCategory.extreme.ordinal()] = 3;
            int sum = counter + 123;
            shadowCounter = sum % 128;
        }
        catch (NoSuchFieldError ignored)
        {
        }
    }
}
