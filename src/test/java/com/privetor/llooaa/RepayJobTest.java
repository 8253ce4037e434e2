/*
 * Follows a loan from apply to repayment under Robolectric. Each test takes a loan through
 * AppRunner's apply job and moves the LoanBackend's clock so the loan is paid out. It then drives
 * the pending list, the applications list, the repayment tabs, the loan detail and the payment
 * screens. Screens are opened from the Intent the screen before them started, so loanSn, productId
 * and amounts travel as extras. Amounts are checked in the form each screen uses: plain 12468.00
 * in lists, and ₦12,468.00 on the detail. A few tests add a loan on the backend directly, or post
 * a repayment straight to the backend API.
 */
package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privetor.llooaa.adapter.CashBusLoanActivityAdapter;
import com.privetor.llooaa.ui.activity.CashBusAppActivity;
import com.privetor.llooaa.ui.activity.CashBusBankTransferActivity;
import com.privetor.llooaa.ui.activity.CashBusRepayActivity;
import com.privetor.llooaa.ui.activity.CashBusRepayPartActivity;
import com.privetor.llooaa.ui.activity.CashBusRepaymentPageActivity;
import com.privetor.llooaa.ui.activity.CashBusUssdActivity;
import com.privetor.llooaa.ui.activity.CashBusVerifyListActivity;
import com.privetor.llooaa.ui.activity.CashBusWaitActivity;
import com.privetor.llooaa.ui.activity.CashBusWebActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.fragment.CashBusOutstandingFragment;
import com.privetor.llooaa.ui.fragment.CashBusPaidFragment;
import com.privetor.llooaa.ui.fragment.CashBusPendingFragment;
import com.privetor.llooaa.ui.fragment.CashBusRepaymentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.stream.Collectors;

import app.resources.StringIds;
import app.util.PrefsStore;
import backend.LoanBackend;

/**
 * My loans and repaying them. Each test's loan is made through the apply job: Zobo Cash (product 25) with
 * its preselected ₦12,000 over 30 days, 0.13% a day: ₦12,468.00 to repay, a part at least ₦2,493.60.
 */
@RunWith(RobolectricTestRunner.class)
public class RepayJobTest {
    /**
     * Backend time that moves a loan from Under review to paid out and Repaying, as the tests
     * after it show.
     */
    private static final long REVIEW_AND_PAYOUT_MS = 61_000;
    private LoanBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRunner.backend();
    }

    private String loan(String mobile) throws Exception {
        // The loan needs a logged-in user with a profile. applyForLoan returns the new loan's
        // loanSn.
        AppRunner.logInWithProfile(mobile);
        return AppRunner.applyForLoan(mobile, "25");
    }

    private static CashBusRepayActivity repayScreen(String loanSn) {
        // The repay screen is always opened here for product 25, with the loanSn that loan()
        // returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashBusRepayActivity.class)
                .putExtra("loanSn", loanSn).putExtra("productId", "25").putExtra("backStyle", "backPrevious");
        return Robolectric.buildActivity(CashBusRepayActivity.class, intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View firstRow(RecyclerView list) {
        // Row 0 exists only once the list has loaded and been laid out, so this waits for it
        // before returning it.
        AppRunner.waitFor(() -> AppRunner.row(list, 0) != null);
        return AppRunner.row(list, 0);
    }

    @Test
    public void pendingListShowsTheNewLoanUntilItIsPaidOut() throws Exception {
        loan("8061110001");
        CashBusPendingFragment pending = Robolectric.buildActivity(CashBusPendingFragment.class).setup().get();
        View row = firstRow(pending.binding.recycler);
        assertEquals("Zobo Cash", text(row, R.id.item_title));
        assertEquals("Under review", text(row, R.id.loan_state));
        // While Under review, the row shows the 12,000 borrowed, not the 12,468 owed.
        assertEquals("12000.00", text(row, R.id.money));
        AppRunner.tap(row);
        CashBusRepayActivity repay = AppRunner.follow(pending, CashBusRepayActivity.class);
        AppRunner.waitFor(() -> repay.binding.tvStatusTitle.getText().toString().equals("Under review"));
        // The repay buttons stay hidden until the loan is paid out.
        assertEquals(View.GONE, repay.binding.layoutRepay.getVisibility());

        backend.passTime("8061110001", REVIEW_AND_PAYOUT_MS);
        CashBusPendingFragment later = Robolectric.buildActivity(CashBusPendingFragment.class).setup().get();
        // Once paid out, the loan leaves the pending list, which then shows its empty view.
        AppRunner.waitFor(() -> later.binding.noContent.getVisibility() == View.VISIBLE);
    }

    @Test
    public void allApplicationsFilterByStateAndRepayFromARow() throws Exception {
        loan("8061110002");
        backend.passTime("8061110002", REVIEW_AND_PAYOUT_MS);
        CashBusAppActivity app = Robolectric.buildActivity(CashBusAppActivity.class).setup().get();
        RecyclerView list = app.findViewById(R.id.app_recycler);
        assertEquals("Repaying", text(firstRow(list), R.id.loan_state));
        // Once Repaying, the row shows what is owed: 12,000 plus 468 of interest.
        assertEquals("12468.00", text(firstRow(list), R.id.money));

        // The filter: All and the seven states, three to a row; Settled (row 2) has no loan, Repaying (row 1) has it.
        RecyclerView labels = app.findViewById(R.id.state_recycler);
        AppRunner.tap(app.findViewById(R.id.check_state));
        AppRunner.waitFor(() -> AppRunner.row(labels, 2) != null);
        // Row 2 of the labels holds Settled. Picking it sets the filter's text and empties the
        // list, because this user has no settled loan.
        AppRunner.row(labels, 2).findViewById(R.id.text2).performClick();
        assertEquals("Settled", text(app.getWindow().getDecorView(), R.id.check_state));
        AppRunner.waitFor(() -> app.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        AppRunner.tap(app.findViewById(R.id.check_state));
        AppRunner.waitFor(() -> AppRunner.row(labels, 1) != null);
        AppRunner.row(labels, 1).findViewById(R.id.text2).performClick();
        AppRunner.waitFor(() -> list.getVisibility() == View.VISIBLE);

        // The reapply button of a Repaying row opens the repayment page for the whole 12468.00.
        AppRunner.tap(firstRow(list).findViewById(R.id.reapply));
        CashBusRepaymentPageActivity page = AppRunner.follow(app, CashBusRepaymentPageActivity.class);
        assertEquals("12468.00", page.totalMoney);
    }

    @Test
    public void fullRepaymentByTransferFromTheOutstandingTabMovesTheLoanToPaid() throws Exception {
        loan("8061110003");
        backend.passTime("8061110003", REVIEW_AND_PAYOUT_MS);
        CashBusRepaymentFragment tabs = Robolectric.buildActivity(CashBusRepaymentFragment.class).setup().get();
        // Index 0 of fragments is the outstanding tab and index 1 is the paid tab.
        CashBusOutstandingFragment outstanding = (CashBusOutstandingFragment) tabs.fragments.get(0);
        View row = firstRow(outstanding.binding.recycler);
        assertEquals("12468.00", text(row, R.id.money));
        AppRunner.tap(row.findViewById(R.id.item_btn));

        CashBusRepaymentPageActivity page = AppRunner.follow(tabs, CashBusRepaymentPageActivity.class);
        AppRunner.waitFor(() -> page.binding.bankLayout.getVisibility() == View.VISIBLE);
        page.binding.payNow.performClick(); // bank transfer is preselected
        CashBusBankTransferActivity transfer = AppRunner.follow(page, CashBusBankTransferActivity.class);
        // The account number arrives from the backend, so the wait ends once it is filled in.
        AppRunner.waitFor(() -> text(transfer.getWindow().getDecorView(), R.id.account_number_text).startsWith("90"));
        assertEquals("Wema Bank", text(transfer.getWindow().getDecorView(), R.id.bank_name_text));
        assertEquals("Zobo Finance Ltd", text(transfer.getWindow().getDecorView(), R.id.account_name_text));
        assertEquals("₦12468.00", text(transfer.getWindow().getDecorView(), R.id.amount_text));
        // Confirming the transfer pays the whole amount and moves on to the wait screen.
        transfer.findViewById(R.id.confirm_btn).performClick();
        AppRunner.follow(transfer, CashBusWaitActivity.class);

        tabs.findViewById(R.id.paid).performClick();
        CashBusPaidFragment paid = (CashBusPaidFragment) tabs.fragments.get(1);
        View paidRow = firstRow(paid.binding.recycler);
        // The paid tab shows the principal again and offers to apply anew.
        assertEquals("12000.00", text(paidRow, R.id.money));
        assertEquals("Re-Apply", text(paidRow, R.id.btn_text));
        tabs.findViewById(R.id.outstanding).performClick();
        AppRunner.waitFor(() -> outstanding.binding.noContent.getVisibility() == View.VISIBLE);
        // Paid in full, the product may be applied for again.
        AppRunner.tap(paidRow.findViewById(R.id.reapply));
        assertEquals("25", AppRunner.follow(tabs, CashBusVerifyListActivity.class).getIntent().getStringExtra("productId"));
    }

    @Test
    public void loanDetailShowsAmountsDatesFeesTimelineAndBank() throws Exception {
        String loanSn = loan("8061110004");
        backend.passTime("8061110004", REVIEW_AND_PAYOUT_MS);
        CashBusRepayActivity repay = repayScreen(loanSn);
        AppRunner.waitFor(() -> repay.binding.tvStatusTitle.getText().toString().equals("Repaying"));
        assertEquals("₦12,000.00", repay.binding.tvLoanAmount.getText().toString());
        // The 600 service fee is 5% of 12,000 and is taken at payout, so 12,000 − 600 = 11,400 is
        // received. The interest is 12,000 × 0.13% × 30 = 468, which brings the amount due 30 days
        // on to 12,468.
        assertEquals("₦11,400.00", repay.binding.tvReceivedAmount.getText().toString());
        assertEquals("₦600.00", repay.binding.tvServiceFee.getText().toString());
        assertEquals("₦468.00", repay.binding.tvInterestFee.getText().toString());
        assertEquals("₦12,468.00", repay.binding.tvRepayAmount.getText().toString());
        assertEquals(LocalDate.now().plusDays(30).toString(), repay.binding.tvDueDate.getText().toString());
        assertEquals("30 days left", repay.binding.idEndTimeDay.getText().toString());
        assertEquals("Access Bank", repay.binding.tvBankName.getText().toString());
        assertEquals("0123456789", repay.binding.tvBankCode.getText().toString());
        assertEquals("Zobo Finance Ltd", repay.binding.lenderName.getText().toString());
        assertEquals("Pay in part", repay.binding.tvPayInPart.getText().toString());
        // The timeline holds three entries, and the first reads Paid out.
        assertEquals("Paid out", text(firstRow(repay.binding.recyclerview), R.id.title));
        assertEquals(3, repay.binding.recyclerview.getAdapter().getItemCount());
    }

    @Test
    public void partRepaymentAtTheSlidersLeastByUssdLowersWhatIsLeft() throws Exception {
        String loanSn = loan("8061110005");
        backend.passTime("8061110005", REVIEW_AND_PAYOUT_MS);
        CashBusRepayActivity repay = repayScreen(loanSn);
        AppRunner.waitFor(() -> repay.binding.tvPayInPart.getText().toString().equals("Pay in part"));
        repay.binding.tvPayInPart.performClick();
        CashBusRepayPartActivity part = AppRunner.follow(repay, CashBusRepayPartActivity.class);
        AppRunner.waitFor(() -> part.binding.tvDollar3.getText().length() > 0);
        // The least part is a fifth of the total, 12,468 × 0.2 = 2,493.60, and the slider's top is
        // the whole total.
        assertEquals("₦2,493.60", part.binding.tvDollar3.getText().toString());
        assertEquals("₦12,468.00", part.binding.tvDollar2.getText().toString());
        SeekBar bar = part.binding.seekbar;
        // 2,493.60 rounded up to the naira is 2,494, and one step of 100 above that gives 2,594.
        bar.setProgress(150); // one step of 100 above the rounded least
        assertEquals("₦2,594.00", part.binding.idAmount.getText().toString());
        bar.setProgress(bar.getMax());
        assertEquals(12468.0, part.selectedAmount, 0);
        // At 0 the slider gives back the exact least, kobo included, not the rounded figure.
        bar.setProgress(0);
        assertEquals("₦2,493.60", part.binding.idAmount.getText().toString());
        part.binding.btnPart.performClick();

        CashBusRepaymentPageActivity page = AppRunner.follow(part, CashBusRepaymentPageActivity.class);
        // The payment page receives the amount as a double's string, so 2493.60 arrives as 2493.6.
        assertEquals("2493.6", page.totalMoney);
        AppRunner.waitFor(() -> page.binding.telephoneLayout.getVisibility() == View.VISIBLE);
        page.binding.telephoneBtn.performClick(); // the bank list opens with the user's own bank picked
        // Opening the bank list sets ussdType to 901, the code of the user's own bank.
        AppRunner.waitFor(() -> page.ussdType.equals("901"));
        page.binding.payNow.performClick();
        CashBusUssdActivity ussd = AppRunner.follow(page, CashBusUssdActivity.class);
        // The dial string ends with the amount written to two decimals.
        AppRunner.waitFor(() -> ussd.binding.tvDialNum.getText().toString().endsWith("*2493.60#"));
        assertTrue(ussd.binding.tvDialNum.getText().toString().startsWith("*901*000*90"));

        CashBusRepayActivity after = repayScreen(loanSn);
        // After the part payment, 12,468 − 2,493.60 = 9,974.40 is left.
        AppRunner.waitFor(() -> after.binding.tvRepayAmount.getText().toString().equals("₦9,974.40"));
    }

    @Test
    public void cardRepaymentOfTheWholeLoanOpensThePaymentPageAndSettlesIt() throws Exception {
        String loanSn = loan("8061110006");
        backend.passTime("8061110006", REVIEW_AND_PAYOUT_MS);
        CashBusRepayActivity repay = repayScreen(loanSn);
        AppRunner.waitFor(() -> repay.remainAmount != null);
        repay.binding.btnRepay.performClick();
        CashBusRepaymentPageActivity page = AppRunner.follow(repay, CashBusRepaymentPageActivity.class);
        AppRunner.waitFor(() -> page.binding.walletLayout.getVisibility() == View.VISIBLE);
        // Choosing the wallet option and paying finishes the page and opens the card page in the
        // web screen.
        page.binding.walletBtn.performClick();
        page.binding.payNow.performClick();
        AppRunner.waitFor(page::isFinishing);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(CashBusWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/pages/card.html"));

        CashBusRepayActivity after = repayScreen(loanSn);
        // Reopened, the loan reads Settled, shows the cleared-date label in place of the due-date
        // label, and has no repay buttons.
        AppRunner.waitFor(() -> after.binding.tvStatusTitle.getText().toString().equals("Settled"));
        assertEquals(after.getString(StringIds.cleared_date), after.binding.tvDueDateTips.getText().toString());
        assertEquals(View.GONE, after.binding.layoutRepay.getVisibility());
    }

    @Test
    public void loanPastItsDueDateShowsItsOverdueDays() throws Exception {
        String loanSn = loan("8061110007");
        // 33 days of backend time against a 30-day term leave the loan 3 days past due.
        backend.passTime("8061110007", 33L * 24 * 3600 * 1000);
        CashBusRepayActivity repay = repayScreen(loanSn);
        AppRunner.waitFor(() -> repay.binding.tvStatusTitle.getText().toString().equals("Overdue"));
        assertEquals("Overdue 3 days", repay.binding.idEndTimeDay.getText().toString());
    }

    @Test
    public void partRepaymentJustAboveALeastWithKoboUnderAHalfIsNotBelowIt() throws Exception {
        AppRunner.logIn("8061110021");
        backend.addLoan("8061110021", "3", 1200); // 16,092 owed: a part at least ₦3,218.40
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashBusRepayPartActivity.class).putExtra("productId", "3")
                .putExtra("loanSn", backend.loans("8061110021").get(0).getAsJsonObject().get("loanSn").getAsString());
        CashBusRepayPartActivity part = Robolectric.buildActivity(CashBusRepayPartActivity.class, intent).setup().get();
        AppRunner.waitFor(() -> part.binding.tvDollar3.getText().toString().equals("₦3,218.40"));
        part.binding.seekbar.setProgress(1);
        // Rounded to the nearest naira, 3,218.40 would become 3,218, which is below the least. The
        // step at progress 1 rounds up to 3,219 instead.
        assertEquals("₦3,219.00", part.binding.idAmount.getText().toString());
        part.binding.btnPart.performClick();
        // The chosen 3219 is what goes to the payment page, not the least that was shown.
        assertEquals("3219.0", AppRunner.follow(part, CashBusRepaymentPageActivity.class).totalMoney);
    }

    @Test
    public void waitScreenLeftBeforeItsFiveSecondsOpensHomeOnlyOnce() {
        ActivityController<CashBusWaitActivity> wait = Robolectric.buildActivity(CashBusWaitActivity.class).setup();
        wait.get().binding.btnBackHome.performClick();
        assertEquals(CashBusMainActivity.class.getName(), shadowOf(wait.get()).getNextStartedActivity().getComponent().getClassName());
        wait.destroy();
        // Six seconds on the main looper run past the wait screen's five-second timer. After
        // destroy, the screen must not start home a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(wait.get()).getNextStartedActivity());
    }

    @Test
    public void recreatedRepaymentTabsShowOnlyTheirOwnChild() throws Exception {
        AppRunner.logIn("8061110022");
        ActivityController<CashBusRepaymentFragment> tabs = Robolectric.buildActivity(CashBusRepaymentFragment.class).setup();
        // After recreate, the fragment manager restores the tabs' children. Only fragments.get(0)
        // may be visible, and no restored copy alongside it.
        tabs.recreate(); // as on a rotation
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(tabs.get().fragments.get(0)), tabs.get().getSupportFragmentManager().getFragments()
                .stream().filter(Fragment::isVisible).collect(Collectors.toList()));
    }

    @Test
    public void timelineRowReboundForAnotherPlaceShowsOnlyThatPlacesLineAndLabels() throws Exception {
        AppRunner.logIn("8061110020");
        backend.addLoan("8061110020", "25", 1200);
        String loanSn = backend.loans("8061110020").get(0).getAsJsonObject().get("loanSn").getAsString();
        // A part repayment of 2000, by method 2 with ussdType 901, is posted straight to the
        // backend, so the timeline gains a Partly repaid row labelled USSD.
        AppRunner.call("POST", "app/repaymentNewCashBus", PrefsStore.getToken(RuntimeEnvironment.getApplication()),
                "{\"loanSn\":\"" + loanSn + "\",\"repaymentAmount\":\"2000\",\"repaymentMethod\":\"2\",\"ussdType\":\"901\"}");
        RecyclerView timeline = repayScreen(loanSn).binding.recyclerview;
        firstRow(timeline);
        CashBusLoanActivityAdapter.ActivityViewHolder row = (CashBusLoanActivityAdapter.ActivityViewHolder) timeline.findViewHolderForAdapterPosition(0);
        assertEquals("Partly repaid", row.status.getText().toString());
        assertEquals("USSD", row.idSingleStatus.getText().toString());
        // the first row's holder reused for the second, as a scrolled list does
        ((CashBusLoanActivityAdapter) timeline.getAdapter()).onBindViewHolder(row, 1);
        assertEquals("Paid out", row.title.getText().toString());
        assertEquals(View.VISIBLE, row.dashTop.getVisibility());
        assertEquals(View.GONE, row.status.getVisibility());
        assertEquals(View.GONE, row.idSingleStatus.getVisibility());
    }
}
