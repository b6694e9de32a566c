/*
 * Fills, once during class initialization, the int table held by $SwitchMap$R$O, which a switch on
 * ThreeValueEnum can index by constant position.
 */
package R;

import switchmap.ThreeValueEnum;
import switchmap.TwoValueEnum;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$R$O;

    static {
        int[] twoValueMap = new int[TwoValueEnum.values().length];
        // Each store has its own try catching NoSuchFieldError, so one failing store does not stop
        // the later ones.
        try {
            twoValueMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            twoValueMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // Entries store position plus one, so 0 means unmapped; only this ThreeValueEnum-sized table is
        // assigned to the field.
        int[] threeValueMap = new int[ThreeValueEnum.values().length];
        try {
            threeValueMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            threeValueMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            threeValueMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$R$O = threeValueMap;
    }
}
