// Stand-in for uCrop (com.yalantis.ucrop): the same grid spacing as PictureSelector's stand-in.
package com.yalantis.ucrop.decoration;

public class GridSpacingItemDecoration extends com.luck.picture.lib.decoration.GridSpacingItemDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
