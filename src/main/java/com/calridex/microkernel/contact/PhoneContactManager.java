/*
 * Reads phone rows from the device contacts provider and returns them as lists, either
 * name-and-number objects or bare numbers, with separator characters removed from each number. One
 * lazily created instance is shared, and init must run with a Context before either query, because
 * both queries read the stored context. Each query asks for every phone row with no selection or
 * sort order, so a contact with two numbers gives two entries.
 */
package com.calridex.microkernel.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import com.calridex.microkernel.model.SimplePhoneContactInfo;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile PhoneContactManager instance;
    private Context context;

    public static PhoneContactManager getInstance() {
        if (instance == null) {
            synchronized (PhoneContactManager.class) {
                if (instance == null) {
                    instance = new PhoneContactManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Stores the application context, which outlives any Activity passed in, so the shared
        // instance does not keep a screen in memory.
        this.context = context.getApplicationContext();
    }

    public List<SimplePhoneContactInfo> getAllContactInfo() {
        List<SimplePhoneContactInfo> list = new ArrayList<>();

        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };

        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                null);
        // A null cursor means the query could not run, and the method then returns the empty list
        // instead of failing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                //取出联系人名字
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String contractName = cursor.getString(nameIndex);
                // stripSeparators drops formatting characters, so "(555) 123-4567" becomes
                // "5551234567".
                String contractPhone = PhoneNumberUtils.stripSeparators(cursor.getString(numberIndex));
                SimplePhoneContactInfo simplePhoneContactInfo = new SimplePhoneContactInfo();
                simplePhoneContactInfo.setName(contractName);
                simplePhoneContactInfo.setPhone(contractPhone);
                list.add(simplePhoneContactInfo);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Uses the same query and cleaning as getAllContactInfo but reads only the number column;
     * duplicate numbers are kept.
     */
    public List<String> getAllContactPhoneNumber() {
        List<String> list = new ArrayList<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };

        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String phone = cursor.getString(numberIndex);
                list.add(PhoneNumberUtils.stripSeparators(phone));
            }
            cursor.close();
        }
        return list;
    }

}
