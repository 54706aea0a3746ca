package unnamed;

/** Hands a request's result or error message to its callback on the main thread. */
public class ResultDispatcher {

    public static <T> void dispatchSuccess(ResultCallback2<T> callback, T result) {
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> callback.onSuccess(result));
        }
    }

    public static <T> void dispatchFailure(ResultCallback2<T> callback, String message) {
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> callback.onFailure(message));
        }
    }
}
