package api;

/**
 * Reply envelope of the app's own server: {"succeed": bool, "msg": string, "data": T}.
 */
public final class ApiResult<T> {
    public boolean succeed;
    public String msg;
    public T data;

    public boolean isSucceed() {
        return succeed;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
