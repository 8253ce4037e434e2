/*
 * Drives the in-app message screens end to end under Robolectric, against a LoanBackend taken from
 * AppRunner: messages added on the backend must reach the home bell, the message list and the
 * detail screen. Each screen is built from the Intent the screen before it started, so the extras
 * it was given carry into the next one. The helpers lay the RecyclerView out before reading a row,
 * because rows exist only after a layout. The tests poll with AppRunner.waitFor instead of
 * asserting at once, since the screens load their data asynchronously.
 */
package com.privetor.llooaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privetor.llooaa.adapter.CashBusMessageListAdapter;
import com.privetor.llooaa.ui.activity.CashBusMessageActivity;
import com.privetor.llooaa.ui.activity.CashBusMessageDetailActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.PrefsStore;
import backend.LoanBackend;

@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {
    private LoanBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRunner.backend();
        PrefsStore.setFirstOpen(RuntimeEnvironment.getApplication(), false);
        Thread.sleep(600); // past the rapid-tap guard of the taps before
    }

    /** The intent the screen started, which must be for the given screen. */
    private static Intent started(Activity from, Class<?> screen) {
        // A one-slot array lets the lambda keep the Intent it polled, because a lambda can capture
        // only effectively final locals. getNextStartedActivity takes the Intent off the queue, so
        // each start is seen only once.
        Intent[] next = new Intent[1];
        AppRunner.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Row i of the list, laid out as on a phone screen. */
    private static CashBusMessageListAdapter.MessageViewHolder row(RecyclerView list, int i) {
        // An exact 1080 by 1920 measure and layout makes the RecyclerView bind its rows; before
        // any layout, findViewHolderForAdapterPosition returns null. Measuring again on every call
        // picks up data the adapter received since the last layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (CashBusMessageListAdapter.MessageViewHolder) list.findViewHolderForAdapterPosition(i);
    }

    private static boolean dotShown(ImageView bell) {
        // The bell counts as showing the dot only when its drawable was made from
        // cashbus_bell_news; any other drawable counts as no dot.
        return shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.cashbus_bell_news;
    }

    /** Taps row i of the list and returns the detail screen once it shows the message. */
    private static CashBusMessageDetailActivity open(CashBusMessageActivity list, int i) {
        CashBusMessageListAdapter.MessageViewHolder row = row(list.binding.recyclerView, i);
        // The content is read before the tap so the wait below can tell that the detail screen
        // loaded this row's message and not another one.
        String content = row.contentText.getText().toString();
        row.itemView.performClick();
        CashBusMessageDetailActivity detail = Robolectric.buildActivity(CashBusMessageDetailActivity.class,
                started(list, CashBusMessageDetailActivity.class)).setup().get();
        AppRunner.waitFor(() -> detail.binding.textView.getText().toString().equals(content));
        return detail;
    }

    @Test
    public void readingEachNewMessageClearsItsBadgeAndTheLastClearsTheDot() throws Exception {
        AppRunner.logIn("8035550001");
        // The account already holds one message, so the list shows two: the one added here at row
        // 0, and the older one at row 1, still marked new.
        backend.addMessage("8035550001", "Your limit has gone up to 80,000.");
        ActivityController<CashBusMainActivity> home = Robolectric.buildActivity(CashBusMainActivity.class).setup();
        AppRunner.waitFor(() -> dotShown(home.get().binding.bell));

        home.get().binding.bell.performClick();
        ActivityController<CashBusMessageActivity> list = Robolectric.buildActivity(CashBusMessageActivity.class,
                started(home.get(), CashBusMessageActivity.class)).setup();
        AppRunner.waitFor(() -> list.get().adapter.getItemCount() == 2);
        assertEquals("Your limit has gone up to 80,000.", row(list.get().binding.recyclerView, 0).contentText.getText().toString());
        assertEquals(View.VISIBLE, row(list.get().binding.recyclerView, 1).newLayout.getVisibility());

        // Reading row 0 leaves row 1 new, so after the list reloads on resume only row 0 turns
        // read.
        CashBusMessageDetailActivity detail = open(list.get(), 0);
        assertTrue(detail.binding.timeText.getText().length() > 0); // the read time
        list.pause().resume();
        AppRunner.waitFor(() -> row(list.get().binding.recyclerView, 0).readLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(list.get().binding.recyclerView, 1).newLayout.getVisibility());
        // The bell is turned off by hand first. The dot seen after resume then proves that
        // onResume checked again and found one unread message, and not that the old icon simply
        // stayed.
        home.get().updateBellIcon(false);
        home.pause().resume();
        AppRunner.waitFor(() -> dotShown(home.get().binding.bell)); // one message is still new

        // This reads the second and last new message, so on the next resume the home screen finds
        // none unread and drops the dot.
        open(list.get(), 1);
        list.pause().resume();
        AppRunner.waitFor(() -> row(list.get().binding.recyclerView, 1).readLayout.getVisibility() == View.VISIBLE);
        home.pause().resume();
        AppRunner.waitFor(() -> !dotShown(home.get().binding.bell));
    }

    @Test
    public void loadMoreFetchesTheNextPageUntilTheLast() throws Exception {
        AppRunner.logIn("8035550002");
        // The ten added here plus the one the account starts with make 11 messages: a first page
        // of 10 and a second page of 1, so maxPages is 2.
        for (int i = 1; i <= 10; i++) {
            backend.addMessage("8035550002", "Notice " + i);
        }
        ActivityController<CashBusMessageActivity> screen = Robolectric.buildActivity(CashBusMessageActivity.class).setup();
        CashBusMessageActivity list = screen.get();
        AppRunner.waitFor(() -> list.adapter.getItemCount() == 10);
        assertEquals(2, list.maxPages);
        list.onLoadMore(list.binding.refreshLayout);
        AppRunner.waitFor(() -> list.adapter.getItemCount() == 11);
        // The last page holds the account's starting message, which is the oldest and so comes
        // last.
        assertTrue(row(list.binding.recyclerView, 10).contentText.getText().toString().startsWith("Welcome"));
        // A load past the last page fetches nothing and leaves currentPage at 2.
        list.onLoadMore(list.binding.refreshLayout);
        assertEquals(2, list.currentPage);

        screen.pause().resume(); // back from a message: the first page again, and paging on from it
        AppRunner.waitFor(() -> list.adapter.getItemCount() == 10);
        assertTrue(AppRunner.swipe(list.binding.refreshLayout, true));
        AppRunner.waitFor(() -> list.adapter.getItemCount() == 11);
    }
}
