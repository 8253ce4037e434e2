package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privetor.llooaa.ui.activity.CashBusChooseLoanActivity;
import com.privetor.llooaa.ui.activity.CashBusSignActivity;
import com.privetor.llooaa.ui.fragment.CashBusPendingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.LoanBackend;

/** Applying for product 1 (limit 50,000, 0.05% a day, terms 14/30/60/91 of which a first loan may take 14 and 30). */
@RunWith(RobolectricTestRunner.class)
public class ApplyJobTest {
    private Application app;
    private LoanBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRunner.backend();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void nextOnTheChecklistAppliesForTheChosenAmountAndTerm() throws Exception {
        // The loan list checked at the end is looked up by this same number, so phone and lookup
        // must match.
        AppRunner.logInWithProfile("8051110001");
        CashBusChooseLoanActivity choose = AppRunner.chooseLoan("1");
        // A new user has the welcome message unread.
        AppRunner.waitFor(() -> shadowOf(((ImageView) choose.findViewById(R.id.message_btn)).getDrawable())
                .getCreatedFromResId() == R.mipmap.cashbus_bell_news);
        ((SeekBar) choose.findViewById(R.id.amount_seek_bar)).setProgress(15500); // 10,000 + 15 steps of 1,000
        // Term index 0 is the 14-day term, the first of the four.
        AppRunner.term(choose, 0).performClick();
        assertEquals("₦25,000.00", text(choose, R.id.amount_text));
        assertEquals("14 days", text(choose, R.id.term_text));

        CashBusSignActivity sign = AppRunner.sign(choose);
        assertEquals("₦25,000.00", sign.binding.tvLoanAmount.getText().toString());
        // Each figure follows from 25,000 over 14 days: the service fee 1,250 is 5% of 25,000, and
        // the received amount 23,750 is 25,000 less that fee.
        assertEquals("₦1,250.00", sign.binding.tvServiceFee.getText().toString());
        assertEquals("₦23,750.00", sign.binding.tvReceivedAmount.getText().toString());
        // The interest of 175 is 25,000 × 0.05% a day × 14 days, and the repayment of 25,175 is
        // the amount plus that interest.
        assertEquals("₦175.00", sign.binding.tvInterestFee.getText().toString());
        assertEquals("₦25,175.00", sign.binding.tvRepaymentAmount.getText().toString());
        assertEquals(dueIn(14), sign.binding.tvDueDate.getText().toString());
        assertEquals("Access Bank", sign.binding.tvBankName.getText().toString());

        AppRunner.tap(sign.binding.btnApplyNow);
        // Applying closes the sign screen, so its finishing marks the submit as done before the
        // backend is read.
        AppRunner.waitFor(sign::isFinishing);
        assertEquals(CashBusPendingFragment.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
        JsonObject loan = backend.loans("8051110001").get(0).getAsJsonObject();
        assertEquals("1", loan.get("productId").getAsString());
        assertEquals(25000, loan.get("amount").getAsInt());
        assertEquals(14, loan.get("term").getAsInt());
        assertEquals(1000, loan.get("loanState").getAsInt());
    }

    @Test
    public void untouchedChoiceIsTheMaximumForThePreselectedTermAndLockedTermsStayUnpicked() throws Exception {
        AppRunner.logInWithProfile("8051110002");
        CashBusChooseLoanActivity choose = AppRunner.chooseLoan("1");
        assertEquals("30 days", text(choose, R.id.term_text));
        // Term index 2 is the 60-day term, which a first loan may not take, so it shows a lock.
        assertEquals(View.VISIBLE, AppRunner.term(choose, 2).findViewById(R.id.iv_lock).getVisibility());
        // Clicking the locked term must leave the preselected 30 days in place, as the check
        // further down shows.
        AppRunner.term(choose, 2).performClick();
        SeekBar bar = choose.findViewById(R.id.amount_seek_bar);
        bar.setProgress(1999); // snaps down to one step above the minimum
        assertEquals("₦11,000.00", text(choose, R.id.amount_text));
        bar.setProgress(bar.getMax()); // the top is the maximum itself
        assertEquals("30 days", text(choose, R.id.term_text));

        CashBusSignActivity sign = AppRunner.sign(choose);
        assertEquals("₦50,000.00", sign.binding.tvLoanAmount.getText().toString());
        assertEquals("30 days", sign.binding.tvLoanTerm.getText().toString());
        // At the top of the bar the amount is the 50,000 limit: 50,000 × 0.05% × 30 days gives
        // interest of 750, and a repayment of 50,750.
        assertEquals("₦750.00", sign.binding.tvInterestFee.getText().toString());
        assertEquals("₦50,750.00", sign.binding.tvRepaymentAmount.getText().toString());
        assertEquals(dueIn(30), sign.binding.tvDueDate.getText().toString());
    }

    @Test
    public void refusedApplicationsMakeNoLoan() throws Exception {
        AppRunner.logInWithProfile("8051110003");
        // A locked term: the calculation is refused with a tip and Apply does nothing.
        CashBusSignActivity locked = signScreen("60");
        // The tip arrives after the calculation request returns, so the test waits for it before
        // reading it.
        AppRunner.waitFor(() -> locked.binding.tvTips.getText().length() > 0);
        assertEquals("The 60-day term opens after you repay a loan of Acacia Cash in full", locked.binding.tvTips.getText().toString());
        AppRunner.tap(locked.binding.btnApplyNow);
        assertFalse(locked.isFinishing());

        // A second loan of a product while the first is unpaid: the submit is refused with its message.
        CashBusSignActivity first = signScreen("30");
        // Apply is tapped only once the calculation has come back, because the locked case shows
        // that Apply does nothing without a good calculation.
        AppRunner.waitFor(() -> first.calculated);
        AppRunner.tap(first.binding.btnApplyNow);
        AppRunner.waitFor(first::isFinishing);
        CashBusSignActivity second = signScreen("14");
        AppRunner.waitFor(() -> second.calculated);
        AppRunner.tap(second.binding.btnApplyNow);
        AppRunner.waitFor(() -> "You have a loan of Acacia Cash that is not repaid yet".equals(AppRunner.lastToast()));
        assertFalse(second.isFinishing());
        // Only the first, 30-day application was stored; the refused 14-day one left no trace.
        JsonArray loans = backend.loans("8051110003");
        assertEquals(1, loans.size());
        assertEquals(30, loans.get(0).getAsJsonObject().get("term").getAsInt());
    }

    /**
     * Opens the sign screen directly with a fixed amount of 20,000 and the given term, skipping
     * the choose screen.
     */
    private CashBusSignActivity signScreen(String term) {
        Intent intent = new Intent(app, CashBusSignActivity.class)
                .putExtra("productId", "1").putExtra("borrowAmount", "20000").putExtra("Term", term);
        return Robolectric.buildActivity(CashBusSignActivity.class, intent).setup().get();
    }

    private static String text(CashBusChooseLoanActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Gives today plus the given number of days in the yyyy-MM-dd form the sign screen shows, with
     * a US locale so the digits are ASCII.
     */
    private static String dueIn(int days) {
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(due.getTime());
    }
}
