// Thin name for Universal Image Loader's Md5FileNameGenerator (com.nostra13.universalimageloader 1.9.5).
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
