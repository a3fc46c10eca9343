// Stand-in for uCrop (com.yalantis.ucrop): dp conversion, as in PictureSelector's stand-in.
package com.yalantis.ucrop.util;

public class DensityUtil extends com.luck.picture.lib.utils.DensityUtil {
}
