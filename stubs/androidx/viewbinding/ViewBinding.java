// Stand-in for AndroidX's ViewBinding interface: the viewbinding library is not served here.
// The generated *Binding classes of the SDK implement it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
