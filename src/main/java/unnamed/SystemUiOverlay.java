/*
 * System UI overlay kinds keyed by encoded names. fromEncodedName finds one by exact string match.
 */
package unnamed;

public enum SystemUiOverlay {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    private String encodedName;

    private SystemUiOverlay(String str) {
        this.encodedName = str;
    }

    public static SystemUiOverlay fromEncodedName(String str) throws NoSuchFieldException {
        for (SystemUiOverlay systemUiOverlay : values()) {
            if (systemUiOverlay.encodedName.equals(str)) {
                return systemUiOverlay;
            }
        }
        // A null or unknown name ends here with NoSuchFieldException, because equals(null) is
        // false for every constant.
        throw new NoSuchFieldException(TextUtil.concat("No such SystemUiOverlay: ", str));
    }
}
