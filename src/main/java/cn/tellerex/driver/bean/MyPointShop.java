/*
 * Describes one points-shop item: an id, score, money amount, cover image link and name, all held
 * as text. Because score and money are Strings, totals or comparisons need parsing first; as
 * strings, "5" and "05" are different values. No constructor is declared, so each instance starts
 * with every field null.
 */
package cn.tellerex.driver.bean;

public class MyPointShop {

    private String id;
    private String score;
    private String money;
    private String coverImageUrl;
    private String name;


    public void setScore(String score) {
        this.score = score;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public String getMoney() {
        return money;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
