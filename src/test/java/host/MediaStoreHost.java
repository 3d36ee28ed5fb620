package host;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The platform's MediaStore as far as the app uses it to delete: a row for each image file looked
 * up by its path, and a delete request (MediaStore.createDeleteRequest) that the user then allows.
 */
public class MediaStoreHost extends ContentProvider {
    private final List<String> paths = new ArrayList<>();
    private ClipData deleteRequest;

    public static MediaStoreHost install() {
        return Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
    }

    /** The user allows the last delete request: its files go. */
    public void allowDelete() {
        for (int i = 0; i < deleteRequest.getItemCount(); i++) {
            new File(paths.get(Integer.parseInt(deleteRequest.getItemAt(i).getUri().getLastPathSegment()))).delete();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
        if (new File(selectionArgs[0]).exists()) {
            paths.add(selectionArgs[0]);
            cursor.addRow(new Object[]{paths.size() - 1});
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        deleteRequest = extras.getParcelable("clip_data");
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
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
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
