/*
 * Wraps a JSON string as the single "params" entry of a new mutable map.
 */
package mellario.net;

import java.util.HashMap;
import java.util.Map;

public class JHttpBody {

    public static Map<String,String> getBody(String json){
        Map<String,String> map = new HashMap<>();
        map.put("params",json);
        return map;
    }

}
