/*
 * Exercises the verification checklist and its personal, contact and work steps against the
 * backend from AppRunner, with each test logged in under its own number so saved steps do not
 * carry over between tests. checklist opens the list and waits for its adapter, open taps a row
 * and follows to that step's screen, and back pauses and resumes the list so it reloads, after
 * which steps reads each row's mark. pick, takePhoto and pickContact answer the option dialogs,
 * the camera and the phone book. After a save, savedProfile asks the backend for the stored
 * profile, so tests check what was sent and not only what the screen shows.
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privetor.llooaa.adapter.CashBusVerifyListAdapter;
import com.privetor.llooaa.ui.activity.CashBusChooseLoanActivity;
import com.privetor.llooaa.ui.activity.CashBusVerifyListActivity;
import com.privetor.llooaa.ui.activity.personinfo.CashBusContactActivity;
import com.privetor.llooaa.ui.activity.personinfo.CashBusPersonalInfoActivity;
import com.privetor.llooaa.ui.activity.personinfo.CashBusWorkInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.util.PrefsStore;

/** The checklist and the personal, contact and work steps, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VerifyJobTest {
    /**
     * Set in setUp and used for preferences, permissions and string resources.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
        app = RuntimeEnvironment.getApplication();
        // Set before any checklist is built, so no guide lies over the rows that tests tap.
        PrefsStore.setTipsShow3(app, false); // the guide over the checklist was seen before
    }

    /** The checklist for the product, as the product lists open it, once its steps are shown. */
    static ActivityController<CashBusVerifyListActivity> checklist(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashBusVerifyListActivity.class).putExtra("productId", productId);
        ActivityController<CashBusVerifyListActivity> controller = Robolectric.buildActivity(CashBusVerifyListActivity.class, intent).setup();
        // Waiting for a non-null adapter is how this helper knows the steps have been loaded and
        // bound.
        AppRunner.waitFor(() -> controller.get().adapter != null);
        return controller;
    }

    /** Comes back to the checklist, which reloads its steps. */
    static CashBusVerifyListActivity back(ActivityController<CashBusVerifyListActivity> controller) {
        // The old adapter is kept so the wait below can detect a fresh load by identity; without
        // it the helper could return the stale rows from before the reload.
        CashBusVerifyListAdapter before = controller.get().adapter;
        // Pausing and then resuming, as when a step screen closes, makes the list load its steps
        // again.
        controller.pause().resume();
        AppRunner.waitFor(() -> controller.get().adapter != before);
        return controller.get();
    }

    /** Each step as the user sees it: its title and its mark. */
    static String steps(CashBusVerifyListActivity list) {
        StringBuilder s = new StringBuilder();
        // Reads exactly the four step rows. Marks are tried in the order ok, lock, button, and "
        // ?" means none is visible; for example, a row whose only visible mark is the button reads
        // "Personal information to do".
        for (int i = 0; i < 4; i++) {
            CashBusVerifyListAdapter.VerifyViewHolder row = row(list, i);
            s.append(i == 0 ? "" : ", ").append(row.title.getText()).append(row.okImage.getVisibility() == View.VISIBLE ? " done"
                    : row.lockImage.getVisibility() == View.VISIBLE ? " locked" : row.button.getVisibility() == View.VISIBLE ? " to do" : " ?");
        }
        return s.toString();
    }

    static CashBusVerifyListAdapter.VerifyViewHolder row(CashBusVerifyListActivity list, int position) {
        RecyclerView steps = list.binding.recyclerviewVerify;
        // findViewHolderForAdapterPosition only returns holders for rows that have been laid out,
        // so the list is measured and placed at 1080x1920 first; a row outside that area would
        // come back null.
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        steps.layout(0, 0, 1080, 1920);
        return (CashBusVerifyListAdapter.VerifyViewHolder) steps.findViewHolderForAdapterPosition(position);
    }

    /** Taps a view that drops taps coming within half a second of the one before. */
    static void tap(View view) throws InterruptedException {
        // 600 ms is longer than the drop window, so a tap the test made just before cannot make
        // this one be ignored.
        Thread.sleep(600);
        view.performClick();
    }

    /** Opens the step from the checklist. */
    static <T extends Activity> T open(CashBusVerifyListActivity list, int position, Class<T> screen) throws InterruptedException {
        tap(row(list, position).itemView);
        // follow returns the screen that the row's tap started, typed as the expected class.
        return AppRunner.follow(list, screen);
    }

    /** Taps a field that opens a list of options and picks the one with this label. */
    static void pick(View field, String label) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitively on parts of the text, so other options can
        // be found as well; the loop keeps only the one whose whole text equals the label.
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View option : found) {
            if (((TextView) option).getText().toString().equals(label)) {
                option.performClick();
                return;
            }
        }
        // Thrown when no option matches exactly, so a renamed label fails here and not at a later
        // check.
        throw new AssertionError("no option " + label);
    }

    /** Answers the camera the screen opened with a photo written where the screen asked for it. */
    static void takePhoto(Activity screen) {
        // Takes the activity the screen started for a result; the action check fails if something
        // other than the camera was opened.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A small gray JPEG is enough for the screen to read. It is registered at the output URI
        // the screen put in the intent, so the screen's read of that URI gets these bytes.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(screen.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg.toByteArray()));
        // The result carries no data, as from a camera that has already written its picture to
        // EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** What the stand-in now holds of the logged-in user's profile. */
    static JsonObject savedProfile() throws Exception {
        // Sends the stored token, so the answer is the profile of whoever AppRunner.logIn signed
        // in last; the fields sit under the answer's data object.
        String answer = AppRunner.call("POST", "app/getUserInfoNewCashBus", PrefsStore.getToken(RuntimeEnvironment.getApplication()), "{}");
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** The message the screen shows for the tap, once it shows one. */
    static String messageAfter(View button) {
        // Resetting first makes sure lastToast reports the message from this tap and not an
        // earlier one.
        ShadowToast.reset();
        button.performClick();
        return AppRunner.lastToast();
    }

    @Test
    public void checklistOpensStepsInOrderAndGoesOnOnceAllAreDone() throws Exception {
        // Each test logs in under a different number, so steps saved by one test never show up in
        // another.
        AppRunner.logIn("8050000001");
        ActivityController<CashBusVerifyListActivity> controller = checklist("3");
        CashBusVerifyListActivity list = controller.get();
        assertEquals("Personal information to do, Contacts locked, Work information locked, Bank card & BVN locked", steps(list));
        assertFalse(list.binding.btnNext.isEnabled());
        // A locked row must start nothing when tapped.
        tap(row(list, 1).itemView);
        assertNull(shadowOf(list).getNextStartedActivity());

        // Marks all four steps as saved in the backend directly, without filling the forms; back
        // then reloads the list to show them.
        AppRunner.saveSteps(1, 2, 3, 4);
        list = back(controller);
        assertEquals("Personal information done, Contacts done, Work information done, Bank card & BVN done", steps(list));
        assertTrue(list.binding.btnNext.isEnabled());
        tap(list.binding.btnNext);
        CashBusVerifyListActivity done = list;
        Intent[] next = new Intent[1];
        // The next screen starts only after an asynchronous step, so the test polls. The one-slot
        // array lets the lambda hand out the intent, and done is a final copy of list, because a
        // lambda can only capture effectively final locals.
        AppRunner.waitFor(() -> (next[0] = shadowOf(done).getNextStartedActivity()) != null);
        assertEquals(CashBusChooseLoanActivity.class.getName(), next[0].getComponent().getClassName());
        // The productId given to the checklist is passed on unchanged to the loan choice screen.
        assertEquals("3", next[0].getStringExtra("productId"));
    }

    @Test
    public void personalInfoWithCameraPhotosIsSaved() throws Exception {
        AppRunner.logIn("8050000002");
        ActivityController<CashBusVerifyListActivity> controller = checklist("3");
        CashBusPersonalInfoActivity personal = open(controller.get(), 0, CashBusPersonalInfoActivity.class);
        // The options arrive from a request; waiting for both means the dialogs below have their
        // lists before pick runs.
        AppRunner.waitFor(() -> personal.genderOptions.size() == 2);
        personal.binding.fboxesDataOfBirth.performClick();
        // The birth date picker opens as a popup window, not a dialog, so it is found through the
        // application's shadow.
        View dates = shadowOf(app).getLatestPopupWindow().getContentView();
        ((NumberPicker) dates.findViewById(R.id.wv_birth_year)).setValue(1990);
        ((NumberPicker) dates.findViewById(R.id.wv_birth_month)).setValue(3);
        ((NumberPicker) dates.findViewById(R.id.wv_birth_day)).setValue(5);
        dates.findViewById(R.id.btn_myinfo_sure).performClick();
        // Year 1990, month 3 and day 5 are shown day first, as 05-03-1990.
        assertEquals("05-03-1990", personal.binding.etDataOfBirth.getText().toString());
        pick(personal.binding.fboxesGender, "Female");
        pick(personal.binding.fboxesMaritalStatus, "Single");
        pick(personal.binding.fboxesChildNum, "0");
        pick(personal.binding.fboxesEducation, "Bachelor");
        // Granted before the photo fields are tapped, so the screen opens the camera directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        personal.binding.idCardYesLayout.performClick();
        // Each takePhoto answers the next activity started for a result, so the ID photo is taken
        // first, then the face photo after the dialog is confirmed; changing this order would
        // answer the wrong request.
        personal.binding.ivIdCardPhoto.performClick();
        takePhoto(personal);
        personal.binding.ivSelectPhoto.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        takePhoto(personal);
        // The photos are handled asynchronously, so the test waits until both images are held and
        // Save is enabled before filling the names.
        AppRunner.waitFor(() -> personal.faceImg != null && personal.idCardImg != null && personal.binding.btnSave.isEnabled());
        personal.binding.etFirstName.setText("Ada");
        personal.binding.etLastName.setText("Obi");
        personal.binding.btnSave.performClick();
        // The screen finishes only once the save has been answered, so the test polls for it.
        AppRunner.waitFor(personal::isFinishing);

        // Saving personal information unlocks Contacts only, and the later steps stay locked.
        assertEquals("Personal information done, Contacts to do, Work information locked, Bank card & BVN locked", steps(back(controller)));
        JsonObject saved = savedProfile();
        // The backend stores the shown date with a midnight time appended.
        assertEquals("05-03-1990 00:00:00", saved.get("birthday").getAsString());
        assertEquals("2", saved.get("gender").getAsString());
        // The ID photo was uploaded, and the profile keeps a path under idcard/.
        assertTrue(saved.get("idCardImg").getAsString().startsWith("idcard/"));
    }

    @Test
    public void personalFormAsksForTheIdChoiceThenTheFirstName() throws Exception {
        AppRunner.logIn("8050000003");
        CashBusPersonalInfoActivity personal = open(checklist("3").get(), 0, CashBusPersonalInfoActivity.class);
        AppRunner.waitFor(() -> personal.genderOptions.size() == 2);
        // Saving an empty form first shows the tip; once the ID choice is made, the next failing
        // check is the first name, whose message comes as a toast.
        personal.binding.btnSave.performClick();
        assertEquals(View.VISIBLE, personal.binding.tvTip.getVisibility());
        personal.binding.idCardNoLayout.performClick();
        assertEquals(app.getString(R.string.t_user_msg_no_first_name), messageAfter(personal.binding.btnSave));
    }

    @Test
    public void savedPersonalInfoComesBackReadOnly() throws Exception {
        AppRunner.logIn("8050000004");
        // With step 1 already saved, the form loads it back, and the education field filling is
        // taken as the sign that the load has finished.
        AppRunner.saveSteps(1);
        CashBusPersonalInfoActivity personal = open(checklist("3").get(), 0, CashBusPersonalInfoActivity.class);
        AppRunner.waitFor(() -> personal.binding.etEducation.getText().length() > 0);
        assertEquals("Ada", personal.binding.etFirstName.getText().toString());
        assertEquals("05-03-1990", personal.binding.etDataOfBirth.getText().toString());
        assertEquals("Female", personal.binding.etGender.getText().toString());
        assertEquals("Bachelor", personal.binding.etEducation.getText().toString());
        assertTrue(personal.binding.idCheckNo.isChecked());
        // A saved step is shown but cannot be edited or saved again.
        assertFalse(personal.binding.etFirstName.isEnabled());
        assertFalse(personal.binding.btnSave.isEnabled());
    }

    /** Picks a person from the phone book for the family (1) or the other (2) contact. */
    static void pickContact(CashBusContactActivity contact, View field, String id) {
        field.performClick();
        // The field must start a pick on Contacts.CONTENT_URI; the test then answers it with the
        // PhoneBook URI for the given id.
        ShadowActivity.IntentForResult picker = shadowOf(contact).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.intent.getData());
        shadowOf(contact).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(PhoneBook.contact(id)));
    }

    /** Fills the contact form: WhatsApp, both contacts from the phone book, and an address in Abuja. */
    static void fillContacts(CashBusContactActivity contact, String family, String other) {
        // Waits until the address list has 5 entries and the other relations 4, so the dialogs
        // opened below are already filled.
        AppRunner.waitFor(() -> contact.addressList.size() == 5 && contact.otherRelationOptions.size() == 4);
        contact.binding.etWhatsapp.setText("08031112222");
        pick(contact.binding.layoutFamilyRelation, "Spouse");
        pickContact(contact, contact.binding.layoutFamilyName, family);
        pick(contact.binding.layoutOtherRelation, "Colleague");
        pickContact(contact, contact.binding.layoutOtherPhone, other);
        contact.binding.layoutHomeAddress.performClick();
        ListView places = ShadowDialog.getLatestDialog().findViewById(R.id.id_listview);
        // The same list view takes both clicks: the first picks a region, after which the list
        // shows that region's areas, and the second picks an area within it.
        shadowOf(places).performItemClick(1); // FCT Abuja
        shadowOf(places).performItemClick(1); // Wuse
        contact.binding.etHomeDetail.setText("4 Aminu Kano Crescent");
    }

    @Test
    public void contactsFromThePhoneBookAndAnAddressAreSaved() throws Exception {
        AppRunner.logIn("8050000005");
        AppRunner.saveSteps(1);
        // Registers PhoneBook as the contacts provider, so the screen's lookup of the picked URI
        // reads its rows.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<CashBusVerifyListActivity> controller = checklist("3");
        CashBusContactActivity contact = open(controller.get(), 1, CashBusContactActivity.class);
        fillContacts(contact, "1", "2");
        // The other contact's name comes from the phone book entry and is not typed by the test.
        assertEquals("Tunde Bello", contact.binding.etOtherName.getText().toString());
        assertEquals("FCT Abuja/Wuse", contact.binding.etHomeAddress.getText().toString());
        contact.binding.btnSubmit.performClick();
        AppRunner.waitFor(contact::isFinishing);

        assertEquals("Personal information done, Contacts done, Work information to do, Bank card & BVN locked", steps(back(controller)));
        JsonObject saved = savedProfile();
        // The phone is checked in the formatted form the backend keeps, and the relation and city
        // are checked as the ids the backend stores for the options picked.
        assertEquals("+234 803 000 0001", saved.get("familyContactPhone").getAsString());
        assertEquals("2", saved.get("familyContactRelation").getAsString());
        assertEquals("202", saved.get("homeCityId").getAsString());
    }

    @Test
    public void contactsMustBeTwoPeopleWithTwoPhones() throws Exception {
        AppRunner.logIn("8050000006");
        AppRunner.saveSteps(1);
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        CashBusContactActivity contact = open(checklist("3").get(), 1, CashBusContactActivity.class);
        // Clearing WhatsApp makes the first check fail before any contact has been chosen.
        contact.binding.etWhatsapp.setText("");
        assertEquals(app.getString(R.string.t_msg_no_home_whatsapp_detail), messageAfter(contact.binding.btnSubmit));
        // PhoneBook entries 2 and 3 must give the same-contact message, while entries 1 and 2 in
        // the test above are accepted.
        fillContacts(contact, "2", "3");
        assertEquals(app.getString(R.string.t_msg_same_contact), messageAfter(contact.binding.btnSubmit));
    }

    @Test
    public void workInfoIsSavedWithTheSalaryWithoutCommas() throws Exception {
        AppRunner.logIn("8050000007");
        AppRunner.saveSteps(1, 2);
        ActivityController<CashBusVerifyListActivity> controller = checklist("3");
        CashBusWorkInfoActivity work = open(controller.get(), 2, CashBusWorkInfoActivity.class);
        View status = work.findViewById(R.id.layout_employment_status);
        // The status field gets its click listener only once its options have loaded, so
        // hasOnClickListeners marks it ready.
        AppRunner.waitFor(status::hasOnClickListeners);
        pick(status, "Full-time");
        ((TextView) work.findViewById(R.id.et_employer_name)).setText("Ikeja Foods");
        pick(work.findViewById(R.id.layout_employment_period), "1-3 years");
        TextView salary = work.findViewById(R.id.et_monthly_salary);
        salary.setText("150000");
        // The field shows the amount with separators, 150000 as 150,000, while the save sends the
        // digits only, as checked below.
        assertEquals("150,000", salary.getText().toString());
        pick(work.findViewById(R.id.layout_payday), "25");
        work.findViewById(R.id.btn_submit).performClick();
        AppRunner.waitFor(work::isFinishing);

        assertEquals("Personal information done, Contacts done, Work information done, Bank card & BVN to do", steps(back(controller)));
        JsonObject saved = savedProfile();
        assertEquals("150000", saved.get("monthlySalary").getAsString());
        assertEquals("25", saved.get("payday").getAsString());
    }

    @Test
    public void studentsGiveNoEmployer() throws Exception {
        AppRunner.logIn("8050000008");
        AppRunner.saveSteps(1, 2);
        CashBusWorkInfoActivity work = open(checklist("3").get(), 2, CashBusWorkInfoActivity.class);
        View status = work.findViewById(R.id.layout_employment_status);
        AppRunner.waitFor(status::hasOnClickListeners);
        pick(status, "Part-time");
        // With Part-time the employer name is required, so submitting without it gives this
        // message.
        assertEquals(app.getString(R.string.t_msg_no_employname), messageAfter(work.findViewById(R.id.btn_submit)));
        pick(status, "Students");
        // Choosing Students hides the employer field, and the saved profile then has no
        // employerName key at all.
        assertEquals(View.GONE, work.findViewById(R.id.layout_employer_name).getVisibility());
        work.findViewById(R.id.btn_submit).performClick();
        AppRunner.waitFor(work::isFinishing);
        JsonObject saved = savedProfile();
        assertEquals("4", saved.get("employmentStatus").getAsString());
        assertFalse(saved.has("employerName"));
    }

    @Test
    public void aStepRowReboundForAnotherStepShowsOnlyThatStepsMark() throws Exception {
        AppRunner.logIn("8050020012");
        AppRunner.saveSteps(1);
        CashBusVerifyListActivity list = checklist("3").get();
        // Row 0 is the saved personal step, so its holder starts with the done mark showing.
        CashBusVerifyListAdapter.VerifyViewHolder reused = row(list, 0);
        assertEquals(View.VISIBLE, reused.okImage.getVisibility());
        // Binding positions 1 and then 2 into the same holder checks that each bind clears the
        // marks left by the one before.
        list.adapter.onBindViewHolder(reused, 1); // the done step's row reused for the step to do, then a locked one
        assertEquals(View.GONE, reused.okImage.getVisibility());
        assertEquals(View.VISIBLE, reused.button.getVisibility());
        list.adapter.onBindViewHolder(reused, 2);
        assertEquals(View.GONE, reused.button.getVisibility());
        assertEquals(View.VISIBLE, reused.lockImage.getVisibility());
    }
}
