/*
 * Wraps an OkHttp ResponseBody so that every read of its source reports progress. The wrapped
 * source adds up the bytes read and builds a ProgressModel each time read is called. It then posts
 * that model through a Handler on the main looper. The Handler looks up the weakly held
 * ProgressListener and calls it, so the callback runs on the main thread even though reading
 * happens on the reading thread.
 */
package cn.tellerex.driver.net.interceptor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    public static final String TAG = ProgressResponseBody.class.getCanonicalName();

    public static final int UPDATE = 0x01;

    private WeakReference<ProgressListener> listenerRef;

    private ResponseBody responseBody;

    private BufferedSource bufferedSource;

    private Handler handler;

    public ProgressResponseBody(ResponseBody responseBody, WeakReference<ProgressListener> listenerRef) {
        this.responseBody = responseBody;
        this.listenerRef = listenerRef;
        if (handler == null) {
            handler = new ProgressHandler();
        }

    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is cached, so repeated source() calls return the same stream and the
        // byte count is never restarted or counted twice.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {

            long totalRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long byteRead = super.read(sink, byteCount);
                // At end of stream super.read returns -1, which adds 0. For example, with
                // contentLength 1000 and reads of 600, 400 and then -1, the listener gets
                // 600/false, 1000/true and 1000/true again. If contentLength is -1 (unknown), done
                // never becomes true.
                totalRead += byteRead != -1 ? byteRead : 0;
                Message message = Message.obtain();
                message.what = UPDATE;
                //将当前已读取的字节数，文件总字节数和是否读取完成封装到下载进度实体类中，并使用Message发送出去。
                ProgressModel progressModel = new ProgressModel(totalRead, contentLength(), totalRead == contentLength());
                message.obj = progressModel;
                // A message is posted on every read, including the final -1 read.
                handler.sendMessage(message);

                return byteRead;
            }
        };
    }

    /**
     * Bound to the main looper, so handleMessage runs on the main thread whatever thread is
     * reading.
     */
    class ProgressHandler extends Handler {
        public ProgressHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE:
                    ProgressModel obj = (ProgressModel) msg.obj;
                    // The listener is held weakly. Once it has been collected, get() returns null
                    // and the update is dropped.
                    ProgressListener progressListener = listenerRef.get();

                    if (progressListener != null)
                        progressListener.onProgress(obj.getCurrentBytes(), obj.getContentLength(), obj.isDone());
                    break;
                default:
                    break;
            }
        }
    }


}
