/*
 * Static helpers for attachments: a system picker intent for one openable file of any type,
 * extraction of picked URIs from the result, conversion of a URI to a File through
 * FileUtils.getPath, a size check in megabytes, a MIME-to-placeholder-drawable lookup, and a
 * DownloadManager download. getFilePickerIntent, getSelectedFiles, getFileFromUri and
 * isFileSizeAllowed form a chain from selection to a size-checked File. The class keeps no mutable
 * state between calls.
 */
package bundle.android.utils;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.lornenex.psmobile.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePickerUtils {

    /**
     * Limit in the unit isFileSizeAllowed expects for compareSize, which multiplies it by 1024 *
     * 1024; passed there, 25 allows files up to 26,214,400 bytes.
     */
    public static final long MAX_FILE_SIZE = 25;

    private static final String TAG = FilePickerUtils.class.getSimpleName();

    private static final String MIME_PDF = "application/pdf";
    private static final String MIME_CSV = "text/comma-separated-values";
    private static final String MIME_CSV_EXCEL = "application/vnd.ms-excel";
    private static final String MIME_DOC = "application/msword";
    private static final String MIME_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    /**
     * These three are partial types matched with contains rather than equality, so any subtype
     * such as image/png falls under MIME_IMAGE.
     */
    private static final String MIME_IMAGE = "image/";
    private static final String MIME_VIDEO = "video/";
    private static final String MIME_TEXT = "text/";

    public static Intent getFilePickerIntent() {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // single file selection only
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        }

        return intent;
    }

    /**
     * The single data URI wins when present; otherwise every item URI in ClipData is collected,
     * and callers must handle a null return instead of an empty list.
     */
    public static List<Uri> getSelectedFiles(Intent intent) {
        final List<Uri> selectedUris = new ArrayList<>();
        final Uri uri = intent.getData();

        // A null data URI on API 18+ is read from ClipData; a result that carries neither gives
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && uri == null && intent.getClipData() != null) {
            final ClipData clipData = intent.getClipData();
            final int count = clipData.getItemCount();

            // ClipData items without a URI are skipped, so the list can be shorter than count.
            for (int i = 0; i < count; i++)
                if (clipData.getItemAt(i).getUri() != null)
                    selectedUris.add(clipData.getItemAt(i).getUri());
        } else if (uri != null)
            selectedUris.add(uri);

        return selectedUris.isEmpty() ? null : selectedUris;
    }

    /**
     * Returns null when FileUtils.getPath gives null or an empty path; the File is built without
     * checking that it exists.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        final String picturePath = FileUtils.getPath(context, uri);
        return !TextUtils.isEmpty(picturePath) ? new File(picturePath) : null;
    }

    /**
     * Exact types are tested before the prefix checks, and the order matters:
     * text/comma-separated-values contains text/ and would otherwise get the text placeholder.
     * Each branch picks the _comment variant when hasComment is true, and null, empty or unmatched
     * types fall through to the unknown drawable.
     */
    @DrawableRes
    public static int getPlaceholderFromMime(String mime, boolean hasComment) {
        if (!TextUtils.isEmpty(mime)) {
            if (mime.equalsIgnoreCase(MIME_PDF))
                return hasComment ? R.drawable.pdfplaceholder_comment : R.drawable.pdfplaceholder;
            else if (mime.equalsIgnoreCase(MIME_CSV) || mime.equalsIgnoreCase(MIME_CSV_EXCEL))
                return hasComment ? R.drawable.csvplaceholder_comment : R.drawable.csvplaceholder;
            else if (mime.equalsIgnoreCase(MIME_DOC) || mime.equalsIgnoreCase(MIME_DOCX))
                return hasComment ? R.drawable.docplaceholder_comment : R.drawable.docplaceholder;
            else if (mime.contains(MIME_IMAGE))
                return hasComment ? R.drawable.imageplaceholder_comment : R.drawable.imageplaceholder;
            else if (mime.contains(MIME_VIDEO))
                return hasComment ? R.drawable.videoplaceholder_comment : R.drawable.videoplaceholder;
            else if (mime.contains(MIME_TEXT))
                return hasComment ? R.drawable.txtplaceholder_comment : R.drawable.txtplaceholder;
        }

        return hasComment ? R.drawable.unknownplaceholder_comment : R.drawable.unknownplaceholder;
    }

    public static boolean isFileSizeAllowed(File file, long compareSize) {
        if (file != null && file.exists()) {
            final long fileSizeInBytes = file.length();
            // compareSize is in megabytes; for example 2 gives 2,097,152 bytes, and a file of
            // exactly that length still passes. A null or nonexistent file is reported as not
            // allowed.
            final long convertedMaxSize = compareSize * 1024 * 1024;
            return fileSizeInBytes <= convertedMaxSize;
        } else return false;
    }

    public static boolean isImage(String mime) {
        return !TextUtils.isEmpty(mime) && mime.contains(MIME_IMAGE);
    }

    /**
     * Does nothing for an empty URL, a URL containing /tmp/, or when no DownloadManager service is
     * returned.
     */
    public static void downloadFile(Context context, String url, String mime) {
        if (!TextUtils.isEmpty(url) && !isTempUrl(url)) {
            final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (dm != null) {
                // On API 10 and below, String.replace swaps every occurrence of https in the URL
                // for http before the request is built.
                final String dlUrl = Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1 ?
                        url.replace("https", "http") : url;

                final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(dlUrl));
                // setNotificationVisibility exists from API 11; older releases only get
                // setShowRunningNotification, which covers the download while it runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                else
                    request.setShowRunningNotification(true);

                if (!TextUtils.isEmpty(mime))
                    request.setMimeType(mime);

                // The id returned by enqueue is not kept, so this class cannot later query or
                // cancel the download.
                dm.enqueue(request);
            }
        }
    }

    /**
     * Plain substring test anywhere in the URL, so a path or query part containing /tmp/ also
     * counts as temporary.
     */
    private static boolean isTempUrl(String value) {
        return value.contains("/tmp/");
    }
}
