// Stand-in for androidx.core.content.FileProvider (AndroidX core): hands out content:// URIs for
// the app's own files, so another app (a camera, a share target) can read or write them with the
// permission the intent grants. A URI names its root ("files" or "cache", the app's files and
// cache directories) and the file's path under it.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * Maps files under the app's files and cache directories to content URIs and back; openFile, query
 * and getType resolve them through fileFor. Unlike the real provider, roots are fixed, not read
 * from a paths XML.
 */
public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = file.getAbsolutePath();
        for (String root : new String[] {"files", "cache"}) {
            String dir = root(context, root).getAbsolutePath() + "/";
            if (path.startsWith(dir)) {
                return new Uri.Builder().scheme("content").authority(authority).appendPath(root)
                        .appendEncodedPath(Uri.encode(path.substring(dir.length()), "/")).build();
            }
        }
        throw new IllegalArgumentException("Not under the files or cache directory: " + file);
    }

    private static File root(Context context, String name) {
        return name.equals("files") ? context.getFilesDir() : context.getCacheDir();
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String root = uri.getPathSegments().get(0);
        if (!root.equals("files") && !root.equals("cache")) throw new FileNotFoundException(uri.toString());
        return new File(root(getContext(), root), uri.getPath().substring(root.length() + 2));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File file = fileFor(uri);
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {file.getName(), file.length()});
            return cursor;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Unlike the real FileProvider, which deletes the file and returns 1 or 0, this stub
        // throws.
        throw new UnsupportedOperationException("No external deletes");
    }
}
