package unnamed;

/** Answer of a request: the result on success, the error message on failure. */
public interface ResultCallback2<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
