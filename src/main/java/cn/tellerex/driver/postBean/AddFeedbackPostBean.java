/*
 * Body of UniversalApiService.feedbackAdd: a feedback type, its text and an optional image list.
 */
package cn.tellerex.driver.postBean;

import java.util.ArrayList;

public class AddFeedbackPostBean {
    /**
     * Neither constructor sets this; only setCategory does, so otherwise it stays null.
     */
    private String category;
    private String feedbackType;
    private String content;
    private ArrayList<String> imageList;

    public AddFeedbackPostBean(String feedbackType, String content, ArrayList<String> imageList) {
        this.feedbackType = feedbackType;
        this.content = content;
        this.imageList = imageList;
    }

    /**
     * Leaves imageList null, so under fastjson's default that key is left out of the JSON.
     */
    public AddFeedbackPostBean(String feedbackType, String content) {
        this.feedbackType = feedbackType;
        this.content = content;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }
}
