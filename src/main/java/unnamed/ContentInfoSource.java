/*
 * Accessors for the parts of an Android ContentInfo: its clip, flags, source, and the ContentInfo
 * itself.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClipData();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
