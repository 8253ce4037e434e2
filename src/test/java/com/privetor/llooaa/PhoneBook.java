/*
 * Answers contact queries from the fixed PEOPLE table, so a contact picker under Robolectric can
 * read the name and phone number of a picked person. A query on the phone data URI returns the
 * number of the one contact named in its selection. Any other URI returns the contact whose id is
 * the URI's last path segment. Nothing is stored: insert, update and delete change nothing.
 */
package com.privetor.llooaa;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/** The phone's contacts for the contact picker under Robolectric: a few people, each with one number. */
public class PhoneBook extends ContentProvider {
    /**
     * Each row holds an id, a display name and a number. Ids 2 and 3 share the same number, so two
     * contacts lead to one phone.
     */
    static final String[][] PEOPLE = {
            {"1", "Ngozi Obi", "+234 803 000 0001"},
            {"2", "Tunde Bello", "0803-000-0002"},
            {"3", "Tunde at work", "0803-000-0002"},
    };

    /** The picker's answer for a person of the book. */
    static Uri contact(String id) {
        return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.TYPE});
            for (String[] person : PEOPLE) {
                // This matches only a selection written exactly as CONTACT_ID=id, with no
                // selection args; any other form yields an empty cursor. Each match is reported as
                // a mobile number.
                if (selection.equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + person[0])) {
                    phones.addRow(new Object[]{person[2], ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE});
                }
            }
            return phones;
        }
        MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
        for (String[] person : PEOPLE) {
            // An id that is not in PEOPLE yields an empty cursor, and every match claims a phone
            // number with HAS_PHONE_NUMBER set to 1.
            if (person[0].equals(uri.getLastPathSegment())) {
                contacts.addRow(new Object[]{person[0], person[1], 1});
            }
        }
        return contacts;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
