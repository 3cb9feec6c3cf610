/*
 * Joins three strings, where a null argument becomes the text null. appendToString also changes
 * the builder it is given.
 */
package unnamed;

public final class StringConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendToString(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
