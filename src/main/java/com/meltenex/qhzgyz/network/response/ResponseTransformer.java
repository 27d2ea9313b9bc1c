/*
 * Builds a reusable transformer that turns transport failures and unsuccessful server replies into
 * error events. Upstream errors are first replaced by an ApiException from CustomException. Each
 * emitted reply is then checked, and a bad reply is swapped for an error while a good one passes
 * through unchanged. Token expiry is raised as LoginInvalidException, so observers can route it
 * apart from other failures.
 */
package com.meltenex.qhzgyz.network.response;

import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.CustomException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * <p>描述：返回值转换（加了一些异常处理，可自行扩展扩展）</p>
 * 1.对服务器返回的错误进行统一处理，统一处理不成功后再创建自定义的ApiException<br>
 */
public class ResponseTransformer {

    // Not generic: callers write the data type (.<Bean>handleResult()) or the whole answer type
    // (.<Response<Bean>>handleResult()) as type argument, which a non-generic method ignores.
    @SuppressWarnings("unchecked")
    public static ObservableTransformer handleResult() {
        // The error mapping sits before flatMap, so errors raised by ResponseFunction reach the
        // subscriber as they are and are not remapped to CustomException codes.
        return upstream -> upstream
                .onErrorResumeNext(new ErrorResumeFunction<Object>())
                .flatMap(new ResponseFunction<Object>());//这里得用flatMap才能将事件序列中的Throwable检测到进而回调观察者的onError方法,而用map操作符是检测不到Throwable对象的
    }

    /**
     * 服务端返回数据校验
     *
     * @param <T>
     */
    private static class ResponseFunction<T> implements Function<Response<T>, ObservableSource<Response<T>>> {

        @Override
        public ObservableSource<Response<T>> apply(Response<T> response) throws Exception {
            Exception e = null;
            if (response == null) {
                e = new ApiException(0, "服务器数据为空");
            } else if (!response.isSuccess()) {
                // Server code 500 is reported as 400 and 401 as login expiry; any other failure
                // gets code 1 with the server message or a default. E.g. code 403 with a null msg
                // gives ApiException(1, 操作失败).
                if(response.getCode() == 500){
                    e = new ApiException(400, "服务器系统错误");
                }else if(response.getCode() == 401){
                    e = new LoginInvalidException(401, "token已过期");
                }else {
                    e = new ApiException(1, response.getMsg()==null?"操作失败":response.getMsg());
                }
            }
            return e != null ? Observable.error(e) : Observable.just(response);
        }
    }

    /**
     * 异常处理
     *
     * @param <T>
     */
    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends Response<T>>> {

        @Override
        public ObservableSource<? extends Response<T>> apply(Throwable throwable) throws Exception {
            // Every upstream throwable is converted, so subscribers never see the raw transport
            // exception.
            return Observable.error(CustomException.handleException(throwable));
        }
    }
}
