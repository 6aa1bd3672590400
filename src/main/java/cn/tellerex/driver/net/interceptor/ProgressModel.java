/*
 * Holds one download progress snapshot (bytes read so far, total length and a done flag) and can
 * be written to and rebuilt from a Parcel. ProgressResponseBody creates one snapshot per read and
 * passes it to the main thread inside a Message.
 */
package cn.tellerex.driver.net.interceptor;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressModel implements Parcelable {
    private long currentBytes;
    private long contentLength;
    private boolean done = false;

    private static final Parcelable.Creator<ProgressModel> CREATOR = new Parcelable.Creator<ProgressModel>() {

        @Override
        public ProgressModel createFromParcel(Parcel in) {
            return new ProgressModel(in);
        }

        @Override
        public ProgressModel[] newArray(int size) {
            return new ProgressModel[size];
        }
    };

    public ProgressModel(long currentBytes, long contentLength, boolean isDone) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = isDone;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: currentBytes, then
     * contentLength, then done.
     */
    protected ProgressModel(Parcel in) {
        currentBytes = in.readLong();
        contentLength = in.readLong();
        // done travels as a byte, so any non-zero value is read back as true.
        done = in.readByte() != 0;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, or the fields
        // come back swapped.
        dest.writeLong(this.currentBytes);
        dest.writeLong(this.contentLength);
        dest.writeByte((byte) (this.done ? 1 : 0));
    }

}
