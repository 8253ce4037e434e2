/*
 * Drives the bank step of a product's checklist. It covers BVN entry, the code sent to the BVN's
 * phone, the picture code asked before a second code, and the credit-score page that follows. It
 * also covers card binding through the provider page and the waiting screen that polls for the
 * result. Most tests open the form through bankStep, fill it, and save for a code. The codes are
 * entered into the dialog the save opened. The bank screen is kept in a field so that @After can
 * stop its countdown timers whichever test opened it.
 */
package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privetor.llooaa.ui.activity.CashBusCreditScoreWebActivity;
import com.privetor.llooaa.ui.activity.CashBusLoadingBindCardActivity;
import com.privetor.llooaa.ui.activity.CashBusVerifyListActivity;
import com.privetor.llooaa.ui.activity.CashBusWebBindCardActivity;
import com.privetor.llooaa.ui.activity.personinfo.CashBusBankInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.PrefsStore;
import backend.LoanBackend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The bank step: BVN, its phone's code, the picture code and the credit page, and binding a card. */
@RunWith(RobolectricTestRunner.class)
public class BankJobTest {
    private Application app;
    private LoanBackend backend;
    private CashBusBankInfoActivity bank;

    @Before
    public void setUp() throws Exception {
        backend = AppRunner.backend();
        app = RuntimeEnvironment.getApplication();
        // The third tips flag is set to false before every test, so each screen opened here is
        // built with that flag off.
        PrefsStore.setTipsShow3(app, false);
    }

    /** The code countdowns run on timers of their own, which would go on into the next test. */
    @After
    public void stopCountdowns() {
        // The field is still null in tests that never open the bank form, such as the one that
        // goes straight to the waiting screen.
        if (bank != null) {
            bank.stopSmsCountdown();
            bank.stopVoiceCountdown();
        }
    }

    /** Logs the phone in with the first three steps saved and opens the bank step of the product's checklist. */
    private CashBusBankInfoActivity bankStep(String mobile, String productId) throws Exception {
        AppRunner.logIn(mobile);
        AppRunner.saveSteps(1, 2, 3);
        CashBusBankInfoActivity bank = VerifyJobTest.open(VerifyJobTest.checklist(productId).get(), 3, CashBusBankInfoActivity.class);
        // Stored in the field, not only returned, so stopCountdowns can reach the screen after the
        // test ends.
        this.bank = bank;
        // The form is ready only once its list of five banks and the user's name have loaded;
        // filling it earlier could pick from an empty list.
        AppRunner.waitFor(() -> bank.bankOptions.size() == 5 && bank.binding.textView1.getText().toString().contains("Ada Obi"));
        return bank;
    }

    private static void fill(CashBusBankInfoActivity bank, String bvn, String account) {
        bank.binding.etBvn.setText(bvn);
        VerifyJobTest.pick(bank.binding.fboxesBankName, "GTBank");
        bank.binding.etBankAccountNum.setText(account);
    }

    /** Saves the form and waits for the code the stand-in sends to the BVN's phone; gives the code dialog. */
    private Dialog saveForCode(CashBusBankInfoActivity bank, String bvnPhone) {
        // Clearing old toasts means the wait below can only match a toast raised by this save.
        ShadowToast.reset();
        bank.binding.btnSave.performClick();
        String sent = RuntimeEnvironment.getApplication().getString(R.string.verify_code_sent);
        AppRunner.waitFor(() -> sent.equals(AppRunner.lastToast()));
        // The code is issued to the phone behind the BVN, not the phone that logged in, and the
        // lookup uses that BVN phone.
        assertNotNull(backend.lastCode(bvnPhone));
        return ShadowDialog.getLatestDialog();
    }

    /** Types the code into the dialog's boxes and confirms it. */
    private static void enterCode(CashBusBankInfoActivity bank, Dialog dialog, String code) {
        // pwdEdit is the code box of the dialog; it stays null when no dialog was built.
        bank.pwdEdit.setText(code);
        dialog.findViewById(R.id.id_got_it).performClick();
    }

    /** The screen goes on to the credit-score page the stand-in gave and closes. */
    private static void showsCreditPage(CashBusBankInfoActivity bank) {
        CashBusCreditScoreWebActivity credit = AppRunner.follow(bank, CashBusCreditScoreWebActivity.class);
        assertTrue(bank.isFinishing());
        assertEquals("Credit Score", credit.titleView.getText().toString());
        assertTrue(shadowOf(credit.webView).getLastLoadedUrl().endsWith("/pages/credit.html"));
    }

    @Test
    public void bankStepIsSavedOnceTheBvnPhoneCodeIsEntered() throws Exception {
        CashBusBankInfoActivity bank = bankStep("8060000001", "3");
        ActivityController<CashBusVerifyListActivity> controller = VerifyJobTest.checklist("3");
        fill(bank, "22100000011", "0123456789");
        Dialog dialog = saveForCode(bank, "08000000011");
        // The dialog masks all but the last five digits: the 11-character 08000000011 shows as six
        // stars then 00011.
        assertEquals("******00011", ((TextView) dialog.findViewById(R.id.phonenum)).getText().toString());
        assertEquals(app.getString(R.string.ucash_just_sent_you_a_text_message_to_the), bank.codeTypeTip.getText().toString());
        enterCode(bank, dialog, backend.lastCode("08000000011"));
        showsCreditPage(bank);

        // Returning to the checklist resumes the controller opened before the step, so the list
        // shows the saved bank step.
        CashBusVerifyListActivity list = VerifyJobTest.back(controller);
        assertEquals("Personal information done, Contacts done, Work information done, Bank card & BVN done", VerifyJobTest.steps(list));
        assertTrue(list.binding.btnNext.isEnabled());
        // The BVN typed in the form is what the profile holds once the code is accepted.
        assertEquals("22100000011", VerifyJobTest.savedProfile().get("bvn").getAsString());
    }

    @Test
    public void bankFormRefusesABvnNotStartingWith22AndTheStandInAShortAccount() throws Exception {
        CashBusBankInfoActivity bank = bankStep("8060000002", "3");
        fill(bank, "12100000022", "0123456789");
        // A BVN that does not start with 22 is refused on the form itself, before any request.
        assertEquals("Please enter a valid 11-digit BVN starting with 22.", VerifyJobTest.messageAfter(bank.binding.btnSave));
        bank.binding.etBvn.setText("22100000022");
        bank.binding.etBankAccountNum.setText("012345678");
        bank.binding.btnSave.performClick();
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_text) != null);
        assertEquals("The account number must have 10 digits",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_text)).getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedAndASecondCodeNeedsThePictureCode() throws Exception {
        CashBusBankInfoActivity bank = bankStep("8060000003", "3");
        fill(bank, "22100000033", "0123456789");
        Dialog dialog = saveForCode(bank, "08000000033");
        String first = backend.lastCode("08000000033");
        ShadowToast.reset();
        // Chooses a code that surely differs from the issued one: 1111 if the issued code is 0000,
        // else 0000.
        enterCode(bank, dialog, first.equals("0000") ? "1111" : "0000");
        assertEquals("The code is wrong or has expired", AppRunner.lastToast());

        ShadowToast.reset();
        // Asking for a voice code after the first code first opens a picture-code dialog instead
        // of sending a code.
        dialog.findViewById(R.id.id_get_voice_code).performClick();
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_captcha) != null);
        assertEquals("Please enter the picture code", AppRunner.lastToast());
        Dialog captcha = ShadowDialog.getLatestDialog();
        ImageView picture = captcha.findViewById(R.id.iv_captcha);
        AppRunner.waitFor(() -> picture.getDrawable() != null);
        ((TextView) captcha.findViewById(R.id.et_captcha)).setText(backend.lastCaptcha("8060000003"));
        ShadowToast.reset();
        captcha.findViewById(R.id.btn_confirm).performClick();
        assertEquals(app.getString(R.string.verify_code_sent), AppRunner.lastToast());
        // After the picture code the second code is sent by voice, and it is typed into the first
        // code dialog, which is still open.
        assertEquals("VOICE", bank.verifyType);
        enterCode(bank, dialog, backend.lastCode("08000000033"));
        showsCreditPage(bank);
    }

    @Test
    public void aBvnPhoneOnTheDndListGetsAVoiceCode() throws Exception {
        CashBusBankInfoActivity bank = bankStep("8060000004", "3");
        fill(bank, "22100000049", "0123456789");
        saveForCode(bank, "08000000049");
        // A BVN phone on the DND list gets a voice message from the first save, with no picture
        // code needed.
        assertEquals(app.getString(R.string.ucash_just_sent_you_a_voice_message_to_the), bank.codeTypeTip.getText().toString());
        assertEquals("VOICE", bank.verifyType);
    }

    @Test
    public void aBvnOnTheUsersOwnPhoneNeedsNoCode() throws Exception {
        CashBusBankInfoActivity bank = bankStep("8060000005", "3");
        // This BVN's phone is the user's own, so saving skips the code dialog and goes straight to
        // the credit page.
        fill(bank, "22060000005", "0123456789");
        bank.binding.btnSave.performClick();
        showsCreditPage(bank);
        assertNull(bank.pwdEdit);
    }

    @Test
    public void aBigLoanNeedsARepaymentCard() throws Exception {
        CashBusBankInfoActivity bank = bankStep("8060000006", "2");
        fill(bank, "22100000066", "0123456789");
        // Product 2 asks for a repayment card, and with none bound the save is refused with that
        // message.
        assertEquals(app.getString(R.string.t_msg_no_repaybanknum), VerifyJobTest.messageAfter(bank.binding.btnSave));
    }

    @Test
    public void aCardBoundAtTheProviderIsListedOnceThePollSeesIt() throws Exception {
        CashBusBankInfoActivity bank = bankStep("8060000007", "2");
        bank.binding.ivAddBankCard.performClick();
        CashBusWebBindCardActivity page = AppRunner.follow(bank, CashBusWebBindCardActivity.class);
        String reference = PrefsStore.getReference(app);
        assertEquals(page.url, shadowOf(page.webView).getLastLoadedUrl());
        // The provider page carries the reference the app stored when it opened the binding, so
        // the poll and the provider's call refer to the same binding.
        assertTrue(page.url.endsWith("/pages/bindcard.html?reference=" + reference));
        assertEquals(View.VISIBLE, page.doneView.getVisibility());
        page.doneView.performClick();
        CashBusLoadingBindCardActivity waiting = AppRunner.follow(page, CashBusLoadingBindCardActivity.class);
        // A pending poll task shows the waiting screen is still polling because the binding is not
        // yet done.
        AppRunner.waitFor(() -> waiting.handler.hasCallbacks(waiting.pollTask)); // still open at the provider

        // the provider's page sends the card the user typed there
        String answer = AppRunner.call("POST", "pay/bindCard", null,
                "{\"reference\":\"" + reference + "\",\"cardNumber\":\"5399 8300 0000 1234\",\"bankCode\":\"058\"}");
        assertEquals("100200", JsonParser.parseString(answer).getAsJsonObject().get("code").getAsString());
        // Running the main looper three seconds lets the next poll see the bound card and return
        // to the bank form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        CashBusBankInfoActivity back = AppRunner.follow(waiting, CashBusBankInfoActivity.class);
        // The reference is cleared once the binding ends, so the checklist no longer sends the
        // user to the waiting screen.
        assertEquals("", PrefsStore.getReference(app));
        RecyclerView cards = back.binding.recyclerview;
        AppRunner.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        // The card shows only its last four digits, and the bank name comes from the bank code
        // sent with it.
        assertEquals("**** 1234", back.repayBankAccount);
        assertEquals("GTBank", back.repayBankName);
    }

    @Test
    public void checklistSendsAnOpenCardBindingToTheWaitingScreen() throws Exception {
        AppRunner.logIn("8060000008");
        AppRunner.saveSteps(1, 2, 3);
        JsonObject opened = JsonParser.parseString(AppRunner.call("POST", "app/bindCardNewCashBus", PrefsStore.getToken(app),
                "{\"productId\":\"2\"}")).getAsJsonObject().getAsJsonObject("data");
        // Storing the open binding's reference as the app would makes the checklist's bank step
        // open the waiting screen, not the form.
        PrefsStore.setReference(app, opened.get("reference").getAsString());
        CashBusLoadingBindCardActivity waiting = VerifyJobTest.open(VerifyJobTest.checklist("2").get(), 3, CashBusLoadingBindCardActivity.class);
        assertEquals(opened.get("reference").getAsString(), waiting.reference);
        assertNotNull(waiting.productId);
    }

    @Test
    public void theFormCanBeSavedBeforeTheCardListComes() throws Exception {
        AppRunner.logIn("8060000009");
        AppRunner.saveSteps(1, 2, 3);
        ActivityController<CashBusVerifyListActivity> controller = VerifyJobTest.checklist("3");
        TestScheduler held = new TestScheduler(); // requests wait until it lets them go
        // Every request scheduled on RxJava's io scheduler now waits in the test scheduler until
        // triggerActions runs it.
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        try {
            bank = VerifyJobTest.open(controller.get(), 3, CashBusBankInfoActivity.class);
            // This releases only what is already queued, the bank list request; the card list
            // request it then makes stays held.
            held.triggerActions(); // the bank list, but not yet the card list it asks for
            AppRunner.waitFor(() -> bank.bankOptions.size() == 5);
            fill(bank, "22060000009", "0123456789");
            bank.binding.btnSave.performClick();
        } finally {
            // Resetting in finally puts the normal io scheduler back even if a step above fails,
            // so later tests are not held.
            RxJavaPlugins.reset();
        }
        // The held card list request and the save run now, after the save was tapped, and the
        // credit page still follows.
        held.triggerActions();
        showsCreditPage(bank);
    }

    @Test
    public void aTappedCardBecomesTheRepaymentCardAndTheOnlyOneChecked() throws Exception {
        AppRunner.logIn("8060020024");
        // Two cards are bound through the API before the form opens, so the card list starts with
        // both.
        for (String number : new String[]{"5399830000001111", "5399830000002222"}) {
            String reference = JsonParser.parseString(AppRunner.call("POST", "app/bindCardNewCashBus", PrefsStore.getToken(app),
                    "{\"productId\":\"2\"}")).getAsJsonObject().getAsJsonObject("data").get("reference").getAsString();
            AppRunner.call("POST", "pay/bindCard", null, "{\"reference\":\"" + reference + "\",\"cardNumber\":\"" + number + "\",\"bankCode\":\"058\"}");
        }
        CashBusBankInfoActivity bank = bankStep("8060020024", "2");
        RecyclerView cards = bank.binding.recyclerview;
        AppRunner.waitFor(() -> AppRunner.row(cards, 1) != null);
        // The first card listed is preselected as the repayment card.
        assertEquals("**** 1111", bank.repayBankAccount);
        AppRunner.row(cards, 1).performClick();
        assertEquals("**** 2222", bank.repayBankAccount);
        // Waits again because the tap redraws the list, and the rows must be bound afresh before
        // their boxes are read.
        AppRunner.waitFor(() -> AppRunner.row(cards, 1) != null);
        assertTrue(((CheckBox) AppRunner.row(cards, 1).findViewById(R.id.id_check)).isChecked());
        assertFalse(((CheckBox) AppRunner.row(cards, 0).findViewById(R.id.id_check)).isChecked());
    }
}
