package cn.tellerex.driver.postBean;

public class TSZXLogPostBean {
    private int currentPage;
    private int pageSize;

    public TSZXLogPostBean() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
