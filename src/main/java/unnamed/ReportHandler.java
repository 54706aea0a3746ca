package unnamed;

/** Receives the request-round reports; the same shape as the event logger. */
public interface ReportHandler extends EventLogger {
}
