/*
 * Contract for a clipboard entry: its data, clip description, content and thumbnail URIs, and a
 * clear operation.
 */
package io;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipboardItem
{
	void clear();
	
	Object getData();
	
	ClipDescription getDescription();
	
	Uri getThumbnailUri();
	
	Uri getUri();
}
