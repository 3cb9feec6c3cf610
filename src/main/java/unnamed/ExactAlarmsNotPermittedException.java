/*
 * Unchecked exception for refused exact alarms, with a fixed message and a fixed errorCode string.
 */
package unnamed;

public final class ExactAlarmsNotPermittedException extends RuntimeException {
    public final String errorCode;

    public ExactAlarmsNotPermittedException() {
        super("Exact alarms are not permitted");
        this.errorCode = "exact_alarms_not_permitted";
    }
}
