/*
 * Single action that slides a given view out and answers with a boolean.
 */
package unnamed;

import android.view.View;

public interface DismissCommand {
    boolean slideOutView(View view);
}
