// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback: the answer callback of HttpUtils; the
// answer is parsed with Gson into the type argument of the caller's subclass.
package com.gtdev5.geetolsdk.mylibrary.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseCallback<T> {
    public final Type mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    public abstract void onRequestBefore();

    public abstract void onFailure(Request request, Exception e);

    public abstract void onSuccess(Response response, T t);

    public abstract void onError(Response response, int errorCode, Exception e);
}
