// Read-only ContentProvider serving the files of starter._thumucluu to the apps that open or receive them (clsfile).
package belritor.pptxtopdf.converter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;

public class fileprovider extends ContentProvider {
	/**
	 * clsfile builds its sharing Uris with this authority.
	 */
	public static final String AUTHORITY = "belritor.pptxtopdf.converter.provider";

	/**
	 * Keeps only the final name part of the Uri's last segment and resolves it inside
	 * starter._thumucluu. For example, "a/b.pdf" gives "b.pdf".
	 */
	static File file(Uri uri) {
		return new File(starter._thumucluu, new File(uri.getLastPathSegment()).getName());
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// Opens the file read-only whatever the mode asks for. A missing file throws
		// FileNotFoundException.
		return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		try {
			// Chooses the MIME type from the extension with the clsfile helper, and any exception
			// gives null.
			return new clsfile()._travemimetype(file(uri).getName());
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
		File f = file(uri);
		// Always returns one row with the name and the size, whatever projection is asked for. A
		// missing file reports a size of 0.
		MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
		c.addRow(new Object[] {f.getName(), f.length()});
		return c;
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
}
