/*
 * Carries a page of agreement entries, each with an id, version number, name and creation time
 * held as text. totalCount is an int but currentCount is a String, so comparing them needs a parse
 * first, for example Integer.parseInt(getCurrentCount()), which throws on null. The list is stored
 * by reference and starts null. ListBean is non-static and needs an enclosing ListAgreementBean to
 * be created.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class ListAgreementBean {


    private int totalCount;
    private String currentCount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Inner class: build instances with agreements.new ListBean().
     */
    public class ListBean {
        private String id;
        /**
         * Version is kept as text, so String.compareTo places "10" before "9"; numeric ordering
         * requires parsing each part.
         */
        private String versionNumber;
        private String agreementName;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getAgreementName() {
            return agreementName;
        }

        public void setAgreementName(String agreementName) {
            this.agreementName = agreementName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
