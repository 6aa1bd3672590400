/*
 * Describes one pop-up advertisement entry: an id, code, type, show flag and a SettingsEntity. The
 * settings hold an image link, a close-button position, a list of button actions, a timespan and
 * text content. The nesting mirrors the sample block: settings holds buttton, a list of
 * ButttonEntity objects that each carry one action string. Nothing here acts on the values; show
 * defaults to false and timespan to 0 when unset. Both nested classes are non-static, so a
 * SettingsEntity needs an outer MainAdvertBean and a ButttonEntity needs an outer SettingsEntity.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class MainAdvertBean {


    /**
     * settings : {"imageUrl":"https://www.xx.com/image/a.jpg","closeButtonPosition":"LEFT TOP/RIGHT TOP","buttton":[{"action":"ToMyWallet"}],"timespan":1000,"content":"广告的内容"}
     * code : Advert
     * show : true
     */
    private String id;
    /**
     * Null until setSettings runs, so a chained call such as getSettings().getImageUrl() needs a
     * null check first.
     */
    private SettingsEntity settings;
    private String code;
    /**
     * Primitive boolean: a missing value reads false, which cannot be told apart from an explicit
     * false.
     */
    private boolean show;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSettings(SettingsEntity settings) {
        this.settings = settings;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SettingsEntity getSettings() {
        return settings;
    }

    public String getCode() {
        return code;
    }

    public boolean isShow() {
        return show;
    }

    public String getType() {
        return type;
    }

    /**
     * Non-static inner class, so code builds it with advert.new SettingsEntity().
     */
    public class SettingsEntity {
        /**
         * imageUrl : https://www.xx.com/image/a.jpg
         * closeButtonPosition : LEFT TOP/RIGHT TOP
         * buttton : [{"action":"ToMyWallet"}]
         * timespan : 1000
         * content : 广告的内容
         */

        private String imageUrl;
        /**
         * Held as raw text; this class does not check it against any set of positions.
         */
        private String closeButtonPosition;
        /**
         * The list is null when unset, so callers iterating getButtton() need a null check; the
         * list reference is stored as given.
         */
        private List<ButttonEntity> buttton;
        /**
         * A long, so a value such as the sample's 1000 fits, and values beyond the int range are
         * held too; the unit is not fixed by this class.
         */
        private long timespan;
        private String content;

        public void setTimespan(long timespan) {
            this.timespan = timespan;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setButtton(List<ButttonEntity> buttton) {
            this.buttton = buttton;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setCloseButtonPosition(String closeButtonPosition) {
            this.closeButtonPosition = closeButtonPosition;
        }

        public List<ButttonEntity> getButtton() {
            return buttton;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCloseButtonPosition() {
            return closeButtonPosition;
        }

        public long getTimespan() {
            return timespan;
        }

        /**
         * Nested one level deeper: a new ButttonEntity needs an enclosing SettingsEntity, which in
         * turn needs a MainAdvertBean.
         */
        public class ButttonEntity {
            /**
             * action : ToMyWallet
             */

            private String action;

            public void setAction(String action) {
                this.action = action;
            }

            public String getAction() {
                return action;
            }
        }
    }
}
