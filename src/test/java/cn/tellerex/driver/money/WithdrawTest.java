/*
 * Covers bank cards and withdrawing money. The withdraw helper starts WithdrawActivity with 480.00
 * available and waits until both the card and the account list have loaded. Tests add a card
 * through AddCardActivity and ChooseCardActivity, passing each result back with back, then
 * withdraw and open the log. Other tests follow the completion path for card bc1, which is marked
 * as needing completion, check the refusal rules against the server's withdrawLogs, and delete the
 * card from MyCardActivity.
 */
package cn.tellerex.driver.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.my.balance.activity.WithdrawActivity;
import cn.tellerex.driver.my.balance.activity.WithdrawLogActivity;
import cn.tellerex.driver.my.purse.activity.AddCardActivity;
import cn.tellerex.driver.my.purse.activity.BQCardActivity;
import cn.tellerex.driver.my.purse.activity.ChooseCardActivity;
import cn.tellerex.driver.my.purse.activity.MyCardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bank cards, withdrawing to one, the withdraw log, and the rules a withdrawal rests on. */
public class WithdrawTest extends MoneyCase {

    @Before
    public void login() throws Exception {
        logIn("13800000001");
    }

    private static Activity withdraw() throws Exception {
        // The withdrawable amount comes in as an extra, not from a request.
        Intent intent = new Intent(BaseApplication.getAppContext(), WithdrawActivity.class).putExtra("MoneyWithdraw", "480.00");
        Activity w = start(WithdrawActivity.class, intent);
        // the cards and the accounts come in separate answers: a withdrawal needs both
        waitFor(() -> (!text(w, R.id.tv_bank_num).isEmpty() || server().list("bankCards").isEmpty()) && count(w, R.id.rv_list) > 0);
        return w;
    }

    @Test
    public void addedCardTakesAWithdrawalThatShowsInTheLog() throws Exception {
        Activity w = withdraw();
        click(w, R.id.ll_bank);
        // The add button in the card picker dialog opens AddCardActivity.
        tap(dialog().findViewById(R.id.btn_add));
        Activity add = follow(w);
        assertTrue(add instanceof AddCardActivity);
        click(add, R.id.rl_zhuce);
        Activity banks = follow(add);
        assertTrue(banks instanceof ChooseCardActivity);
        waitFor(() -> count(banks, R.id.rv_data) == 3);
        tap(row(banks, R.id.rv_data, 0));
        // The picked bank is handed back to the add screen, which shows its name.
        back(add, banks);
        assertEquals("青禾银行", text(add, R.id.tv_card_name));
        // The number is typed with spaces; the stored bankCardNumber is checked without them.
        type(add, R.id.et_card_num, "6222 0200 0000 1111");
        pickRegion(add, R.id.tv_shen, "浙江省", "杭州市", "西湖区");
        click(add, R.id.bt_add_card);
        // Handing back the add screen's result makes the withdraw screen show the new card.
        back(w, add);
        assertEquals("青禾银行", text(w, R.id.tv_bank_name));

        type(w, R.id.et_money, "100");
        click(w, R.id.btn_ok);
        // 500.00 minus the 100 withdrawn gives 400.00.
        waitFor(() -> "400.00".equals(user().getString("balance")));
        assertEquals("6222020000001111", server().list("withdrawLogs").getJSONObject(0).getString("bankCardNumber"));

        click(w, R.id.tv_title_login);
        Activity log = follow(w);
        assertTrue(log instanceof WithdrawLogActivity);
        assertEquals("提现记录", text(log, R.id.tv_title_title));
        // Two rows: the one seeded log, which the refusal test counts as 1, plus this withdrawal.
        waitFor(() -> count(log, R.id.rv_data) == 2);
    }

    @Test
    public void cardNeedingCompletionLeadsToBQCardWhichCompletesIt() throws Exception {
        Activity w = withdraw();
        type(w, R.id.et_money, "10");
        click(w, R.id.btn_ok);
        // Card bc1 needs completion, so submitting opens a dialog whose OK leads to
        // BQCardActivity.
        tap(dialog().findViewById(R.id.btn_ok));
        Activity bq = follow(w);
        assertTrue(bq instanceof BQCardActivity);
        assertEquals("6217000010001234", text(bq, R.id.tv_card_num));
        click(bq, R.id.bt_add_card);
        // Submitting before a region is picked is refused with this toast.
        waitForToast("请选择银行卡开户地");
        pickRegion(bq, R.id.tv_shen, "浙江省", "杭州市", "西湖区");
        click(bq, R.id.bt_add_card);
        waitForToast("补全成功");
        // Completion only flips needComplete to "0"; the 10 typed earlier is not withdrawn, so the
        // balance stays 500.00.
        assertEquals("0", server().find("bankCards", "id", "bc1").getString("needComplete"));
        assertEquals("500.00", user().getString("balance"));
    }

    @Test
    public void withdrawingMoreThanTheAccountOrWithoutACardIsRefused() throws Exception {
        // The card is marked complete so that the amount check is reached, not the completion
        // prompt.
        server().find("bankCards", "id", "bc1").put("needComplete", "0");
        Activity w = withdraw();
        // the first account is the basic one, 380.00 of the 500.00
        type(w, R.id.et_money, "400");
        click(w, R.id.btn_ok);
        waitFor(() -> "提现金额超出可提现余额".equals(tip()));
        assertEquals("500.00", user().getString("balance"));
        // The refused request adds nothing to the seeded log.
        assertEquals(1, server().list("withdrawLogs").size());

        // With no cards left, the helper's wait is met by the empty list, and submitting asks for
        // a card.
        server().list("bankCards").clear();
        Activity none = withdraw();
        type(none, R.id.et_money, "10");
        click(none, R.id.btn_ok);
        waitForToast("请选择银行卡");
        assertEquals(1, server().list("withdrawLogs").size());
    }

    @Test
    public void cardListOffersCompletionAndDeletes() throws Exception {
        Activity cards = start(MyCardActivity.class);
        waitFor(() -> count(cards, R.id.order_recycler_view) == 1);
        View card = row(cards, R.id.order_recycler_view, 0);
        // The seeded card needs completion, so its row shows the completion button.
        assertEquals(View.VISIBLE, card.findViewById(R.id.bt_buquan).getVisibility());
        // The title action is clicked before the row's delete button is tapped.
        click(cards, R.id.tv_title_login);
        tap(row(cards, R.id.order_recycler_view, 0).findViewById(R.id.bt_delete));
        waitFor(() -> count(cards, R.id.order_recycler_view) == 0);
        assertTrue(server().list("bankCards").isEmpty());
        // Deleting the last card empties the list and shows the empty layout.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.empty_layout).getVisibility());
    }
}
