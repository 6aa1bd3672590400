/*
 * Holds a list of id/title entries whose nested type can be written to and rebuilt from an Android
 * Parcel; the outer holder itself is not Parcelable.
 */
package cn.tellerex.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ContentBean {

    /**
     * Null until setList runs; the getter hands back the stored reference itself.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        private String id;
        private String title;

        public ListBean() {
        }

        public ListBean(String id, String title) {
            this.id = id;
            this.title = title;
        }

        /**
         * Reads id then title, the same order writeToParcel writes them; changing one side without
         * the other swaps the two values.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            title = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
        }

        /**
         * Android finds this static field by name when it rebuilds entries from a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
