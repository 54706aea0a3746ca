package unnamed;

/** Runs tasks of the given kind. */
public interface TaskRunner<T> {
}
