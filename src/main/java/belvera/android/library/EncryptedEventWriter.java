/*
 * Writes a key and a timestamp into RecordTable, both encrypted with a secret key from
 * KeyProvider. The Context is weakly held. If no key is available, nothing is written, and any
 * exception is swallowed so callers never see a failure.
 */
package belvera.android.library;

import android.content.ContentValues;
import android.content.Context;

import java.lang.ref.WeakReference;

import javax.crypto.spec.SecretKeySpec;

import dao.Dao;

public final class EncryptedEventWriter {
    public final CrashPreferences prefs;
    public final RecordTable recordTable;
    public final WeakReference contextRef;
    /**
     * Resolves preferences and the shared database helper's record table once; each write reuses
     * them.
     */
    public EncryptedEventWriter(Context context) {
        this.contextRef = new WeakReference(context);
        this.prefs = CrashPreferences.getInstance(context);
        this.recordTable = DatabaseOpenHelper.getInstance(context).getRecordTable();
    }
    /**
     * The timestamp is stored as encrypted decimal text, so 1500 becomes the encrypted string
     * "1500". There is no retry and no result, so a dropped write cannot be detected by the
     * caller.
     */
    public final void write(KeyedTimestamp keyedTimestamp) {
        try {
            // reading the field makes sure CryptoUtil is initialized
            Object keyAlgorithm = CryptoUtil.keyAlgorithm;
            Context context = (Context) this.contextRef.get();
            SecretKeySpec secretKeySpec = new KeyProvider(context).getSecretKey();
            if (secretKeySpec != null) {
                Dao table = this.recordTable;
                String encryptedKey = CryptoUtil.encryptString(keyedTimestamp.key, secretKeySpec);
                String encryptedTimestamp = CryptoUtil.encryptString(String.valueOf(keyedTimestamp.timestamp), secretKeySpec);
                ContentValues contentValues = new ContentValues();
                contentValues.put(RecordTable.keyColumn, encryptedKey);
                contentValues.put("", encryptedTimestamp);
                ((DatabaseOpenHelper) table.dbHelper).getWritableDatabase().insert(RecordTable.tableName, null, contentValues);
            }
        } catch (Throwable e) {
        }
    }
}
