/*
 * Checks ContactUtil.getPhoneNumber against a fake contacts provider registered under the
 * ContactsContract authority: contact 7 yields its number, and contact 8, with no rows, yields an
 * empty string.
 */
package com.torlenex.app;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.torlenex.app.util.ContactUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ContactPhoneTest extends AppTestBase {

    /**
     * Answers only a Phone query whose selection is exactly "contact_id = ?" with argument 7.
     * Every other query gets an empty cursor with the single column data1, the column Phone.NUMBER
     * names, so the lookup must use this selection text.
     */
    public static class Contacts extends android.content.ContentProvider {
        @Override
        public Cursor query(Uri u, String[] p, String sel, String[] args, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"data1"});
            if (u.equals(Phone.CONTENT_URI) && "contact_id = ?".equals(sel) && "7".equals(args[0])) {
                c.addRow(new Object[] {"05551112233"});
            }
            return c;
        }

        /**
         * The remaining provider methods are inert; only query is exercised.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void phoneOfContactOrEmpty() {
        // Registration must come before the calls so that the content resolver routes
        // ContactsContract.AUTHORITY URIs to this class.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        assertEquals("05551112233", ContactUtil.getPhoneNumber(RuntimeEnvironment.getApplication(), "7"));
        assertEquals("", ContactUtil.getPhoneNumber(RuntimeEnvironment.getApplication(), "8"));
    }
}
