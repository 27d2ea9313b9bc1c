package mellario.entity;

import com.google.gson.JsonElement;

/**
 * The intercom server's response envelope: success, message, errorMessage and busObject.
 */
public class JResponseUtilEntity {
    private boolean success;
    private String message;// 例如 kicked_offline / session_timeout
    private String errorMessage;
    /**
     * An object, an array or a plain value on the wire; kept as parsed JSON so any of them reads.
     */
    private JsonElement busObject;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The busObject as text for the caller to parse further: an object or array as its JSON, a
     * string as the string itself, null when absent or JSON null.
     */
    public String getBusObject() {
        if (busObject == null || busObject.isJsonNull()) {
            return null;
        }
        // A primitive gives its plain value: the JSON string "abc" yields abc without quotes, and
        // the number 12 yields "12".
        if (busObject.isJsonPrimitive()) {
            return busObject.getAsString();
        }
        // An object or array is written back as compact JSON text.
        return busObject.toString();
    }
}
