/*
 * Base content provider that opens an SQLite database bundled in the app's assets, using
 * SQLiteAssetHelper, when the provider is created, and then calls the subclass's init. Subclasses
 * supply the database name and version, the provider authority and a table name. The constructor
 * uses the authority to build the content URI and to register the URI patterns. getType uses the
 * same match code to answer with a directory MIME type.
 */
package com.prirevo.x_utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.HashMap;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

abstract public class X_ContentProvider extends ContentProvider {

    private final String URL;
    private final Uri CONTENT_URI;
    /**
     * The root code -1 equals UriMatcher.NO_MATCH, so any URI that is not registered matches -1
     * and falls into getType's default branch.
     */
    private final UriMatcher uriMatcher = new UriMatcher(-1);

    abstract public String getDatabaseName();

    abstract public int getDatabaseVersion();

    abstract public String getProviderName();

    abstract public String getTABLE_NAME();

    public HashMap<String, String> values;
    public SQLiteDatabase db;


    /**
     * Java runs this constructor before the subclass's field initializers, so getProviderName must
     * return a value that does not depend on subclass fields.
     */
    public X_ContentProvider() {

        URL = "content://" + getProviderName() + "/cte";

        CONTENT_URI = Uri.parse(URL);

        uriMatcher.addURI(getProviderName(), "cte", X_ContentProviderKt.uriCode);
        uriMatcher.addURI(getProviderName(), "cte/*", X_ContentProviderKt.uriCode);

    }

    public Context mContext;

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // When there is no context yet, mContext and db stay null but init still runs, so init
        // must cope with a null db.
        if (context != null) {
            setMContext(context);
            // On first open, SQLiteAssetHelper copies the packaged database out of the assets
            // before returning a writable handle.
            setDb(new DataBaseHelper(context).getWritableDatabase());
        }
        init();
        return true;
    }

    abstract public void init();

    @Override
    public String getType(Uri uri) {

        switch (uriMatcher.match(uri)) {
            case X_ContentProviderKt.uriCode:
                return "vnd.android.cursor.dir/cte";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * A non-static inner class, so it can read the database name and version from the enclosing
     * provider's abstract getters.
     */
    public final class DataBaseHelper extends SQLiteAssetHelper {

        public DataBaseHelper(Context context) {
            super(context, X_ContentProvider.this.getDatabaseName(), null, X_ContentProvider.this.getDatabaseVersion());
        }


    }

    public final Context getMContext(){
        return mContext;
    }
    public final void setMContext(Context context){
        mContext = context;
    }
    
    public final SQLiteDatabase getDb(){
        return db;
    }
    
    public final void setDb(SQLiteDatabase aDb){
        db = aDb;
    }
    public final HashMap<String, String> getValues(){
        return values;
    }
    
    public final void setValues(HashMap<String, String> aValues){
        values = aValues;
    }
    public final UriMatcher getUriMatcher(){
        return uriMatcher;
    }
    public final String getURL(){
        return URL;
    }
    
    public final Uri getCONTENT_URI(){
        return CONTENT_URI;
    }

}
