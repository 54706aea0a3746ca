/*
 * Destination for log messages. write takes one of the LogLevel values, from 0 for verbose to 3
 * for error, and flush is called to push out whatever the sink holds.
 */
package unnamed;

/**
 * 日志下沉
 *
 * Log sink
 */
public interface LogSink {

    void write(int level, String message);

    void flush();

    interface LogLevel {
        int LEVEL_VERBOSE = 0;
        int LEVEL_DEBUG   = 1;
        int LEVEL_INFO    = 2;
        int LEVEL_ERROR   = 3;
    }

}
