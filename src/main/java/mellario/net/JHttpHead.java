/*
 * Keeps one shared map of request headers: a fixed system descriptor and a session id fetched once
 * when the class loads.
 */
package mellario.net;

import ainit.JTalkLibs;

import java.util.HashMap;
import java.util.Map;

public class JHttpHead {

    private static Map<String,String> head = new HashMap<>();

    static {
        head.put("system","{\"ver\":\"1.0\",\"loginType\":\"2\",\"clientOs\":\"1\"}");
        head.put("sid", JTalkLibs.getInstance().getSid());
    }

    public static Map<String, String> getHead() {
        return head;
    }

    /**
     * Replaces the map for every later getHead caller.
     */
    public static void setHead(Map<String, String> head) {
        JHttpHead.head = head;
    }
}
