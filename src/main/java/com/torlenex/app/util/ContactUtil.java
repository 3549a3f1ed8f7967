package com.torlenex.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

public class ContactUtil {

    /**
     * gets the phone number with a given named id (contact id)
     * @param context context used to reach the content resolver
     * @param id contact id
     * @return the first phone number of the contact, or an empty string
     */
    public static String getPhoneNumber(Context context, String id)
    {
        // Stays empty when the contact has no phone row or the query fails.
        String phone = "";
        try {
            ContentResolver cr = context.getContentResolver();
            // Only the first matching row is read.
            Cursor pCur = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, "contact_id = ?", new String[]{id}, null);

            if (pCur.moveToFirst()) {
                phone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }

            pCur.close();
        }
        catch (Exception e)
        {
            // Any failure, including a null cursor, is logged and the empty string is returned.
            MyLog.log(e);
        }

        return phone;
    }
}
