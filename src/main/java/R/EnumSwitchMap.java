package R;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$R$O;

    static {
        int[] twoValueMap = new int[O.values().length];
        try {
            twoValueMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            twoValueMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // Entries store position plus one, so 0 means unmapped; only this A_2-sized table is
        // assigned to the field.
        int[] threeValueMap = new int[A_2.values().length];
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
