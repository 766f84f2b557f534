/*
 * An empty final subclass; everything it does is inherited from its superclass.
 */
package com.lorravex.android.image;

import m2.a_2;

public final class DiskCacheModule extends a_2 {
}
