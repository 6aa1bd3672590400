/*
 * Opens each wallet screen for the seeded user and compares the figures and list row counts it
 * shows with seeded data, following the screens that the taps open. The deposit test unfreezes a
 * record and checks the balance and deposit status on the server. The fleet test needs a
 * transportId extra, refuses a withdrawal above the account's money, and reads the server's fleet
 * account after a valid one.
 */
package cn.tellerex.driver.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.my.balance.activity.BalanceActivity;
import cn.tellerex.driver.my.balance.activity.MoneyTypeActivity;
import cn.tellerex.driver.my.balance.activity.MoneyTypeSMActivity;
import cn.tellerex.driver.my.credit.activity.MyCreditActivity;
import cn.tellerex.driver.my.credit.activity.UpCreditActivity;
import cn.tellerex.driver.my.purse.activity.BailActivity;
import cn.tellerex.driver.my.purse.activity.BillActivity;
import cn.tellerex.driver.my.purse.activity.MyPurseActivity;
import cn.tellerex.driver.my.transport.activity.DepositRecordActivity;
import cn.tellerex.driver.my.transport.activity.TransportActivity;
import cn.tellerex.driver.my.transport.activity.TransportDepositActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Wallet, balance and accounts, bills, deposit, credit, fleet account. */
public class WalletTest extends MoneyCase {

    @Before
    public void login() throws Exception {
        logIn("13800000001");
    }

    @Test
    public void walletBalanceAndAccountsShowSeededFigures() throws Exception {
        Activity purse = start(MyPurseActivity.class);
        // Only the balance is waited for; the other figures are asserted at once, so they must
        // already be filled by then.
        waitText(purse, R.id.tv_money, "500.00");
        // 480.00 withdrawable plus 20.00 other makes the 500.00 balance, and the 100.00 deposit is
        // shown apart.
        assertEquals("480.00", text(purse, R.id.tv_money_withdraw));
        assertEquals("100.00", text(purse, R.id.tv_deposit));
        assertEquals("20.00", text(purse, R.id.tv_other));

        click(purse, R.id.rl_balance);
        Activity balance = follow(purse);
        assertTrue(balance instanceof BalanceActivity);
        // The balance screen shows the same 500.00 with a "¥ " prefix.
        waitText(balance, R.id.tv_money, "¥ 500.00");
        // this month's three changes; the older one is left out
        waitFor(() -> count(balance, R.id.order_recycler_view) == 3);

        click(balance, R.id.tv_money);
        Activity types = follow(balance);
        assertTrue(types instanceof MoneyTypeActivity);
        // two accounts and the tip row
        waitFor(() -> count(types, R.id.rv_list) == 3);
        // Row 2 is the tip row after the two accounts, and its tip view opens the explanation
        // screen.
        tap(row(types, R.id.rv_list, 2).findViewById(R.id.tv_tip));
        Activity explain = follow(types);
        assertTrue(explain instanceof MoneyTypeSMActivity);
        waitFor(() -> text(explain, R.id.tv).contains("运费户"));
    }

    @Test
    public void billsTotalTheMonth() throws Exception {
        Activity bill = start(BillActivity.class);
        // Income 520.00 minus expenses 20.00 gives the 500.00 total asserted next.
        waitText(bill, R.id.tv_shouru, "¥ 520.00");
        assertEquals("¥ 20.00", text(bill, R.id.tv_zhichu));
        assertEquals("¥ 500.00", text(bill, R.id.tv_all));
        waitFor(() -> count(bill, R.id.order_recycler_view) == 3);
    }

    @Test
    public void unfreezingADepositReturnsItToTheBalance() throws Exception {
        Activity bail = start(BailActivity.class);
        waitText(bail, R.id.tv_bail, "100.00");
        waitFor(() -> count(bail, R.id.order_recycler_view) == 2);
        // only the frozen record offers unfreezing
        assertEquals(View.GONE, row(bail, R.id.order_recycler_view, 1).findViewById(R.id.bt_unfreeze).getVisibility());
        tap(row(bail, R.id.order_recycler_view, 0).findViewById(R.id.bt_unfreeze));
        waitForToast("解冻成功");
        // The unfrozen 100.00 deposit goes back to the balance: 500.00 plus 100.00 gives 600.00.
        assertEquals("600.00", user().getString("balance"));
        assertEquals("unfrozen", server().find("deposits", "id", "dp1").getString("status"));
        // After the list reloads, row 0 no longer offers unfreezing.
        waitFor(() -> row(bail, R.id.order_recycler_view, 0).findViewById(R.id.bt_unfreeze).getVisibility() == View.GONE);
    }

    @Test
    public void creditScoreLogAndWaysToRaiseIt() throws Exception {
        Activity credit = start(MyCreditActivity.class);
        waitText(credit, R.id.tv_score, "92");
        waitFor(() -> count(credit, R.id.order_recycler_view) == 2);
        click(credit, R.id.tv_up_credit);
        Activity up = follow(credit);
        assertTrue(up instanceof UpCreditActivity);
        // The raise-credit screen lists three ways.
        waitFor(() -> count(up, R.id.rv_data) == 3);
    }

    @Test
    public void fleetAccountWithdrawAndRecords() throws Exception {
        // The fleet screen loads account tf1 from this extra.
        Intent intent = new Intent(BaseApplication.getAppContext(), TransportActivity.class).putExtra("transportId", "tf1");
        Activity fleet = start(TransportActivity.class, intent);
        waitText(fleet, R.id.tv_name, "禾远车队");
        // The account list and the record list load separately, so both counts are waited for
        // together.
        waitFor(() -> count(fleet, R.id.rv_account) == 1 && count(fleet, R.id.order_recycler_view) == 1);

        click(fleet, R.id.bt_withdraw);
        Activity withdraw = follow(fleet);
        assertTrue(withdraw instanceof TransportDepositActivity);
        waitFor(() -> text(withdraw, R.id.tv_bank).startsWith("青禾银行"));
        // more than the account holds is refused
        type(withdraw, R.id.et_money, "900");
        click(withdraw, R.id.btn_ok);
        waitFor(() -> "提现金额超出可提现余额".equals(tip()));
        type(withdraw, R.id.et_money, "300");
        click(withdraw, R.id.btn_ok);
        // After 300 is withdrawn the account shows 500.00, so it held 800.00 before; that is why
        // 900 was refused.
        waitFor(() -> "500.00".equals(server().find("fleets", "id", "tf1").getJSONArray("accounts").getJSONObject(0).getString("moneyWithdraw")));

        // The record screen is started on its own and lists a single withdrawal.
        Activity records = start(DepositRecordActivity.class);
        waitFor(() -> count(records, R.id.order_recycler_view) == 1);
    }
}
