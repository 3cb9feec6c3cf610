/*
 * Looks up an Android system property by trying three sources in turn: the hidden
 * SystemProperties.get through reflection, then the getprop shell command, then build.prop under
 * the system root directory. The first non-empty answer wins, and "" comes back when every source
 * fails or gives nothing. hasAnyProperty runs that lookup over a list of keys and stops at the
 * first key with a value.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Helper class for obtaining system properties.
 */
public abstract class DeviceProps {

    /**
     * Returns just the first line the command prints, or null if it prints nothing; the finally
     * block closes the reader and destroys the process even when reading throws.
     */
    public static String readGetprop(String name) throws IOException {
        BufferedReader reader = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + name);
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            return reader.readLine();
        } finally {
            if (reader != null) try {
                reader.close();
            } catch (IOException ignored) { }
            if (p != null) p.destroy();
        }
    }

    public static String getSystemProperty(String key) {
        // A null or empty key short-circuits to "" without touching any source.
        if (key == null || key.isEmpty()) {
            return "";
        }
        String value = null;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class, String.class);
            // The method is static, so the receiver argument is ignored; the "" default makes a
            // missing key fall through to the next source.
            value = (String) getMethod.invoke(clazz, key, "");
        } catch (Exception e) {
            // Do nothing
        }
        if (value != null && !value.isEmpty()) {
            return value;
        }
        try {
            value = readGetprop(key);
        } catch (IOException ex) {
            // fall through
        }

        if (value != null && !value.isEmpty()) return value;
        FileInputStream propStream = null;
        try {
            Properties properties = new Properties();
            File file = new File(Environment.getRootDirectory(), "build.prop");
            propStream = new FileInputStream(file);
            properties.load(propStream);
            // A missing or unreadable build.prop lands in the catch, leaving value as getprop's
            // result.
            value = properties.getProperty(key, "");
        } catch (IOException ex) {
            // fall through
        } finally {
            if (propStream != null) try {
                propStream.close();
            } catch (IOException ignored) { }
        }

        if (value != null && !value.isEmpty()) return value;
        return "";
    }

    public static boolean hasAnyProperty(String[] keys) {
        boolean result = false;
        for (String key : keys) {
            String result1 = getSystemProperty(key);
            // result is overwritten on each key, but the loop breaks on the first non-empty one;
            // an empty array yields false.
            result = !TextUtils.isEmpty(result1);
            if (result) {
                result = true;
                break;
            }
        }
        return result;
    }

}
