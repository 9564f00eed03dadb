package bundle.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves URIs to filesystem paths.
 */
public class FileUtils {

    /**
     * A file URI gives its path, a content URI the path in its data column; anything else null.
     */
    public static String getPath(Context context, Uri uri) {
        // The scheme test ignores case, so an upper-case FILE scheme also counts; the path is
        // returned as written, and the file is not checked.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();

        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            final String[] projection = {MediaStore.MediaColumns.DATA};
            // Try-with-resources closes the cursor. A null cursor from query is skipped and the
            // method returns null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    final int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // A provider without the data column gives index -1, which also ends in null.
                    if (column >= 0) return cursor.getString(column);
                }
            }
        }
        return null;
    }
}
