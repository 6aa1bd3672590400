/*
 * Holds the logged-in user's profile, session token and account figures as a greenDAO entity;
 * unlike the category and top-article beans it is not Parcelable. A login also copies accessToken
 * into shared preferences and authStatus into the application object, as AppTestCase.logIn does.
 * Changing these fields on the bean alone leaves those copies as they were.
 */
package greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The logged-in user, stored as the only row of its table (see UserBizImpl). Filled by fastjson from the
 * login and user-centre replies, so the fields follow the server keys; dbId is the local row key and
 * is null until the bean is stored.
 */
@Entity
public class UserBean {
    /**
     * Nullable, so a user just parsed from a reply has no key until it is stored.
     */
    @Id(autoincrement = true)
    private Long dbId;
    private String accessToken;
    private String mobile;
    private String trueName;
    private String headImageUrl;
    /**
     * A primitive, so a reply without this key leaves it at 0 rather than null.
     */
    private int authStatus;
    private String carLicenseNumber;
    /**
     * creditScore, score and money are kept as the text received; callers must parse them before
     * any arithmetic.
     */
    private String creditScore;
    private String score;
    private String money;
    /**
     * Defaults to false when the reply omits it, as authStatus defaults to 0.
     */
    private boolean showGuidePage;

    public UserBean(Long dbId, String accessToken, String mobile, String trueName, String headImageUrl, int authStatus, String carLicenseNumber, String creditScore, String score, String money, boolean showGuidePage) {
        this.dbId = dbId;
        this.accessToken = accessToken;
        this.mobile = mobile;
        this.trueName = trueName;
        this.headImageUrl = headImageUrl;
        this.authStatus = authStatus;
        this.carLicenseNumber = carLicenseNumber;
        this.creditScore = creditScore;
        this.score = score;
        this.money = money;
        this.showGuidePage = showGuidePage;
    }

    public UserBean() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    public void setCarLicenseNumber(String carLicenseNumber) {
        this.carLicenseNumber = carLicenseNumber;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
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

    public boolean isShowGuidePage() {
        return showGuidePage;
    }

    public void setShowGuidePage(boolean showGuidePage) {
        this.showGuidePage = showGuidePage;
    }
}
