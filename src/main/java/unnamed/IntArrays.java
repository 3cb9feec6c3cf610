package unnamed;

public final class IntArrays {
    public static boolean contains(int value, int[] array) {
        for (int v : array) if (v == value) return true;
        return false;
    }
}
