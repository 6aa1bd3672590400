// Stand-in for the app's backend: home tab and goods routes (adverts, index config, unread count, usual lines,
// goods search, look/contact/status, viewed goods, deposit, ignore, check-in, share).
package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Goods ("goods" in the seed) carry fromArea/targetArea {province, city, district}, the shipper's fields, and
 * onlineStatus "1"/"0", subStatus "100" (open) or "200" (taken), isDeleted "0"/"1", assignedDriverId.
 * A user's money is user.balance (yuan, string) and points user.points; looks are kept in "goodsLooks".
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(final StubServer s) {
        // banner adverts of one page slot
        s.post("Layout/Adv", false, c -> {
            JSONArray out = new JSONArray();
            for (Object o : s.list("layoutAdvs")) {
                JSONObject a = (JSONObject) o;
                if (a.getString("pageCode").equals(c.text("pageCode")) && a.getString("positionCode").equals(c.text("positionCode"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("imageUrl", a.getString("imageUrl"));
                    v.put("action", a.getString("action"));
                    out.add(v);
                }
            }
            return c.ok(out);
        });

        // home pop-up adverts and menu switches; the authenticate entry shows until the user is authenticated
        s.post("Index/Config", true, c -> {
            JSONArray out = new JSONArray();
            for (Object o : s.list("indexConfig")) {
                JSONObject a = (JSONObject) ((JSONObject) o).clone();
                if ("UserAuth".equals(a.getString("code"))) {
                    a.put("show", c.user().getIntValue("authStatus") != 2);
                }
                out.add(a);
            }
            return c.ok(out);
        });

        s.post("Message/UnreadCount", true, c -> {
            int n = 0;
            for (Object o : s.list("messages")) {
                JSONObject m = (JSONObject) o;
                if (c.user().getString("id").equals(m.getString("userId")) && m.getIntValue("status") == 0) {
                    n++;
                }
            }
            return c.ok(String.valueOf(n));
        });

        s.get("Waybill/UsualLine/List", true, c -> {
            JSONArray out = new JSONArray();
            for (Object o : s.list("usualLines")) {
                JSONObject l = (JSONObject) o;
                if (c.user().getString("id").equals(l.getString("userId"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", l.getString("id"));
                    v.put("fromPlace", places(l.getJSONArray("fromArea")));
                    v.put("targetPlace", places(l.getJSONArray("targetArea")));
                    v.put("carLength", join(l.getJSONArray("carLength")));
                    v.put("carModel", join(l.getJSONArray("carModel")));
                    v.put("listen", l.getString("listen"));
                    out.add(v);
                }
            }
            return c.ok(out);
        });

        s.post("Waybill/UsualLine/Detail", true, c -> {
            JSONObject l = s.find("usualLines", "id", c.text("id"));
            if (l == null || !c.user().getString("id").equals(l.getString("userId"))) {
                return c.fail("线路不存在");
            }
            JSONObject v = new JSONObject(true);
            v.put("id", l.getString("id"));
            v.put("fromArea", l.getJSONArray("fromArea"));
            v.put("targetArea", l.getJSONArray("targetArea"));
            v.put("carLength", l.getJSONArray("carLength"));
            v.put("carModel", l.getJSONArray("carModel"));
            return c.ok(v);
        });

        // open goods matching the posted regions, truck lengths/models and goods type, newest first, paged
        s.post("Waybill/Info/Driver/List", true, c -> {
            JSONObject b = c.body();
            JSONArray found = new JSONArray();
            for (int i = s.list("goods").size() - 1; i >= 0; i--) {
                JSONObject g = s.list("goods").getJSONObject(i);
                if (!open(g) || !inAreas(g.getJSONObject("fromArea"), b.getJSONArray("fromLocationList"))
                        || !inAreas(g.getJSONObject("targetArea"), b.getJSONArray("targetLocationList"))
                        || !inList(g.getString("carLength"), b.getJSONArray("carLengthList"))
                        || !inList(g.getString("carModel"), b.getJSONArray("carModelList"))
                        || (!c.text("waybillInfoType").isEmpty() && !c.text("waybillInfoType").equals(g.getString("waybillInfoType")))) {
                    continue;
                }
                found.add(listItem(s, c.user(), g));
            }
            return c.ok(c.page(found));
        });

        // the first look at a listing costs the configured points; data is the shipper's phone
        s.post("Waybill/Info/Look", true, c -> {
            JSONObject g = s.find("goods", "id", c.text("id"));
            if (g == null || !open(g)) {
                return c.fail("该货源已失效");
            }
            JSONObject user = c.user();
            if (look(s, user, g) == null) {
                int cost = s.table("configGlobal").getIntValue("ViewWaybillInfoDeductionIntegral");
                if (user.getIntValue("points") < cost) {
                    return c.fail("积分不足，无法查看货源");
                }
                user.put("points", user.getIntValue("points") - cost);
                JSONObject l = new JSONObject(true);
                l.put("userId", user.getString("id"));
                l.put("goodsId", g.getString("id"));
                l.put("points", cost);
                s.list("goodsLooks").add(l);
                if (cost > 0) {
                    JSONObject log = new JSONObject(true);
                    log.put("userId", user.getString("id"));
                    log.put("points", -cost);
                    log.put("remark", "查看货源");
                    log.put("time", System.currentTimeMillis());
                    s.list("pointLogs").add(log);
                }
            }
            look(s, user, g).put("time", System.currentTimeMillis());
            return c.ok(g.getString("shipperTelephone"));
        });

        s.post("Waybill/Info/Contact", true, c -> {
            JSONObject g = s.find("goods", "id", c.text("id"));
            if (g == null || !open(g)) {
                return c.fail("该货源已失效");
            }
            if (look(s, c.user(), g) == null && !c.user().getString("id").equals(assignedTo(g))) {
                return c.fail("请先查看货源信息");
            }
            return c.ok(g.getString("shipperTelephone"));
        });

        // what a link to the goods may do: 1/1 look first, 1/2 open the detail, anything else tips
        s.post("Waybill/Info/Status", true, c -> {
            JSONObject g = s.find("goods", "id", c.text("id"));
            JSONObject v = new JSONObject(true);
            if (g == null || "1".equals(g.getString("isDeleted"))) {
                v.put("orderStatus", 0);
                v.put("tips", "该货源已删除");
            } else if (!"1".equals(g.getString("onlineStatus"))) {
                v.put("orderStatus", 3);
                v.put("tips", "该货源已下架");
            } else if (!"100".equals(g.getString("subStatus"))) {
                v.put("orderStatus", 2);
                v.put("tips", "该货源已被接单");
            } else {
                boolean looked = look(s, c.user(), g) != null;
                v.put("orderStatus", 1);
                v.put("subStatus", looked ? 2 : 1);
                v.put("tips", looked ? "" : "查看货源信息将扣除您" + s.table("configGlobal").getString("ViewWaybillInfoDeductionIntegral") + "积分，确定继续吗?");
            }
            return c.ok(v);
        });

        s.post("Waybill/Info/Driver/Details", true, c -> {
            JSONObject g = s.find("goods", "id", c.text("id"));
            if (g == null || "1".equals(g.getString("isDeleted"))) {
                return c.fail("该货源已删除");
            }
            JSONObject v = listItem(s, c.user(), g);
            for (String k : new String[]{"waybillNo", "driverDeposit", "goodsFreight", "goodsType", "goodsName", "goodsWeight",
                    "goodsVolume", "shipperRemark", "handingType", "payType", "companyName", "creditLevel"}) {
                v.put(k, g.getString(k));
            }
            return c.ok(v);
        });

        // goods this user looked at within FindGoodsEndTime hours, latest look first
        s.post("Find/Goods/List", true, c -> {
            long since = System.currentTimeMillis() - s.table("configGlobal").getLongValue("FindGoodsEndTime") * 3600000L;
            JSONArray looks = new JSONArray();
            for (Object o : s.list("goodsLooks")) {
                JSONObject l = (JSONObject) o;
                if (c.user().getString("id").equals(l.getString("userId")) && l.getLongValue("time") >= since) {
                    looks.add(l);
                }
            }
            looks.sort((x, y) -> Long.compare(((JSONObject) y).getLongValue("time"), ((JSONObject) x).getLongValue("time")));
            JSONArray out = new JSONArray();
            SimpleDateFormat f = new SimpleDateFormat("MM-dd HH:mm");
            for (Object o : looks) {
                JSONObject l = (JSONObject) o;
                JSONObject g = s.find("goods", "id", l.getString("goodsId"));
                JSONObject v = new JSONObject(true);
                v.put("id", g.getString("id"));
                v.put("fromPlace", place(g.getJSONObject("fromArea")));
                v.put("targetPlace", place(g.getJSONObject("targetArea")));
                for (String k : new String[]{"carLength", "carModel", "goodsType", "goodsWeight", "goodsVolume", "shipperName",
                        "shipperImageUrl", "shipperTelephone", "waybillInfoType", "subStatus", "onlineStatus", "isDeleted"}) {
                    v.put(k, g.getString(k));
                }
                v.put("time", f.format(new Date(l.getLongValue("time"))));
                out.add(v);
            }
            return c.ok(c.page(out));
        });

        // platform goods ask for a fully authenticated driver
        s.post("Waybill/Driver/PayDeposit/CheckQualification", true, c ->
                c.user().getIntValue("authStatus") == 2 ? c.ok(null) : c.fail("您的认证资料不全"));

        // data "-1" when the balance does not cover the deposit
        s.post("Waybill/Driver/PayDeposit/CheckBalance", true, c -> {
            JSONObject g = s.find("goods", "id", c.text("id"));
            if (g == null || !open(g)) {
                return c.fail("该货源已失效");
            }
            if (balance(c.user()).compareTo(money(g.getString("driverDeposit"))) < 0) {
                return StubServer.Reply.envelope(200, false, "您的余额不足，请先充值", "-1", c.base());
            }
            return c.ok(null);
        });

        s.post("Waybill/Info/PayDeposit", true, c -> payDeposit(s, c, false));
        s.post("Waybill/Order/Assigned/PayDeposit", true, c -> payDeposit(s, c, true));

        s.post("Waybill/Order/Assigned/Ignore", true, c -> {
            JSONObject g = s.find("goods", "id", c.text("id"));
            if (g == null || !c.user().getString("id").equals(assignedTo(g))) {
                return c.fail("该指派不存在");
            }
            g.remove("assignedDriverId");
            return c.ok("已忽略", null);
        });

        // the last 7 days, today last as "今日"
        s.post("CheckIn/History", true, c -> {
            JSONArray out = new JSONArray();
            JSONArray days = checkIns(s, c.user());
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, -6);
            for (int i = 0; i < 7; i++) {
                JSONObject d = new JSONObject(true);
                d.put("date", i == 6 ? "今日" : new SimpleDateFormat("MM.dd").format(cal.getTime()));
                d.put("checkIn", days.contains(day(cal.getTime())));
                out.add(d);
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            return c.ok(out);
        });

        // data is the points awarded
        s.post("CheckIn/Submit", true, c -> {
            JSONArray days = checkIns(s, c.user());
            String today = day(new Date());
            if (days.contains(today)) {
                return c.fail("今日已签到");
            }
            days.add(today);
            int award = s.table("checkInRule").getIntValue("points");
            c.user().put("points", c.user().getIntValue("points") + award);
            JSONObject log = new JSONObject(true);
            log.put("userId", c.user().getString("id"));
            log.put("points", award);
            log.put("remark", "签到");
            log.put("time", System.currentTimeMillis());
            s.list("pointLogs").add(log);
            return c.ok("签到成功", String.valueOf(award));
        });

        // text and link for sharing a listing; the link opens the app's goods link entry
        s.post("Share/WaybillInfo", true, c -> {
            JSONObject g = s.find("goods", "id", c.text("id"));
            if (g == null) {
                return c.fail("该货源不存在");
            }
            JSONObject v = new JSONObject(true);
            v.put("title", place(g.getJSONObject("fromArea")) + " → " + place(g.getJSONObject("targetArea")));
            v.put("content", g.getString("carLength") + " " + g.getString("carModel") + " " + g.getString("goodsType"));
            v.put("url", "tellerexdriver://goods?id=" + g.getString("id"));
            JSONObject share = new JSONObject(true);
            share.put("userId", c.user().getString("id"));
            share.put("goodsId", g.getString("id"));
            s.list("shares").add(share);
            return c.ok(v);
        });
    }

    /** Takes the goods: the deposit moves from the balance to a frozen deposit, and the goods are taken. */
    private static StubServer.Reply payDeposit(StubServer s, StubServer.Call c, boolean assigned) {
        JSONObject g = s.find("goods", "id", c.text("id"));
        JSONObject user = c.user();
        if (g == null || !open(g)) {
            return c.fail("该货源已失效");
        }
        if (assigned && !user.getString("id").equals(assignedTo(g))) {
            return c.fail("该货源未指派给您");
        }
        BigDecimal deposit = money(g.getString("driverDeposit"));
        if (balance(user).compareTo(deposit) < 0) {
            return c.fail("您的余额不足，请先充值");
        }
        user.put("balance", balance(user).subtract(deposit).setScale(2).toPlainString());
        g.put("subStatus", "200");
        g.put("driverId", user.getString("id"));
        JSONObject d = new JSONObject(true);
        d.put("id", s.nextId("dp"));
        d.put("userId", user.getString("id"));
        d.put("goodsId", g.getString("id"));
        d.put("waybillNo", g.getString("waybillNo"));
        d.put("money", deposit.setScale(2).toPlainString());
        d.put("status", "frozen");
        d.put("time", System.currentTimeMillis());
        s.list("deposits").add(d);
        JSONObject account = s.find("moneyAccounts", "userId", user.getString("id"));
        for (Object o : s.list("moneyAccounts")) {
            JSONObject a = (JSONObject) o;
            if (user.getString("id").equals(a.getString("userId")) && a.getBooleanValue("basic")) {
                account = a;
            }
        }
        JSONObject log = new JSONObject(true);
        log.put("userId", user.getString("id"));
        log.put("realAccountId", account == null ? "" : account.getString("realAccountId"));
        log.put("accountDisplayName", account == null ? "" : account.getString("displayName"));
        log.put("businessTypeName", "保证金");
        log.put("description", "运单" + g.getString("waybillNo") + "保证金");
        log.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        log.put("remark", "");
        log.put("changeType", -1);
        log.put("changeValue", deposit.setScale(2).toPlainString());
        s.list("moneyLogs").add(0, log);
        return c.ok("缴纳成功", null);
    }

    private static boolean open(JSONObject g) {
        return !"1".equals(g.getString("isDeleted")) && "1".equals(g.getString("onlineStatus")) && "100".equals(g.getString("subStatus"));
    }

    private static String assignedTo(JSONObject g) {
        return g.getString("assignedDriverId");
    }

    private static JSONObject look(StubServer s, JSONObject user, JSONObject g) {
        for (Object o : s.list("goodsLooks")) {
            JSONObject l = (JSONObject) o;
            if (user.getString("id").equals(l.getString("userId")) && g.getString("id").equals(l.getString("goodsId"))) {
                return l;
            }
        }
        return null;
    }

    /** A goods row as GoodsListBean.Goods reads it; the phone only once this user has looked. */
    private static JSONObject listItem(StubServer s, JSONObject user, JSONObject g) {
        boolean looked = look(s, user, g) != null;
        String assigned = assignedTo(g);
        JSONObject v = new JSONObject(true);
        v.put("id", g.getString("id"));
        v.put("fromPlace", place(g.getJSONObject("fromArea")));
        v.put("targetPlace", place(g.getJSONObject("targetArea")));
        for (String k : new String[]{"loadingTime", "refreshTime", "carLength", "carModel", "shipperUserId", "shipperName",
                "shipperImageUrl", "orderTotal", "excellentRatio", "addFrom"}) {
            v.put(k, g.getString(k));
        }
        v.put("waybillInfoType", g.getIntValue("waybillInfoType"));
        v.put("lookStatus", looked);
        v.put("assignedToMe", user.getString("id").equals(assigned) ? 1 : 0);
        v.put("assignedToDriver", assigned != null && !assigned.isEmpty() ? 1 : 0);
        v.put("shipperTelephone", looked || user.getString("id").equals(assigned) ? g.getString("shipperTelephone") : "");
        return v;
    }

    /** A region matches a pick when the pick's blank levels are open ("" city = the whole province). */
    private static boolean inAreas(JSONObject area, JSONArray picks) {
        if (picks == null || picks.isEmpty()) {
            return true;
        }
        for (Object o : picks) {
            JSONObject p = (JSONObject) o;
            if (level(p, area, "province") && level(p, area, "city") && level(p, area, "district")) {
                return true;
            }
        }
        return false;
    }

    private static boolean level(JSONObject pick, JSONObject area, String key) {
        String want = pick.getString(key);
        return want == null || want.isEmpty() || want.equals(area.getString(key));
    }

    private static boolean inList(String value, JSONArray wanted) {
        return wanted == null || wanted.isEmpty() || wanted.contains("不限") || wanted.contains(value);
    }

    private static String place(JSONObject a) {
        return a.getString("city") + a.getString("district");
    }

    private static String places(JSONArray areas) {
        StringBuilder b = new StringBuilder();
        for (Object o : areas) {
            JSONObject a = (JSONObject) o;
            if (b.length() > 0) {
                b.append("/");
            }
            b.append(a.getString("city") == null || a.getString("city").isEmpty() ? a.getString("province") : place(a));
        }
        return b.toString();
    }

    private static String join(JSONArray values) {
        return values == null ? "" : String.join("/", values.toJavaList(String.class));
    }

    private static BigDecimal money(String text) {
        return text == null || text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static BigDecimal balance(JSONObject user) {
        return money(user.getString("balance"));
    }

    private static JSONArray checkIns(StubServer s, JSONObject user) {
        JSONArray days = s.table("checkIns").getJSONArray(user.getString("id"));
        if (days == null) {
            days = new JSONArray();
            s.table("checkIns").put(user.getString("id"), days);
        }
        return days;
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }
}
