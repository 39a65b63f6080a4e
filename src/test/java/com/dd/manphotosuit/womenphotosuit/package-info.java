/** The app's screens draw real pixels, so pictures can be compared by colour. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.dd.manphotosuit.womenphotosuit;

import org.robolectric.annotation.GraphicsMode;
