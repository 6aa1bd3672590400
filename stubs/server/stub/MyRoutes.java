// Stand-in for the app's backend: my tab, profile and invitations routes (menu, invite code and income,
// account update applies and their audit, usual address, shipping addresses, evaluations).
package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public final class MyRoutes {

    private MyRoutes() {
    }

    static void register(final StubServer s) {
        // service menu of a page slot, in stored order
        s.post("Layout/Menu", true, c -> {
            JSONArray list = new JSONArray();
            for (Object o : s.list("menus")) {
                JSONObject m = (JSONObject) o;
                if (m.getString("pageCode").equals(c.text("pageCode")) && m.getString("positionCode").equals(c.text("positionCode"))) {
                    list.add(m);
                }
            }
            return c.ok(list);
        });

        s.post("Invite/Code", true, c -> {
            JSONObject user = c.user();
            JSONObject rewards = s.table("inviteRewards");
            JSONObject r = new JSONObject(true);
            r.put("inviteCode", inviteCode(s, user));
            r.put("inviteUrl", "{base}h5/invite?code=" + inviteCode(s, user));
            r.put("inviteDescription", rewards.getString("description"));
            r.put("driverInviteData", rewards.getJSONObject("driver"));
            r.put("shipperInviteData", rewards.getJSONObject("shipper"));
            return c.ok(r);
        });

        // counts of invited users of a type (1 drivers, 2 shippers); the counts are of users who reached each step
        s.post("Invite/Income/Summary", true, c -> {
            JSONArray invited = invited(s, c.user(), c.text("userType"));
            int auth = 0, order = 0;
            for (Object o : invited) {
                int status = ((JSONObject) o).getIntValue("invitedUserTaskStatus");
                auth += status >= 2 ? 1 : 0;
                order += status >= 3 ? 1 : 0;
            }
            JSONObject r = new JSONObject(true);
            r.put("totalCount", String.valueOf(invited.size()));
            r.put("registeredCount", String.valueOf(invited.size()));
            r.put("authenticateCount", String.valueOf(auth));
            r.put("firstOrderCount", String.valueOf(order));
            return c.ok(r);
        });

        // invited users of a type, filtered by task status (exact), name and mobile (contained)
        s.post("Invite/Income/List", true, c -> {
            JSONArray picked = new JSONArray();
            for (Object o : invited(s, c.user(), c.text("invitedUserType"))) {
                JSONObject i = (JSONObject) o;
                if ((c.text("invitedUserTaskStatus").isEmpty() || c.text("invitedUserTaskStatus").equals(i.getString("invitedUserTaskStatus")))
                        && i.getString("invitedUserName").contains(c.text("invitedUserName"))
                        && i.getString("invitedUserMobile").contains(c.text("invitedUserMobile"))) {
                    picked.add(i);
                }
            }
            return c.ok(c.page(picked));
        });

        // account update applies: type 1 avatar (HeadImageUrl), type 2 phone (Mobile, with an SMS code)
        s.post("UserAccount/Update/Apply", true, c -> {
            JSONObject user = c.user();
            int type = c.body().getIntValue("type");
            JSONObject last = lastApply(s, user, type);
            if (last != null && "0".equals(last.getString("auditStatus"))) {
                return c.fail("您的申请正在审核中");
            }
            JSONArray details = new JSONArray();
            String mobile = null;
            JSONArray posted = c.body().getJSONArray("detailList");
            for (Object o : posted == null ? new JSONArray() : posted) {
                JSONObject d = (JSONObject) o;
                JSONObject stored = new JSONObject(true);
                stored.put("fieldName", d.getString("fieldName"));
                stored.put("fieldUpdatedValue", d.getString("fieldValue"));
                details.add(stored);
                if ("Mobile".equals(d.getString("fieldName"))) {
                    mobile = d.getString("fieldValue");
                }
            }
            if (type == 2) {
                if (mobile == null || !mobile.matches("1\\d{10}")) {
                    return c.fail("请输入正确的手机号");
                }
                if (s.find("users", "mobile", mobile) != null) {
                    return c.fail("该手机号已注册");
                }
                if (!AccountRoutes.useCode(s, mobile, c.text("verifyCode"), "UpdateNewMobile")) {
                    return c.fail("验证码错误");
                }
            }
            JSONObject apply = new JSONObject(true);
            apply.put("id", s.nextId("apply"));
            apply.put("userId", user.getString("id"));
            apply.put("type", type);
            apply.put("auditStatus", "0");
            apply.put("auditRemark", "");
            apply.put("detailList", details);
            s.list("updateApplies").add(apply);
            return c.ok("提交成功", null);
        });

        // the latest apply of the type; auditStatus "" when there is none
        s.post("UserAccount/Update/Apply/Detail", true, c -> {
            JSONObject last = lastApply(s, c.user(), c.body().getIntValue("type"));
            if (last == null) {
                last = new JSONObject(true);
                last.put("auditStatus", "");
                last.put("auditRemark", "");
                last.put("detailList", new JSONArray());
            }
            return c.ok(last);
        });

        // types whose latest apply was refused
        s.post("UserAccount/Update/Failed/List", true, c -> {
            JSONArray failed = new JSONArray();
            for (int type = 1; type <= 2; type++) {
                JSONObject last = lastApply(s, c.user(), type);
                if (last != null && "-1".equals(last.getString("auditStatus"))) {
                    failed.add(String.valueOf(type));
                }
            }
            return c.ok(failed);
        });

        s.post("UserInfo/UsualAddress/Details", true, c -> {
            JSONObject a = c.user().getJSONObject("usualAddress");
            return c.ok(a == null ? new JSONObject(true) : a);
        });

        s.post("UserInfo/UsualAddress/Update", true, c -> {
            if (c.text("province").isEmpty()) {
                return c.fail("请选择地区");
            }
            JSONObject a = new JSONObject(true);
            a.put("province", c.text("province"));
            a.put("city", c.text("city"));
            a.put("district", c.text("district"));
            c.user().put("usualAddress", a);
            return c.ok(null);
        });

        // shipping addresses of the user, the default one first
        s.post("UserAddress/List", true, c -> {
            JSONArray mine = new JSONArray();
            for (Object o : s.list("addresses")) {
                JSONObject a = (JSONObject) o;
                if (a.getString("userId").equals(c.user().getString("id"))) {
                    mine.add("1".equals(a.getString("isDefault")) ? 0 : mine.size(), a);
                }
            }
            return c.ok(c.page(mine));
        });

        s.post("UserAddress/Detail", true, c -> {
            JSONObject a = address(s, c);
            return a == null ? c.fail("地址不存在") : c.ok(a);
        });

        s.post("UserAddress/Add", true, c -> {
            String refused = checkAddress(c);
            if (refused != null) {
                return c.fail(refused);
            }
            JSONObject a = new JSONObject(true);
            a.put("id", s.nextId("addr"));
            a.put("userId", c.user().getString("id"));
            fillAddress(s, c, a);
            s.list("addresses").add(a);
            return c.ok("添加成功", a.getString("id"));
        });

        s.post("UserAddress/Update", true, c -> {
            JSONObject a = address(s, c);
            if (a == null) {
                return c.fail("地址不存在");
            }
            String refused = checkAddress(c);
            if (refused != null) {
                return c.fail(refused);
            }
            fillAddress(s, c, a);
            return c.ok("编辑成功", null);
        });

        s.post("UserAddress/Delete", true, c -> {
            JSONObject a = address(s, c);
            if (a == null) {
                return c.fail("地址不存在");
            }
            s.list("addresses").remove(a);
            return c.ok("删除成功", null);
        });

        // evaluations received, with the average score (out of 10)
        s.post("Receive/Evaluation/List", true, c -> {
            JSONArray mine = evaluations(s, "toUserId", c.user());
            float sum = 0;
            for (Object o : mine) {
                sum += ((JSONObject) o).getFloatValue("evaluation");
            }
            JSONObject r = new JSONObject(true);
            r.put("evaluation", mine.isEmpty() ? 0 : sum / mine.size());
            r.put("list", c.page(mine));
            return c.ok(r);
        });

        s.post("Publication/Evaluation/List", true, c -> c.ok(c.page(evaluations(s, "fromUserId", c.user()))));
    }

    /**
     * The platform's review of a user's latest apply of a type: passing applies the change to the user, refusing
     * keeps the remark as the reason.
     */
    public static void audit(StubServer s, String mobile, int type, boolean pass, String remark) {
        synchronized (s) {
            JSONObject user = s.find("users", "mobile", mobile);
            JSONObject apply = lastApply(s, user, type);
            apply.put("auditStatus", pass ? "1" : "-1");
            apply.put("auditRemark", pass ? "" : remark);
            if (pass) {
                for (Object o : apply.getJSONArray("detailList")) {
                    JSONObject d = (JSONObject) o;
                    if ("HeadImageUrl".equals(d.getString("fieldName"))) {
                        user.put("headImageUrl", d.getString("fieldUpdatedValue"));
                    } else if ("Mobile".equals(d.getString("fieldName"))) {
                        user.put("mobile", d.getString("fieldUpdatedValue"));
                    }
                }
            }
        }
    }

    // ---- helpers ----

    private static String inviteCode(StubServer s, JSONObject user) {
        if (user.getString("inviteCode") == null) {
            user.put("inviteCode", s.nextId("YQ"));
        }
        return user.getString("inviteCode");
    }

    /** Invited users of a type: seeded ones, and drivers who registered with the user's invite code. */
    private static JSONArray invited(StubServer s, JSONObject user, String userType) {
        JSONArray r = new JSONArray();
        for (Object o : s.list("invitees")) {
            JSONObject i = (JSONObject) o;
            if (i.getString("inviterId").equals(user.getString("id")) && i.getString("invitedUserType").equals(userType)) {
                r.add(i);
            }
        }
        if ("1".equals(userType) && user.getString("inviteCode") != null) {
            for (Object o : s.list("users")) {
                JSONObject u = (JSONObject) o;
                if (user.getString("inviteCode").equals(u.getString("invitedBy"))) {
                    JSONObject i = new JSONObject(true);
                    i.put("invitedUserName", u.getString("trueName"));
                    i.put("invitedUserMobile", u.getString("mobile"));
                    i.put("invitedUserTaskStatus", u.getIntValue("authStatus") == 2 ? "2" : "1");
                    r.add(i);
                }
            }
        }
        return r;
    }

    private static JSONObject lastApply(StubServer s, JSONObject user, int type) {
        JSONObject last = null;
        for (Object o : s.list("updateApplies")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("userId").equals(user.getString("id")) && a.getIntValue("type") == type) {
                last = a;
            }
        }
        return last;
    }

    private static JSONObject address(StubServer s, StubServer.Call c) {
        JSONObject a = s.find("addresses", "id", c.text("id"));
        return a != null && a.getString("userId").equals(c.user().getString("id")) ? a : null;
    }

    private static String checkAddress(StubServer.Call c) {
        if (c.text("consigneeName").isEmpty()) {
            return "请输入收件人姓名";
        }
        if (!c.text("telephone").matches("1\\d{10}")) {
            return "请输入正确的手机号";
        }
        if (c.text("province").isEmpty() || c.text("detailAddress").isEmpty()) {
            return "请填写完整地址";
        }
        return null;
    }

    /** Stores the posted fields; a new default address takes the flag from the user's others. */
    private static void fillAddress(StubServer s, StubServer.Call c, JSONObject a) {
        for (String k : new String[]{"consigneeName", "telephone", "province", "city", "district", "detailAddress"}) {
            a.put(k, c.text(k));
        }
        a.put("isDefault", "1".equals(c.text("isDefault")) ? "1" : "0");
        if ("1".equals(a.getString("isDefault"))) {
            for (Object o : s.list("addresses")) {
                JSONObject other = (JSONObject) o;
                if (other != a && other.getString("userId").equals(a.getString("userId"))) {
                    other.put("isDefault", "0");
                }
            }
        }
    }

    private static JSONArray evaluations(StubServer s, String field, JSONObject user) {
        JSONArray r = new JSONArray();
        for (Object o : s.list("evaluations")) {
            JSONObject e = (JSONObject) o;
            if (user.getString("id").equals(e.getString(field))) {
                r.add(e);
            }
        }
        return r;
    }
}
