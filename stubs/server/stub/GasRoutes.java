// Stand-in for the app's backend: oil card, gas stations and points routes.
package stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * A driver's oil cards are one per company the driver opened a card at (user.oilCompanies, also written by
 * UserOil/Open in WaybillRoutes; "" is the platform card); a card accepts payment at stations of its company, the
 * platform card at every station. Orders and card logs name a card id and the month they fall in (monthsAgo, day).
 */
final class GasRoutes {

    private GasRoutes() {
    }

    static void register(final StubServer s) {
        s.post("UserOil/List", true, c -> {
            JSONArray cards = cards(s, c.user());
            JSONObject r = new JSONObject(true);
            r.put("open", !cards.isEmpty());
            r.put("openCardModel", s.table("oilPay").getString("openCardModel"));
            r.put("phone", c.user().getString("mobile"));
            r.put("userOilList", cards);
            return c.ok(r);
        });

        s.post("UserOil/GetUserOilCardList", true, c -> {
            JSONArray out = new JSONArray();
            for (Object o : cards(s, c.user())) {
                JSONObject card = (JSONObject) o;
                JSONObject t = new JSONObject(true);
                t.put("id", card.getString("id"));
                t.put("companyName", card.getString("companyName"));
                out.add(t);
            }
            return c.ok(out);
        });

        s.post("UserOil/ProvinceCity", true, c -> c.ok(s.list("oilRegions")));

        s.post("UserOil/SkuList", true, c -> c.ok(s.list("oilSkus")));

        // the card is named by its number (the card list) or its id
        s.post("UserOil/SetDefault", true, c -> {
            JSONObject chosen = card(s, c.user(), c.text("id"));
            if (chosen == null) {
                return c.fail("油卡不存在");
            }
            for (Object o : cards(s, c.user())) {
                ((JSONObject) o).put("isDefault", o == chosen);
            }
            return c.ok("设置成功", null);
        });

        s.post("UserOil/GetDetail", true, c -> {
            JSONObject card = card(s, c.user(), c.text("id"));
            if (card == null) {
                return c.fail("油卡不存在");
            }
            JSONObject r = new JSONObject(true);
            r.put("companyName", card.getString("companyName"));
            r.put("balance", card.getString("balance"));
            return c.ok(r);
        });

        // a new one-time payment code each call; the last one is kept on the card
        s.post("UserOil/QRCode", true, c -> {
            JSONObject card = card(s, c.user(), c.text("id"));
            if (card == null) {
                return c.fail("油卡不存在");
            }
            String code = card.getString("cardNo") + Long.toString(Math.abs(s.random.nextLong()) % 1000000000L);
            card.put("payCode", code);
            JSONObject r = new JSONObject(true);
            r.put("qrCode", code);
            r.put("refreshTimes", s.table("oilPay").getIntValue("refreshTimes"));
            return c.ok(r);
        });

        s.post("Gas/List", true, c -> {
            String province = c.text("province");
            String city = c.text("city");
            String sku = c.text("sku");
            String keyword = c.text("keyword");
            double[] at = position(c.text("lat"), c.text("lng"));
            List<JSONObject> found = new ArrayList<>();
            for (Object o : s.list("gasStations")) {
                JSONObject st = (JSONObject) o;
                if ((!province.isEmpty() && !province.equals(st.getString("province")))
                        || (!city.isEmpty() && !city.equals(st.getString("city")))
                        || (!sku.isEmpty() && price(st, sku) == null)
                        || (!keyword.isEmpty() && !st.getString("stationName").contains(keyword) && !st.getString("address").contains(keyword))) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("stationId", st.getString("stationId"));
                row.put("stationName", st.getString("stationName"));
                row.put("stationPicture", st.getString("stationPicture"));
                row.put("address", st.getString("address"));
                row.put("companyName", company(s, st.getString("companyId")));
                row.put("price", sku.isEmpty() ? lowestPrice(st) : price(st, sku));
                row.put("km", at == null ? null : km(at, st));
                row.put("distance", at == null ? "" : String.format("%.1fkm", km(at, st)));
                found.add(row);
            }
            if ("Price".equals(c.text("order"))) {
                found.sort(Comparator.comparing(r -> new BigDecimal(r.getString("price"))));
            } else if (at != null) {
                found.sort(Comparator.comparing(r -> r.getDouble("km")));
            }
            JSONArray rows = new JSONArray();
            for (JSONObject r : found) {
                r.remove("km");
                rows.add(r);
            }
            return c.ok(c.page(rows));
        });

        s.post("Gas/Detail", true, c -> {
            JSONObject st = s.find("gasStations", "stationId", c.text("stationId"));
            if (st == null) {
                return c.fail("油站不存在");
            }
            JSONObject r = new JSONObject(true);
            for (String k : new String[]{"stationId", "stationName", "address", "tel", "openTime", "latitude", "longitude", "pictures", "oilTypeList"}) {
                r.put(k, st.get(k));
            }
            JSONObject card = null;
            for (Object o : cards(s, c.user())) {
                JSONObject cd = (JSONObject) o;
                if (accepts(st, cd) && (card == null || cd.getBooleanValue("isDefault"))) {
                    card = cd;
                }
            }
            r.put("isOpenOilCard", card != null);
            r.put("oilCardId", card == null ? "" : card.getString("id"));
            r.put("isFav", favs(s, c.user()).contains(st.getString("stationId")));
            return c.ok(r);
        });

        s.post("UserFavOilStation/Add", true, c -> {
            if (s.find("gasStations", "stationId", c.text("stationId")) == null) {
                return c.fail("油站不存在");
            }
            JSONArray favs = favs(s, c.user());
            if (!favs.contains(c.text("stationId"))) {
                favs.add(0, c.text("stationId"));
            }
            return c.ok("收藏成功", null);
        });

        s.post("UserFavOilStation/Cancel", true, c -> {
            favs(s, c.user()).remove(c.text("stationId"));
            return c.ok("已取消收藏", null);
        });

        s.post("UserFavOilStation/List", true, c -> {
            double[] at = position(c.text("latitude"), c.text("longitude"));
            JSONArray rows = new JSONArray();
            for (Object id : favs(s, c.user())) {
                JSONObject st = s.find("gasStations", "stationId", id);
                JSONObject row = new JSONObject(true);
                row.put("stationId", st.getString("stationId"));
                row.put("stationName", st.getString("stationName"));
                row.put("stationPicture", st.getString("stationPicture"));
                row.put("distance", at == null ? "" : String.format("%.1fkm", km(at, st)));
                rows.add(row);
            }
            return c.ok(c.page(rows));
        });

        s.post("UserOilOrder/List", true, c -> c.ok(c.page(monthly(s, c, "oilOrders"))));

        s.post("UserOilChangeLog/List", true, c -> c.ok(c.page(monthly(s, c, "oilCardLogs"))));

        // the rows of a config class (e.g. StationSearchOrderBy): code, name, value
        s.post("ConfigData/List", true, c -> {
            JSONArray rows = s.table("configData").getJSONArray(c.text("classCode"));
            return c.ok(rows == null ? new JSONArray() : rows);
        });

        s.post("Score/Balance", true, c -> c.ok(String.valueOf(c.user().getIntValue("points"))));

        // point changes of a month, newest first; changeType 1 only gains, -1 only spending
        s.post("Score/ChangeLog", true, c -> {
            SimpleDateFormat month = new SimpleDateFormat("yyyy-M");
            String wanted = c.text("year") + "-" + c.text("month");
            String type = c.text("changeType");
            JSONArray rows = new JSONArray();
            for (Object o : s.list("pointLogs")) {
                JSONObject log = (JSONObject) o;
                Date time = new Date(log.getLongValue("time"));
                int points = log.getIntValue("points");
                int changeType = points < 0 ? -1 : 1;
                if (!c.user().getString("id").equals(log.getString("userId")) || !wanted.equals(month.format(time))
                        || (!type.isEmpty() && !type.equals(String.valueOf(changeType)))) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("businessTypeName", log.getString("remark"));
                row.put("remark", log.getString("remark"));
                row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time));
                row.put("changeType", changeType);
                row.put("changeValue", String.valueOf(Math.abs(points)));
                rows.add(0, row);
            }
            return c.ok(c.page(rows));
        });

        // who checked in first today (time of the check-in's point log)
        s.post("CheckIn/EarliestList", true, c -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.list("pointLogs")) {
                JSONObject log = (JSONObject) o;
                Date time = new Date(log.getLongValue("time"));
                if ("签到".equals(log.getString("remark")) && today.equals(new SimpleDateFormat("yyyy-MM-dd").format(time))) {
                    JSONObject row = ranked(s, log.getString("userId"));
                    row.put("checkInTime", new SimpleDateFormat("HH:mm:ss").format(time));
                    row.put("at", time.getTime());
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing(r -> r.getLong("at")));
            return c.ok(c.page(strip(rows, "at")));
        });

        // the longest runs of daily check-ins that reach today or yesterday
        s.post("CheckIn/LongestList", true, c -> {
            List<JSONObject> rows = new ArrayList<>();
            JSONObject all = s.table("checkIns");
            for (String userId : all.keySet()) {
                JSONArray days = all.getJSONArray(userId);
                Calendar day = Calendar.getInstance();
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                if (!days.contains(f.format(day.getTime()))) {
                    day.add(Calendar.DAY_OF_MONTH, -1);
                }
                int run = 0;
                while (days.contains(f.format(day.getTime()))) {
                    run++;
                    day.add(Calendar.DAY_OF_MONTH, -1);
                }
                if (run > 0) {
                    JSONObject row = ranked(s, userId);
                    row.put("days", String.valueOf(run));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("days")).reversed());
            return c.ok(c.page(strip(rows, null)));
        });

        s.post("Score/RechargeItem", true, c -> c.ok(s.list("scoreRechargeItems")));

        // the package must be one of Score/RechargeItem; the order waits unpaid for the payment SDK
        s.post("ScoreRecharge/CreateOrder", true, c -> {
            JSONObject item = null;
            for (Object o : s.list("scoreRechargeItems")) {
                JSONObject i = (JSONObject) o;
                if (i.getString("money").equals(c.text("money")) && i.getString("score").equals(c.text("score"))) {
                    item = i;
                }
            }
            if (item == null) {
                return c.fail("请选择充值套餐");
            }
            String payType = c.text("payType");
            if (!"AliPay".equals(payType) && !"WeixinPay".equals(payType)) {
                return c.fail("不支持的支付方式");
            }
            JSONObject order = new JSONObject(true);
            order.put("orderNo", s.nextId("SR"));
            order.put("userId", c.user().getString("id"));
            order.put("money", item.getString("money"));
            order.put("score", item.getIntValue("score"));
            order.put("payType", payType);
            order.put("status", "unpaid");
            s.list("scoreRechargeOrders").add(order);
            return c.ok(MoneyRoutes.payRequest(s, order, "score", "积分充值"));
        });

        // an order is credited once, when its payment has arrived
        s.post("ScoreRecharge/CheckResult", true, c -> {
            JSONObject order = s.find("scoreRechargeOrders", "orderNo", c.text("orderNo"));
            JSONObject u = c.user();
            if (order == null || !u.getString("id").equals(order.getString("userId"))) {
                return c.fail("订单不存在");
            }
            if ("credited".equals(order.getString("status"))) {
                return c.ok(null);
            }
            if (!"paid".equals(order.getString("status"))) {
                return c.fail("支付未完成");
            }
            order.put("status", "credited");
            u.put("points", u.getIntValue("points") + order.getIntValue("score"));
            JSONObject log = new JSONObject(true);
            log.put("userId", u.getString("id"));
            log.put("points", order.getIntValue("score"));
            log.put("remark", "积分充值");
            log.put("time", System.currentTimeMillis());
            s.list("pointLogs").add(log);
            return c.ok(null);
        });
    }

    /** The user's cards: one for each company in user.oilCompanies (made on first sight), in opening order. */
    private static JSONArray cards(StubServer s, JSONObject user) {
        JSONArray companies = user.getJSONArray("oilCompanies");
        JSONArray mine = new JSONArray();
        if (companies == null) {
            return mine;
        }
        for (Object company : companies) {
            JSONObject card = null;
            for (Object o : s.list("userOilCards")) {
                JSONObject cd = (JSONObject) o;
                if (user.getString("id").equals(cd.getString("userId")) && String.valueOf(company).equals(cd.getString("companyId"))) {
                    card = cd;
                }
            }
            if (card == null) {
                String id = s.nextId("oc");
                card = new JSONObject(true);
                card.put("id", id);
                card.put("userId", user.getString("id"));
                card.put("companyId", company);
                card.put("cardNo", "8800" + String.format("%012d", Integer.parseInt(id.substring(2))));
                card.put("balance", "0.00");
                card.put("isDefault", mine.isEmpty());
                s.list("userOilCards").add(card);
            }
            card.put("open", true);
            card.put("companyName", company(s, card.getString("companyId")));
            mine.add(card);
        }
        return mine;
    }

    /** The user's card with this id or card number, or null. */
    private static JSONObject card(StubServer s, JSONObject user, String idOrNo) {
        for (Object o : cards(s, user)) {
            JSONObject cd = (JSONObject) o;
            if (idOrNo.equals(cd.getString("id")) || idOrNo.equals(cd.getString("cardNo"))) {
                return cd;
            }
        }
        return null;
    }

    private static boolean accepts(JSONObject station, JSONObject card) {
        return card.getString("companyId").isEmpty() || card.getString("companyId").equals(station.getString("companyId"));
    }

    private static String company(StubServer s, String companyId) {
        JSONObject company = s.find("oilCardCompanies", "id", companyId);
        return company == null ? "" : company.getString("companyName");
    }

    private static JSONArray favs(StubServer s, JSONObject user) {
        JSONArray favs = s.table("favStations").getJSONArray(user.getString("id"));
        if (favs == null) {
            favs = new JSONArray();
            s.table("favStations").put(user.getString("id"), favs);
        }
        return favs;
    }

    /** The station's price of this fuel code, or null when it sells none. */
    private static String price(JSONObject station, String code) {
        for (Object t : station.getJSONArray("oilTypeList")) {
            for (Object o : ((JSONObject) t).getJSONArray("oilList")) {
                if (code.equals(((JSONObject) o).getString("code"))) {
                    return ((JSONObject) o).getString("price");
                }
            }
        }
        return null;
    }

    private static String lowestPrice(JSONObject station) {
        BigDecimal low = null;
        for (Object t : station.getJSONArray("oilTypeList")) {
            for (Object o : ((JSONObject) t).getJSONArray("oilList")) {
                BigDecimal p = new BigDecimal(((JSONObject) o).getString("price"));
                low = low == null || p.compareTo(low) < 0 ? p : low;
            }
        }
        return low == null ? "" : low.toPlainString();
    }

    /** The posted position, or null when there is no fix (blank or 0,0). */
    private static double[] position(String lat, String lng) {
        try {
            double la = Double.parseDouble(lat);
            double ln = Double.parseDouble(lng);
            return la == 0 && ln == 0 ? null : new double[]{la, ln};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km. */
    private static double km(double[] at, JSONObject station) {
        double la1 = Math.toRadians(at[0]);
        double la2 = Math.toRadians(station.getDoubleValue("latitude"));
        double dLa = la2 - la1;
        double dLn = Math.toRadians(station.getDoubleValue("longitude") - at[1]);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLn / 2) * Math.sin(dLn / 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The user's rows of a list of card records in the posted year and month (and card, when one is named). */
    private static JSONArray monthly(StubServer s, StubServer.Call c, String listName) {
        String cardId = c.text("oilCardId");
        JSONArray rows = new JSONArray();
        for (Object o : s.list(listName)) {
            JSONObject rec = (JSONObject) o;
            Calendar at = Calendar.getInstance();
            int today = at.get(Calendar.DAY_OF_MONTH);
            at.add(Calendar.MONTH, -rec.getIntValue("monthsAgo"));
            at.set(Calendar.DAY_OF_MONTH, rec.getIntValue("monthsAgo") == 0 ? Math.min(today, rec.getIntValue("day")) : rec.getIntValue("day"));
            if (!c.user().getString("id").equals(rec.getString("userId"))
                    || (!cardId.isEmpty() && !cardId.equals(rec.getString("cardId")))
                    || !c.text("year").equals(String.valueOf(at.get(Calendar.YEAR)))
                    || !c.text("month").equals(String.valueOf(at.get(Calendar.MONTH) + 1))) {
                continue;
            }
            JSONObject row = (JSONObject) rec.clone();
            for (String k : new String[]{"userId", "cardId", "monthsAgo", "day"}) {
                row.remove(k);
            }
            row.put("createTime", new SimpleDateFormat("yyyy-MM-dd").format(at.getTime()) + " " + rec.getString("time"));
            row.remove("time");
            rows.add(row);
        }
        return rows;
    }

    private static JSONObject ranked(StubServer s, String userId) {
        JSONObject u = s.find("users", "id", userId);
        JSONObject row = new JSONObject(true);
        String name = u.getString("trueName");
        row.put("name", name == null || name.isEmpty() ? u.getString("mobile").substring(0, 3) + "****" + u.getString("mobile").substring(7) : name);
        row.put("headImageUrl", u.getString("headImageUrl"));
        return row;
    }

    private static JSONArray strip(List<JSONObject> rows, String key) {
        JSONArray out = new JSONArray();
        for (JSONObject r : rows) {
            if (key != null) {
                r.remove(key);
            }
            out.add(r);
        }
        return out;
    }
}
