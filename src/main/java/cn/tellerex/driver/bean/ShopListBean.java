/*
 * Holds a list of Goods, each with an id, name, score, money, cover image URL, left count and
 * countdown, all as Strings; the list and every field are null until set.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class ShopListBean {

    private List<Goods> list;

    public List<Goods> getList() {
        return list;
    }

    public void setList(List<Goods> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without a ShopListBean. It keeps a subset of
     * ProductDetailBean's fields and, unlike that class, is not Parcelable, so it cannot be put in
     * a Bundle as it is.
     */
    public static class Goods {

        private String id;
        private String name;
        private String score;
        private String money;
        private String coverImageUrl;
        private String leftCount;
        /**
         * countdown and leftCount are text with no unit or format fixed here; parse them before
         * counting down or comparing them with zero.
         */
        private String countdown;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public String getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(String leftCount) {
            this.leftCount = leftCount;
        }

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }
    }
}
