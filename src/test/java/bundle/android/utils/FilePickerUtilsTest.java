/*
 * Pins down the attachment helpers under Robolectric. It covers the picker intent, reading picked
 * URIs from a result's data or clip items, and resolving a URI to a File through a fake content
 * provider. It also checks the placeholder drawable for a MIME type, the megabyte size limit, the
 * image check, and which downloads reach DownloadManager.
 */
package bundle.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.lornenex.psmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FilePickerUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both URIs use the media authority. Only first gets a data row from the fake provider, so
     * second resolves to no file.
     */
    private final Uri first = Uri.parse("content://media/1");
    private final Uri second = Uri.parse("content://media/2");

    @Test
    public void pickerIntentAndThePickedUri() {
        final Intent picker = FilePickerUtils.getFilePickerIntent();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("*/*", picker.getType());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        // With a default of true, this passes only if the intent sets the extra to false
        // explicitly.
        assertFalse(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));

        // A single pick carried in the intent's data comes back as a one-element list.
        assertEquals(Arrays.asList(first), FilePickerUtils.getSelectedFiles(new Intent().setData(first)));
    }

    @Test
    public void clipDataUrisArePickedAndTextItemsSkipped() {
        final ClipData clip = new ClipData("files", new String[]{"*/*"}, new ClipData.Item(first));
        // A text-only item sits between the two URIs. The expected list keeps their order and
        // drops the text item.
        clip.addItem(new ClipData.Item("just text"));
        clip.addItem(new ClipData.Item(second));
        final Intent result = new Intent();
        result.setClipData(clip);

        assertEquals(Arrays.asList(first, second), FilePickerUtils.getSelectedFiles(result));
    }

    @Test
    public void nothingPickedGivesNull() {
        // No data and no clip give null rather than an empty list, and so does clip data holding
        // only text.
        assertNull(FilePickerUtils.getSelectedFiles(new Intent()));
        final Intent textOnly = new Intent();
        textOnly.setClipData(ClipData.newPlainText("note", "just text"));
        assertNull(FilePickerUtils.getSelectedFiles(textOnly));
    }

    @Test
    public void fileFromFileUriOrTheDataColumnOfAContentUri() {
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The cursor's columns are whatever projection was requested, and only first gets
                // a row, so second yields an empty cursor.
                final MatrixCursor cursor = new MatrixCursor(projection);
                if (uri.equals(first)) cursor.addRow(new Object[]{"/sdcard/DCIM/1.jpg"});
                return cursor;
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
        });

        assertEquals(new File("/sdcard/a.pdf"), FilePickerUtils.getFileFromUri(context, Uri.parse("file:///sdcard/a.pdf")));
        assertEquals(new File("/sdcard/DCIM/1.jpg"), FilePickerUtils.getFileFromUri(context, first));
        assertNull(FilePickerUtils.getFileFromUri(context, second));
        // No provider answers this authority, and an https URI is neither a file URI nor a content
        // URI. Both give null.
        assertNull(FilePickerUtils.getFileFromUri(context, Uri.parse("content://nobody/1")));
        assertNull(FilePickerUtils.getFileFromUri(context, Uri.parse("https://example.org/a.pdf")));
    }

    @Test
    public void placeholderFromMime() {
        assertEquals(R.drawable.csvplaceholder, FilePickerUtils.getPlaceholderFromMime("text/comma-separated-values", false));
        assertEquals(R.drawable.txtplaceholder, FilePickerUtils.getPlaceholderFromMime("text/plain", false));
        assertEquals(R.drawable.imageplaceholder_comment, FilePickerUtils.getPlaceholderFromMime("image/png", true));
        assertEquals(R.drawable.unknownplaceholder, FilePickerUtils.getPlaceholderFromMime(null, false));
        // Null and the empty string both fall to the unknown placeholder, in plain and comment
        // forms.
        assertEquals(R.drawable.unknownplaceholder_comment, FilePickerUtils.getPlaceholderFromMime("", true));
        // This only requires that the id for video resolves to a real drawable.
        assertNotNull(context.getDrawable(FilePickerUtils.getPlaceholderFromMime("video/mp4", true)));
    }

    @Test
    public void fileSizeIsAllowedInMegabytesAndImagesAreTold() throws IOException {
        final File file = File.createTempFile("attachment", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 1024*1024+1 bytes is one byte over a mebibyte, so a limit of 2 admits the file and a
            // limit of 1 refuses it.
            out.write(new byte[1024 * 1024 + 1]);
        }
        assertTrue(FilePickerUtils.isFileSizeAllowed(file, 2));
        assertFalse(FilePickerUtils.isFileSizeAllowed(file, 1));
        // A path that does not exist is refused even under MAX_FILE_SIZE.
        assertFalse(FilePickerUtils.isFileSizeAllowed(new File(file.getPath() + ".missing"), FilePickerUtils.MAX_FILE_SIZE));

        assertTrue(FilePickerUtils.isImage("image/jpeg"));
        assertFalse(FilePickerUtils.isImage("video/mp4"));
        assertFalse(FilePickerUtils.isImage(null));
    }

    @Test
    public void downloadIsEnqueuedWithItsMimeTypeUnlessTemporary() {
        final ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        FilePickerUtils.downloadFile(context, "https://example.org/tmp/a.pdf", "application/pdf");
        // The /tmp/ URL and the empty string both queue nothing.
        FilePickerUtils.downloadFile(context, "", "application/pdf");
        assertEquals(0, downloads.getRequestCount());

        FilePickerUtils.downloadFile(context, "https://example.org/files/a.pdf", "application/pdf");
        assertEquals(1, downloads.getRequestCount());
        // The one queued request keeps the URL and the MIME type it was given.
        final ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse("https://example.org/files/a.pdf"), request.getUri());
        assertEquals("application/pdf", request.getMimeType());
    }
}
