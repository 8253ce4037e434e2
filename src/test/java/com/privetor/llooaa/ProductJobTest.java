/*
 * Exercises the loan product screens under Robolectric against the LoanBackend: the home list; the
 * all, recommended, used, new and search lists; the apply checklist; the lender detail; and the
 * partner web page. Each test logs in if it needs to, opens a screen, and waits for its cards with
 * waitForList. It then taps through to the next screen, read from the Intent the screen started.
 * Taps go through tap, which first waits out the rapid-tap guard, and cards are read after a
 * fixed-size layout so that their holders exist. Backend notes and dialogs confirm effects that no
 * screen shows.
 */
package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privetor.llooaa.ui.activity.CashBusAllLoanActivity;
import com.privetor.llooaa.ui.activity.CashBusLoanDetailActivity;
import com.privetor.llooaa.ui.activity.CashBusLoginActivity;
import com.privetor.llooaa.ui.activity.CashBusNewActivity;
import com.privetor.llooaa.ui.activity.CashBusRecomActivity;
import com.privetor.llooaa.ui.activity.CashBusSearchActivity;
import com.privetor.llooaa.ui.activity.CashBusVerifyListActivity;
import com.privetor.llooaa.ui.activity.CashBusWebDonwLoadActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;
import com.privetor.llooaa.ui.myview.CashBusConnectDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import app.util.PrefsStore;
import backend.LoanBackend;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class ProductJobTest {
    private Application app;
    private LoanBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRunner.backend();
        app = RuntimeEnvironment.getApplication();
        PrefsStore.setFirstOpen(app, false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** The card at the position, laid out. */
    private static View card(RecyclerView list, int position) {
        // Scrolling first gives a holder to cards below the first screen, such as position 17 of
        // an 18-card list. Without it, findViewHolderForAdapterPosition returns null and reading
        // itemView throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) card(list, position).findViewById(R.id.item_title)).getText().toString();
    }

    /** Waits for the list to show count cards, the first titled first. */
    private static void waitForList(RecyclerView list, int count, String first) {
        // Checking the first title as well as the count tells a reloaded or re-sorted list apart
        // from the old one when both hold the same number of cards.
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == count && first.equals(title(list, 0)));
    }

    /** Taps the view, after the rapid-tap guard of any tap before. */
    private static void tap(View view) throws InterruptedException {
        // 510 ms of real time passes before each tap so that the screen's guard against rapid taps
        // does not drop it.
        Thread.sleep(510);
        view.performClick();
    }

    private static void apply(RecyclerView list, int position) throws InterruptedException {
        tap(card(list, position).findViewById(R.id.item_btn));
    }

    private static Intent nextStarted(Activity from, Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        AppRunner.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The latest dialog once it shows the view with this id (the loading dialog comes and goes before). */
    private static Dialog dialogWith(int id) {
        // Waiting for the view id, rather than for any dialog, skips the loading dialog that shows
        // and hides first.
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private CashBusMainActivity home() {
        // Home's first page holds 10 cards, and its first title is the same one the other lists
        // show in unsorted order.
        CashBusMainActivity home = Robolectric.buildActivity(CashBusMainActivity.class).setup().get();
        waitForList(home.binding.recyclerView, 10, "Acacia Cash");
        return home;
    }

    @Test
    public void homeListRefreshesAndLoadsMoreToTheLastPage() {
        CashBusMainActivity home = home();
        RecyclerView list = home.binding.recyclerView;
        // AppRunner.swipe loads the next page when passed true and refreshes when passed false.
        // The home list grows from 10 to 18 cards, so its second page holds 8 and is the last.
        assertTrue(AppRunner.swipe(home.binding.refreshLayout, true));
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 18);
        assertEquals("Savanna Partner Loan", title(list, 17));
        assertFalse(AppRunner.swipe(home.binding.refreshLayout, true)); // the last page ended loading: no more data
        // The refused load leaves page at 2. A refresh then drops the list back to its first 10
        // cards and page back to 1.
        assertEquals(2, home.page);
        assertTrue(AppRunner.swipe(home.binding.refreshLayout, false));
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(1, home.page);
    }

    @Test
    public void tapWhileLoggedOutOpensLogin() throws Exception {
        CashBusMainActivity home = home();
        // With no one logged in, applying opens the login screen instead of the checklist.
        apply(home.binding.recyclerView, 0);
        nextStarted(home, CashBusLoginActivity.class);
    }

    @Test
    public void eligibleProductOpensTheChecklistAndLogsTheApply() throws Exception {
        AppRunner.logIn("8032000001");
        CashBusMainActivity home = home();
        apply(home.binding.recyclerView, 1);
        // The card at position 1 is product 2. Its apply is logged on the backend under code
        // PS0002, the id padded to four digits; product 10 later becomes PS0010.
        assertEquals("2", nextStarted(home, CashBusVerifyListActivity.class).getStringExtra("productId"));
        AppRunner.waitFor(() -> backend.notes("8032000001").contains("Apply(产品编号:PS0002)"));
    }

    @Test
    public void unpaidLoanShowsTheReasonWhoseButtonReloadsPageOne() throws Exception {
        AppRunner.logIn("8032000002");
        // An unpaid loan on product 3 makes that product's card, at position 2, answer with a
        // dialog giving the reason instead of opening the checklist.
        backend.addLoan("8032000002", "3", 1200);
        CashBusMainActivity home = home();
        RecyclerView list = home.binding.recyclerView;
        // The second page is loaded first so that the confirm button can be seen to reload page
        // one, as the list falls from 18 cards back to 10.
        home.onLoadMore(home.binding.refreshLayout);
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 18);
        apply(list, 2);
        Dialog dialog = dialogWith(R.id.tv_tips);
        assertEquals("Your loan LN00021 with Cedar Loan is repaying. You can apply again once it is repaid.",
                text(dialog, R.id.tv_tips));
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The confirm button only reloads; no screen is started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void partnerProductOpensItsPageWithTokenAndTimeCut() throws Exception {
        AppRunner.logIn("8032000003");
        CashBusAllLoanActivity all = start(CashBusAllLoanActivity.class,
                new Intent(app, CashBusAllLoanActivity.class).putExtra("type", "all"));
        waitForList(all.binding.productList, 10, "Acacia Cash");
        // One tap on the app sort brings the partner product to the top of the list.
        tap(all.binding.appClickBtn);
        waitForList(all.binding.productList, 10, "Savanna Partner Loan");
        apply(all.binding.productList, 0);
        Intent web = nextStarted(all, CashBusWebDonwLoadActivity.class);
        String page = AppConfig.baseUrl + "pages/partner.html";
        assertEquals(page, web.getStringExtra("url"));
        CashBusWebDonwLoadActivity partner = start(CashBusWebDonwLoadActivity.class, web);
        // For a page on the app's own base URL, the screen appends timeCut, the Authorization
        // token and productId.
        assertEquals(page + "?timeCut=" + PrefsStore.getTimeCut(app) + "&Authorization=" + PrefsStore.getToken(app)
                + "&productId=26", shadowOf(partner.webView).getLastLoadedUrl());
        // The partner page itself must contain a call to Android.startDownload.
        assertTrue(AppRunner.call("GET", "pages/partner.html", null, null).contains("Android.startDownload"));
    }

    @Test
    public void allLoansSortButtonsCycleDescAscAndBack() throws Exception {
        CashBusAllLoanActivity all = start(CashBusAllLoanActivity.class,
                new Intent(app, CashBusAllLoanActivity.class).putExtra("type", "all"));
        RecyclerView list = all.binding.productList;
        waitForList(list, 10, "Acacia Cash");
        // Three pages hold 10, 10 and 6 cards, 26 in all. Sorting afterwards goes back to a first
        // page of 10.
        assertTrue(AppRunner.swipe(all.binding.refreshLayout, true));
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(AppRunner.swipe(all.binding.refreshLayout, true));
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 26);
        // The app sort button cycles through three orders: descending, ascending, and then the
        // default, whose first card is the same as before any sort.
        tap(all.binding.appClickBtn);
        waitForList(list, 10, "Savanna Partner Loan");
        tap(all.binding.appClickBtn);
        waitForList(list, 10, "Pine Quick");
        tap(all.binding.appClickBtn);
        waitForList(list, 10, "Acacia Cash");
        // Interest and pass rate each have their own sort button. Two pass-rate taps in a row move
        // from its first order to its second.
        tap(all.binding.interestClickBtn);
        waitForList(list, 10, "Zobo Cash");
        tap(all.binding.passrateClickBtn);
        tap(all.binding.passrateClickBtn);
        waitForList(list, 10, "Mahogany Loan");
    }

    @Test
    public void recommendedAndUsedListsKeepToTheirProducts() throws Exception {
        AppRunner.logIn("8032000004");
        backend.addLoan("8032000004", "5", 1500);
        CashBusMainActivity home = home();
        tap(home.binding.recomBtn);
        // The recommend and used buttons both open the all-loans screen, told apart by the title
        // it shows and the products it lists.
        CashBusAllLoanActivity recom = AppRunner.follow(home, CashBusAllLoanActivity.class);
        assertEquals("Recommend", recom.binding.titleText.getText().toString());
        waitForList(recom.binding.productList, 9, "Baobab Credit");
        tap(home.binding.usedBtn);
        CashBusAllLoanActivity used = AppRunner.follow(home, CashBusAllLoanActivity.class);
        assertEquals("Used", used.binding.titleText.getText().toString());
        // The used list holds only the product borrowed above, and its button offers to apply
        // again.
        waitForList(used.binding.productList, 1, "Ebony Naira");
        assertEquals("Re-Apply", ((TextView) card(used.binding.productList, 0).findViewById(R.id.item_btn)).getText().toString());
    }

    @Test
    public void searchIconReopensTheListToSearchByName() throws Exception {
        CashBusAllLoanActivity all = start(CashBusAllLoanActivity.class,
                new Intent(app, CashBusAllLoanActivity.class).putExtra("type", "all"));
        tap(all.binding.idSearchImg);
        // The search icon opens a new all-loans screen with the search bar showing, and finishes
        // the screen it came from.
        CashBusAllLoanActivity search = AppRunner.follow(all, CashBusAllLoanActivity.class);
        assertTrue(all.isFinishing());
        assertEquals(View.VISIBLE, search.binding.searchLayout.getVisibility());
        search.binding.idSearchEdit.setText("cash");
        // The match ignores case: "cash" finds the four products whose titles contain Cash.
        waitForList(search.binding.productList, 4, "Acacia Cash");
        assertEquals("Zobo Cash", title(search.binding.productList, 3));
    }

    @Test
    public void newProductsSortAndApply() throws Exception {
        AppRunner.logIn("8032000005");
        CashBusNewActivity fresh = start(CashBusNewActivity.class, new Intent(app, CashBusNewActivity.class));
        waitForList(fresh.binding.productList, 8, "Acacia Cash");
        tap(fresh.binding.passrateClickBtn);
        waitForList(fresh.binding.productList, 8, "Kola Credit");
        // Going back online reloads the list unsorted and resets the pass-rate order.
        fresh.onNetworkConnected(); // back online: the unsorted list, and the next tap sorts high to low again
        waitForList(fresh.binding.productList, 8, "Acacia Cash");
        tap(fresh.binding.passrateClickBtn);
        waitForList(fresh.binding.productList, 8, "Kola Credit");
        apply(fresh.binding.productList, 0);
        // The checklist receives the product id as a string extra, and the apply note names it
        // PS0010.
        assertEquals("10", nextStarted(fresh, CashBusVerifyListActivity.class).getStringExtra("productId"));
        AppRunner.waitFor(() -> backend.notes("8032000005").contains("Apply(产品编号:PS0010)"));
    }

    @Test
    public void recomListsBorrowedProductsAndRefusesWhileOneIsUnpaid() throws Exception {
        AppRunner.logIn("8032000006");
        // Two loans: the one on product 2 is still Under review and blocks a new apply, while the
        // one on product 4 does not, so its card opens the checklist.
        backend.addLoan("8032000006", "2", 1000);
        backend.addLoan("8032000006", "4", 1500);
        CashBusRecomActivity recom = start(CashBusRecomActivity.class, new Intent(app, CashBusRecomActivity.class));
        RecyclerView list = recom.binding.productRecycler;
        waitForList(list, 2, "Baobab Credit");
        apply(list, 0);
        assertEquals("Your loan LN00061 with Baobab Credit is under review. You can apply again once it is repaid.",
                text(dialogWith(R.id.tv_tips), R.id.tv_tips));
        // A refused re-apply is still logged on the backend, as Re-Apply with the product's code.
        AppRunner.waitFor(() -> backend.notes("8032000006").contains("Re-Apply(产品编号:PS0002)"));
        apply(list, 1);
        assertEquals("4", nextStarted(recom, CashBusVerifyListActivity.class).getStringExtra("productId"));
    }

    @Test
    public void searchScreenFindsProductsByName() throws Exception {
        CashBusSearchActivity search = start(CashBusSearchActivity.class, new Intent(app, CashBusSearchActivity.class));
        RecyclerView list = search.binding.productList;
        waitForList(list, 10, "Acacia Cash");
        assertTrue(AppRunner.swipe(search.binding.refreshLayout, true));
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 20);
        // The trimmed text equals the empty search the screen started with, so the screen keeps
        // the 20 cards of both loaded pages instead of reloading page one.
        search.binding.searchEdit.setText(" "); // the same search once trimmed: the pages shown stay as they are
        // The count is read only once the loading dialog has hidden, so a pending reload cannot go
        // unseen.
        AppRunner.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(20, list.getAdapter().getItemCount());
        search.binding.searchEdit.setText("oak");
        waitForList(list, 1, "Oak Credit");
        // The search screen, too, sends a logged-out user to login on apply.
        apply(list, 0);
        nextStarted(search, CashBusLoginActivity.class);
    }

    @Test
    public void checklistOpensTheLenderDetailAndContact() throws Exception {
        AppRunner.logIn("8032000007");
        CashBusVerifyListActivity checklist = start(CashBusVerifyListActivity.class,
                new Intent(app, CashBusVerifyListActivity.class).putExtra("productId", "8"));
        AppRunner.waitFor(() -> checklist.binding.tvProductName.getText().toString().equals("Iroko Lend"));
        // The detail row opens the lender detail. A service fee given as a percentage comes with
        // the WhatsApp and transfer-method rows shown.
        tap(checklist.binding.layoutDetail);
        CashBusLoanDetailActivity detail = AppRunner.follow(checklist, CashBusLoanDetailActivity.class);
        assertEquals("Iroko Finance Ltd", detail.binding.merchantNameText.getText().toString());
        assertEquals("5%", detail.binding.serviceFeeText.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.whatsAppText.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.transferMethodView.getVisibility());

        tap(checklist.binding.btnConnect);
        // The connect button shows the lender's name and WhatsApp number in a dialog.
        Dialog contact = dialogWith(R.id.tv_lender_name);
        assertEquals("Iroko Finance Ltd", text(contact, R.id.tv_lender_name));
        assertEquals("08100001008", text(contact, R.id.tv_whatsapp));
    }

    @Test
    public void lenderDetailByIdShowsAFixedFeeAndTheContactDials() throws Exception {
        AppRunner.logIn("8032000008");
        CashBusLoanDetailActivity detail = start(CashBusLoanDetailActivity.class,
                new Intent(app, CashBusLoanDetailActivity.class).putExtra("productId", "3"));
        AppRunner.waitFor(() -> detail.binding.merchantNameText.getText().toString().equals("Cedar Finance Ltd"));
        // Product 3 charges a fixed fee shown in naira, and its WhatsApp and transfer-method rows
        // stay hidden.
        assertEquals("₦1,500.00", detail.binding.serviceFeeText.getText().toString());
        assertEquals(View.GONE, detail.binding.whatsAppText.getVisibility());
        assertEquals(View.GONE, detail.binding.transferMethodView.getVisibility());

        // The contact dialog can also be built by hand for a product id. Tapping its phone number
        // starts ACTION_DIAL with a tel: URI, which only fills in the dialer.
        new CashBusConnectDialog(detail).loadProductData("3");
        Dialog contact = dialogWith(R.id.tv_phone_num);
        contact.findViewById(R.id.tv_phone_num).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:07000001003", dial.getDataString());
    }

    @Test
    public void aPartnerPageOnAnotherHostGetsNoToken() throws Exception {
        AppRunner.logIn("8032000009");
        CashBusWebDonwLoadActivity partner = start(CashBusWebDonwLoadActivity.class, new Intent(app, CashBusWebDonwLoadActivity.class)
                .putExtra("url", "https://partner.example/apply").putExtra("productId", "26"));
        // For a page off the base URL host, the screen adds timeCut and productId but not the
        // Authorization token.
        assertEquals("https://partner.example/apply?timeCut=" + PrefsStore.getTimeCut(app) + "&productId=26",
                shadowOf(partner.webView).getLastLoadedUrl());
    }

    @Test
    public void applyTappedBeforeTheChangedListIsLaidOutIsDropped() throws Exception {
        CashBusNewActivity fresh = start(CashBusNewActivity.class, new Intent(app, CashBusNewActivity.class));
        waitForList(fresh.binding.productList, 8, "Acacia Cash");
        View button = card(fresh.binding.productList, 0).findViewById(R.id.item_btn);
        // Handing the adapter its own entity again marks the data as changed without a new layout,
        // so the button still on screen belongs to the old binding.
        fresh.productAdapter.setEntity(fresh.productAdapter.entity); // a reload's answer, the next layout still to come
        // A tap in that gap starts nothing. Once apply lays the list out again, the same kind of
        // tap reaches the login screen.
        button.performClick();
        assertNull(shadowOf(fresh).getNextStartedActivity());
        apply(fresh.binding.productList, 0);
        nextStarted(fresh, CashBusLoginActivity.class);
    }

    @Test
    public void recomRowShowsTheDueDateOfTheLoanBeingRepaid() throws Exception {
        AppRunner.logIn("8032000020");
        backend.addLoan("8032000020", "2", 1200);
        backend.addLoan("8032000020", "4", 1500);
        CashBusRecomActivity recom = start(CashBusRecomActivity.class, new Intent(app, CashBusRecomActivity.class));
        RecyclerView list = recom.binding.productRecycler;
        waitForList(list, 2, "Baobab Credit");
        TextView due = card(list, 0).findViewById(R.id.tv_due_date);
        assertEquals(View.VISIBLE, due.getVisibility());
        // The first card's loan is being repaid, and the card shows its due date as 120 days from
        // today; the second card hides its due-date row.
        assertEquals(LocalDate.now().plusDays(120).toString(), due.getText().toString());
        assertEquals(View.GONE, card(list, 1).findViewById(R.id.tv_due_date).getVisibility());
    }
}
