/*
 * Turns a raw JSON response string into a MenResult whose code is 0 on success or 1 on failure,
 * together with a display message. Each handler first reads the success flag and the error text
 * with org.json. The two data handlers then pass the busObject value to one shared Gson instance;
 * the list form builds a List type at runtime so that Gson knows the element class. All three
 * handlers use the same fallbacks: a null input gives a fixed empty-data message, unparseable JSON
 * gives a fixed data-error message, and a server reason of kicked_offline is replaced by a fixed
 * notice.
 */
package com.meltenex.qhzgyz.bean.access.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @功能 门禁数据处理类
 */
public class MenResultUtils {
    /**
     * The static block creates this single Gson instance when the class loads, and every call
     * reuses it.
     */
    private static Gson gson;

    static {
        if (gson == null)
            gson = new Gson();
    }

    /**
     * 处理数据，并返回自定义对象
     *
     * @param clazz  对象
     * @param msg    解析结果为空时的提示
     */
    public static <T> MenResult<T> handleMenDataCla(String result, Class<T> clazz, String msg) {
        // Parses result into one clazz object. A response counts as success only when success is
        // true and busObject is non-blank. For example, {"success":true,"busObject":{"id":"7"}}
        // gives code 0 with the parsed object. By contrast, {"success":true} with no busObject
        // goes to the failure branch below.
        MenResult<T> menResult = new MenResult<T>();
        if (result != null) {
            try {
                JSONObject jo = new JSONObject(result);
                if (jo.optBoolean("success") && StringUtils.isNotBlank(jo.optString("busObject",""))) {
                    // optString returns the text form of the value, so a nested JSON object or
                    // array comes back as JSON text that Gson parses again.
                    String busObject = jo.optString("busObject");
                    T t = gson.fromJson(busObject, clazz);
                    if (t != null) {
                        menResult.setCode(0);
                        menResult.setMsg("请求成功");
                        menResult.setData(t);
                    } else {
                        // Reached when Gson yields null, for example when busObject is the text
                        // null; the caller's msg then becomes the message.
                        menResult.setCode(1);
                        menResult.setMsg(msg);
                    }
                } else {
                    String serverMsg = "";
                    // errorMessage takes priority over message, and if both are blank only the
                    // fixed failure prefix is shown. For example,
                    // {"success":false,"message":"timeout"} gives code 1 with the prefix followed
                    // by timeout.
                    if (StringUtils.isNotBlank(jo.optString("errorMessage",""))){
                        serverMsg = jo.optString("errorMessage","");
                    }else if(StringUtils.isNotBlank(jo.optString("message",""))){
                        serverMsg = jo.optString("message","");
                    }
                    String err;
                    // kicked_offline must match exactly, and it replaces the whole text instead of
                    // being appended to a prefix.
                    if (StringUtils.equals("kicked_offline",serverMsg)){
                        err = "已在其他设备登录";
                    }else{
                        err = "请求失败" + serverMsg;
                    }
                    menResult.setCode(1);
                    menResult.setMsg(err);
                }
            } catch (JSONException | JsonParseException e) {
                // Both invalid JSON text and a busObject that Gson cannot map to clazz end here,
                // with code 1 and a fixed data-error message; the stack trace is only printed.
                e.printStackTrace();
                menResult.setCode(1);
                menResult.setMsg("数据错误");
            }
        }else{
            // A null result fails without parsing. An empty string is not caught here: the
            // JSONObject constructor throws on it, so it ends in the catch above.
            menResult.setCode(1);
            menResult.setMsg("数据为空");
        }
        return menResult;
    }

    /**
     * 处理数据，并返回包含自定义对象的集合
     *
     * @param msg 解析结果为空时的提示，也作为失败提示的前缀
     */
    public static <T> MenResult<List<T>> handleMenDataList(String result, Class<T> clazz, String msg) {
        // Follows the same checks as handleMenDataCla, but busObject is parsed as a JSON array
        // into a List of clazz; a non-array busObject makes Gson throw and ends in the catch.
        MenResult<List<T>> menResult = new MenResult<>();
        if (result != null) {
            try {
                JSONObject jo = new JSONObject(result);
                if (jo.optBoolean("success") && StringUtils.isNotBlank(jo.optString("busObject",""))) {
                    String busObject = jo.optString("busObject");
                    // Class<T> alone loses the element type to erasure, so a hand-built
                    // List<clazz> type is passed to let Gson create clazz elements rather than
                    // generic maps.
                    Type type = new MenResultUtils.ParameterizedTypeImpl(clazz);
                    List<T> list = gson.fromJson(busObject, type);
                    if (list != null) {
                        menResult.setCode(0);
                        menResult.setMsg("请求成功");
                        menResult.setData(list);
                    } else {
                        menResult.setCode(1);
                        menResult.setMsg(msg);
                    }
                } else {
                    String serverMsg = "";
                    if (StringUtils.isNotBlank(jo.optString("errorMessage",""))){
                        serverMsg = jo.optString("errorMessage","");
                    }else if(StringUtils.isNotBlank(jo.optString("message",""))){
                        serverMsg = jo.optString("message","");
                    }
                    String err;
                    if (StringUtils.equals("kicked_offline",serverMsg)){
                        err = "已在其他设备登录";
                    }else{
                        // Here the prefix is the caller's msg instead of the fixed one, so a msg
                        // of "Load failed: " with reason timeout gives "Load failed: timeout".
                        err = msg + serverMsg;
                    }
                    menResult.setCode(1);
                    menResult.setMsg(err);
                }
            } catch (JSONException | JsonParseException e) {
                e.printStackTrace();
                menResult.setCode(1);
                menResult.setMsg("数据错误");
            }
        }else{
            menResult.setCode(1);
            menResult.setMsg("数据为空");
        }
        return menResult;
    }

    /**
     * Handles responses with no payload. Only the success flag decides code 0 and busObject is
     * never read, so {"success":true} alone succeeds; data stays unset.
     */
    public static MenResult handleMenNoData(String result) {
        MenResult menResult = new MenResult();
        if (result != null) {
            try {
                JSONObject jo = new JSONObject(result);
                if (jo.optBoolean("success")) {
                        menResult.setCode(0);
                        menResult.setMsg("请求成功");
                } else {
                    String msg = "";
                    if (StringUtils.isNotBlank(jo.optString("errorMessage",""))){
                        msg = jo.optString("errorMessage","");
                    }else if(StringUtils.isNotBlank(jo.optString("message",""))){
                        msg = jo.optString("message","");
                    }

                    String err;
                    if (StringUtils.equals("kicked_offline",msg)){
                        err = "已在其他设备登录";
                    }else{
                        err = "请求失败" + msg;
                    }
                    menResult.setCode(1);
                    menResult.setMsg(err);
                }
            } catch (JSONException e) {
                // Only JSONException is caught here, since this method does no Gson parsing.
                e.printStackTrace();
                menResult.setCode(1);
                menResult.setMsg("数据错误");
            }
        }else{
            menResult.setCode(1);
            menResult.setMsg("数据为空");
        }
        return menResult;
    }


    // List<clazz> 的泛型类型，供 Gson 解析集合使用
    private static class ParameterizedTypeImpl implements ParameterizedType {
        /**
         * The element class from the constructor, held raw and returned as the only type argument.
         */
        Class clazz;

        public ParameterizedTypeImpl(Class clz) {
            clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            // The single-element array makes this type List<clazz>; getRawType supplies List, and
            // the null owner marks it as a top-level type.
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

}
