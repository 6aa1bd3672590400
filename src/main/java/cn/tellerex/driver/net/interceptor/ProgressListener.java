/*
 * Callback for cumulative bytes read, total length and completion.
 */
package cn.tellerex.driver.net.interceptor;

public interface ProgressListener {
    void onProgress(long currentBytes, long totalBytes, boolean done);
}
