// Stand-in for the analytics library's clock (see ServiceHub): the wall time in milliseconds.
package app;

public interface Clock {
    long currentTimeMillis();
}
