package mellario.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson used for the intercom's request bodies and response objects.
 */
public class GsonUtil {

    /**
     * Plain Gson: null fields are left out of the JSON, field names are the wire keys.
     */
    public static Gson creatSipmleGson() {
        // Builds a new Gson on each call, with no adapters and no naming policy.
        return new GsonBuilder().create();
    }
}
