/*
 * Abstract Gson TypeAdapter over Object; subclasses supply both read and write.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public abstract class ValueAdapter extends TypeAdapter<Object> {
}
