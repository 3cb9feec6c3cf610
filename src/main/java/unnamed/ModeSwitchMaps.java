/*
 * Maps each ModeSetting ordinal to a case number from 1 to 4. A constant missing at runtime throws
 * NoSuchFieldError, which is caught, so its slot stays 0.
 */
package unnamed;

public abstract class ModeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ModeSetting;

    static {
        int[] modeMap = new int[ModeSetting.values().length];
        try {
            modeMap[ModeSetting.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[ModeSetting.PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[ModeSetting.OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[ModeSetting.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeSetting = modeMap;
    }
}
