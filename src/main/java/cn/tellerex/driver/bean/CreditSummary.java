/*
 * Plain holder of two strings with no parsing, so a score arrives as text and any numeric use must
 * convert it first.
 */
package cn.tellerex.driver.bean;

/**
 * The credit score and its level.
 */
public class CreditSummary {

    private String score;
    private String levelName;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
