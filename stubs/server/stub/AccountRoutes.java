// Stand-in for the app's backend: account area routes (SMS codes, login, register, passwords, version,
// upload policy, driver authentication, device token, user status, area convert, location upload, global config).
package stub;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(final StubServer s) {
        // SMS code for a phone + business code; data is the code (tests: GET /debug/sms?mobile= also gives it)
        s.post("Sms/VerifyCode", false, c -> sendCode(s, c, c.text("mobile"), c.text("businesscode")));
        s.post("Account/GetSmsVerifyCode", true, c -> sendCode(s, c, c.text("mobile"), c.text("businesscode")));
        s.post("Account/GetUpdatePasswordCode", true, c -> sendCode(s, c, c.user().getString("mobile"), "UpdatePassword"));

        s.post("Account/PasswordLogin", false, c -> {
            JSONObject user = s.find("users", "mobile", c.text("mobile"));
            if (user == null) {
                return c.fail("该手机号未注册");
            }
            if (!c.text("password").equals(user.getString("password"))) {
                return c.fail("密码错误");
            }
            return c.ok("登录成功", signIn(s, user));
        });

        s.post("Account/CodeLogin", false, c -> {
            String mobile = c.text("mobile");
            if (!useCode(s, mobile, c.text("verifycode"), null)) {
                return c.fail("验证码错误");
            }
            JSONObject user = s.find("users", "mobile", mobile);
            if (user == null) {
                user = newUser(s, mobile, "", c.text("inviteCode"));
            }
            return c.ok("登录成功", signIn(s, user));
        });

        s.post("Account/Register", false, c -> {
            String mobile = c.text("mobile");
            if (s.find("users", "mobile", mobile) != null) {
                return c.fail("该手机号已注册");
            }
            if (!useCode(s, mobile, c.text("verifycode"), null)) {
                return c.fail("验证码错误");
            }
            return c.ok("注册成功", signIn(s, newUser(s, mobile, c.text("password"), c.text("inviteCode"))));
        });

        s.post("Account/FindPassword", false, c -> {
            JSONObject user = s.find("users", "mobile", c.text("mobile"));
            if (user == null) {
                return c.fail("该手机号未注册");
            }
            if (!useCode(s, user.getString("mobile"), c.text("verifycode"), "FindPassword")) {
                return c.fail("验证码错误");
            }
            user.put("password", c.text("password"));
            return c.ok("修改成功", null);
        });

        s.post("Account/UpdatePassword", true, c -> {
            JSONObject user = c.user();
            if (!useCode(s, user.getString("mobile"), c.text("verifycode"), "UpdatePassword")) {
                return c.fail("验证码错误");
            }
            user.put("password", c.text("password"));
            return c.ok("修改成功", null);
        });

        s.post("Account/Logout", true, c -> {
            c.user().remove("accessToken");
            return c.ok(null);
        });

        // identity check before a phone change: name and ID number must be the stored ones
        s.post("UserAccount/Update/Check", true, c -> {
            JSONObject user = c.user();
            JSONObject auth = auth(user);
            if (!c.text("trueName").equals(user.getString("trueName"))
                    || !c.text("IDCardNo").equalsIgnoreCase(auth.getString("idCardNo"))) {
                return c.fail("姓名或身份证号不正确");
            }
            return c.ok(null);
        });

        s.post("AppVersion/Latest", false, c -> {
            JSONObject v = s.table("version");
            String client = c.header("AppVersion");
            if (client == null || client.isEmpty()) {
                client = s.db().getString("clientVersion");
            }
            JSONObject answer = new JSONObject(true);
            answer.put("versionNumber", v.getString("versionNumber"));
            answer.put("versionCode", v.get("versionCode"));
            // the app's VersionBean reads this key (its setter is setDesciption)
            answer.put("desciption", v.getString("description"));
            answer.put("needUpgrade", compareVersions(v.getString("versionNumber"), client) > 0
                    ? (v.getBooleanValue("forced") ? 2 : 1) : 0);
            answer.put("downloadUrl", "{base}files/" + v.getString("fileName"));
            byte[] apk = s.fileBytes(v.getString("fileName"));
            answer.put("packageSize", String.format("%.1fKB", apk.length / 1024.0));
            return c.ok(answer);
        });

        // STS-like credentials: read by the app (UploadBean) and by the OSS SDK's credential provider (GET)
        StubServer.Handler policy = c -> {
            JSONObject p = new JSONObject(true);
            p.put("StatusCode", "200");
            p.put("AccessKeyId", "STS." + hex(s, 16));
            p.put("AccessKeySecret", hex(s, 30));
            p.put("SecurityToken", hex(s, 64));
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            p.put("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600 * 1000L)));
            p.put("bucket", s.table("oss").getString("bucket"));
            String base = c.base();
            p.put("endPoint", base.substring(0, base.length() - 1));
            return c.json(p);
        };
        s.post("AppUpload/GetUploadPolicy", false, policy);
        s.get("AppUpload/GetUploadPolicy", false, policy);

        // object key for an upload of the named file
        StubServer.Handler fileName = c -> {
            String name = c.text("fileName");
            int dot = name.lastIndexOf('.');
            String key = s.table("oss").getString("keyPrefix") + new SimpleDateFormat("yyyyMMdd").format(new Date())
                    + "/" + c.user().getString("id") + "_" + System.currentTimeMillis() + hex(s, 6)
                    + (dot < 0 ? "" : name.substring(dot));
            return c.ok(key);
        };
        s.post("AppUpload/GetUploadFileName", true, fileName);
        s.post("AppUpload/GetUploadFileName2", true, fileName);

        s.post("UserAuth/Driver/Details", true, c -> {
            JSONObject user = c.user();
            JSONObject d = new JSONObject(true);
            d.putAll(auth(user));
            d.put("authStatus", user.getIntValue("authStatus"));
            d.put("authRemark", user.getString("authRemark"));
            d.put("trueName", user.getString("trueName"));
            return c.ok(d);
        });

        s.post("UserAuth/CheckIdCardNo", true, c -> {
            String no = c.text("idCardNo");
            if (!no.matches("\\d{17}[\\dXx]|\\d{15}")) {
                return c.fail("身份证号格式不正确");
            }
            for (Object o : s.list("users")) {
                JSONObject other = (JSONObject) o;
                if (other != c.user() && no.equalsIgnoreCase(auth(other).getString("idCardNo"))) {
                    return c.fail("该身份证号已被认证");
                }
            }
            return c.ok(null);
        });

        // step 2 of the driver authentication: details stored, status 0 -> 1 (under review)
        s.post("UserAuth/Driver/Add", true, c -> {
            JSONObject user = c.user();
            JSONObject auth = auth(user);
            auth.putAll(c.body());
            user.put("auth", auth);
            user.put("trueName", c.text("trueName"));
            user.put("headImageUrl", c.text("headImageUrl"));
            user.put("authStatus", 1);
            user.put("authRemark", "");
            return c.ok("提交成功", null);
        });

        s.post("UserDevice/Bind", true, c -> {
            c.user().put("deviceToken", c.text("deviceToken"));
            return c.ok(null);
        });

        // user status refresh (MainPresenter, MainFragment): the stored user
        s.post("UserCenter/Driver/IndexData", true, c -> c.ok(userView(c.user())));

        // location names -> the area as stored in "areas"
        s.post("Area/Convert", false, c -> {
            for (Object o : s.list("areas")) {
                JSONObject a = (JSONObject) o;
                if (same(a.getString("province"), c.text("province")) && same(a.getString("city"), c.text("city"))
                        && (c.text("district").isEmpty() || same(a.getString("district"), c.text("district")))) {
                    JSONObject r = new JSONObject(true);
                    r.put("province", a.getString("province"));
                    r.put("city", a.getString("city"));
                    r.put("district", c.text("district").isEmpty() ? "" : a.getString("district"));
                    return c.ok(r);
                }
            }
            return c.fail("未找到该区域");
        });

        s.post("Location/Upload", true, c -> {
            JSONObject l = new JSONObject(true);
            l.putAll(c.body());
            l.put("userId", c.user().getString("id"));
            l.put("time", System.currentTimeMillis());
            s.list("locations").add(l);
            return c.ok(null);
        });

        s.post("ConfigData/Global", false, c -> c.ok(s.table("configGlobal")));
    }

    // ---- helpers ----

    static StubServer.Reply sendCode(StubServer s, StubServer.Call c, String mobile, String business) {
        if (!mobile.matches("1\\d{10}")) {
            return c.fail("请输入正确的手机号");
        }
        String code = String.format("%06d", s.random.nextInt(1000000));
        JSONObject codes = s.table("smsCodes").getJSONObject(mobile);
        if (codes == null) {
            codes = new JSONObject(true);
            s.table("smsCodes").put(mobile, codes);
        }
        codes.put(business, code);
        codes.put("last", code);
        return c.ok("验证码已发送", code);
    }

    /** True when the code was issued to the mobile (for this business code, or any when null); it is used up. */
    static boolean useCode(StubServer s, String mobile, String code, String business) {
        JSONObject codes = s.table("smsCodes").getJSONObject(mobile);
        if (codes == null || code.isEmpty()) {
            return false;
        }
        for (String k : codes.keySet()) {
            if (!k.equals("last") && (business == null || business.equals(k)) && code.equals(codes.getString(k))) {
                codes.remove(k);
                return true;
            }
        }
        return false;
    }

    private static JSONObject newUser(StubServer s, String mobile, String password, String inviteCode) {
        JSONObject u = new JSONObject(true);
        u.put("id", s.nextId("u"));
        u.put("mobile", mobile);
        u.put("password", password);
        u.put("trueName", "");
        u.put("headImageUrl", "");
        u.put("authStatus", 0);
        u.put("authRemark", "");
        u.put("invitedBy", inviteCode);
        s.list("users").add(u);
        return u;
    }

    /** A new accessToken remembered for the user; answers the user as the app's UserBean reads it. */
    static JSONObject signIn(StubServer s, JSONObject user) {
        user.put("accessToken", "tk" + hex(s, 32));
        return userView(user);
    }

    static JSONObject userView(JSONObject user) {
        JSONObject v = new JSONObject(true);
        v.putAll(user);
        v.remove("password");
        v.remove("auth");
        // the app reads the wallet balance and points under these names
        v.put("money", user.get("balance"));
        v.put("score", user.get("points"));
        v.put("carLicenseNumber", auth(user).getString("carLicenseNumber"));
        return v;
    }

    private static JSONObject auth(JSONObject user) {
        JSONObject a = user.getJSONObject("auth");
        return a == null ? new JSONObject(true) : a;
    }

    private static boolean same(String stored, String asked) {
        return stored != null && !asked.isEmpty() && (stored.startsWith(asked) || asked.startsWith(stored));
    }

    /** Compares dotted versions number by number ("1.5.10" > "1.5.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static String hex(StubServer s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(Character.forDigit(s.random.nextInt(16), 16));
        }
        return b.toString();
    }
}
